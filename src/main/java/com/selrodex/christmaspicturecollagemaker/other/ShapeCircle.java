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
 * A collage cell whose outline is the circle inscribed in w x h (less a 10 px margin). The photo
 * child is clipped to the circle; an empty cell is drawn as a grey filled circle.
 */
public class ShapeCircle extends RelativeLayout {
    private static final int MARGIN = 10;
    private final float cx, cy, radius;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeCircle(Context context, int w, int h) {
        super(context);
        cx = w / 2f;
        cy = h / 2f;
        radius = Math.max(Math.min(w, h) / 2f - MARGIN, 0);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStyle(Paint.Style.FILL);
    }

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
        return (int) getX() + ((View) getParent()).getLeft();
    }

    /**
     * Top of the cell in rltop's coordinates: position in rlgrid plus rlgrid's top.
     */
    public int getYEdge() {
        return (int) getY() + ((View) getParent()).getTop();
    }

    /**
     * True when the touch (x, y), given with the cell's origin (xEdge, yEdge), is inside the circle.
     */
    public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
        float dx = x - xEdge - cx;
        float dy = y - yEdge - cy;
        return dx * dx + dy * dy <= radius * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // RelativeLayout shrinks children to the cell; the photo keeps its own (larger) size
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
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
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
