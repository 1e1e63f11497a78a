/*
 * Drives EditActivity end to end under Robolectric on a fixed 360x640dp xhdpi screen: it opens the
 * editor with a GridType extra, taps cells with real touch events, picks a generated solid-colour
 * JPEG and runs the real uCrop activity on it, then checks the cell's photo by its centre pixel.
 * Each test builds a fresh activity through open, which idles the main looper so layout and posted
 * work have run before any view is read. Filling a cell needs a fixed order: gallery click, picker
 * result, crop request, crop activity run until it finishes, crop result back, because each step
 * reads the request the step before it started. Work the editor and uCrop do in the background
 * posts back to the main looper, so waitFor alternately idles it and sleeps.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.Util;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditActivityTest {
    /**
     * The storage permission the editor asks for before picking or saving; tests grant or deny it
     * on the application's shadow, and that choice lasts for the rest of the test.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Opaque colours whose channels lie far apart, so they stay distinguishable after JPEG
     * compression and cropping, within the 12-per-channel tolerance of assertColour.
     */
    private static final int RED = 0xFFD02020, GREEN = 0xFF20B040, BLUE = 0xFF2040D0;

    @Test
    public void opensTheLayoutOfItsGridType() {
        // Grid type "1" gives two polygon cells stacked as halves: the top one is half the grid
        // high and the bottom one starts at half the grid's height.
        ViewGroup grid = grid(open("1"));
        assertEquals(2, grid.getChildCount());
        View top = grid.getChildAt(0), bottom = grid.getChildAt(1);
        assertTrue(top instanceof ShapePolygon && bottom instanceof ShapePolygon);
        assertEquals(grid.getHeight() / 2, top.getHeight());
        assertEquals(grid.getHeight() / 2, (int) bottom.getY());

        // Grid type "59" gives a single circle cell as wide as the grid.
        grid = grid(open("59"));
        assertEquals(1, grid.getChildCount());
        assertTrue(grid.getChildAt(0) instanceof ShapeCircle);
        assertEquals(grid.getWidth(), grid.getChildAt(0).getWidth());

        // a row split in halves or thirds: each cell's view is only as big as its own part
        Rect one = new Rect(), other = new Rect();
        for (String type : new String[]{"15", "16", "24"}) {
            grid = grid(open(type));
            for (int i = 0; i < grid.getChildCount(); i++) {
                grid.getChildAt(i).getHitRect(one);
                for (int j = i + 1; j < grid.getChildCount(); j++) {
                    grid.getChildAt(j).getHitRect(other);
                    // The type is the failure message, so a broken layout is named; only pairs
                    // with j greater than i are checked, so each pair is tested once.
                    assertFalse(type, Rect.intersects(one, other));
                }
            }
        }
    }

    @Test
    public void pickedAndCroppedPhotoFillsTheTappedCell() throws Exception {
        EditActivity a = open("1");
        View cell = grid(a).getChildAt(1);
        fill(a, cell, RED);
        // Once the crop result is handled, the photo panel closes and the picked colour shows in
        // the cell.
        assertEquals(View.GONE, a.findViewById(R.id.rlcamera).getVisibility());
        assertColour(RED, photo(cell));
        // A cell shows its photo as a child view, so the untouched first cell having no children
        // proves only the tapped cell was filled.
        assertEquals(0, ((ViewGroup) grid(a).getChildAt(0)).getChildCount());
    }

    @Test
    public void deniedPermissionIsAskedForThenPickingGoesOnOnceGranted() throws Exception {
        // Denied on the application, so the gallery click asks for the permission instead of
        // starting the picker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        EditActivity a = open("0");
        ShadowActivity sa = shadowOf(a);
        tap(a, grid(a).getChildAt(0));
        a.findViewById(R.id.tvgallery).performClick();
        // KIND_REQUEST records which action waits on the permission answer; the gallery click must
        // leave this value.
        assertEquals(1, Util.KIND_REQUEST);
        // The denial must start nothing further, not even the picker.
        answer(sa, asked(sa), PackageManager.PERMISSION_DENIED);
        assertNull(sa.getNextStartedActivityForResult());
        // A second attempt asks again, and this time granting it goes straight on to the system
        // content picker.
        tap(a, grid(a).getChildAt(0));
        a.findViewById(R.id.tvgallery).performClick();
        answer(sa, asked(sa), PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_GET_CONTENT, sa.getNextStartedActivityForResult().intent.getAction());

        // The permission is still denied on the application, so done asks for it again, sets its
        // own KIND_REQUEST value and, left unanswered, must not save.
        a.findViewById(R.id.ivdone).performClick();
        assertEquals(3, Util.KIND_REQUEST);
        asked(sa);
        // Runs any posted work first, so a save that slipped through would have started
        // SaveActivity by now.
        idle();
        // only the picker and permission requests were started (no SaveActivity)
        for (Intent i; (i = sa.getNextStartedActivity()) != null; ) {
            // The picker and the permission request are implicit intents; SaveActivity would carry
            // a component.
            assertNull(i.getComponent());
        }
    }

    @Test
    public void editButtonOfAFilledCellReplacesThatCellsPhoto() throws Exception {
        EditActivity a = open("1");
        View first = grid(a).getChildAt(0), second = grid(a).getChildAt(1);
        fill(a, first, RED);
        fill(a, second, GREEN);
        // Tapping a filled cell adds an edit button as rltop's last child, tagged 1 for the first
        // cell.
        tap(a, first);
        ViewGroup rltop = (ViewGroup) a.findViewById(R.id.rltop);
        View edit = rltop.getChildAt(rltop.getChildCount() - 1);
        assertTrue(edit instanceof ImageView);
        assertEquals(1, edit.getTag());
        // Lets the button be laid out before its position is measured.
        idle();
        int[] cellAt = new int[2], editAt = new int[2];
        first.getLocationInWindow(cellAt);
        edit.getLocationInWindow(editAt);
        // The button must sit centred on the cell; both centres are in window coordinates and may
        // differ by 2 px.
        assertEquals(cellAt[0] + first.getWidth() / 2f, editAt[0] + edit.getWidth() / 2f, 2);
        assertEquals(cellAt[1] + first.getHeight() / 2f, editAt[1] + edit.getHeight() / 2f, 2);
        // Clicking the button removes it and reopens the photo panel, so the next pick goes to
        // that same cell while the other keeps its photo.
        edit.performClick();
        assertNull(edit.getParent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlcamera).getVisibility());
        pick(a, first, BLUE);
        assertColour(BLUE, photo(first));
        assertColour(GREEN, photo(second));
    }

    @Test
    public void frameIsSetAndRemovedButNotWhileThePhotoPanelIsOpen() throws Exception {
        EditActivity a = open("0");
        View rltop = a.findViewById(R.id.rltop);
        // With the background panel open and the photo panel opened by tapping a cell, choosing a
        // frame must leave rltop without a background.
        a.findViewById(R.id.icbackground).performClick();
        tap(a, grid(a).getChildAt(0));
        clickItem(a, "frames", "thumb_frame_00001.png");
        assertNull(rltop.getBackground());
        // After the photo panel is closed, the same frame sets a bitmap background, and frame
        // 00000 removes it again.
        a.findViewById(R.id.ivback).performClick();
        clickItem(a, "frames", "thumb_frame_00001.png");
        assertNotNull(((BitmapDrawable) rltop.getBackground()).getBitmap());
        clickItem(a, "frames", "thumb_frame_00000.png");
        assertNull(rltop.getBackground());
    }

    @Test
    public void patternTilesTheGridBackground() throws Exception {
        EditActivity a = open("0");
        a.findViewById(R.id.icpattern).performClick();
        clickItem(a, "pattern", "pattern_00002.png");
        // The pattern becomes the grid's background as a bitmap repeated on both axes.
        BitmapDrawable bg = (BitmapDrawable) grid(a).getBackground();
        assertEquals(Shader.TileMode.REPEAT, bg.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, bg.getTileModeY());
    }

    @Test
    public void effectRecoloursThePhotoAndEffectOneRestoresIt() throws Exception {
        EditActivity a = open("0");
        View cell = grid(a).getChildAt(0);
        fill(a, cell, RED);
        // The photo bitmap before any effect; effect 00001 must put back this very instance, not a
        // copy, and the photo must still be red.
        Bitmap original = photo(cell);
        a.findViewById(R.id.iceffect).performClick();
        clickItem(a, "effects", "thumb_effect_00002.jpg");
        assertNotEquals(centre(original), centre(photo(cell)));
        clickItem(a, "effects", "thumb_effect_00001.jpg");
        assertSame(original, photo(cell));
        assertColour(RED, original);
    }

    @Test
    public void randomEffectShowsANewFilteredPhoto() throws Exception {
        EditActivity a = open("0");
        View cell = grid(a).getChildAt(0);
        fill(a, cell, RED);
        Bitmap original = photo(cell);
        // The random effect must change the centre pixel just as a chosen effect does.
        a.findViewById(R.id.icrandom).performClick();
        assertNotEquals(centre(original), centre(photo(cell)));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        EditActivity a = open("0");
        // The first back key only closes the text panel; the second finishes the activity.
        a.findViewById(R.id.ictext).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rltext).getVisibility());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, a.findViewById(R.id.rltext).getVisibility());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());

        // On a new editor, ivback closes the photo panel opened by a tap first, and finishes only
        // when no panel is open.
        a = open("0");
        tap(a, grid(a).getChildAt(0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlcamera).getVisibility());
        a.findViewById(R.id.ivback).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rlcamera).getVisibility());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.ivback).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void doneSavesAJpegAndOpensSaveActivity() throws Exception {
        // Granted permission and mounted storage let done save at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EditActivity a = open("0");
        a.findViewById(R.id.ivdone).performClick();
        // Saving finishes off the main thread, so this waits until SaveActivity is started.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        // SaveActivity receives the saved file's path; the file must be in the album folder under
        // the app's external files directory.
        File saved = new File(next.getData().getPath());
        assertEquals(new File(a.getExternalFilesDir(null), Util.ALBUM), saved.getParentFile());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes only the header, which is enough to read the type and the width.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        // The saved image is exactly as wide in pixels as the rlphoto view.
        assertEquals(a.findViewById(R.id.rlphoto).getWidth(), o.outWidth);
    }

    /** The storage permission request (code 102) the editor just made; nothing else started. */
    private static ShadowActivity.IntentForResult asked(ShadowActivity sa) {
        assertEquals(102, sa.getLastRequestedPermission().requestCode);
        assertEquals(WRITE, sa.getLastRequestedPermission().requestedPermissions[0]);
        // The permission request is also queued as a started activity with the same code; taking
        // it here lets answer replay it, and nothing else may be queued behind it.
        ShadowActivity.IntentForResult request = sa.getNextStartedActivityForResult();
        assertEquals(102, request.requestCode);
        assertNull(sa.getNextStartedActivityForResult());
        return request;
    }

    /** The user's answer, delivered as Android delivers it. */
    private static void answer(ShadowActivity sa, ShadowActivity.IntentForResult request, int result) {
        // Sends the result with the extra names that a permission request's result carries, so the
        // activity handles it as a permission answer rather than as an ordinary activity result.
        sa.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{WRITE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private static EditActivity open(String gridType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("GridType", gridType);
        // setup runs the activity through create, start, resume and visible, so its views have
        // been laid out.
        EditActivity a = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, including those the activity posted during
        // setup or a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup grid(Activity a) {
        return (ViewGroup) a.findViewById(R.id.rlgrid);
    }

    /** A finger down on the cell's centre, in window coordinates, as Android delivers it. */
    private static void tap(Activity a, View cell) {
        // Only a down event is sent; the activity dispatches from the window's origin, so a cell
        // at window (0,320) sized 720x640 is touched at (360,640).
        int[] xy = new int[2];
        cell.getLocationInWindow(xy);
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                xy[0] + cell.getWidth() / 2f, xy[1] + cell.getHeight() / 2f, 0));
    }

    /** Taps the empty cell, then picks a photo of that colour. */
    private static void fill(EditActivity a, View cell, int colour) throws Exception {
        // Granted first, so the gallery click starts the picker straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        tap(a, cell);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlcamera).getVisibility());
        pick(a, cell, colour);
    }

    /** Gallery -> picker result -> uCrop at the cell's ratio, run for real -> its result back. */
    private static void pick(EditActivity a, View cell, int colour) throws Exception {
        ShadowActivity sa = shadowOf(a);
        a.findViewById(R.id.tvgallery).performClick();
        ShadowActivity.IntentForResult picker = sa.getNextStartedActivityForResult();
        // A solid 300x200 JPEG in the cache dir stands as the picked photo, returned as the picker
        // result's data URI.
        File photo = new File(a.getCacheDir(), "photo.jpg");
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        a.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop is requested at the cell's pixel width and height as its aspect ratio, so the
        // cropped photo has the cell's shape.
        assertEquals(cell.getWidth(), crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(cell.getHeight(), crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);

        UCropActivity u = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ImageView cropView = (ImageView) u.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // uCrop decodes the image in the background; cropping is possible only once its view holds
        // a drawable.
        waitFor(() -> cropView.getDrawable() != null);
        u.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        // Cropping saves the result in the background and then finishes uCrop, so its result code
        // and intent are ready only once it is finishing.
        waitFor(u::isFinishing);
        a.onActivityResult(UCrop.REQUEST_CROP, shadowOf(u).getResultCode(), shadowOf(u).getResultIntent());
        // Lets the editor load the cropped file into the cell before anything is checked.
        idle();
    }

    /** Clicks the rvselect item of that asset (lists keep the asset folder's order). */
    private static void clickItem(Activity a, String folder, String name) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rvselect);
        // The list shows every file of "pattern" but only the "thumb_" names of the other folders,
        // so only those names count toward the position; e.g. a listing of frame_00000.png,
        // thumb_frame_00000.png, thumb_frame_00001.png gives position 1 for thumb_frame_00001.png.
        String[] all = a.getAssets().list(folder);
        int pos = 0;
        for (String s : all) {
            if (s.equals(name)) {
                break;
            }
            if (folder.equals("pattern") || s.contains("thumb_")) {
                pos++;
            }
        }
        // Scrolling first makes sure the holder is bound; findViewHolderForAdapterPosition returns
        // null for items that aren't laid out.
        rv.scrollToPosition(pos);
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    private static Bitmap photo(View cell) {
        // A cell is a group whose first child is the ImageView showing its photo.
        ImageView iv = (ImageView) ((ViewGroup) cell).getChildAt(0);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static void assertColour(int expected, Bitmap b) {
        int c = centre(b);
        // Checks blue (shift 0), green (8) and red (16), each within 12, and ignores alpha; for
        // RED, 0xD0 is 208, so a centre pixel of red 203, green 40, blue 36 passes.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals((expected >> shift) & 255, (c >> shift) & 255, 12);
        }
    }

    /** Runs the main looper until the condition holds (background tasks post to it), up to 5 s. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // 250 rounds of 20 ms make about 5 s; if the condition never holds, the loop just ends and
        // the assertion that follows fails instead.
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
    }
}
