package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A collage cell whose outline is a polygon (points in the cell's own coordinates, first point
 * repeated last). The photo child is clipped to the outline; an empty cell is drawn as a grey
 * filled outline.
 */
public class ShapePolygon extends RelativeLayout {
    private final PointF[] points;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapePolygon(Context context, PointF[] outline, int w, int h) {
        super(context);
        this.points = outline;
        path.moveTo(outline[0].x, outline[0].y);
        for (int i = 1; i < outline.length; i++) {
            path.lineTo(outline[i].x, outline[i].y);
        }
        path.close();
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
     * True when the touch (x, y), given with the cell's origin (xEdge, yEdge), is inside the
     * outline (ray casting).
     */
    public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
        float px = x - xEdge;
        float py = y - yEdge;
        boolean inside = false;
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            PointF a = points[i];
            PointF b = points[j];
            if ((a.y > py) != (b.y > py) && px < (b.x - a.x) * (py - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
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
