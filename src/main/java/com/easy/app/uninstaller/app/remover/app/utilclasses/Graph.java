/*
 * Draws a ring chart inside the view's bounds. Setters store a value and call invalidate, and
 * onDraw recomputes the geometry from those values on every pass. For entries 25 and 50 with range
 * 0 to 100 and divider 2, the first arc starts at -90 and sweeps 88 degrees. The second starts at
 * 0 and sweeps 178 degrees.
 */
package com.easy.app.uninstaller.app.remover.app.utilclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import helpers.ChartEntry;

/**
 * A ring graph: each entry is an arc whose share of the ring is its value within the min to max
 * range, drawn clockwise from the top over a full track, with a gap of divider degrees after each
 * part.
 */
public class Graph extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width in pixels, shared by the track and each arc. It also sets the inset from the
     * edges.
     */
    public float strokeWidth = 10;
    public int trackColor;
    public int progressColor;
    /**
     * Reused on every draw so that onDraw allocates no rectangle.
     */
    private final RectF bounds = new RectF();
    /**
     * Held by reference, so changing the list later changes what the next draw shows.
     */
    private List<ChartEntry> data = new ArrayList<>();
    private float minValue;
    /**
     * With the defaults 0 and 100, entry values read as percentages of the ring. maxValue must
     * differ from minValue, because the sweep divides by their difference.
     */
    private float maxValue = 100;
    /**
     * Degrees taken off the end of each arc to leave a gap before the next one.
     */
    private float dividerSize;

    public Graph(Context context, AttributeSet attrs) {
        super(context, attrs);
        // STROKE together with useCenter false draws ring outlines rather than filled wedges.
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setDividerSize(float dividerSize) {
        this.dividerSize = dividerSize;
        invalidate();
    }

    public void setData(List<ChartEntry> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the width keeps the whole ring
        // inside the view.
        float inset = strokeWidth / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        trackPaint.setStrokeWidth(strokeWidth);
        // The full grey track is drawn first, so the arcs paint over it.
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock, since angle 0 points to three o'clock and angles grow
        // clockwise.
        float start = -90;
        for (ChartEntry entry : data) {
            // Value 25 in range 0 to 100 gives 0.25 × 360 = 90 degrees.
            float sweep = (entry.value - minValue) / (maxValue - minValue) * 360;
            progressPaint.setColor(entry.color);
            canvas.drawArc(bounds, start, sweep - dividerSize, false, progressPaint);
            // Start advances by the full sweep, not the shortened one, so the divider becomes a
            // gap after each arc. Totals past the range wrap beyond the top.
            start += sweep;
        }
    }
}
