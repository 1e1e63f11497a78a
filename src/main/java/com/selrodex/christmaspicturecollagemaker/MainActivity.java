/*
 * Home screen: shows a rating prompt and a banner ad, and has buttons that reveal the layout
 * picker or open the more-apps page, the privacy page or CreationActivity. Every asset under
 * "grids" becomes a layout thumbnail. FragmentPageAdapter splits these into pages of 12, each a
 * GridFragment whose GridImageAdapter draws its slice. Tapping a thumbnail hides the picker and
 * starts EditActivity with the layout index as "GridType". A row of dot buttons in llDots tracks
 * the ViewPager page in both directions. llpagger and mContext are static so the static nested
 * adapter can reach the picker panel; each onCreate overwrites them with the latest activity's
 * values.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kobakei.ratethisapp.RateThisApp;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;
import com.selrodex.christmaspicturecollagemaker.other.Util;

import java.io.IOException;
import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.EasyImage;

public class MainActivity extends BaseActivity {
    /**
     * Written in onCreate and read by GridImageAdapter, which sizes cells from its width and hides
     * it on a tap.
     */
    private static LinearLayout llpagger;
    private static Context mContext;
    private FragmentPageAdapter mAdapter;
    private ViewPager viewPagger;
    /**
     * Asset-relative paths such as "grids/<name>", in the order AssetManager.list returns them; a
     * layout's index here is what EditActivity receives.
     */
    private ArrayList<String> listlayout = new ArrayList<String>();
    private LinearLayout llDots;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;

        // The two fives are RateThisApp's install-days and launch-count thresholds;
        // showRateDialogIfNeeded shows the dialog only once those are met.
        RateThisApp.Config config = new RateThisApp.Config(5, 5);
        RateThisApp.init(config);
        RateThisApp.onCreate(this);
        RateThisApp.showRateDialogIfNeeded(this);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                String deviceId = Util.getDeviceID(this);
                AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(deviceId).build();
                mAdView.loadAd(adRequestBanner);
            } else {
                AdRequest adRequestBanner = new AdRequest.Builder().build();
                mAdView.loadAd(adRequestBanner);
            }
        }
        TextView tv = (TextView) findViewById(R.id.appname);
        tv.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_MAIN));
        ((ImageView) findViewById(R.id.ivgrid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The grid button only reveals the picker panel; any exception is logged under
                    // a fixed tag.
                    llpagger.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ((ImageView) findViewById(R.id.ivmore)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // MoreActivity is tried first; if starting it throws, the store app's
                    // developer page for Util.DEV_ID is tried, then the same page on the web.
                    Intent intent = new Intent().setClass(MainActivity.this, MoreActivity.class);
                    MainActivity.this.startActivity(intent);
                } catch (Exception me) {
                    try {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id="
                                + Util.DEV_ID));
                        MainActivity.this.startActivity(viewIntent);
                    } catch (Exception anf) {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=" + Util.DEV_ID));
                        MainActivity.this.startActivity(viewIntent);
                    }
                }
            }
        });

        ((TextView) findViewById(R.id.tvprivacy)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://collage-maker.example/privacy.html"));
                    // If no app can open the privacy page, the exception is swallowed and nothing
                    // happens.
                    MainActivity.this.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        ((ImageView) findViewById(R.id.ivmycreation)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent int_myCreations = new Intent().setClass(MainActivity.this, CreationActivity.class);
                    MainActivity.this.startActivity(int_myCreations);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        llpagger = (LinearLayout) findViewById(R.id.llpagger);
        viewPagger = (ViewPager) findViewById(R.id.viewPagger);
        llDots = (LinearLayout) findViewById(R.id.llDots);
        // The pager is drawn with a software layer on Honeycomb and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // Each asset name under "grids" is prefixed with the folder so
            // BitmapLoader.loadFromAsset can open it later.
            files = assetManager.list("grids");
        } catch (IOException e) {
        }
        for (String filename : files) {
            listlayout.add("grids/" + filename);
        }

        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), listlayout, MainActivity.this.getResources());

        // Keeps up to six pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPagger.setOffscreenPageLimit(6);
        viewPagger.setAdapter(mAdapter);

        // One dot per page; the tag holds the page index so findViewWithTag can locate it, and dot
        // 0 starts selected to match the pager's first page.
        for (int j = 0; j < mAdapter.getCount(); j++) {
            ImageButton imgbtn = new ImageButton(MainActivity.this);
            imgbtn.setTag(j);
            imgbtn.setImageResource(R.drawable.dot_selector);
            imgbtn.setBackgroundResource(0);
            imgbtn.setPadding(5, 5, 5, 5);
            // Each dot is a 15dp square converted to pixels.
            imgbtn.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 15)));
            if (j == 0)
                imgbtn.setSelected(true);
            imgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null && v.getTag() != null) {
                        // Tapping a dot deselects all others, scrolls smoothly to that page and
                        // selects the dot. The scroll also fires onPageSelected, which sets the
                        // same state again.
                        int pos = (int) v.getTag();
                        for (int j = 0; j < mAdapter.getCount(); j++) {
                            if (j != pos)
                                ((ImageView) llDots.findViewWithTag(j)).setSelected(false);
                        }

                        viewPagger.setCurrentItem(pos, true);
                        ((ImageView) llDots.findViewWithTag(pos)).setSelected(true);
                    }
                }
            });
            llDots.addView(imgbtn);
        }

        viewPagger.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the dots in step in the same way: only the dot tagged with the new
                // position stays selected.
                for (int j = 0; j < mAdapter.getCount(); j++) {
                    if (j != position)
                        ((ImageView) llDots.findViewWithTag(j)).setSelected(false);
                }
                ((ImageView) llDots.findViewWithTag(position)).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The EasyImage configuration is cleared before the activity is torn down.
        EasyImage.clearConfiguration(MainActivity.this);
        super.onDestroy();
    }

    /**
     * One page of the layout picker: it reads topicList and firstImage from its arguments and
     * fixes the page size at 12, ignoring the imageCount argument. GridImageAdapter.getCount trims
     * the last page instead. The rounding below keeps the offset page-aligned; 24 stays 24, and 25
     * would become 24.
     */
    public static class GridFragment extends Fragment {
        int mNum;
        int mFirstImage = 0;
        int mImageCount = -1;
        ArrayList<String> mTopicList;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Bundle args = getArguments();
            mNum = (args != null ? args.getInt("num") : 0);
            if (args != null) {
                mTopicList = (ArrayList<String>) args.getSerializable("topicList");
                mFirstImage = args.getInt("firstImage");
            }
            mImageCount = 12;
            // Align the first image to the start of its 12-item page
            mFirstImage = (mFirstImage / 12) * 12;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            final GridView gridview = (GridView) getView().findViewById(R.id.gridView);

            ViewTreeObserver viewTreeObserver = gridview.getViewTreeObserver();
            // Building the adapter waits for the first layout pass so the grid's real width and
            // height are known. For example, a 900px-wide grid gets 300px columns. The listener
            // removes itself so this runs once.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    gridview.setColumnWidth(gridview.getWidth() / 3);

                    GridImageAdapter adapter = new GridImageAdapter(GridFragment.this.getActivity(),
                            mTopicList, mFirstImage, mImageCount, gridview.getHeight());
                    gridview.setAdapter(adapter);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        gridview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.gridview, container, false);
            return v;
        }
    }

    /**
     * Adapter for one page: shows up to mImageCount thumbnails starting at layout index
     * mImageOffset, and on a tap opens EditActivity for that layout.
     */
    public static class GridImageAdapter extends BaseAdapter implements View.OnClickListener {
        private ArrayList<String> mArrayList;
        private int mImageOffset = 0;
        private int mImageCount = -1;
        private int mNumTopics = 0;
        private Context mContext;

        public GridImageAdapter(Activity pContext, ArrayList<String> topicList,
                                int imageIndex, int imageCount, int maxHeight) {
            mArrayList = topicList;
            mContext = pContext;
            mImageOffset = imageIndex;
            mImageCount = imageCount;
            mNumTopics = (topicList != null ? topicList.size() : 0);

        }

        public int getCount() {
            // Trims the last page. With 30 layouts and count 12, offset 24 gives 36 >= 30, so 30 -
            // 24 = 6 cells; offset 12 gives 24 < 30, so 12.
            if (mImageCount + mImageOffset >= mNumTopics) {
                return mNumTopics - mImageOffset;
            }
            return mImageCount;
        }

        public String getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return mImageOffset + position;
        }

        class ViewHolder {
            ImageView imgview;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View pView = convertView;
            ViewHolder viewHolder;
            // New cells create a holder that is attached by setTag at the end of the method;
            // recycled cells read it back.
            if (pView == null) {
                pView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.griditem, null);
                viewHolder = new ViewHolder();
                viewHolder.imgview = (ImageView) pView.findViewById(R.id.image);
            } else {
                viewHolder = (ViewHolder) pView.getTag();
            }
            if (viewHolder != null) {
                int numOfImages = mArrayList.size();

                // Clamps the absolute layout index into 0 to size minus 1 before reading the list.
                int imagePosition = position + mImageOffset;
                if (imagePosition < 0)
                    imagePosition = 0;
                if (imagePosition >= numOfImages) {
                    imagePosition = numOfImages - 1;
                }
                // Cells are square, one third of the picker panel's width; each thumbnail is
                // decoded from its asset with a 256 by 256 bound on every call.
                int cellWidth = llpagger.getWidth() / 3;
                viewHolder.imgview.setImageBitmap(BitmapLoader.loadFromAsset(mContext, new int[]{256, 256}, mArrayList.get(imagePosition)));
                viewHolder.imgview.setLayoutParams(new RelativeLayout.LayoutParams(cellWidth, cellWidth));
                viewHolder.imgview.setOnClickListener(this);
                // The tag carries the absolute layout index that onClick sends as "GridType".
                viewHolder.imgview.setTag(imagePosition);
            }
            pView.setTag(viewHolder);

            return pView;
        }

        public void onClick(View v) {
            if (v != null && v.getTag() != null) {
                // Hides the picker before launching the editor; the index travels as a string
                // extra.
                llpagger.setVisibility(View.GONE);
                Intent intent = new Intent(mContext, EditActivity.class);
                intent.putExtra("GridType", v.getTag().toString());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Divides the layout list into pages of 12 and creates a new GridFragment with its offset for
     * each position. It is an inner, non-static class of the activity.
     */
    public class FragmentPageAdapter extends FragmentStatePagerAdapter {

        private static final int DEFAULT_NUM_ITEMS = 1;
        private static final int DEFAULT_NUM_FRAGMENTS = 1;
        private ArrayList<String> mTopicList;
        private int mNumItems = 0;
        private int mNumFragments = 0;

        public FragmentPageAdapter(FragmentManager fm, ArrayList<String> topicList, Resources res) {
            super(fm);
            mTopicList = topicList;
            setup();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();

            // With 30 layouts, position 2 starts at 24, and as the last page it gets 30 % 12 = 6
            // images; full pages get 12. The whole list travels with every page.
            int firstImageIndex = position * mNumItems;
            args.putInt("firstImage", firstImageIndex);

            int numImages = mNumItems;
            if ((position == mNumFragments - 1) && (mTopicList.size() % mNumItems > 0)) {
                numImages = mTopicList.size() % mNumItems;
            }
            args.putInt("imageCount", numImages);
            args.putSerializable("topicList", mTopicList);

            GridFragment fragment;
            fragment = new GridFragment();
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public int getCount() {
            return mNumFragments;
        }

        void setup() {
            // Without a list the pager reports one page of one item.
            if (mTopicList == null) {
                mNumItems = DEFAULT_NUM_ITEMS;
                mNumFragments = DEFAULT_NUM_FRAGMENTS;
            } else {
                int totalNumTopics = mTopicList.size();

                // Rounds up: 30 layouts give 2 full pages plus 1 for the remaining 6, so 3 pages;
                // 24 gives exactly 2; an empty list gives 0 pages.
                int totalFragments = totalNumTopics / 12;
                if (totalNumTopics % 12 != 0)
                    totalFragments++;
                mNumFragments = totalFragments;

                mNumItems = 12;
            }
        }
    }
}
