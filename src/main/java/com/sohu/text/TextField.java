/*
 * Renders word-wrapped text into a bitmap that becomes this sprite's texture. The constructor
 * starts with an empty width-by-height texture. Every setter that changes the text, typeface or
 * color, or that enables the stroke, redraws the whole bitmap through creatTextBitmap, so setText
 * must come before the others. Words wrap at spaces and can have an outline drawn under each one.
 */
package com.sohu.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class TextField extends CCSprite {

    private int width;
    private int height = 256;
    /**
     * Text size in pixels, also the base for line spacing.
     */
    private int size = 24;
    private String text;
    private int textColor = Color.BLACK;
    private Typeface typeface = Typeface.DEFAULT_BOLD;
    private boolean stroke = false;
    private int strokeColor = Color.WHITE;
    private int strokeWidth = 2;
    /**
     * Rebuilt on each draw: it starts with 0 and gains the width of every finished line, so its
     * size is the current line number.
     */
    ArrayList<Integer> lineArr;

    public TextField(int width, int height) {

        this.width = width;
        this.height = height;
        CCTexture2D texture = new CCTexture2D();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        texture.initWithImage(bitmap);
        CGRect rect = CGRect.make(0.0f, 0.0f, width, height);
        init(texture, rect);
        // With a bottom-left anchor, the position is the bitmap's lower-left corner.
        setAnchorPoint(0f, 0f);

    }

    public void setText(String text) {
        this.text = text;
        getTexture().initWithImage(creatTextBitmap());
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        getTexture().initWithImage(creatTextBitmap());
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        getTexture().initWithImage(creatTextBitmap());
    }

    public void setStroke(int strokeColor,int strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        setStroke(true);
    }

    public void setStroke(boolean stroke) {
        this.stroke = stroke;
        if (stroke)
            getTexture().initWithImage(creatTextBitmap());
    }

    private Bitmap creatTextBitmap() {
        // Splitting on single spaces means runs of spaces give empty words that still advance by
        // one space width plus 3.
        String[] words = text.split(" ");
        int[] wordsWidth = new int[words.length];

        Paint paint = createTextPaint();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float[] blankSpaceWidth = new float[1];
        paint.getTextWidths(" ", blankSpaceWidth);
        int blankWidth = (int) blankSpaceWidth[0];

        lineArr = new ArrayList<Integer>();
        lineArr.add(Integer.valueOf(0));

        int lineWidth = 0;
        for (int i = 0; i < words.length; i++) {
            String tmpWord = words[i];
            float[] tmpCharWidth = new float[tmpWord.length()];
            paint.getTextWidths(tmpWord, tmpCharWidth);
            int tmpWordWidth = 0;
            for (int j = 0; j < tmpCharWidth.length; j++) {
                tmpWordWidth += (int) tmpCharWidth[j];
            }
            wordsWidth[i] = tmpWordWidth;
            // A word that would pass the right edge starts a new line at x 0.
            if (lineWidth + tmpWordWidth > width) {
                lineArr.add(new Integer(lineWidth));
                lineWidth = 0;
            }
            // The outline is drawn first so the filled text lies on top of it.
            if (stroke)
                canvas.drawText(tmpWord, wordsWidth[i] / 2 + lineWidth, size * lineArr.size() + lineArr.size() * 5, createStrokePaint());
            // With center alignment, x is the word's middle; the baseline moves down 29 pixels per
            // line at size 24, giving 29, 58 and so on.
            canvas.drawText(tmpWord, wordsWidth[i] / 2 + lineWidth, size * lineArr.size() + lineArr.size() * 5, createTextPaint());
            // Each gap is one space width plus 3 pixels.
            lineWidth += tmpWordWidth + blankWidth + 3;
        }

        return bitmap;
    }

    private Paint createTextPaint() {
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Same font as the text paint, but in stroke style only, so it outlines the glyphs.
     */
    private Paint createStrokePaint() {
        Paint paint = new Paint();
        paint.setColor(strokeColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        return paint;
    }

}
