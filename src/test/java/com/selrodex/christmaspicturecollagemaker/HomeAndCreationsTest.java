/*
 * Drives MainActivity and the screens it opens, namely the layout pager, my creations, the view
 * and save screens, more apps and privacy, under Robolectric. Most tests check the intent a click
 * starts without following it, and build the next activity from that captured intent when its own
 * behaviour matters. start runs any activity through its full setup and then idles the main
 * looper; home calls it with no intent, and each call counts as another launch. Within a test,
 * state carries across activities through the rating SharedPreferences, the album folder and the
 * package manager shadow.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.other.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, the layout pager and opening the editor, my creations, share, more apps and privacy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeAndCreationsTest {

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static MainActivity home() {
        return start(MainActivity.class, null);
    }

    @Test
    public void homeShowsNameInMainFontBannerAndRatesAfterFiveDaysAndFiveLaunches() {
        MainActivity main = home();
        TextView name = (TextView) main.findViewById(R.id.appname);
        // The app name must be drawn in Util.FONT_MAIN; typefaces are compared by the width of the
        // same text under each.
        assertEquals(main.getString(R.string.app_name), name.getText().toString());
        String s = name.getText().toString();
        Paint shown = new Paint();
        shown.setTypeface(name.getTypeface());
        Paint font = new Paint();
        font.setTypeface(Typeface.createFromAsset(main.getAssets(), Util.FONT_MAIN));
        assertEquals(font.measureText(s), shown.measureText(s), 0.01f);
        // The asset font must measure differently from the default, or the comparison above would
        // pass without the font being set.
        assertTrue(font.measureText(s) != new Paint().measureText(s));
        View ad = main.findViewById(R.id.adView);
        // The ad banner must be laid out and visible with a nonzero height.
        assertTrue(ad instanceof AdView && ad.isShown() && ad.getHeight() > 0);
        // No rating dialog on the first launch.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Launches 2-4 after 5 days: too few launches; launch 5: the dialog.
        SharedPreferences p = main.getSharedPreferences("com.kobakei.ratethisapp", 0);
        // The time of the first launch, stored during the first start; moving it five days back
        // makes the time rule pass, so only the launch count holds the dialog back.
        long first = p.getLong("first_launch", 0);
        long fiveDays = TimeUnit.DAYS.toMillis(5);
        p.edit().putLong("first_launch", first - fiveDays).commit();
        // Launches 2 to 4 each build a new MainActivity.
        for (int i = 2; i <= 4; i++) {
            home();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        home();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate != null && rate.isShowing());
        // Enough launches but an hour short of 5 days: no dialog.
        ShadowAlertDialog.reset();
        // The launch count is already met, so this shows that the time rule alone holds the dialog
        // back.
        p.edit().putLong("first_launch", first - fiveDays + TimeUnit.HOURS.toMillis(1)).commit();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void assertOnlyDot(ViewGroup dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Exactly the dot at selected is selected; the message names the dot that fails.
            assertEquals("dot " + i, i == selected, dots.getChildAt(i).isSelected());
        }
    }

    @Test
    public void pagerDotsFollowSwipeAndTapAndThumbnailOpensEditorWithItsLayout() throws Exception {
        MainActivity main = home();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPagger);
        ViewGroup dots = (ViewGroup) main.findViewById(R.id.llDots);
        View llpagger = main.findViewById(R.id.llpagger);
        // Five pages, each with one dot.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        assertOnlyDot(dots, 0);

        pager.setCurrentItem(2);
        // Lets the page change reach the dots before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyDot(dots, 2);
        // A tap on a dot moves the pager to that page.
        dots.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        assertOnlyDot(dots, 4);

        // Every page holds 12 thumbnails: 60 in all, the last page full too.
        GridView page2 = null;
        int pages = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the pager's grid pages are counted.
            if (!(f instanceof MainActivity.GridFragment)) continue;
            pages++;
            GridView g = (GridView) f.getView().findViewById(R.id.gridView);
            assertEquals(12, g.getAdapter().getCount());
            // The page whose first image is 12 is the second page, at 12 thumbnails per page.
            if (((MainActivity.GridFragment) f).mFirstImage == 12) page2 = g;
        }
        assertEquals(5, pages);

        // Page 2, 3rd thumbnail: grid 14 in name order, opened as GridType 14.
        String[] names = main.getAssets().list("grids");
        // Sorted by name, the grid assets line up with the thumbnails: page 2 starts at index 12,
        // so its third thumbnail is index 14.
        Arrays.sort(names);
        assertEquals(60, names.length);
        ImageView thumb = (ImageView) page2.getChildAt(2).findViewById(R.id.image);
        // Loaded the same way at 256x256; sameAs compares the pixels.
        Bitmap expected = BitmapLoader.loadFromAsset(main, new int[]{256, 256}, "grids/" + names[14]);
        assertTrue(((BitmapDrawable) thumb.getDrawable()).getBitmap().sameAs(expected));
        thumb.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("14", edit.getStringExtra("GridType"));
        // Opening the editor with GridType "14" also hides the pager, and ivgrid shows it again.
        assertEquals(View.GONE, llpagger.getVisibility());
        main.findViewById(R.id.ivgrid).performClick();
        assertEquals(View.VISIBLE, llpagger.getVisibility());
    }

    private static File saveRedJpeg(Application app) throws Exception {
        // The album folder under the app's external files directory, where the editor saves;
        // mkdirs returns false if it already exists, hence the isDirectory check.
        File dir = new File(app.getExternalFilesDir(null), Util.ALBUM);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File f = new File(dir, "collage.jpg");
        // 200x100 gives the 2:1 shape the view screens check for.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    private static Intent creations() {
        MainActivity main = home();
        main.findViewById(R.id.ivmycreation).performClick();
        // The my-creations click must start CreationActivity; this intent opens it in the tests.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void creationsShowNoPhotoOrListSavedCollageOpenIt_AndCrossAndBackFinish() throws Exception {
        CreationActivity empty = start(CreationActivity.class, creations());
        // With an empty album, the no-photo image shows and the grid gets no adapter.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivnophoto).getVisibility());
        assertNull(((GridView) empty.findViewById(R.id.gvalbum)).getAdapter());
        // The toolbar's cross finishes.
        Toolbar bar = (Toolbar) empty.findViewById(R.id.toolbar);
        View cross = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The cross is the toolbar's ImageButton child; if there are several, the last one is
            // taken.
            if (bar.getChildAt(i) instanceof ImageButton) cross = bar.getChildAt(i);
        }
        assertNotNull(cross);
        cross.performClick();
        assertTrue(empty.isFinishing());

        File saved = saveRedJpeg(RuntimeEnvironment.getApplication());
        CreationActivity list = start(CreationActivity.class, creations());
        assertEquals(View.GONE, list.findViewById(R.id.ivnophoto).getVisibility());
        GridView grid = (GridView) list.findViewById(R.id.gvalbum);
        // One saved file gives one cell holding a bitmap.
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getChildAt(0);
        assertTrue(((ImageView) cell).getDrawable() instanceof BitmapDrawable);
        // Clicking a cell opens ViewSharePhotoActivity with that file's absolute path as its data.
        grid.performItemClick(cell, 0, grid.getItemIdAtPosition(0));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewSharePhotoActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), view.getData().getPath());
        // The back key finishes.
        assertFalse(list.isFinishing());
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(list.isFinishing());
    }

    @Test
    public void viewAndSaveScreensShowThePhotoAndShareItAsJpegStream() throws Exception {
        File saved = saveRedJpeg(RuntimeEnvironment.getApplication());
        // SaveActivity is a kind of ViewSharePhotoActivity, and both must show and share the photo
        // the same way.
        for (Class<? extends ViewSharePhotoActivity> c : Arrays.asList(ViewSharePhotoActivity.class, SaveActivity.class)) {
            // The data is a bare file path parsed as a URI.
            Intent in = new Intent(RuntimeEnvironment.getApplication(), c).setData(Uri.parse(saved.getAbsolutePath()));
            ViewSharePhotoActivity a = start(c, in);
            Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivphoto)).getDrawable()).getBitmap();
            // The photo keeps the file's 2:1 shape within 0.05.
            assertEquals(2.0f, shown.getWidth() / (float) shown.getHeight(), 0.05f);
            int px = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // Red within JPEG error.
            assertTrue(Color.red(px) > 240 && Color.green(px) < 16 && Color.blue(px) < 16);

            a.findViewById(R.id.ivshare).performClick();
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The share click opens a chooser that wraps a SEND intent of type image/jpeg.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/jpeg", send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            try (InputStream s = a.getContentResolver().openInputStream(stream)) {
                Bitmap b = BitmapFactory.decodeStream(s);
                // Reading the shared stream back decodes the full 200-pixel-wide file.
                assertEquals(200, b.getWidth());
            }
        }
    }

    @Test
    public void moreAppsOpensStoreThenWebWhenNoStoreAndPrivacyOpensItsAddress() {
        MainActivity main = home();
        main.findViewById(R.id.ivmore).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // MoreActivity opens the store's developer page by a market URI with Util.DEV_ID as soon
        // as it is created, and finishes.
        MoreActivity store = Robolectric.buildActivity(MoreActivity.class, more).create().get();
        Intent market = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://dev?id=" + Util.DEV_ID, market.getDataString());
        assertTrue(store.isFinishing());

        // No app answers market://, a browser answers http://.
        Application app = RuntimeEnvironment.getApplication();
        String web = "http://play.google.com/store/apps/dev?id=" + Util.DEV_ID;
        // A browser is registered for the web address only, so nothing resolves the market URI.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that no activity resolves throws, which drives
        // MoreActivity to its web fallback.
        shadowOf(app).checkActivities(true);
        MoreActivity noStore = Robolectric.buildActivity(MoreActivity.class, more).create().get();
        Intent http = shadowOf(noStore).getNextStartedActivity();
        assertEquals(web, http.getDataString());
        // Only the web intent is started.
        assertNull(shadowOf(noStore).getNextStartedActivity());
        assertTrue(noStore.isFinishing());
        // Turned off again so that later starts in this test aren't checked.
        shadowOf(app).checkActivities(false);

        main.findViewById(R.id.tvprivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        // Privacy opens its address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://collage-maker.example/privacy.html", privacy.getDataString());
    }
}
