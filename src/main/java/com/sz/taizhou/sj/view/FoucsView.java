/*
 * Draws a green, anti-aliased outline of the view's own bounds; the owner sets the view's size and
 * position and switches its visibility.
 */
package com.sz.taizhou.sj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square drawn where the user tapped the camera preview to focus.
 */
public class FoucsView extends View {

    private final Paint mPaint = new Paint();

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 4-pixel stroke is centred on the edge of the rectangle, so insetting by half of it, 2
        // pixels, keeps the whole line inside the view.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, mPaint);
    }
}
