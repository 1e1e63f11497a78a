package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

// loadLayout33 to loadLayout36 build five-panel collage layouts on the grid, placing
// each polygon panel and setting its layer type on newer Android versions.
public class EditActivity extends BaseFragmentActivity {
    /**
     * Set outside these methods and used by every loadLayout call as the Context for each new
     * ShapePolygon.
     */
    private static Context ct;
    /**
     * Must be attached and measured before any loadLayout call. Every size and corner is taken
     * from getWidth() and getHeight(), and before layout both are 0, which gives zero-size panels
     * with negative corners.
     */
    private static RelativeLayout rlgrid;
    /**
     * Outer edges of a panel are inset by full20 (10) and edges shared with a neighbour by half10
     * (5). Two neighbours together leave 5 + 5 = 10, so inner gutters match the outer margin.
     * Change both values together to keep that balance.
     */
    private static int full20 = 10, half10 = (full20 / 2);
    /**
     * Reassigned on every loadLayout call. Only the panels from the latest call stay referenced
     * here.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    
    /**
     * Five panels on a 3x3 grid: a 2/3-wide top strip, a 2/3-tall right column, a 2/3-wide bottom
     * strip, a 2/3-tall left column, and the centre cell. With a 600x900 grid, layout1 is 400x300
     * at (0,0) and layout5 is 200x300 at (200,300).
     */
    public static void loadLayout33() {
        // White shows through the gutters left by the insets.
        rlgrid.setBackgroundColor(Color.WHITE);
        
        // Five points with the last equal to the first, so the outline is closed. Every polygon
        // below follows this pattern.
        PointF[] p1 = new PointF[5];

        // Corner coordinates are local to the panel, not to the grid. With a 600x900 grid this
        // rectangle runs from (10,10) to (395,295) inside a 400x300 panel.
        p1[0] = new PointF(full20, full20);
        // The multiply happens before the integer divide: 601 * 2 / 3 = 400, while 601 / 3 * 2 =
        // 400 too, but 602 / 3 * 2 = 400 against 602 * 2 / 3 = 401. Keep the order so panel widths
        // add up to the grid width as closely as integer math allows.
        p1[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        // The size passed here and the LayoutParams below use the same expressions. Keep them
        // identical so the polygon and its view share one bounding box.
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        // Views that can act as a ViewGroup skip onDraw by default. Clearing this flag makes the
        // polygon draw itself.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        // Adds to the grid without removing earlier children. Calling another loadLayout first
        // requires clearing rlgrid elsewhere, or the new panels stack on the old ones.
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout2 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout2);
        // Placed after addView. The first panel of each layout gets no setXY and stays at the grid
        // origin.
        layout2.setXY(rlgrid.getWidth() * 2 / 3 , 0);
        
        PointF[] p4 = new PointF[5];
        
        // This panel touches neighbours on its top and left, so those sides use half10 while the
        // right and bottom, at the grid edge, use full20.
        p4[0] = new PointF(half10, half10);
        p4[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p4[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p4[4] = new PointF(half10, half10);
        
        layout4 = new ShapePolygon(ct, p4, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3 );
        
        // setLayerType exists only from API 11. The guard keeps the calls off older versions, and
        // LAYER_TYPE_SOFTWARE makes these five views render without hardware acceleration.
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Top row is a 2/3-wide panel and a 1/3 cell, the middle row is one full-width strip, and the
     * bottom row is a 1/3 cell and a 2/3-wide panel. Variable names do not follow the layout
     * fields here: p2 builds layout4 and p4 builds layout2.
     */
    public static void loadLayout34() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3 , 0);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(full20, half10);
        // Full width is inset by full20 on both sides because this strip touches both grid edges.
        // With width 600 it spans x = 10..590.
        p4[1] = new PointF(rlgrid.getWidth() - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        p4[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p4[4] = new PointF(full20, half10);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth()), (rlgrid.getHeight() / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth()), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Top row is a 1/3 cell then a 2/3 panel, the middle row is a full-width strip, and the bottom
     * row is a 2/3 panel then a 1/3 cell. The fields again receive panels out of name order.
     */
    public static void loadLayout35() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() * 2 / 3 ), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, 0);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(full20, half10);
        p4[1] = new PointF(rlgrid.getWidth() - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        p4[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p4[4] = new PointF(full20, half10);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth()), (rlgrid.getHeight() / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth()), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() * 2 / 3 ), (rlgrid.getHeight() / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        // The last cell sits at the bottom right, so its local size is a third of each dimension
        // while its position is two thirds.
        layout5.setXY( rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Three columns: left is a 1/3 cell over a 2/3-tall panel, middle is a full-height column, and
     * right is a 2/3-tall panel over a 1/3 cell.
     */
    public static void loadLayout36() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20);
        p2[3] = new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20);
        
        p2[4] = new PointF(full20, half10);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() / 3);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(half10, full20);
        p4[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        // The full-height column is inset by full20 at the top and bottom grid edges and by half10
        // on both sides, since it has neighbours left and right.
        p4[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20);
        p4[3] = new PointF(half10, rlgrid.getHeight() - full20);
        
        p4[4] = new PointF(half10, full20);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth() / 3), (rlgrid.getHeight()) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight())));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10);
        p3[3] = new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10);
        
        p3[4] = new PointF(half10, full20);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY( rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
}
