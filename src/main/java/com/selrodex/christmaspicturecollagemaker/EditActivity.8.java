package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * Each loadLayout2x method tiles rlgrid with four or five ShapePolygon cells. Each cell's outline
 * is in the cell's own coordinates: edges on the outer border are inset by full20, and edges
 * shared with a neighbour are inset by half10. Two neighbours together then leave a full20-wide
 * gap, the same as the outer margin.
 */
public class EditActivity extends BaseFragmentActivity {
	/**
	 * These fields are replaced on every load call. layout5 is assigned only by loadLayout23 and
	 * loadLayout24, so after the other layouts it still refers to an earlier cell.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
	/**
	 * ct and rlgrid must be assigned before any loadLayout2x call, or the first use throws a
	 * NullPointerException.
	 */
	private static Context ct;
	
	private static RelativeLayout rlgrid;

	
	// outer margin and half of the gap between cells
	private static int full20 = 10;
	/**
	 * This must stay exactly half of full20 so that two adjacent insets add up to the outer
	 * margin: 5 + 5 = 10.
	 */
	private static int half10 = full20/2;
	/**
	 * Three columns: the left column is split into top and bottom halves (layout1 and layout4),
	 * and the middle and right columns (layout2 and layout3) span the full height. With 900x600
	 * the cells are 300x300, and layout1's outline runs from (10,10) to (295,295).
	 */
	public static void loadLayout20()
	{
		// Width and height are read at call time. Before rlgrid has been laid out both are 0,
		// which gives zero-size cells with inverted outlines, so this must run after layout. Views
		// are only added, never removed, so calling this again stacks a second set of cells over
		// the first.
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		// The fifth point repeats the first to close the outline.
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 3 - half10, full20),
			      new PointF(FullX / 3 - half10, FullY/2  - half10),
			      new PointF(full20, FullY/2 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 3, FullY /2);
		// A view marked willNotDraw skips its own onDraw. Clearing the flag makes the polygon
		// drawing run.
		layout1.setWillNotDraw(false);
		// The cell size must match the width and height passed to ShapePolygon, or the outline no
		// longer lines up with the view bounds.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 3, FullY /2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		PointF[] l4 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 3 - half10, half10),
			      new PointF(FullX / 3 - half10, FullY/2  - full20),
			      new PointF(full20, FullY/2 - full20),
			      new PointF(full20, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 3, FullY /2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY /2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		// setXY is called after addView, and the offset is relative to rlgrid's top-left corner.
		layout4.setXY(0, FullY/2 );
		
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 3 - half10, full20),
			      new PointF(FullX / 3 - half10, FullY  - full20),
			      new PointF(half10, FullY - full20),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 3, FullY);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		// Integer division truncates. With a width of 1000, the columns start at 0, 333 and 666
		// and are each 333 wide, so 1px on the right edge is never covered.
		layout2.setXY(FullX / 3, 0);
		
		
		PointF[] l3 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 3 - full20, full20),
			      new PointF(FullX / 3 - full20, FullY  - full20),
			      new PointF(half10, FullY - full20),
			      new PointF(half10, full20)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX / 3, FullY);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		// Multiplying before dividing keeps FullX * 2/3 exact to within one pixel. Writing FullX /
		// 3 * 2 would round down twice.
		layout3.setXY(FullX * 2/3, 0);
		// setLayerType exists only from API 11, so older devices skip it and keep the default
		// layer.
		if(Build.VERSION.SDK_INT >= 11)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}
	/**
	 * Two half-width cells on the top row (layout1 and layout4), then two full-width rows (layout2
	 * and layout3), each a third of the height.
	 */
	public static void loadLayout21()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		PointF[] l4 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, full20)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY /3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, 0);
		
		PointF[] l2 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, FullY/3);
		
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX, FullY/3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, FullY*2/3);
		if(Build.VERSION.SDK_INT >= 11)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}
	/**
	 * One full-width row for the first third of the height, another for the second third, and a
	 * bottom row split into two halves (layout3 and layout4).
	 */
	public static void loadLayout22()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX - full20, full20),
			      new PointF(FullX - full20, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		PointF[] l2 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, FullY/3);
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2- half10, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX/2, FullY/3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX/2, FullY/3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, FullY*2/3);
		
		
		PointF[] l4 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2- full20, FullY/3  - full20),
			      new PointF(half10, FullY/3 - full20),
			      new PointF(half10, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX/2, FullY/3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX/2, FullY/3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, FullY*2/3);
		
		if(Build.VERSION.SDK_INT >= 11)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}
	/**
	 * Five cells. The left half is split into two halves (layout1 and layout5), and the right half
	 * into three thirds (layout2, layout3 and layout4). The left and right cells do not share
	 * horizontal borders, so their gaps do not line up across columns.
	 */
	public static void loadLayout23()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /2 - half10),
			      new PointF(full20, FullY/2 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		// This is the lower left cell. Its top is inset by half10 because it borders layout1, and
		// its bottom is inset by full20 because it sits on the outer edge.
		PointF[] l5 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/2  - full20),
			      new PointF(full20, FullY/2 - full20),
			      new PointF(full20, half10)
			    };
			layout5 = new ShapePolygon(ct, l5, FullX / 2, FullY /2);
	layout5.setWillNotDraw(false);
	lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
	layout5.setLayoutParams(lp);
	rlgrid.addView(layout5);
	layout5.setXY(0, FullY/2);
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 2, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(FullX/2, 0);
		
		PointF[] l3 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX / 2, FullY /3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(FullX/2, FullY/3);
		
		PointF[] l4 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/3  - full20),
			      new PointF(half10, FullY/3 - full20),
			      new PointF(half10, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY /3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, FullY*2/3);
		// layout5 is also switched here because this layout uses it.
		if(Build.VERSION.SDK_INT >= 11)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * The mirror of loadLayout23: thirds on the left (layout1, layout3 and layout4) and halves on
	 * the right (layout2 and layout5).
	 */
	public static void loadLayout24()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
			layout3 = new ShapePolygon(ct, l3, FullX / 2, FullY /3);
	layout3.setWillNotDraw(false);
	lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
	layout3.setLayoutParams(lp);
	rlgrid.addView(layout3);
	layout3.setXY(0, FullY/3);
	
		PointF[] l4 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY/3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(0, FullY*2/3);
		
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/2  - half10),
			      new PointF(half10, FullY/2 - half10),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 2, FullY/2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(FullX/2, 0);
		
		PointF[] l5 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/2  - full20),
			      new PointF(half10, FullY/2 - full20),
			      new PointF(half10, half10)
			    };
		layout5 = new ShapePolygon(ct, l5, FullX / 2, FullY /2);
		layout5.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
		layout5.setLayoutParams(lp);
		rlgrid.addView(layout5);
		layout5.setXY(FullX/2, FullY/2);
		// All five cells get the software layer because every one of them was created in this
		// call.
		if(Build.VERSION.SDK_INT >= 11)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

}
