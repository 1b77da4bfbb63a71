/*
 * Demo layer with a 380 by 480 text field: yellow digits, a 3-pixel blue outline and the app
 * typeface.
 */
package com.sohu.demo;

import android.graphics.Color;

import com.sohu.Main;
import com.sohu.text.TextField;

import org.cocos2d.layers.CCLayer;

public class TextDemo extends CCLayer {
    public TextDemo() {

        initialize();
    }

    private void initialize() {
        TextField textField = new TextField(380, 480);
        // Text must be set first, since each later setter redraws from it.
        textField.setText("1234567890");
        textField.setTextColor(Color.YELLOW);
        textField.setStroke(Color.BLUE,3);
        textField.setTypeface(Main.face);
        addChild(textField);
    }
}
