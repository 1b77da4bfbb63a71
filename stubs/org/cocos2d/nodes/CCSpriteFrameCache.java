/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.cocos2d.opengl.CCTexture2D;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Frames read from plist sprite sheets in the assets: dict "frames" names one frame a key, dict
 * "metadata" gives the sheet's image (textureFileName, in the plist's folder). Each frame here
 * is a frame of its own, of the whole sheet.
 */
public class CCSpriteFrameCache {
	private static CCSpriteFrameCache sharedSpriteFrameCache;
	private final Map<String, CCSpriteFrame> frames = new ConcurrentHashMap<String, CCSpriteFrame>();

	public static synchronized CCSpriteFrameCache sharedSpriteFrameCache() {
		if (sharedSpriteFrameCache == null) {
			sharedSpriteFrameCache = new CCSpriteFrameCache();
		}
		return sharedSpriteFrameCache;
	}

	public static synchronized void purgeSharedSpriteFrameCache() {
		sharedSpriteFrameCache = null;
	}

	/** Null when no sheet added holds that name. */
	public static CCSpriteFrame spriteFrameByName(String name) {
		return sharedSpriteFrameCache().frames.get(name);
	}

	/** Adds the sheet's frames, keeping those already there, and returns their names. */
	public List<String> addSpriteFrames(String plist) {
		Map<String, Element> root;
		try {
			InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist);
			Element plistElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement();
			in.close();
			root = dict(firstElement(plistElement));
		} catch (Exception e) {
			throw new IllegalArgumentException("no sprite sheet " + plist, e);
		}
		String folder = plist.substring(0, plist.lastIndexOf('/') + 1);
		String sheet = dict(root.get("metadata")).get("textureFileName").getTextContent();
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(folder + sheet);
		List<String> names = new ArrayList<String>(dict(root.get("frames")).keySet());
		for (String name : names) {
			// The frame, offset and rotation entries in the plist are never read, unlike the
			// engine's cache, which cuts each frame out of the sheet.
			frames.putIfAbsent(name, CCSpriteFrame.whole(texture));
		}
		return names;
	}

	/** A plist dict: each key element followed by its value element. */
	private static Map<String, Element> dict(Element dict) {
		Map<String, Element> map = new LinkedHashMap<String, Element>();
		String key = null;
		for (Node n = dict.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				if (key == null) {
					key = n.getTextContent();
				} else {
					map.put(key, (Element) n);
					key = null;
				}
			}
		}
		return map;
	}

	private static Element firstElement(Element parent) {
		Node n = parent.getFirstChild();
		while (!(n instanceof Element)) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}
}
