/*
 * Draws a red dashed rectangle outline sized from the canvas dimensions, covering the lower right
 * area, and requests another draw each time it finishes drawing.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

class DrawOnTop extends View {

    public DrawOnTop(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // permet d'afficher un "rectangle" rouge en "pointillé".
        Paint p = new Paint();
        p.setColor(Color.RED);

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        // Corners are fractions of the canvas, multiplied before the integer division; for
        // 1400x600 this gives left 500, top 400, right 1200, bottom 500.
        Rect rv = new Rect((5 * w / 14), (4 * h / 6), (12 * w / 14), (5 * h / 6));

        // Alternates 5 px drawn and 5 px skipped, starting 1 px into the pattern.
        DashPathEffect dashPath = new DashPathEffect(new float[]{5, 5}, 1);
        p.setPathEffect(dashPath);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(10);
        canvas.drawRect(rv, p);
        // Calling invalidate inside onDraw schedules the next draw, so onDraw keeps running.
        invalidate();
        super.onDraw(canvas);
    }

}
