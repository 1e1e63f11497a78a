package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A collage cell with an outline path (in the cell's own coordinates). The photo child is clipped
 * to the outline; an empty cell is drawn as a grey filled outline.
 */
public abstract class ShapeLayout extends RelativeLayout {
    /**
     * Outline in the cell's own coordinates. Subclasses fill it in their constructors; it is used
     * for drawing, clipping and the empty fill.
     */
    protected final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeLayout(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * True when the touch (x, y), given with the cell's origin (xEdge, yEdge), is inside the
     * outline.
     */
    public abstract boolean checkPosition(int xEdge, int yEdge, int x, int y);

    /**
     * Places the cell at (x, y) in its parent (rlgrid).
     */
    public void setXY(int x, int y) {
        setX(x);
        setY(y);
    }

    /**
     * Left of the cell in rltop's coordinates: position in rlgrid plus rlgrid's left.
     */
    public int getXEdge() {
        // Needs a View parent. A detached cell throws here.
        return (int) getX() + ((View) getParent()).getLeft();
    }

    /**
     * Top of the cell in rltop's coordinates: position in rlgrid plus rlgrid's top.
     */
    public int getYEdge() {
        return (int) getY() + ((View) getParent()).getTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // RelativeLayout shrinks children to the cell; the photo keeps its own (larger) size
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Only children with explicit pixel sizes are remeasured. MATCH_PARENT and
            // WRAP_CONTENT are negative and keep RelativeLayout's measure.
            if (lp.width > 0 && lp.height > 0) {
                child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is placed at the cell's origin at its measured size. RelativeLayout
            // rules and margins are ignored.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grey filled outline stands in for the photo only while the cell has no child.
        if (getChildCount() == 0) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are clipped to the outline. save/restore keeps the clip from reaching later
        // drawing on the same canvas.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
