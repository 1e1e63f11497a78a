package com.selrodex.christmaspicturecollagemaker;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.yalantis.ucrop.UCrop;

/**
 * Builds the collage grid inside rlgrid from ShapePolygon cells. Every loadLayout method reads
 * rlgrid's current size, so rlgrid and ct must be set and rlgrid already laid out before any call;
 * a width or height of zero yields degenerate polygons.
 */
public class EditActivity extends BaseFragmentActivity {

    private static RelativeLayout rlgrid;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;

    private static Context ct;

    // outer margin of a cell; cells sharing an edge each keep half of it
    private static int full20 = 10;
    /**
     * Integer division: with full20 = 10 this is 5, so two neighbouring cells leave a 5 + 5 = 10
     * px gap, matching the outer border.
     */
    private static int half10 = full20 / 2;

    /**
     * Logs the error that UCrop reports for a failed crop result.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }

    /**
     * One cell covering the whole grid, inset by full20 on every side.
     */
    public static void loadLayout1() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        // Points are in the cell's own coordinates, and the first point is repeated last so the
        // outline is closed.
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight());
        // The view must draw itself, since ShapePolygon is told not to skip drawing.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        // Adds to rlgrid without removing earlier cells, so calling a layout twice stacks views.
        rlgrid.addView(layout1);
        // Software layers are set only where the API exists (level 11 and up), after all cells are
        // created.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two full-width cells stacked vertically, each half the grid height.
     */
    public static void loadLayout2() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // Position is applied after addView; the cell's local origin becomes (0, height / 2) in
        // the grid.
        layout2.setXY(0, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Left cell spans the full height; the right half is split into a top cell (layout2) and a
     * bottom cell (layout3).
     */
    public static void loadLayout4() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        // Cell size uses width / 2, so an odd width drops one pixel at the right edge.
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // The bottom-right cell is offset by half the width and half the height.
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two cells on top (layout1 left, layout3 right) and one full-width cell (layout2) along the
     * bottom.
     */
    public static void loadLayout6() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, 0);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two full-height cells side by side.
     */
    public static void loadLayout3() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Left half split into a top cell (layout1) and a bottom cell (layout3); the right half is one
     * full-height cell (layout2).
     */
    public static void loadLayout5() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };
        // The full-height right cell gets height rather than height / 2, unlike the two left
        // cells.
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * One full-width cell on top, with two half-width cells below (layout2 left, layout3 right).
     */
    public static void loadLayout7() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A 2x2 grid: layout1 top-left, layout4 top-right, layout2 bottom-left, layout3 bottom-right.
     */
    public static void loadLayout8() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        // layout4 is created here, before layout2 and layout3, so it is added to rlgrid second and
        // the later cells draw over it where they overlap.
        layout4 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);


        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        // All four cells switch to software layers; layout4 is set here only in this layout.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


}
