package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * Builds the collage grid layouts from ShapePolygon views placed inside rlgrid. Every vertex is
 * computed from rlgrid's current width and height, so rlgrid and ct must be set and rlgrid must
 * already be measured before any loadLayout method runs. If it is not, getWidth() and getHeight()
 * return 0 and every polygon collapses near the origin.
 */
public class EditActivity extends BaseFragmentActivity {
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static RelativeLayout rlgrid;
	private static Context ct=null;
	// Insets used to keep the shape vertices away from the grid edges
	private static int full20=10;
	/**
	 * With full20 at 10 this is 5. The expression half10/2 used below is integer division and
	 * gives 2, so the common inset full20+half10+half10/2 works out to 17 pixels.
	 */
	private static int half10=full20/2;
	
	/**
	 * Adds three polygons: a top triangle in the upper half, and two full-height pieces on the
	 * right and left. Each call adds new views and does not remove the old ones, so calling it
	 * twice stacks a second set of shapes on top of the first.
	 */
	public static void loadLayout50() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		// The last vertex repeats the first so the outline ends where it started. The same
		// closing-point pattern appears in every polygon below, so keep it when adding or changing
		// a vertex.
		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		// The apex sits 7 pixels (5 + 2) above the midline, which leaves a gap against the side
		// pieces. For example, a 600-pixel-high grid puts it at y = 293.
		pf13 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		// The shape's size is the area it occupies. In this layout that is the full width and the
		// top half of the grid, and the vertices above are expressed in that local space.
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		// RelativeLayout draws children in the order they were added, so shapes added later sit
		// above earlier ones wherever they overlap.
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24;

		pf21 = new PointF(rlgrid.getWidth()-full20, full20+ half10+half10/2);
		pf22 = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() - full20);
		pf23 = new PointF(full20+half10+half10/2, rlgrid.getHeight() - full20);
		pf24 = new PointF(rlgrid.getWidth()-full20, full20+ half10+half10/2);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));

		rlgrid.addView(layout2);
		// Position is set only after addView. The view is given full-grid layout params, so (0,0)
		// lines its local coordinates up with rlgrid's.
		layout2.setXY(0, 0);

		PointF pf31, pf32, pf33, pf34;

		pf31 = new PointF(full20, full20+ half10+half10/2);
		pf32 = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight() / 2);
		pf33 = new PointF(full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf34 = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps3 = new PointF[] { pf31, pf32, pf33, pf34 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		// Software layers are only requested on API 11 and later, because setLayerType does not
		// exist before that level. Shapes drawn through a hardware layer may render differently,
		// so keep every new polygon in this block.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}


	/**
	 * Same top triangle as loadLayout50, plus a right-half piece (layout4) and a full-grid piece
	 * added last. Because that full-grid piece is added last, it is drawn over the other two.
	 */
	public static void loadLayout51() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		pf13 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44;

		// x = 7 (5 + 2) is measured in layout4's local space, which starts at the grid's
		// horizontal midpoint because of the setXY call below.
		pf41 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);
		pf42 = new PointF(rlgrid.getWidth() / 2 - full20, full20+half10+half10/2);
		pf43 = new PointF(rlgrid.getWidth() / 2 -full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf44 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);

		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44 };

		layout4 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		// Offsets the half-width view to the right half. Without this its local coordinates would
		// overlap the left half instead.
		layout4.setXY(rlgrid
				.getWidth() / 2, 0);

		PointF pf23test, pf22test, pf21test, pf24test;

		pf21test = new PointF(full20, full20+ half10+half10/2);
		pf22test = new PointF(rlgrid.getWidth() - full20-half10-half10/2,rlgrid.getHeight() - full20);
		pf23test = new PointF(full20, rlgrid.getHeight() - full20);
		pf24test = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test };
		layout2 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));

		rlgrid.addView(layout2);
		layout2.setXY(0, 0);		
		
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}
	
	/**
	 * A full-grid triangle, a bottom-half triangle and a left-half piece. All three are added in
	 * this order, so the left piece is drawn topmost.
	 */
	public static void loadLayout52() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20, full20);
		pf13 = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20-half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);		

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24;

		// The y value of 7 is local to layout2, which is moved down by half the grid height, so on
		// screen it is just below the midline.
		pf21 = new PointF(rlgrid.getWidth()/2, half10+ half10/2);
		pf22 = new PointF(rlgrid.getWidth() - full20-half10-half10/2, rlgrid.getHeight() / 2-full20);
		pf23 = new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20);
		pf24 = new PointF(rlgrid.getWidth()/2, half10+ half10/2);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF pf31, pf32, pf33, pf34;

		pf31 = new PointF(full20, full20+ half10+half10/2);
		pf32 = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight() / 2);
		pf33 = new PointF(full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf34 = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps3 = new PointF[] { pf31, pf32, pf33, pf34 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}

	/**
	 * A full-grid top-left triangle, a right-half piece and a bottom-half triangle. The bottom
	 * triangle is added last, so it is drawn on top.
	 */
	public static void loadLayout53() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		// Here half10 + full20 + half10/2 = 17, the same bottom inset as the other layouts.
		pf13 = new PointF(full20, rlgrid.getHeight() - half10 - full20-half10/2);
		pf14 = new PointF(full20, full20);		

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44;

		pf41 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);
		pf42 = new PointF(rlgrid.getWidth() / 2 - full20, full20+half10+half10/2);
		pf43 = new PointF(rlgrid.getWidth() / 2 -full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf44 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);

		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44 };
		layout4 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid
				.getWidth() / 2, 0);		
		
		PointF pf21test, pf22test, pf23test, pf24test;

		pf21test = new PointF(rlgrid.getWidth()/2, half10+ half10/2);
		pf22test = new PointF(rlgrid.getWidth() - full20-half10-half10/2, rlgrid.getHeight() / 2-full20);
		pf23test = new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20);
		pf24test = new PointF(rlgrid.getWidth()/2, half10+ half10/2);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test };
		layout2 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
	}

	/**
	 * Uses five-point outlines for four-sided pieces: a top-left quarter, a right-half piece and a
	 * bottom-half piece.
	 */
	public static void loadLayout54() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14,pf15;

		pf11 = new PointF(full20, full20);
		// The inner edges stop 5 pixels before the midlines, which leaves a 5-pixel seam on this
		// side of each split.
		pf12 = new PointF(rlgrid.getWidth()/2-half10, full20);
		pf13 = new PointF( rlgrid.getWidth()/2-half10, rlgrid.getHeight() / 2 - half10);
		pf14 = new PointF(full20, rlgrid.getHeight()/2-half10);
		pf15 = new PointF(full20, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14,pf15 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth()/2,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44,pf45;

		pf41 = new PointF(half10, full20);
		pf42 = new PointF(rlgrid.getWidth()/2-full20, full20);
		pf43 = new PointF(rlgrid.getWidth()/2-full20,  rlgrid.getHeight()-full20-half10);
		pf44 = new PointF(half10, rlgrid.getHeight()/2-half10);
		pf45= new PointF(half10, full20);


		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44,pf45 };
		layout2 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid
				.getWidth() / 2, 0);		
		
		PointF pf21test, pf22test, pf23test, pf24test,pf25test;

		pf21test = new PointF( full20,half10);
		pf22test = new PointF(rlgrid.getWidth() /2, half10);
		// The right edge is inset by two full20 steps (20 pixels), unlike the 10-pixel insets
		// elsewhere.
		pf23test = new PointF(rlgrid.getWidth()-full20-full20, rlgrid.getHeight() / 2-full20);
		pf24test = new PointF(full20, rlgrid.getHeight() / 2-full20);
		pf25test = new PointF(full20, half10);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test,pf25test };
		layout3 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()/2);
	
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
	}

	/**
	 * A top-right piece across the top half, a bottom-right quarter, and a full-height left piece.
	 */
	public static void loadLayout55() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf1,pf2,pf3,pf4,pf5;

		pf1 = new PointF(full20+half10, full20);
		pf2 = new PointF(rlgrid.getWidth()-full20, full20);
		pf3 = new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() / 2 - half10);
		pf4 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10);
		pf5 = new PointF(full20+half10, full20);

		PointF[] ps1 = new PointF[] { pf1, pf2, pf3, pf4,pf5 };
				
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24, pf25;

		pf21 =  new PointF(half10, half10);
		pf22 =new PointF(rlgrid.getWidth() / 2 - full20, half10);		
		pf23 = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20);
		pf24 = new PointF(half10, rlgrid.getHeight() / 2 - full20);
		pf25 = new PointF(half10, half10);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24,pf25 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth()/2,
				rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		
		// Moves the quarter-sized view into the bottom-right quadrant. Its local vertices stay
		// between 5 pixels and half the grid size minus 10 pixels.
		layout2.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/2);		
		
		PointF pf41, pf42, pf43, pf44, pf45;

		// The first vertex is at y = 20, but the closing vertex below is at y = 15. The outline
		// therefore has a short vertical edge at x = 10 instead of returning to the exact starting
		// point.
		pf41 = new PointF( full20,full20+full20);
		pf42 = new PointF(rlgrid.getWidth() / 2 -half10 , rlgrid.getHeight() / 2 + half10);
		pf43 = new PointF( rlgrid.getWidth() / 2 -half10, rlgrid.getHeight()-full20);
		pf44 = new PointF(full20, rlgrid.getHeight() -full20);
		pf45 = new PointF(full20, full20+half10);

		PointF[] ps3 = new PointF[] { pf41, pf42, pf43, pf44,pf45 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}		
		
	}

}
