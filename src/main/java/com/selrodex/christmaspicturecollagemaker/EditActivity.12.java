package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * Static holder for the collage cell builders. Every loadLayoutNN method reads rlgrid's current
 * size, so it only gives usable shapes after rlgrid has been measured and laid out. If the width
 * or height is still 0, every polygon collapses to the inset values alone.
 */
public class EditActivity extends BaseFragmentActivity {
    private static RelativeLayout rlgrid;
    private static Context ct;
    static private ShapePolygon layout1;
    static private ShapePolygon layout2;
    static private ShapePolygon layout3;
    static private ShapePolygon layout4;
    static private ShapePolygon layout5;
    /**
     * Gap in pixels kept on the grid's outer edges. Each cell is inset by this much where it
     * touches the border of rlgrid.
     */
    private static int full20 = 10;
    /**
     * Inset used where a cell meets a neighbouring cell. Two touching cells each give up half10,
     * so the gap between them is 5 + 5 = 10, the same as the outer border gap full20.
     */
    private static int half10 = full20 / 2;
    /**
     * Five cells on a 3x3 grid. The left column is split two thirds over one third, the middle
     * column runs full height, and the right column is split one third over two thirds. Each
     * polygon lists its first point again at the end to close the outline. All sizes use integer
     * division. With a width of 900, a cell is 900/3 = 300 wide, and its right inner edge sits at
     * x = 300 - 5 = 295.
     */
    public static void loadLayout37(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()/3-half10,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()*2/3-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()*2/3-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        // Clears the skip-drawing flag so the view's own drawing runs; without this the polygon
        // may never be painted.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3));
        // The first cell stays at rlgrid's top-left origin, so it has no setXY call.
        rlgrid.addView(layout1);
        // Bottom-left cell. Its top edge is an inner edge, so the inset there is half10, and its
        // bottom edge meets the border, so it uses full20.
        pt1 = new PointF(full20,half10);
        pt2 = new PointF(rlgrid.getWidth()/3-half10,half10);
        pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/3-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()/3-full20);
        pt5 = new PointF(full20,half10);
        PointF []ptss = {pt1, pt2, pt3, pt4, pt5};
        layout4 = new ShapePolygon(ct, ptss, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // The view must be added to rlgrid before it is positioned, and is then placed two thirds
        // of the way down.
        layout4.setXY(0,rlgrid.getHeight()*2/3);
        pt1 = new PointF(half10,full20);
        pt2 = new PointF(rlgrid.getWidth()/3-half10,full20);
        pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        pt5 = new PointF(half10,full20);
        PointF []ptsss = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, ptsss,rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        // Top-right cell. Its left edge is inner (half10) and its right edge is outer (full20),
        // which mirrors the left-column cells.
        pt1 = new PointF(half10,full20);
        pt2 = new PointF(rlgrid.getWidth()/3-full20,full20);
        pt3 = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/3-half10);
        pt4 = new PointF(half10,rlgrid.getHeight()/3-half10);
        pt5 = new PointF(half10,full20);
        PointF []ptsss1 = {pt1, pt2, pt3, pt4, pt5};
        layout3 = new ShapePolygon(ct, ptsss1,rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()*2/3, 0);
        pt1 = new PointF(half10,half10);
        pt2 = new PointF(rlgrid.getWidth()/3-full20,half10);
        pt3 = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()*2/3-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()*2/3-full20);
        pt5 = new PointF(half10,half10);
        PointF []ptsss2 = {pt1, pt2, pt3, pt4, pt5};
        layout5 = new ShapePolygon(ct, ptsss2,rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        // setLayerType only exists from API 11. It forces each cell to render in software; older
        // devices render in software regardless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Two full-width bands separated by a slanted edge. The top band's bottom runs from y = h/3 at
     * the left to y = h/2 at the right. The lower band is placed at h/3 and starts that same slant
     * at its own local y offset.
     */
    public static void loadLayout38(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()/3-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(full20,half10);
        // The right end of the slant, given in the lower band's local coordinates: h/2 - h/3 +
        // half10. With h = 900 this is 450 - 300 + 5 = 155.
        pt2 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-rlgrid.getHeight()/3+half10);
        pt3 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()*2/3-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()*2/3-full20);
        pt5 = new PointF(full20,half10);
        PointF []ptss = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, ptss, rlgrid.getWidth(), rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Two full-height columns split by a slanted edge. It runs from x = w/2 at the top to x = w/3
     * at the bottom. The right column starts at x = w/3, so its points are shifted left by w/3.
     */
    public static void loadLayout39(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()/2-half10,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-full20);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()-full20);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout1);
        // With w = 900 the top-left corner lands at 450 - 300 + 5 = 155 locally. That is x = 455
        // on the grid, 10 px to the right of the left cell's top-right corner at 445.
        pt1 = new PointF(rlgrid.getWidth()/2-rlgrid.getWidth()/3+half10,full20);
        pt2 = new PointF(rlgrid.getWidth()*2/3-full20,full20);
        pt3 = new PointF(rlgrid.getWidth()*2/3-full20,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        pt5 = new PointF(rlgrid.getWidth()/2-rlgrid.getWidth()/3+half10,full20);
        PointF []pts1 = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, pts1, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Four triangles meeting at the centre of rlgrid: top, right, bottom and left. Every polygon
     * closes by repeating its first point. The extra half10/2 term (5 + 2 = 7 px more of inset)
     * keeps the diagonal edges of neighbouring triangles apart, because on a slanted edge a
     * straight inset gives a thinner visible gap.
     */
    public static void loadLayout40(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20+half10+half10/2,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()/2-half10-half10/2);
        PointF pt4 = new PointF(full20+half10+half10/2,full20);
        PointF []pts = {pt1, pt2, pt3, pt4};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        // Right triangle. Its points are local to a w/2 by h view that is placed at x = w/2.
        pt1 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        pt1 = new PointF(rlgrid.getWidth()/2,half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()/2-full20);
        pt3 = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20);
        pt4 = new PointF(rlgrid.getWidth()/2,half10+half10/2);
        PointF []pts2 = {pt1, pt2, pt3, pt4};
        layout2 = new ShapePolygon(ct, pts2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/2);
        pt1 = new PointF(full20,full20+half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-half10-half10/2,rlgrid.getHeight()/2);
        pt3 = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(full20,full20+half10+half10/2);
        PointF []pts3 = {pt1, pt2, pt3, pt4};
        layout3 = new ShapePolygon(ct, pts3,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        // The left triangle covers the left half at full height from the origin. Its tip points
        // right, toward the centre.
        layout3.setXY(0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Top triangle plus left and right cells whose lower parts are rectangles under the triangle's
     * slanted sides.
     */
    public static void loadLayout41(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20+half10+half10/2,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()/2-half10-half10/2);
        PointF pt4 = new PointF(full20+half10+half10/2,full20);
        PointF []pts = {pt1, pt2, pt3, pt4};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        // The right cell's top-left edge follows the top triangle's side. The lower part squares
        // off down to the bottom border.
        pt1 = new PointF(half10,rlgrid.getHeight()/2+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        PointF pt5 = new PointF(half10,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4, pt5};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        pt1 = new PointF(full20,full20+half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()-full20);
        pt5 = new PointF(full20,full20+half10);
        PointF []pts3 = {pt1, pt2, pt3, pt4, pt5};
        layout3 = new ShapePolygon(ct, pts3,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Top-left trapezoid, a bottom band, and a right triangle whose tip points left toward the
     * centre. The slanted edges line up with the right triangle's sides.
     */
    public static void loadLayout42() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2-half10/2,rlgrid.getHeight()/2-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()/2-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        // The bottom band's upper-right end steps out to the same inset as the top band's
        // upper-right corner. This keeps both slanted edges parallel to the triangle's sides.
        pt1 = new PointF(full20,half10);
        pt2 = new PointF(rlgrid.getWidth()/2-half10/2,half10);
        pt3 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()/2-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()/2-full20);
        pt5 = new PointF(full20,half10);
        PointF []pts3 = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, pts3,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
