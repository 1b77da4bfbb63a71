/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/** Calls the target's public no-argument method of the given name, once. */
public class CCCallFunc extends CCFiniteTimeAction {
	private final Object callee;
	private final Method method;

	private CCCallFunc(Object callee, String name) {
		super(0);
		this.callee = callee;
		try {
			method = callee.getClass().getMethod(name);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + name + "()", e);
		}
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	protected void update(float t) {
		try {
			method.invoke(callee);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
