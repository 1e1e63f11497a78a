package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.graphics.Path;

/**
 * A collage cell whose outline is the circle inscribed in w x h (less a 10 px margin).
 */
public class ShapeCircle extends ShapeLayout {
    private static final int MARGIN = 10;
    private final float cx, cy, radius;

    public ShapeCircle(Context context, int w, int h) {
        super(context);
        cx = w / 2f;
        cy = h / 2f;
        // Clamped at 0, so a cell under 20 px on its short side gets no negative radius. A 200 x
        // 150 cell gives radius 65.
        radius = Math.max(Math.min(w, h) / 2f - MARGIN, 0);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
    }

    @Override
    public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
        // Converts the touch to cell coordinates. Comparing squared distances avoids a square
        // root.
        float dx = x - xEdge - cx;
        float dy = y - yEdge - cy;
        return dx * dx + dy * dy <= radius * radius;
    }
}
