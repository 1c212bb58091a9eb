/*
 * Signature pad that draws finger strokes into an offscreen bitmap the size of the view, and
 * onDraw just copies that bitmap to the screen. Each touch down starts a path, each move extends
 * it with a smoothed curve and redraws it into the bitmap, and lifting the finger commits it and
 * resets the path. Touch points grow a bounding box that save uses to crop. Resizing creates a new
 * blank bitmap, so strokes drawn before a size change are lost.
 */
package com.galdador.ehealth.autherization.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的笔迹画在一张与控件同大的位图上，可清除，可存为PNG。
 */
public class LinePathView extends View {

    /**
     * onStartSigning fires on touch down, onSigned on lift, and onClear only from clear(true).
     */
    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    /**
     * Also added to the crop margin in save, so the stroke's thickness beyond the touch points is
     * kept.
     */
    private static final float PEN_WIDTH = 10f;

    private Paint mPaint;
    /**
     * Holds only the stroke in progress, while finished strokes live only in the bitmap.
     */
    private Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Set by move and lift, so even a tap counts. It is reset by clear and by a resize.
     */
    private boolean isTouched = false;
    /**
     * Area the strokes cover, so that save can cut the blank margin without reading pixels.
     */
    private RectF mSignBounds = new RectF();
    /**
     * Lets the first point set the box directly. Without it, the first union would stretch the box
     * out to include the origin.
     */
    private boolean hasBounds = false;
    private OnSignedListener onSignedListener;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(PEN_WIDTH);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.onSignedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored because a bitmap cannot be created with them. The flags are reset
        // because the new bitmap starts blank.
        if (w > 0 && h > 0) {
            mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
            isTouched = false;
            hasBounds = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCacheBitmap != null) {
            canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed until the view has been sized and the canvas exists.
        if (mCacheCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                addBounds(x, y);
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses the previous point as the control point and the midpoint as the end. For
                // example, from (10,10) to (20,30) the curve ends at (15,20), which smooths out
                // jagged moves.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                addBounds(x, y);
                isTouched = true;
                // Redraws the whole current stroke onto the bitmap each time, and the path is
                // reset only when the finger lifts.
                mCacheCanvas.drawPath(mPath, mPaint);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                addBounds(x, y);
                isTouched = true;
                mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                if (onSignedListener != null) {
                    onSignedListener.onSigned();
                }
                break;
        }
        // Redraws after any action, including ones the switch ignores.
        invalidate();
        return true;
    }

    private void addBounds(float x, float y) {
        if (hasBounds) {
            mSignBounds.union(x, y);
        } else {
            mSignBounds.set(x, y, x, y);
            hasBounds = true;
        }
    }

    /**
     * 清除签名，notify为true时通知监听者。
     */
    public void clear(boolean notify) {
        if (mCacheCanvas != null) {
            // CLEAR mode sets every pixel to transparent, so the next PNG has no background.
            mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        mPath.reset();
        hasBounds = false;
        isTouched = false;
        invalidate();
        if (notify && onSignedListener != null) {
            onSignedListener.onClear();
        }
    }

    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 保存签名为PNG。clearBlank为true时去掉笔迹外的空白，四周各留blank像素。
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = mCacheBitmap;
        if (clearBlank) {
            // With blank 10 the margin is 20. Bounds of left 100.4, top 50, right 300.2 and bottom
            // 120 then crop to x 80–321 and y 30–140, limited to the bitmap's edges.
            int margin = blank + (int) PEN_WIDTH;
            int left = Math.max(0, (int) mSignBounds.left - margin);
            int top = Math.max(0, (int) mSignBounds.top - margin);
            int right = Math.min(mCacheBitmap.getWidth(), (int) Math.ceil(mSignBounds.right) + margin);
            int bottom = Math.min(mCacheBitmap.getHeight(), (int) Math.ceil(mSignBounds.bottom) + margin);
            // The cropped region is created as a new bitmap, while the drawing bitmap stays
            // unchanged.
            bitmap = Bitmap.createBitmap(mCacheBitmap, left, top, right - left, bottom - top);
        }
        FileOutputStream out = new FileOutputStream(path);
        try {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closing in finally releases the file even if compressing fails.
            out.close();
        }
    }
}
