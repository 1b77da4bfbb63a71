package com.sohu.uiComponent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapDial {
	public boolean antiAlias = false;
	public Bitmap dial;
	private int color;
	private int startingPoint = 0;
	private int diameter;

	public BitmapDial(int diameter, int color) {
		this.color = color;
		init(diameter);
	}
	public BitmapDial(int diameter, int color, int startingPoint) {
		this(diameter, color);
		this.startingPoint = startingPoint;
	}

	private void init(int diameter) {
		this.diameter = diameter;
		dial = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Draws a filled pie slice (useCenter true) from startingPoint, sweeping angle degrees, into a
	 * new bitmap, diameter square, on every call; the previous dial bitmap is replaced rather than
	 * reused.
	 */
	public Bitmap getBitmap(int angle) {
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(antiAlias);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(color);
		RectF mRectF = new RectF(0, 0, diameter, diameter);
		dial = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
		Canvas dialCanvas = new Canvas(dial);
		drawArcs(dialCanvas, mRectF, true, mPaint, angle);
		return dial;
	}

	private void drawArcs(Canvas canvas, RectF oval, boolean useCenter,
			Paint mPaint, int angle) {
		canvas.drawArc(oval, startingPoint, angle, useCenter, mPaint);

	}

}
