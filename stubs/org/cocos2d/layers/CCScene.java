/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/** The root of what the director shows; as large as the window. */
public class CCScene extends CCNode {

	protected CCScene() {
		setRelativeAnchorPoint(false);
		setAnchorPoint(CGPoint.make(0.5f, 0.5f));
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCScene node() {
		return new CCScene();
	}
}
