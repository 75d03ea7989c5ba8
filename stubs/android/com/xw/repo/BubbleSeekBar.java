/*
 * Stand-in for BubbleSeekBar of the com.xw.repo:bubbleseekbar library (not served by the
 * registries): a horizontal seek bar from 0 to 100 that the user drags, with the members the app
 * calls. It draws a track, the part up to the thumb in the second track colour, and the thumb.
 * Listeners hear every change, with fromUser true only for a touch, as in the library.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    /**
     * The range is fixed at 0 to 100 in this stub, and the AttributeSet passed to the constructor
     * is not read. The library instead lets min, max and the starting progress be set from XML
     * attributes.
     */
    private final float min = 0f;
    private final float max = 100f;
    private float progress;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = Color.parseColor("#4973e3");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        change(progress, false);
        if (listener != null)
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setSecondTrackColor(int color) {
        secondTrackColor = color;
        invalidate();
    }

    private void change(float value, boolean fromUser) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null)
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = getHeight() / 2f;
        float width = getWidth() - 2 * pad;
        float x = pad + width * (progress - min) / (max - min);
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(trackColor);
        canvas.drawLine(pad, pad, pad + width, pad, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(pad, pad, x, pad, paint);
        // This stub draws no bubble showing the value over the thumb while dragging, unlike the
        // library, which does.
        canvas.drawCircle(x, pad, getHeight() / 4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        float pad = getHeight() / 2f;
        float width = Math.max(1f, getWidth() - 2 * pad);
        float value = min + (event.getX() - pad) / width * (max - min);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                change(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                change(value, true);
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                    listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
