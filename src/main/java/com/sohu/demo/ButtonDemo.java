/*
 * Demo layer with one draggable button; the layer sits at x 100 and the button at (100,100) inside
 * it.
 */
package com.sohu.demo;

import com.sohu.uiComponent.button.Button;
import com.sohu.uiComponent.button.DragButton;

import org.cocos2d.layers.CCLayer;

public class ButtonDemo extends CCLayer {
    private Button button;

    public ButtonDemo() {

        initialize();
    }

    private void initialize() {
        button = new DragButton("btn_0.png", "btn_1.png");
        addChild(button);
        setPosition(100,0);
        button.setPosition(100, 100);
    }

    public void callback(){
        // Moves the button to a random point within 800 by 480, relative to the layer.
        button.setPosition((float)Math.random()*800,(float)Math.random()*480);
    }
}
