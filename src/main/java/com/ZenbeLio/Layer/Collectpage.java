/*
 * Fills one collection page with six picture buttons in two columns and three rows. The number
 * unlocked comes from GlobalData.p_1, p_2 or p_3 by page index, with every page from index 2 up
 * using p_3. Locked slots show a placeholder icon, and only unlocked slots 4 and 5 open an
 * enlarged picture.
 */
package com.ZenbeLio.Layer;

import android.util.Log;

import com.ZenbeLio.data.GlobalData;
import com.sohu.uiComponent.button.Button;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class Collectpage extends CCLayer {
	private final int picNum = 6;
	private int pageNum;
	private ArrayList<Button> picBtns;

	public Collectpage(int pageNum) {
		this.pageNum = pageNum;
		init();
	}

	private void init() {
		CCSprite bg = CCSprite.sprite("ui/collec.png");
		addChild(bg);
		addPics();
	}

	private void addPics() {
		picBtns = new ArrayList<Button>();
		for (int i = 0; i < picNum; i++) {
			int tmp;
			if (pageNum == 0) {
				tmp = GlobalData.p_1;
			} else {
				if (1 == pageNum) {
					tmp = GlobalData.p_2;
				} else {
					tmp = GlobalData.p_3;
				}
			}
			Button picBtn;
			if (i < tmp) {
				// Images are numbered across pages from 1 as pageNum * 6 + i + 1, so page 1 slot 0
				// shows sp-7.
				picBtn = new Button("pics/sp-" + (pageNum * picNum + i + 1) + ".png",
						"pics/sp-" + (pageNum * picNum + i + 1) + ".png");
			} else {
				picBtn = new Button("ui/collect-icon1.png",
						"ui/collect-icon1.png");
			}
			picBtn.id = i;
			// Column x is -95 or 105 and row y is 100, -40 or -180; for example, slot 3 sits at
			// (105, -40).
			picBtn.setPosition((i % 2 * 200 - 95), i / 2 * -140 + 100);
			addChild(picBtn);
			picBtns.add(picBtn);
			if (4 == i && i < tmp) {
				picBtn.setCallback(this, "pic4");
			}
			if (5 == i && i < tmp) {
				picBtn.setCallback(this, "pic5");
			}
		}
	}

	public void updatePicsTouchBorder() {
		for (int i = 0; i < picBtns.size(); i++) {
			picBtns.get(i).updateTouchBorder();
		}
	}

	public void pic4() {
		// On page 1 this opens bp-11, and pic5 opens bp-12.
		CollectLayer.getLayer().showBigImg(
				CCSprite.sprite("pics/bp-" + (pageNum * picNum + 4 + 1) + ".png"));
	}

	public void pic5() {
		CollectLayer.getLayer().showBigImg(
				CCSprite.sprite("pics/bp-" + (pageNum * picNum + 5 + 1) + ".png"));
	}
	
	@Override
	public void setIsTouchEnabled(boolean enabled) {
		// Toggles each picture button and writes one log line per button.
		for(int i=0;i<picBtns.size();i++){
			picBtns.get(i).setIsTouchEnabled(enabled);
			Log.i("setIsTouchEnabled", "setIsTouchEnabled");
		}
	}
}
