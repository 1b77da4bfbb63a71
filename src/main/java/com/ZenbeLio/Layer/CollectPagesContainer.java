/*
 * Lays three Collectpage instances side by side, 480 apart, inside a gesture layer. After each
 * swipe ends, moveOver refreshes every picture button's touch border and shows page |nowPageNum| +
 * 1 on the indicator, so -2 gives 3.
 */
package com.ZenbeLio.Layer;

import com.sohu.uiComponent.GestureLayer;

import java.util.ArrayList;

public class CollectPagesContainer extends GestureLayer {
	private final int totalPageNum = 3;
	private ArrayList<Collectpage> pages;

	public CollectPagesContainer() {
		init();
	}

	private void init() {
		pages = new ArrayList<Collectpage>();
		for (int i = 0; i < totalPageNum; i++) {
			Collectpage page = new Collectpage(i);
			page.setPosition(i * 480, 0);
			addChild(page);
			pages.add(page);
		}
	}
	
	@Override
	protected void moveOver() {
		for(int i=0;i<pages.size();i++){
			pages.get(i).updatePicsTouchBorder();
		}
		CollectLayer.getLayer().changePoints(Math.abs(nowPageNum) + 1);
	}
	
	@Override
	public void setIsTouchEnabled(boolean enabled) {
		// Touch state is passed to every page before the container itself.
		for(int i=0;i<totalPageNum;i++){
			pages.get(i).setIsTouchEnabled(enabled);
		}
		super.setIsTouchEnabled(enabled);
	}

}
