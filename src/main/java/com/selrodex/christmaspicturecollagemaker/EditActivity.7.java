package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

// The loaders below split the grid into four polygon cells.
public class EditActivity extends BaseFragmentActivity {

    /**
     * Container the loaders add their cells to. It must be laid out before any loader runs,
     * because every size comes from getWidth() and getHeight(). On a zero-size grid the far
     * corners come out negative.
     */
    private static RelativeLayout rlgrid;

    /**
     * Context passed to each ShapePolygon; it must be set before a loader is called.
     */
    private static Context ct;
    // Gap kept at the grid's outer edges; half of it goes on each side of an inner seam.
    private static int full20 = 10;
    /**
     * With full20 = 10 this is 5. Two neighbouring cells each give up 5, so an inner seam is as
     * wide as an outer margin.
     */
    private static int half10 = EditActivity.full20 / 2;

    /**
     * These four fields hold the cells of the most recent loader call. Each call replaces them and
     * adds four more views to rlgrid without removing the earlier ones.
     */
    private static ShapePolygon layout1;

    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;

    /**
     * Three columns: the left and right ones are full height, and the middle one is split into a
     * top and a bottom cell.
     */
    public static void loadLayout15() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // Each outline lists its first corner again at the end to close the shape. An outer edge
        // is inset by full20 and an edge on a seam by half10. Example on a 900x600 grid: this cell
        // is 300 wide, and x runs from 10 to 295. The middle cells start at 300 + 5 = 305, which
        // leaves a 10 px seam.
        PointF[] points1 = new PointF[]{new PointF((float) full20, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) (rlgrid.getHeight() - full20)), new PointF((float) full20, (float) (rlgrid.getHeight() - full20)), new PointF((float) full20, (float) full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        // Top middle cell. Its bottom edge sits at the horizontal seam, half the height less
        // half10.
        PointF[] points2 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // Coordinates use integer division, so a width that is not a multiple of 3 leaves up to 2
        // px unused at the right.
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] points4 = new PointF[]{new PointF((float) half10, (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        // Right column: its right edge is an outer edge, so it is inset by the full margin.
        PointF[] points3 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) (rlgrid.getHeight() - full20)), new PointF((float) half10, (float) (rlgrid.getHeight() - full20)), new PointF((float) half10, (float) full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        // setLayerType exists only from API 11. The value 1 is LAYER_TYPE_SOFTWARE, which makes
        // the cells draw without hardware acceleration.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(1, null);
            layout2.setLayerType(1, null);
            layout3.setLayerType(1, null);
            layout4.setLayerType(1, null);
        }
    }


    /**
     * Three rows: the top and bottom rows are full width, and the middle row is split into a left
     * and a right cell.
     */
    public static void loadLayout16() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF((float) full20, (float) full20), new PointF((float) (rlgrid.getWidth() - full20), (float) full20), new PointF((float) (rlgrid.getWidth() - full20), (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) full20, (float) full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);
        // The middle row's left cell has a view that is as wide as the grid, but its outline only
        // reaches half the width less half10.
        PointF[] points2 = new PointF[]{new PointF((float) full20, (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) full20, (float) half10)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        // The middle row starts one third of the way down.
        layout2.setXY(0, rlgrid.getHeight() / 3);
        PointF[] points4 = new PointF[]{new PointF((float) half10, (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) half10, (float) half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // The right half of the middle row. Its outline starts at half10, inside a view placed at
        // half the width.
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        // Bottom row: its lower edge is an outer edge, so it is inset by full20 from a third of
        // the height.
        PointF[] points3 = new PointF[]{new PointF((float) full20, (float) half10), new PointF((float) (rlgrid.getWidth() - full20), (float) half10), new PointF((float) (rlgrid.getWidth() - full20), (float) ((rlgrid.getHeight() / 3) - full20)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 3) - full20)), new PointF((float) full20, (float) half10)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(1, null);
            layout2.setLayerType(1, null);
            layout3.setLayerType(1, null);
            layout4.setLayerType(1, null);
        }
    }

    /**
     * Two rows with offset splits: the top row is 2/3 then 1/3 wide, and the bottom row is 1/3
     * then 2/3.
     */
    public static void loadLayout17() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // Top-left cell on a 900x600 grid: x from 10 to 595 and y from 10 to 295.
        PointF[] points1 = new PointF[]{new PointF((float) full20, (float) full20), new PointF((float) (((rlgrid.getWidth() * 2) / 3) - half10), (float) full20), new PointF((float) (((rlgrid.getWidth() * 2) / 3) - half10), (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) full20, (float) full20)};
        layout1 = new ShapePolygon(ct, points1, (rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        // Top-right cell, placed at two thirds of the width. It is inset by full20 at the outer
        // right edge and by half10 at the seam.
        PointF[] points3 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        // Bottom-left cell. Its outline covers one third of the width, inside a view sized to the
        // full width.
        PointF[] points2 = new PointF[]{new PointF((float) full20, (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) full20, (float) half10)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        // Bottom-right cell, two thirds wide. Its right and bottom edges are outer edges.
        PointF[] points4 = new PointF[]{new PointF((float) half10, (float) half10), new PointF((float) (((rlgrid.getWidth() * 2) / 3) - full20), (float) half10), new PointF((float) (((rlgrid.getWidth() * 2) / 3) - full20), (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) half10)};
        layout4 = new ShapePolygon(ct, points4, (rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // This cell is placed at one third of the width, so it meets the bottom-left cell's seam
        // there.
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(1, null);
            layout2.setLayerType(1, null);
            layout3.setLayerType(1, null);
            layout4.setLayerType(1, null);
        }
    }


    /**
     * Two columns with offset splits: the left column is 2/3 then 1/3 high, and the right column
     * is 1/3 then 2/3.
     */
    public static void loadLayout18() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // Left column top cell: y runs from full20 to two thirds of the height less half10.
        PointF[] points1 = new PointF[]{new PointF((float) full20, (float) full20), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) full20), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) (((rlgrid.getHeight() * 2) / 3) - half10)), new PointF((float) full20, (float) (((rlgrid.getHeight() * 2) / 3) - half10)), new PointF((float) full20, (float) full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        // Lower-left cell, at two thirds of the height. Its bottom edge is inset by full20 from
        // one third of the height.
        PointF[] points3 = new PointF[]{new PointF((float) full20, (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - half10), (float) ((rlgrid.getHeight() / 3) - full20)), new PointF((float) full20, (float) ((rlgrid.getHeight() / 3) - full20)), new PointF((float) full20, (float) half10)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        // Upper-right cell, one third high, placed at half the width.
        PointF[] points2 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) full20), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 3) - half10)), new PointF((float) half10, (float) full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        // Lower-right cell, two thirds high. It starts one third of the way down, so it meets the
        // upper-right cell's seam there.
        PointF[] points4 = new PointF[]{new PointF((float) half10, (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) half10), new PointF((float) ((rlgrid.getWidth() / 2) - full20), (float) (((rlgrid.getHeight() * 2) / 3) - full20)), new PointF((float) half10, (float) (((rlgrid.getHeight() * 2) / 3) - full20)), new PointF((float) half10, (float) half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        // Software layers are applied only where the API exists (11 and up). Older devices draw
        // the cells as they are.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(1, null);
            layout2.setLayerType(1, null);
            layout3.setLayerType(1, null);
            layout4.setLayerType(1, null);
        }
    }


    /**
     * Three columns: the left and middle ones are full height, and the right column is split into
     * a top and a bottom cell.
     */
    public static void loadLayout19() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF((float) full20, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) (rlgrid.getHeight() - full20)), new PointF((float) full20, (float) (rlgrid.getHeight() - full20)), new PointF((float) full20, (float) full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        // Middle column: both of its side edges are seams, so both are inset by half10.
        PointF[] points2 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - half10), (float) (rlgrid.getHeight() - full20)), new PointF((float) half10, (float) (rlgrid.getHeight() - full20)), new PointF((float) half10, (float) full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        // Top-right cell. It is inset by full20 at the outer top and right edges, and by half10 at
        // the seams.
        PointF[] points3 = new PointF[]{new PointF((float) half10, (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) full20), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - half10)), new PointF((float) half10, (float) full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        // Bottom-right cell. Its top edge is a seam (half10), and its right and bottom edges are
        // outer edges (full20).
        PointF[] points4 = new PointF[]{new PointF((float) half10, (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) half10), new PointF((float) ((rlgrid.getWidth() / 3) - full20), (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) ((rlgrid.getHeight() / 2) - full20)), new PointF((float) half10, (float) half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(1, null);
            layout2.setLayerType(1, null);
            layout3.setLayerType(1, null);
            layout4.setLayerType(1, null);
        }
    }



}
