package com.selrodex.christmaspicturecollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

/**
 * The five tile fields are static and are reassigned by every loadLayoutNN call, so they always
 * point at the tiles of the layout built most recently.
 */
public class EditActivity extends BaseFragmentActivity {
		private static RelativeLayout rlgrid;
		
		private static Context ct;
		/**
		 * Holds 10 despite its name. It is the inset on an outer edge of the grid, while half10
		 * (5) is the inset on an edge shared with another tile, so two neighbours together leave a
		 * 10px gap, the same as the outer border.
		 */
		private static int full20 = 10;
		/**
		 * Derived from full20, so it only stays half the border while full20 is even. With 10 it
		 * is 5.
		 */
		private static int half10 = full20/2;
		private static ShapePolygon layout1,layout2,layout3,layout4,layout5;
		
		/**
		 * Two 1/3-width columns split into top and bottom halves, plus a full-height right column
		 * (layout3). All sizes come from rlgrid.getWidth()/getHeight() at call time, so rlgrid
		 * must already be measured. Before that both are 0, which gives zero-size tiles with
		 * negative corners.
		 */
		public static void loadLayout29() {
			//polygon1
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			// Five points with p[4] equal to p[0], closing the outline. For example, with a
			// 900x600 grid the corners are (10,10), (295,10), (295,295), (10,295).
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/3-half10,s);
			p[2]=new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/2-half10);
			p[4]=new PointF(s,s); 
			
			// The width and height passed here must match the LayoutParams below, or the outline
			// and the view bounds disagree.
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon4
			s = full20;
			PointF [] p1  = new PointF[5];
			// This is a bottom tile, so its top edge is shared and uses the 5px inset, and its
			// bottom edge is outer and uses 10.
			p1[0] = new PointF(s,half10);
			p1[1] = new PointF(rlgrid.getWidth()/3-half10,half10);
			p1[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-s);
			p1[3] = new PointF(s,rlgrid.getHeight()/2-s);
			p1[4] = new PointF(s,half10);
		
				
			layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout4.setLayoutParams(rp3);
				rlgrid.addView(layout4);
				// Integer division sets the offset. With a 601px-high grid, getHeight()/2 is 300,
				// so the 1px remainder falls below the lower tiles.
				layout4.setXY(0, rlgrid.getHeight()/2);
			
			//polygon2
				s = full20;
				PointF [] p2  = new PointF[5];
				// This is a middle-column tile, so its left edge touches the first column and uses
				// 5 instead of 10.
				p2[0] = new PointF(half10,s);
				p2[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				p2[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
				p2[4] = new PointF(half10,s);
				
				layout2 = new ShapePolygon(ct,p2,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout2.setLayoutParams(rp2);
				rlgrid.addView(layout2);
				layout2.setXY(rlgrid.getWidth()/3, 0);
			
				
				//polygon5
				s = half10;
				PointF [] p4  = new PointF[5];
				p4[0] = new PointF(s,s);
				p4[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				// Bottom-middle tile: it is shared on the top and left, and outer only at the
				// bottom and right.
				p4[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20);
				p4[3] = new PointF(s,rlgrid.getHeight()/2-full20);
				p4[4] = new PointF(s,s);
				
				layout5 = new ShapePolygon(ct,p4,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout5.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout5.setLayoutParams(rp4);
				rlgrid.addView(layout5);
				layout5.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()/2);
				
				//polygon3
				s = full20;
				PointF [] p3 = new PointF[5];  
				p3[0]=new PointF(half10,s);
				p3[1]=new PointF(rlgrid.getWidth()/3-full20,full20);
				// The right column spans the full grid height, so its bottom inset is measured
				// from getHeight() rather than from the half.
				p3[2]=new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()-full20);
				p3[3]=new PointF(half10,rlgrid.getHeight()-full20);
				p3[4]=new PointF(half10,s); 
				
				layout3 = new ShapePolygon(ct,p3,rlgrid.getWidth()/3 ,rlgrid.getHeight());
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp5 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
					layout3.setLayoutParams(rp5);
					rlgrid.addView(layout3);
					// The offset is getWidth()*2/3, not 2*(getWidth()/3). With width 901 the
					// offset is 600 and the column is 300 wide, so 1px is left at the right edge.
					layout3.setXY(rlgrid.getWidth()*2/3, 0);
					// Runs only after all five tiles exist, because it touches each of them.
					// setLayerType exists only from API 11, so the version check keeps older
					// devices from calling it.
					if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
						layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					}
					
		}
		
		
		/**
		 * Layout: one full-height left column, then middle and right columns each split into top
		 * and bottom halves.
		 */
		public static void loadLayout30(){
			//polygon1
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/3-half10,s);
			// A full-height tile is both a top and a bottom outer edge, so both use the 10px
			// inset.
			p[2]=new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-s);
			p[3]=new PointF(s,rlgrid.getHeight()-s);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/3 ,rlgrid.getHeight());
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon2
			s = full20;
			PointF [] p4  = new PointF[5];
			p4[0]  = new PointF(half10,s);
			p4[1] = new PointF(rlgrid.getWidth()/3-half10,s);
			p4[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
			p4[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
			p4[4] = new PointF(half10,s);
			
				
				layout2 = new ShapePolygon(ct,p4,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout2.setLayoutParams(rp3);
				rlgrid.addView(layout2);
				layout2.setXY(rlgrid.getWidth()/3, 0);
			
				//polygon4
				s = half10;
				PointF [] p1  = new PointF[5];
				p1[0] = new PointF(s,s);
				p1[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				p1[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20);
				p1[3] = new PointF(s,rlgrid.getHeight()/2-full20);
				p1[4] = new PointF(s,s);
				
				layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout4.setLayoutParams(rp4);
				rlgrid.addView(layout4);
				layout4.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()/2);
				
				//polygon3
				s = full20;
				PointF [] p2 = new PointF[5];
				p2[0] = new PointF(half10,s);
				// A right-column tile, so its right edge is outer and uses full20.
				p2[1] = new PointF(rlgrid.getWidth()/3-s,s);
				p2[2] = new PointF(rlgrid.getWidth()/3-s,rlgrid.getHeight()/2-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
				p2[4] = new PointF(half10,s);
				
				layout3 = new ShapePolygon(ct,p2,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp5 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
					layout3.setLayoutParams(rp5);
					rlgrid.addView(layout3);
					layout3.setXY(rlgrid.getWidth()*2/3, 0);
					
					//polygon5
					s = half10;
					PointF [] p3 = new PointF[5];
					p3[0] = new PointF(s,s);
					// The top edge stays at half10 because the tile sits under layout3 in the same
					// column.
					p3[1] = new PointF(rlgrid.getWidth()/3-full20,half10);
					p3[2] = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/2-full20);
					p3[3] = new PointF(half10,rlgrid.getHeight()/2-full20);
					p3[4] = new PointF(half10,s);
				
					layout5 = new ShapePolygon(ct,p3,rlgrid.getWidth()/3, rlgrid.getHeight()/2 );
						layout5.setWillNotDraw(false);
						RelativeLayout.LayoutParams rp6 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
						layout5.setLayoutParams(rp6);
						rlgrid.addView(layout5);
						// The x offset uses getWidth()*2/3, the same as layout3 above, so the two
						// right tiles line up.
						layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
						if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
							layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
				}
		
		/**
		 * Layout: a 2x2 grid of third-height tiles above one full-width bottom strip (layout3).
		 */
		public static void loadLayout31(){
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/2-half10,s);
			p[2]=new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/3-half10);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon4
			s = full20;
			PointF [] p1  = new PointF[5];
			p1[0] = new PointF(half10,s);
			// A right-hand tile, so its right edge is outer at 10 and its left edge is shared at
			// 5.
			p1[1] = new PointF(rlgrid.getWidth()/2-s,s);
			p1[2] = new PointF(rlgrid.getWidth()/2-s,rlgrid.getHeight()/3-half10);
			p1[3] = new PointF(half10,rlgrid.getHeight()/3-half10);
			p1[4] = new PointF(half10,s);
			
			layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout4.setLayoutParams(rp1);
				rlgrid.addView(layout4);
				layout4.setXY(rlgrid.getWidth()/2, 0);
				
				//polygon2
				
				s = half10;
				PointF [] p2  = new PointF[5];
				// This is the middle row, so both top and bottom insets are 5. Only the left edge,
				// which is outer, uses 10.
				p2[0] = new PointF(full20,s);
				p2[1] = new PointF(rlgrid.getWidth()/2-half10,s);
				p2[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
				p2[3] = new PointF(full20,rlgrid.getHeight()/3-half10);
				p2[4] = new PointF(full20,s);
				
				layout2 = new ShapePolygon(ct,p2,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout2.setLayoutParams(rp2);
				rlgrid.addView(layout2);
				layout2.setXY(0, rlgrid.getHeight()/3);
			
				//polygon5
				s = half10;
				PointF [] p3 = new PointF[5];
				p3[0] = new PointF(s,s);
				p3[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
				p3[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10);
				p3[3] = new PointF(s,rlgrid.getHeight()/3-half10);
				p3[4] = new PointF(s,s);
				
				layout5 = new ShapePolygon(ct,p3,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout5.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout5.setLayoutParams(rp3);
				rlgrid.addView(layout5);
				layout5.setXY(rlgrid.getWidth()/2,rlgrid.getHeight()/3);
				
				//polygon3
				s = full20;
				PointF [] p4 = new PointF[5];  
				p4[0]=new PointF(full20,half10);
				// The full-width strip is outer on the left, right and bottom, and shared only on
				// top.
				p4[1]=new PointF(rlgrid.getWidth()-full20,half10);
				p4[2]=new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-full20);
				p4[3]=new PointF(full20,rlgrid.getHeight()/3-full20);
				p4[4]=new PointF(full20,half10); 
				
				layout3 = new ShapePolygon(ct,p4,rlgrid.getWidth() ,rlgrid.getHeight()/3);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
					layout3.setLayoutParams(rp4);
					rlgrid.addView(layout3);
					// The strip starts at getHeight()*2/3. With height 601 it starts at 400 and is
					// 200 high, leaving 1px below.
					layout3.setXY(0, rlgrid.getHeight()*2/3);
					if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
						layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					}
			
		}
		
		
		/**
		 * Layout: one full-width top strip above a 2x2 grid of third-height tiles, the mirror of
		 * loadLayout31.
		 */
		public static void loadLayout32()
		{
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			// The top strip is outer on three sides, so only its bottom edge uses half10.
			p[1]=new PointF(rlgrid.getWidth()-full20,full20);
			p[2]=new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/3-half10);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth() ,rlgrid.getHeight()/3);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon2
			s = full20;
			PointF [] p1  = new PointF[5];
			p1[0] = new PointF(full20,half10);
			p1[1] = new PointF(rlgrid.getWidth()/2-half10,half10);
			p1[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
			p1[3] = new PointF(full20,rlgrid.getHeight()/3-half10);
			p1[4] = new PointF(full20,half10);
			
			layout2 = new ShapePolygon(ct,p1,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout2.setLayoutParams(rp1);
				rlgrid.addView(layout2);
				layout2.setXY(0, rlgrid.getHeight()/3);
				
				//polygon4
				s = half10;
				PointF [] p2  = new PointF[5];
				p2[0] = new PointF(s,s);
				p2[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
				p2[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/3-half10);
				p2[4] = new PointF(half10,s);
				
				layout4 = new ShapePolygon(ct,p2,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout4.setLayoutParams(rp2);
				rlgrid.addView(layout4);
				// Middle row, right column: it is shared on the left, top and bottom, and outer
				// only on the right.
				layout4.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
			
				//polygon3
				s = full20;
				PointF [] p3 = new PointF[5];
				p3[0] = new PointF(full20,half10);
				p3[1] = new PointF(rlgrid.getWidth()/2-half10,half10);
				p3[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20);
				p3[3] = new PointF(full20,rlgrid.getHeight()/3-full20);
				p3[4] = new PointF(full20,half10);
				
				layout3 = new ShapePolygon(ct,p3,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
					layout3.setLayoutParams(rp3);
					rlgrid.addView(layout3);
					layout3.setXY(0,rlgrid.getHeight()*2/3);
					
					//polygon5
					
					s = half10;
					PointF [] p4  = new PointF[5];
					p4[0] = new PointF(s,s);
					p4[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
					p4[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20);
					p4[3] = new PointF(half10,rlgrid.getHeight()/3-full20);
					p4[4] = new PointF(half10,s);
					
					layout5 = new ShapePolygon(ct,p4,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
						layout5.setWillNotDraw(false);
						RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
						layout5.setLayoutParams(rp4);
						rlgrid.addView(layout5);
						// The bottom-right tile is outer on the right and bottom edges, so both of
						// them use full20.
						layout5.setXY(rlgrid.getWidth()/2,rlgrid.getHeight()*2/3);
						if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
							layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
		}
				
	
}
