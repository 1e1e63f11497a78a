package com.selrodex.christmaspicturecollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * Every loadLayoutN method reads rlgrid's current width and height, so it must run after rlgrid
 * has been laid out. Before layout both are 0, and every inset corner would land at a negative
 * coordinate.
 */
public class EditActivity extends BaseFragmentActivity {

    private static Context ct;
    private static RelativeLayout rlgrid;
	private static ShapePolygon layout1, layout2, layout3, layout4;
	// Outer margin of the grid; half of it is the gap on each side of an inner border
	private static int full20 = 10;
	/**
	 * This is derived once at class load. If full20 is reassigned later, half10 keeps the old
	 * half, so change both together.
	 */
	private static int half10 = full20 / 2;

	/**
	 * This is three full-width rows. Each row uses full20 on the grid's outer sides and half10 on
	 * the sides it shares with another row.
	 */
	public static void loadLayout9() {
		rlgrid.setBackgroundColor(Color.WHITE);
		// Each polygon repeats its first corner as its fifth point to close the outline. Corners
		// are in the cell's own coordinates, not the grid's.
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setLayoutParams(lp2);
		rlgrid.addView(layout2);
		// Rows are placed at height/3 and height*2/3. The multiplication comes before the
		// division, so a 901 px grid gives 300 and 600, and the bottom row ends at 900, leaving
		// the last pixel row uncovered.
		layout2.setXY(0, rlgrid.getHeight() / 3);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp3);
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

		// API 11 is the first level that has setLayerType. The guard keeps older devices from
		// calling a method they lack. Every cell added above is switched to software drawing.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * This is the three-column version of loadLayout9, with the same inset rule turned sideways.
	 * The left column has full20 on its left, the right column has full20 on its right, and the
	 * middle column has half10 on both sides.
	 */
	public static void loadLayout10() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setLayoutParams(lp2);
		rlgrid.addView(layout2);
		// Integer division truncates. A 601 px grid gives 200 px columns at x 0, 200 and 400, so 1
		// px on the right is not covered.
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout3.setLayoutParams(lp3);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left half holds one full-height cell. The right half is stacked into three cells of
	 * height/3. Only the top-right cell gets full20 at its top, and only the bottom-right cell
	 * gets it at its bottom.
	 */
	public static void loadLayout11() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		// This cell touches the grid's right edge, so its right inset is full20. Its left inset is
		// half10 because it borders layout1.
		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		// lp is reused as a variable, but each cell gets a fresh LayoutParams object. Giving two
		// views one params object would tie their sizes together.
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, rlgrid.getHeight() / 3 - full20), new PointF(half10, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * This mirrors loadLayout11: three stacked cells on the left and one full-height cell on the
	 * right. The views are added in the order layout1, layout3, layout4, layout2, so child indexes
	 * in rlgrid do not follow the field numbers.
	 */
	public static void loadLayout12() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
				rlgrid.getHeight() / 3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		// This is the middle-left cell. Its top and bottom are both half10 because it has
		// neighbours above and below.
		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() / 3);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

		// The full-height right cell is built last. Its field name stays layout2 so the numbering
		// matches the other layouts even though its child index is 3.
		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top is one full-width cell of height/2. The bottom half is split into three columns of
	 * width/3, and only the first and last columns touch the grid's left and right edges.
	 */
	public static void loadLayout13() {

		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		// This cell borders the top cell, so its top inset is half10. Its bottom touches the grid
		// edge, so the bottom inset is full20.
		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * This is loadLayout13 flipped vertically: three columns on top and one full-width cell below.
	 * As in loadLayout12, the full-width cell is layout2 but is added last.
	 */
	public static void loadLayout14() {

		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
		new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, 0);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

		// A cell that spans the full width uses full20 on both its left and right sides.
		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
