/*
 * Draws one bitmap through a matrix holding its position, scale and rotation, and edits that
 * matrix from touches. Dragging the body moves it, dragging the bottom-right handle scales and
 * rotates it about the bitmap's centre, and a tap on the top-left handle removes the view from its
 * parent. The focusable state serves as the selected flag that shows the border and handles. The
 * public hit tests take parent coordinates, while onTouchEvent works in the view's own.
 */
package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selrodex.christmaspicturecollagemaker.R;

/**
 * A movable picture or text sticker. While focused it shows a border, a delete handle at the
 * top-left corner and a controller handle (scale and rotate) at the bottom-right corner.
 * Hit tests take coordinates in the parent's (rlphoto's) space.
 */
public class StickerView extends View {
    /**
     * Current gesture: set on ACTION_DOWN and reset to NONE on up or cancel.
     */
    private static final int NONE = 0, MOVE = 1, CONTROL = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap deleteIcon, controllerIcon;
    /**
     * Side of the square handle hit areas, 30dp, centred on the content's corners.
     */
    private final int handleSize;
    /**
     * Set when a new bitmap arrives before the view has a size, so that onSizeChanged centres it
     * later.
     */
    private boolean centreOnLayout;
    private int mode = NONE;
    /**
     * Previous touch point, or distance and angle from the centre, so each move applies only the
     * change since the last event.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    private boolean edit, effect;
    private String text = "", color = "", font = "";
    private int align, circle;

    public StickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icdelete);
        controllerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iccontroller);
        handleSize = DisplayUtil.dip2px(context, 30);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        setFocusable(true);
    }

    /**
     * isNew: a new sticker centred in the view; otherwise the bitmap is replaced keeping the same
     * centre, scale and rotation.
     */
    public void setWaterMark(Bitmap b, boolean isNew) {
        // With no bitmap yet, a replacement is handled as a new sticker.
        if (isNew || bitmap == null) {
            bitmap = b;
            matrix.reset();
            // Before layout the width and height are 0, and centring then would put the bitmap's
            // centre at the view's top-left corner.
            if (getWidth() > 0 && getHeight() > 0) {
                centre();
            } else {
                centreOnLayout = true;
            }
            setFocusable(true);
        } else {
            // Shifts in bitmap space by half the size difference, so the new centre lands where
            // the old one did. Replacing 200x100 with 100x100 pre-translates by (50, 0), mapping
            // the new centre (50, 50) to the old centre (100, 50).
            matrix.preTranslate((bitmap.getWidth() - b.getWidth()) / 2f, (bitmap.getHeight() - b.getHeight()) / 2f);
            bitmap = b;
        }
        invalidate();
    }

    private void centre() {
        // setTranslate discards any earlier scale or rotation.
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        centreOnLayout = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (centreOnLayout && bitmap != null && w > 0 && h > 0) {
            centre();
        }
    }

    /**
     * Focus (read with isFocusable()) shows the border and handles.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        invalidate();
    }

    // corners of the drawn content in view coordinates: top-left, top-right, bottom-right, bottom-left
    private float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        // After mapping, p[0..1] is the delete corner and p[4..5] the controller corner, even when
        // rotated.
        matrix.mapPoints(pts);
        return pts;
    }

    private RectF handleRect(float x, float y) {
        float half = handleSize / 2f;
        return new RectF(x - half, y - half, x + half, y + half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (isFocusable()) {
            float[] p = corners();
            for (int i = 0; i < 4; i++) {
                // j wraps from 3 back to 0, closing the border with the last edge.
                int j = (i + 1) % 4;
                canvas.drawLine(p[i * 2], p[i * 2 + 1], p[j * 2], p[j * 2 + 1], borderPaint);
            }
            if (deleteIcon != null) {
                canvas.drawBitmap(deleteIcon, null, handleRect(p[0], p[1]), bitmapPaint);
            }
            if (controllerIcon != null) {
                canvas.drawBitmap(controllerIcon, null, handleRect(p[4], p[5]), bitmapPaint);
            }
        }
    }

    public boolean isInDelete(float x, float y) {
        // Subtracting the view's left and top turns parent coordinates into the view's own, where
        // the matrix and handles live.
        return bitmap != null && inDelete(x - getLeft(), y - getTop());
    }

    public boolean isInController(float x, float y) {
        return bitmap != null && inController(x - getLeft(), y - getTop());
    }

    /**
     * The bitmap's bounds mapped by the matrix, in the parent's coordinates.
     */
    public RectF getContentRect() {
        RectF rect = localContentRect();
        rect.offset(getLeft(), getTop());
        return rect;
    }

    private boolean inDelete(float x, float y) {
        float[] p = corners();
        return handleRect(p[0], p[1]).contains(x, y);
    }

    private boolean inController(float x, float y) {
        float[] p = corners();
        return handleRect(p[4], p[5]).contains(x, y);
    }

    private RectF localContentRect() {
        RectF rect = new RectF();
        if (bitmap != null) {
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // mapRect gives axis-aligned bounds, so a rotated bitmap's rectangle is larger than
            // the bitmap; with no bitmap the rect stays empty.
            matrix.mapRect(rect);
        }
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on down means no further events of this gesture arrive here.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are checked before the body and only while focused, so a handle over the
                // body wins. Delete removes this view from its parent and ends the gesture.
                if (isFocusable() && inDelete(x, y)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                } else if (isFocusable() && inController(x, y)) {
                    mode = CONTROL;
                    float[] c = centrePoint();
                    lastDistance = distance(c, x, y);
                    lastAngle = angle(c, x, y);
                } else if (localContentRect().contains(x, y)) {
                    mode = MOVE;
                    lastX = x;
                    lastY = y;
                } else {
                    mode = NONE;
                    // Not claiming the down lets the touch go to other views.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // postTranslate moves in view coordinates, so the drag follows the finger
                    // whatever the rotation.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == CONTROL) {
                    float[] c = centrePoint();
                    float d = distance(c, x, y);
                    float a = angle(c, x, y);
                    // Skips scaling when either distance is 0, which avoids dividing by zero or
                    // collapsing to scale 0; going from 100 px to 150 px from the centre scales by
                    // 1.5.
                    if (lastDistance > 0 && d > 0) {
                        float s = d / lastDistance;
                        matrix.postScale(s, s, c[0], c[1]);
                    }
                    // atan2 jumps between 180 and -180: going from 179 to -179 rotates by -358
                    // degrees, the same turn as +2.
                    matrix.postRotate(a - lastAngle, c[0], c[1]);
                    lastDistance = d;
                    lastAngle = a;
                    invalidate();
                }
                return mode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports whether a gesture was running, then clears it for the next down.
                boolean handled = mode != NONE;
                mode = NONE;
                return handled;
            default:
                return mode != NONE;
        }
    }

    private float[] centrePoint() {
        // The bitmap's centre in view coordinates; scaling and rotating about it keep it fixed.
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    private static float distance(float[] c, float x, float y) {
        return (float) Math.hypot(x - c[0], y - c[1]);
    }

    private static float angle(float[] c, float x, float y) {
        // With y growing downward, larger angles turn clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color == null ? "" : color;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font == null ? "" : font;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }
}
