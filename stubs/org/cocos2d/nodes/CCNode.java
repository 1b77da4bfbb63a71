/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree. Children and actions sit in lists that stay safe to walk while another
 * thread (com.sohu.util.Timer) changes them. CCDirector calls visit once a frame.
 */
public class CCNode {
	protected CCNode parent_;
	private final List<CCNode> children = new CopyOnWriteArrayList<CCNode>();
	private final List<CCAction> actions = new CopyOnWriteArrayList<CCAction>();
	private final Map<String, Timer> timers = new ConcurrentHashMap<String, Timer>();
	private int zOrder;
	private CGPoint position = CGPoint.make(0, 0);
	private CGPoint anchorPoint = CGPoint.make(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	private boolean relativeAnchorPoint = true;
	private boolean isRunning;
	private boolean paused;

	/** A selector given to schedule: the public method name(float), fired every interval. */
	private static class Timer {
		final Method method;
		float interval;
		float elapsed;

		Timer(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** Children are kept in z order; equal z keeps the order of adding. */
	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) {
			i++;
		}
		children.add(i, child);
		child.parent_ = this;
		if (isRunning) {
			child.onEnter();
		}
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (!children.remove(child)) {
			return;
		}
		if (child.isRunning) {
			child.onExit();
		}
		if (cleanup) {
			child.cleanup();
		}
		child.parent_ = null;
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : children) {
			removeChild(child, cleanup);
		}
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent_;
	}

	public void setPosition(CGPoint pnt) {
		setPosition(pnt.x, pnt.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setAnchorPoint(CGPoint pnt) {
		setAnchorPoint(pnt.x, pnt.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.make(x, y);
	}

	public CGPoint getAnchorPoint() {
		return CGPoint.make(anchorPoint.x, anchorPoint.y);
	}

	public void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setRelativeAnchorPoint(boolean relative) {
		relativeAnchorPoint = relative;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void onEnter() {
		isRunning = true;
		for (CCNode child : children) {
			child.onEnter();
		}
	}

	public void onExit() {
		for (CCNode child : children) {
			child.onExit();
		}
		isRunning = false;
	}

	/** Stops the actions and selectors of this node and of all below it. */
	public void cleanup() {
		actions.clear();
		timers.clear();
		for (CCNode child : children) {
			child.cleanup();
		}
	}

	public void schedule(String selector, float interval) {
		Timer timer = timers.get(selector);
		if (timer != null) {
			timer.interval = interval;
			return;
		}
		try {
			timers.put(selector, new Timer(getClass().getMethod(selector, float.class), interval));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "(float)", e);
		}
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	public void unscheduleAllSelectors() {
		timers.clear();
	}

	public void pauseSchedulerAndActions() {
		paused = true;
	}

	public void resumeSchedulerAndActions() {
		paused = false;
	}

	/** Running an action that already runs here starts it again. */
	public CCAction runAction(CCAction action) {
		actions.remove(action);
		action.start(this);
		actions.add(action);
		return action;
	}

	public void draw(GL10 gl) {
	}

	/** One frame: due selectors and actions of a running, unpaused node, then draw, then children. */
	public void visit(float dt) {
		if (!isRunning) {
			return;
		}
		if (!paused) {
			for (Map.Entry<String, Timer> entry : timers.entrySet()) {
				Timer timer = entry.getValue();
				timer.elapsed += dt;
				if (timer.elapsed >= timer.interval && timers.get(entry.getKey()) == timer) {
					timer.elapsed -= timer.interval;
					// The method gets this frame's dt, and time beyond interval carries over to
					// the next call; the engine's scheduler passes the time since the last call
					// and restarts from zero.
					invoke(timer.method, dt);
				}
			}
			for (CCAction action : actions) {
				action.step(dt);
				if (action.isDone()) {
					actions.remove(action);
				}
			}
		}
		draw(null);
		for (CCNode child : children) {
			child.visit(dt);
		}
	}

	private void invoke(Method method, float dt) {
		try {
			method.invoke(this, dt);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
