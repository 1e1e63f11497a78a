package com.selrodex.christmaspicturecollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

public class EditActivity extends BaseFragmentActivity {
	private static RelativeLayout rlgrid;
	
	private static Context ct;

	/**
	 * Despite the names, full20 is 10 and half10 is 5. Outer edges of the grid are inset by
	 * full20, and edges shared with a neighbouring cell by half10, so two neighbours together
	 * leave a 10 px gap, equal to the outer margin.
	 */
	private static int full20 = 10;
	/**
	 * Derived once at class load; changing full20 later does not update half10.
	 */
	private static int half10 = full20 / 2;
	
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	
	/**
	 * Five cells: a top row split in half and a bottom row split in thirds. Needs ct and rlgrid
	 * set, and rlgrid already measured. Before layout getWidth() and getHeight() are 0, which
	 * gives negative vertices and zero-sized views. Every call adds five more views to rlgrid
	 * without removing earlier ones.
	 */
	public static void loadLayout25() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		// Each polygon lists its first vertex again at the end to close the outline. Vertices are
		// local to the cell, so the inset is measured from the cell's own corner. For a 600x800
		// grid this is (10,10) to (295,395).
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		// Without this the view keeps the will-not-draw flag, and its onDraw is skipped, so the
		// polygon never appears.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		// No setXY call, so this cell stays at the grid origin.
		rlgrid.addView(layout1);

		// Left edge uses half10 because it borders layout1. Right edge uses full20 because it is
		// the grid's outer edge.
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		// Position is applied after addView; the cell's own vertices stay local.
		layout5.setXY(rlgrid.getWidth() / 2, 0);
		
		// Integer division truncates. A 601 px wide grid gives thirds of 200, leaving 1 px unused
		// at the right.
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		

		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		// Multiply before dividing: width * 2 / 3 for 601 gives 400, while width / 3 * 2 would
		// give 400 as well here but drifts for other widths.
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
		
		// setLayerType exists only from API 11, so older devices skip it and draw with the default
		// layer.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Mirror of loadLayout25: the top row holds three thirds and the bottom row two halves. The
	 * same preconditions apply: the grid must be measured and the static fields set.
	 */
	public static void loadLayout26() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);
		

		// The middle top cell gets half10 on both sides, since it has neighbours left and right.
		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, 0);
		
		// The right edge is an outer edge, so it uses full20 and not half10.
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);
		
		// Bottom-row cells start with a top inset of half10 because they sit under the top row.
		// Their bottom inset is full20.
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three columns, with the middle column at full height. Its left and right neighbours are each
	 * split into two half-height cells.
	 */
	public static void loadLayout27() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);
		
		// Placed below layout1 in the left column.
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() / 2);
		
		// Full height: the top and bottom insets are both full20, because this cell touches both
		// outer edges.
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		// The right column starts at two thirds of the width. With a 600 px grid that is x = 400.
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
		
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three rows: the top and bottom rows are split into halves, and the middle row is one
	 * full-width cell.
	 */
	public static void loadLayout28() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout1);

		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, 0);
		
		// The middle row spans the full width, so both side insets are full20. Its top and bottom
		// insets are half10, because it has a neighbour above and below.
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, half10)
				}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
		rlgrid.addView(layout2);
		// One third down. For an 800 px tall grid this is y = 266, because the integer division
		// truncates.
		layout2.setXY(0, rlgrid.getHeight() / 3);
		
		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout3);
		// Computed as height * 2 / 3, which gives 533 for an 800 px grid. This can differ by a
		// pixel from 2 * (height / 3), which gives 532.
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
		
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
