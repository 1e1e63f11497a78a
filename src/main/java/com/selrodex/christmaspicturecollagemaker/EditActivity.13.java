package com.selrodex.christmaspicturecollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * Static holder for the collage grid: every loadLayoutNN method reads ct and rlgrid and overwrites
 * the layoutN fields, so the fields always refer to the most recently loaded layout.
 */
public class EditActivity extends BaseFragmentActivity {
	private static Context ct;
	private static RelativeLayout rlgrid;
	private static ShapePolygon layout1, layout2, layout3, layout4;
	/**
	 * Despite the names, full20 is 10 and half10 is 5; half10/2 is integer division, so
	 * full20+half10+half10/2 is 10+5+2 = 17 and half10+half10/2 is 7.
	 */
	private static int full20 = 10;
	/**
	 * Derived once at class load; changing full20 at runtime does not update half10.
	 */
	private static int half10 = full20 / 2;

	/**
	 * Builds three polygon panes from rlgrid's current size, so rlgrid must already be measured; a
	 * width or height of 0 gives degenerate shapes. Views are only added, never removed, so the
	 * caller must clear rlgrid before switching layouts.
	 */
	public static void loadLayout43() {
		rlgrid.setBackgroundColor(Color.WHITE);
		// Points are local to the pane, whose size is half the grid width by full grid height; the
		// last point repeats the first to close the outline.
		PointF[] A43 = new PointF[5]; 
		// Example: on a 600x800 grid the points are (5,10), (290,10), (290,773), (5,383), with the
		// bottom edge slanting to match the lower pane.
		A43[0] = new PointF(half10,full20); A43[1] = new PointF(rlgrid.getWidth()/2-full20, full20); A43[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2); A43[3] = new PointF(half10,rlgrid.getHeight()/2-half10-half10/2); A43[4] = new PointF(half10,full20);
		layout4 = new ShapePolygon(ct, A43,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		// setXY runs after addView so the pane is shifted into the right half once it is in the
		// parent.
		layout4.setXY(rlgrid.getWidth()/2, 0);

		PointF[] A42 = new PointF[4]; 
		// Triangle in a full-width, half-height pane; its apex sits at the pane's top centre,
		// half10/2 = 2 px down.
		A42[0] = new PointF(rlgrid.getWidth()/2,half10/2); A42[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20); A42[2] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20); A42[3] = new PointF(rlgrid.getWidth()/2,half10/2);
		layout2 = new ShapePolygon(ct, A42, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF[] A41 = new PointF[5]; 
		A41[0] = new PointF(full20,full20); A41[1] = new PointF(rlgrid.getWidth()/2-half10, full20); A41[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10-half10/2); A41[3] = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2); A41[4] = new PointF(full20,full20);
		layout3 = new ShapePolygon(ct, A41,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		// Added last, so this left pane draws above the other two where their bounds overlap.
		layout3.setXY(0, 0);

		// Software layers are applied only from API 11, where setLayerType exists; the panes'
		// drawing then avoids hardware acceleration.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * layout1 is added without setXY, so it keeps the RelativeLayout default position at the
	 * top-left corner.
	 */
	public static void loadLayout44() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A44 = new PointF[5]; 
		// Example: on a 600x800 grid the top pane spans (17,10), (590,10), (590,395), (302,395), a
		// quadrilateral whose lower-left corner is cut diagonally.
		A44[0] = new PointF(full20+half10+half10/2,full20); A44[1] = new PointF(rlgrid.getWidth()-full20, full20); A44[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-half10); A44[3] = new PointF(rlgrid.getWidth()/2+half10/2,rlgrid.getHeight()/2-half10); A44[4] = new PointF(full20+half10+half10/2,full20);
		layout1 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] A42 = new PointF[5]; 
		A42[0] = new PointF(rlgrid.getWidth()/2+half10/2,half10); A42[1] = new PointF(rlgrid.getWidth()-full20, half10); A42[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-full20); A42[3] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20); A42[4] = new PointF(rlgrid.getWidth()/2+half10/2,half10);
		layout2 = new ShapePolygon(ct, A42, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF[] A41 = new PointF[4]; 
		// Triangle in the left half-width pane, pointing right with its apex at mid-height.
		A41[0] = new PointF(full20,full20+half10+half10/2); A41[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2); A41[2] = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2); A41[3] = new PointF(full20,full20+half10+half10/2);
		layout3 = new ShapePolygon(ct, A41,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
		}
	}
	
	/**
	 * Three triangles: left and right half-width panes, and a full-size centre pane pointing down
	 * between them.
	 */
	public static void loadLayout45() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A45 = new PointF[4]; 
		A45[0] = new PointF(full20,full20+half10+half10/2); A45[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()-full20); A45[2] = new PointF(full20,rlgrid.getHeight()-full20); A45[3] = new PointF(full20,full20+half10+half10/2);
		layout1 = new ShapePolygon(ct, A45,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A44 = new PointF[4]; 
		// Example: on a 600x800 grid the centre triangle is (17,10), (583,10), (300,783).
		A44[0] = new PointF(full20+half10+half10/2,full20); A44[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A44[2] = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()-full20-half10-half10/2); A44[3] = new PointF(full20+half10+half10/2,full20);
		layout2 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		PointF[] A43 = new PointF[4]; 
		A43[0] = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2); A43[1] = new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20); A43[2] = new PointF(half10+half10/2,rlgrid.getHeight()-full20); A43[3] = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
		layout3 = new ShapePolygon(ct, A43, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		// Mirrors layout1 into the right half; its points are local, so x runs from 0 to
		// getWidth()/2.
		layout3.setXY(rlgrid.getWidth()/2, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three triangles: two share the full width and stack vertically, and a third spans the full
	 * grid along the right edge.
	 */
	public static void loadLayout46() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A46 = new PointF[4]; 
		A46[0] = new PointF(full20,full20); A46[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A46[2] = new PointF(full20,rlgrid.getHeight()/2-half10-half10/2); A46[3] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A46,rlgrid.getWidth(),rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] A45 = new PointF[4]; 
		A45[0] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2); A45[1] = new PointF(rlgrid.getWidth()-full20, full20+half10+half10/2); A45[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()-full20-half10-half10/2); A45[3] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2);
		layout2 = new ShapePolygon(ct, A45, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		PointF[] A44 = new PointF[4]; 
		A44[0] = new PointF(full20,half10+half10/2); A44[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20); A44[2] = new PointF(full20,rlgrid.getHeight()/2-full20); A44[3] = new PointF(full20,half10+half10/2);
		layout3 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		// Moved to the lower half after addView; its point coordinates stay relative to the
		// half-height pane.
		layout3.setXY(0, rlgrid.getHeight()/2);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Left and right panes with notched inner edges, plus a diamond placed at the grid centre on
	 * top of them.
	 */
	public static void loadLayout47() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A47 = new PointF[8]; 
		// The notch point is at a quarter of the grid width, which is the middle of this
		// half-width pane, so each panel's inner edge turns into a V shape.
		A47[0] = new PointF(full20,full20); A47[1] = new PointF(rlgrid.getWidth()/2-half10, full20); A47[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/4-half10/2); A47[3] = new PointF(rlgrid.getWidth()/4-half10-half10/2,rlgrid.getHeight()/2); 
		// The values h*3/4 + half10/2 and h/4 - half10/2 bracket the central diamond vertically
		// with a small gap.
		A47[4] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()*3/4+half10/2); A47[5] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()-full20); A47[6] = new PointF(full20,rlgrid.getHeight()-full20); A47[7] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A47, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A48 = new PointF[8]; 
		A48[0] = new PointF(half10,full20); A48[1] = new PointF(rlgrid.getWidth()/2-full20, full20); A48[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20); A48[3] = new PointF(half10,rlgrid.getHeight()-full20); 
		// A48 is the mirror image of A47 inside its own half-width pane, with the V pointing left.
		A48[4] = new PointF(half10,rlgrid.getHeight()*3/4+half10/2); A48[5] = new PointF(rlgrid.getWidth()/4+half10+half10/2,rlgrid.getHeight()/2); A48[6] = new PointF(half10,rlgrid.getHeight()/4-half10/2); A48[7] = new PointF(half10,full20);
		layout2 = new ShapePolygon(ct, A48, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] A49 = new PointF[5]; 
		// Example: on a 600x800 grid the diamond is (150,7), (293,200), (150,393), (7,200) within
		// a 300x400 pane.
		A49[0] = new PointF(rlgrid.getWidth()/4,half10+half10/2); A49[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/4); A49[2] = new PointF(rlgrid.getWidth()/4,rlgrid.getHeight()/2-half10-half10/2); A49[3] = new PointF(half10+half10/2,rlgrid.getHeight()/4); A49[4] = new PointF(rlgrid.getWidth()/4,half10+half10/2);
		layout3 = new ShapePolygon(ct, A49, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		// Offsets the diamond pane by a quarter of the grid on each axis, which centres a
		// half-size pane; it is added last so it draws over the two side panes.
		layout3.setXY(rlgrid.getWidth()/4, rlgrid.getHeight()/4);

		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Two triangles split the grid along its diagonal from the top-right to the bottom-left, each
	 * in a full-size pane.
	 */
	public static void loadLayout48() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A48 = new PointF[4]; 
		// The 17 px insets on the diagonal corners leave a white gap between the two triangles.
		A48[0] = new PointF(full20,full20); A48[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A48[2] = new PointF(full20,rlgrid.getHeight()-half10-full20-half10/2); A48[3] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A48,rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A47 = new PointF[4]; 
		A47[0] = new PointF(rlgrid.getWidth()-full20,full20+half10+half10/2); A47[1] = new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20); A47[2] = new PointF(full20+half10+half10/2,rlgrid.getHeight()-full20); A47[3] = new PointF(rlgrid.getWidth()-full20,full20+half10+half10/2);
		layout2 = new ShapePolygon(ct, A47, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Mirror of loadLayout48, with the dividing line running from the top-left to the
	 * bottom-right.
	 */
	public static void loadLayout49() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A49 = new PointF[4]; 
		A49[0] = new PointF(full20+half10+half10/2,full20); A49[1] = new PointF(rlgrid.getWidth()-full20, full20); A49[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()-full20-half10-half10/2); A49[3] = new PointF(full20+half10+half10/2,full20);
		layout1 = new ShapePolygon(ct, A49,rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A48 = new PointF[4]; 
		A48[0] = new PointF(full20,full20+half10+half10/2); A48[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()-full20); A48[2] = new PointF(full20,rlgrid.getHeight()-full20); A48[3] = new PointF(full20,full20+half10+half10/2);
		layout2 = new ShapePolygon(ct, A48,rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	
}
