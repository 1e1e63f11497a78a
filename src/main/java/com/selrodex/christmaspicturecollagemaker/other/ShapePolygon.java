package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.graphics.PointF;

/**
 * A collage cell whose outline is a polygon (points in the cell's own coordinates, first point
 * repeated last).
 */
public class ShapePolygon extends ShapeLayout {
    private final PointF[] points;

    public ShapePolygon(Context context, PointF[] outline, int w, int h) {
        super(context);
        this.points = outline;
        // outline needs at least one point, or this throws.
        path.moveTo(outline[0].x, outline[0].y);
        for (int i = 1; i < outline.length; i++) {
            path.lineTo(outline[i].x, outline[i].y);
        }
        path.close();
    }

    /**
     * Ray casting: the touch is inside when a ray from it crosses the outline an odd number of times.
     */
    @Override
    public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
        float px = x - xEdge;
        float py = y - yEdge;
        boolean inside = false;
        // j trails i, so each pass tests one edge, including the closing edge from the last point
        // to the first.
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            PointF a = points[i];
            PointF b = points[j];
            // The first test keeps only edges that straddle the touch's horizontal line, which
            // also keeps b.y - a.y from being 0. The second test checks that the crossing lies to
            // the right of the touch.
            if ((a.y > py) != (b.y > py) && px < (b.x - a.x) * (py - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
