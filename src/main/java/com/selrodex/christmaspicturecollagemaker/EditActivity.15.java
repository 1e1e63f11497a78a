package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;

public class EditActivity extends BaseFragmentActivity {


	private ImageView ivEditPhoto;
	private static RelativeLayout rltop, rlgrid;
	private static Context ct;

	private static ShapePolygon layout1, layout2, layout3;
	private static ShapeCircle layout6;

	/**
	 * Insets in pixels. With full20 = 10, half10 is 5, and half10 / 2 is 2 because of integer
	 * division, so "full20 + half10 + half10 / 2" is 17.
	 */
	private static int full20 = 10;
	private static int half10 = full20 / 2;

	private String savePath;

	private InterstitialAd mInterstitialAd;

	/**
	 * Builds three polygon cells in rlgrid. rlgrid and ct must be set, and rlgrid must already be
	 * laid out; before that getWidth() and getHeight() return 0 and every shape collapses.
	 */
	public static void loadLayout56() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;

		points = new PointF[4];

		// The last point repeats the first so the outline is closed.
		points[0] = new PointF(full20, full20);
		// For a 600 px wide grid, x = 600 - 10 - 5 - 2 = 583.
		points[1] = new PointF(rlgrid.getWidth() - full20 - half10 - half10 / 2,
				full20);
		points[2] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
		points[3] = new PointF(full20, full20);

		// The top cell covers only the upper half of the grid. Unlike the other cells it gets no
		// setXY, so its position comes only from the layout params.
		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		// Without this flag the view can skip onDraw, and the shape would not be painted.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		points = new PointF[5];
		// Each y sits 7 px (5 + 2) past the half line, leaving a gap between this cell and its
		// neighbours.
		points[0] = new PointF(full20, rlgrid.getHeight() / 2 + half10
				+ half10 / 2);
		points[1] = new PointF(rlgrid.getWidth() - full20, full20 + half10
				+ half10 / 2);
		points[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
				/ 2 - half10 - half10 / 2);
		points[3] = new PointF(full20, rlgrid.getHeight() - full20 - half10
				- half10 / 2);
		points[4] = new PointF(full20, rlgrid.getHeight() / 2 + half10
				+ half10 / 2);

		layout2 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		// The full-size cell is placed at the grid origin so its point coordinates match grid
		// coordinates.
		layout2.setXY(0, 0);

		points = new PointF[4];
		points[0] = new PointF(rlgrid.getWidth() - full20, half10);
		points[1] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
				/ 2 - full20);
		points[2] = new PointF(full20 + half10 + half10 / 2, rlgrid.getHeight()
				/ 2 - full20);
		points[3] = new PointF(rlgrid.getWidth() - full20, half10);
		layout3 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		// The lower cell starts at half height, so its points are relative to that offset.
		layout3.setXY(0, rlgrid.getHeight() / 2);

		// setLayerType exists only from API 11, so older devices keep the default layer.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Same as loadLayout56, but the grid is split into a left half, a right half and a full-size
	 * middle cell.
	 */
	public static void loadLayout57() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;

		points = new PointF[4];

		points[0] = new PointF(full20, full20 + half10 + half10);
		points[1] = new PointF(rlgrid.getWidth() / 2 - half10,
				rlgrid.getHeight() - full20);
		points[2] = new PointF(full20, rlgrid.getHeight() - full20);
		points[3] = new PointF(full20, full20 + half10 + half10);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20 + half10, full20);
		points[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
		points[2] = new PointF(rlgrid.getWidth() - full20 - half10,
				rlgrid.getHeight() - full20);
		points[3] = new PointF(rlgrid.getWidth() / 2 + half10,
				rlgrid.getHeight() - full20);
		points[4] = new PointF(full20 + half10, full20);

		layout2 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		points = new PointF[4];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
		points[2] = new PointF(rlgrid.getWidth() / 2 - full20,
				rlgrid.getHeight() - full20 - half10 - half10);
		points[3] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, points, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		// The right cell's points are relative to x = width / 2.
		layout3.setXY(rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout58() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;
		points = new PointF[5];

		// A diamond touching the middle of each edge, inset by 10 px.
		points[0] = new PointF(rlgrid.getWidth() / 2, full20);
		points[1] = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() / 2);
		points[2] = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight()
				- full20);
		points[3] = new PointF(full20, rlgrid.getHeight() / 2);
		points[4] = new PointF(rlgrid.getWidth() / 2, full20);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout59() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;
		points = new PointF[6];

		// Five points joined in this order trace a star through the top centre, the lower corners
		// at 1/5 and 4/5 of the width, and the sides at 1/3 of the height.
		points[0] = new PointF(rlgrid.getWidth() / 2, full20);
		points[1] = new PointF(rlgrid.getWidth() * 4 / 5, rlgrid.getHeight()
				- full20);
		points[2] = new PointF(full20, rlgrid.getHeight() / 3);
		points[3] = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() / 3);
		points[4] = new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight()
				- full20);
		points[5] = new PointF(rlgrid.getWidth() / 2, full20);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Single circular cell; only layout6 is created here, and the polygon fields are left
	 * unchanged.
	 */
	public static void loadLayout60() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout6 = new ShapeCircle(ct, rlgrid.getWidth(), rlgrid.getHeight());
		layout6.setWillNotDraw(false);
		layout6.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout6);

		if (Build.VERSION.SDK_INT >= 11) {
			layout6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Any exception from removing the view is ignored.
	 */
	public void removeEditReplace() {
		try {
			rltop.removeView(ivEditPhoto);
		} catch (Exception e) {
		}
	}

	// Saves the collage, then shows an interstitial or opens the save screen
	class saveAndGo extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			removeEditReplace();
		}

		@Override
		protected void onPostExecute(String f) {
			// Runs on the UI thread; doInBackground does no work, so the save happens here.
			savePath = savePhoto();

			// An empty path marks a failed save.
			if (!savePath.equals("")) {

				// When the ad is shown, SaveActivity is not started from this branch.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show(); // showing the interstitial ad if
											// its ready to show
				} else {
					requestNewInterstitial();
					Intent intent = new Intent().setClass(EditActivity.this,
							SaveActivity.class);
					intent.setData(Uri.parse(savePath));
					startActivity(intent);
				}

			} else {
				Toast.makeText(EditActivity.this,
						"Couldn't save photo, error", Toast.LENGTH_SHORT)
						.show();
			}

		}

		@Override
		protected String doInBackground(Void... params) {

			// The result is not read by onPostExecute.
			return "";
		}

	}

}
