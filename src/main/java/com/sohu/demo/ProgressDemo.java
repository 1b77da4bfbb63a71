/*
 * Demo layer showing a horizontal bar set to 0.5 and a vertical auto-running bar that reports back
 * through comCallback.
 */
package com.sohu.demo;

import com.sohu.uiComponent.progress.AutoProgressBar;
import com.sohu.uiComponent.progress.ProgressBar;

import org.cocos2d.layers.CCLayer;

public class ProgressDemo extends CCLayer {
    public ProgressDemo() {

        initialize();
    }


    public void initialize() {
        ProgressBar pBar_1 = new ProgressBar("blood_fg.png", "blood_bg.png", "horizontal", 26, 3);
        addChild(pBar_1);
        pBar_1.setPosition(0, 200);
        pBar_1.setProgress(0.5f);

        AutoProgressBar pBar_2 = new AutoProgressBar(5, "jineng_fg.png", "jineng_bg.png", "vertical", 15, 13);
        addChild(pBar_2);
        pBar_2.setPosition(200, 200);
        // The callback is named by a string, so renaming comCallback means changing this string
        // too.
        pBar_2.setCallback(this, "comCallback");
        pBar_2.start();
    }

    public void comCallback(){
    	
    }
    
}
