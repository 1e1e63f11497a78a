/*
 * Robolectric tests that open EditActivity with GridType "0" and drive its sticker and text
 * controls through view clicks and touch events sent to the whole activity. Each test first calls
 * start, which builds the activity through setup and keeps the rlphoto layout; stickers() scans
 * that layout and touch() offsets against it. The click and touch helpers idle the main looper
 * after each action, so work posted by the activity has run before the assertions read the views.
 * The first test adds one sticker from each picker and then moves, scales and deletes the last
 * one. The second builds a text sticker through the text panel and edits it again by double tap.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrodex.christmaspicturecollagemaker.other.StickerView;
import com.selrodex.christmaspicturecollagemaker.other.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stickers and text stickers through EditActivity, started as MainActivity starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StickerTextTest {
    private EditActivity activity;
    /**
     * The photo area: stickers are found among its children, and touch points are given relative
     * to it.
     */
    private RelativeLayout rlphoto;

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putExtra("GridType", "0");
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        rlphoto = (RelativeLayout) activity.findViewById(R.id.rlphoto);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so anything the activity posts from a click or
        // touch has finished before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private List<StickerView> stickers() {
        List<StickerView> list = new ArrayList<>();
        // Keeps rlphoto's child order and skips views that aren't stickers, so other children
        // never shift the indices that the first test reads with list.get(i).
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            if (rlphoto.getChildAt(i) instanceof StickerView) {
                list.add((StickerView) rlphoto.getChildAt(i));
            }
        }
        return list;
    }

    /** Sends one touch event to the activity at (x, y) in rlphoto's coordinates. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Shifts the rlphoto-local point by rlphoto's offsets from Util. For example, (10, 20)
        // with rlphoto at left 0 and top 56 is sent as (10, 76), so it lands at (10, 20) inside
        // rlphoto.
        MotionEvent e = MotionEvent.obtain(now, now, action,
                x + Util.getRelativeLeft(rlphoto), y + Util.getRelativeTop(rlphoto), 0);
        activity.dispatchTouchEvent(e);
        // dispatchTouchEvent handles the event before it returns, so the event can go back to the
        // pool right away.
        e.recycle();
        idle();
    }

    @Test
    public void stickersAreAddedMovedScaledAndDeleted() {
        start();
        // icons and folders are paired by index. Each icon fills rvselect from its folder, and the
        // tag of the sticker that the click adds must start with that folder name.
        int[] icons = {R.id.icsnow, R.id.icsparkle, R.id.icabc, R.id.icsticker};
        String[] folders = {"snows/", "sparkles/", "texts/", "stickers/"};
        for (int i = 0; i < icons.length; i++) {
            click(icons[i]);
            RecyclerView rvselect = (RecyclerView) activity.findViewById(R.id.rvselect);
            assertTrue(folders[i], rvselect.getAdapter().getItemCount() > 0);
            // Clicks the first item shown. The count check i + 1 then proves that exactly one
            // sticker was added in each round.
            rvselect.getChildAt(0).performClick();
            idle();
            List<StickerView> list = stickers();
            assertEquals(i + 1, list.size());
            assertTrue(((String) list.get(i).getTag()).startsWith(folders[i]));
        }
        // Index 3 is the sticker added from the stickers/ folder.
        StickerView sticker = stickers().get(3);
        RectF r0 = sticker.getContentRect();
        assertTrue(r0.width() > 0 && r0.height() > 0);

        // drag from the middle: the content moves by the drag
        touch(MotionEvent.ACTION_DOWN, r0.centerX(), r0.centerY());
        touch(MotionEvent.ACTION_MOVE, r0.centerX() + 40, r0.centerY() + 30);
        touch(MotionEvent.ACTION_UP, r0.centerX() + 40, r0.centerY() + 30);
        RectF r1 = sticker.getContentRect();
        // The 1 px tolerance allows for rounding. An unchanged width shows that a drag moves the
        // sticker without scaling it.
        assertEquals(r0.left + 40, r1.left, 1);
        assertEquals(r0.top + 30, r1.top, 1);
        assertEquals(r0.width(), r1.width(), 1);

        // drag the controller handle (bottom-right) outwards along the diagonal: it grows
        float cx = r1.centerX(), cy = r1.centerY();
        // Moves the bottom-right corner 1.5 times as far from the centre. For example, centre
        // (100, 100) and corner (140, 130) give the target (160, 145). Scaling about the centre
        // should then make the width 1.5 times larger while the centre stays where it was.
        float tx = cx + (r1.right - cx) * 1.5f, ty = cy + (r1.bottom - cy) * 1.5f;
        touch(MotionEvent.ACTION_DOWN, r1.right, r1.bottom);
        touch(MotionEvent.ACTION_MOVE, tx, ty);
        touch(MotionEvent.ACTION_UP, tx, ty);
        RectF r2 = sticker.getContentRect();
        assertEquals(r1.width() * 1.5f, r2.width(), 3);
        assertEquals(cx, r2.centerX(), 1);

        // a tap on the delete handle (top-left) removes it
        touch(MotionEvent.ACTION_DOWN, r2.left, r2.top);
        touch(MotionEvent.ACTION_UP, r2.left, r2.top);
        // A removed view has no parent, and the count of 3 shows that only this sticker went.
        assertNull(sticker.getParent());
        assertEquals(3, stickers().size());
    }

    @Test
    public void textStickerIsMadeAndEditedAgain() {
        start();
        // rltext is the text panel, edtext its input, and afltext the preview that takes the
        // input's text, colour, alignment, shadow and font.
        View rltext = activity.findViewById(R.id.rltext);
        EditText edtext = (EditText) activity.findViewById(R.id.edtext);
        TextView afltext = (TextView) activity.findViewById(R.id.afltext);

        // done with no text adds nothing and closes the panel
        click(R.id.ictext);
        assertEquals(View.VISIBLE, rltext.getVisibility());
        click(R.id.ivdone);
        assertEquals(View.GONE, rltext.getVisibility());
        assertEquals(0, stickers().size());

        click(R.id.ictext);
        // No idle is used here: the next assertion expects the preview to follow the input at
        // once.
        edtext.setText("Noel");
        assertEquals("Noel", afltext.getText().toString());

        // The fourth swatch in llcolor. Its tag is a colour string; parsed, it must equal the
        // preview's colour, and later sticker.getColor must return that same string.
        View swatch = ((LinearLayout) activity.findViewById(R.id.llcolor)).getChildAt(3);
        String colour = (String) swatch.getTag();
        swatch.performClick();
        assertEquals(Color.parseColor(colour), afltext.getCurrentTextColor());

        // Each click on ivalign moves to the next alignment, and the array lists the order of that
        // cycle, ending back at centre.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int g : gravities) {
            click(R.id.ivalign);
            // The mask keeps only the horizontal bits, so any vertical gravity doesn't affect the
            // comparison.
            assertEquals(g, afltext.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        // ivcircle toggles the shadow: the first click sets radius 1.6 and the second click sets
        // it back to 0.
        click(R.id.ivcircle);
        assertEquals(1.6f, afltext.getShadowRadius(), 0.01f);
        click(R.id.ivcircle);
        assertEquals(0f, afltext.getShadowRadius(), 0.01f);

        // the font list: the second font (DejaVuSansMono) is monospaced, the default one is not
        Paint paint = new Paint();
        paint.setTypeface(afltext.getTypeface());
        // With the default face, the two widths differ by more than 1 px, so equal widths later
        // can only come from the monospaced font that was picked.
        assertNotEquals(paint.measureText("iiii"), paint.measureText("WWWW"), 1f);
        click(R.id.ivfont);
        RecyclerView rvtext = (RecyclerView) activity.findViewById(R.id.rvtext);
        // While the font list is open, rvtext takes the place of edtext. Clicking ivfont again
        // closes the list.
        assertEquals(View.VISIBLE, rvtext.getVisibility());
        assertEquals(View.GONE, edtext.getVisibility());
        rvtext.getChildAt(1).performClick();
        paint.setTypeface(afltext.getTypeface());
        assertEquals(paint.measureText("iiii"), paint.measureText("WWWW"), 0.5f);
        click(R.id.ivfont);

        click(R.id.ivdone);
        assertEquals(View.GONE, rltext.getVisibility());
        List<StickerView> list = stickers();
        assertEquals(1, list.size());
        StickerView sticker = list.get(0);
        assertEquals("Noel", sticker.getText());
        assertEquals(colour, sticker.getColor());
        RectF r = sticker.getContentRect();
        assertTrue(r.width() > 0 && r.height() > 0);

        // a double tap reopens the panel with the sticker's text; done replaces it
        edtext.setText("");
        // Two down/up pairs at the same point make the double tap. Each touch idles the looper, so
        // any timing between the taps runs as it would on a device.
        touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
        touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
        assertEquals(View.VISIBLE, rltext.getVisibility());
        assertEquals("Noel", edtext.getText().toString());

        // a text that wraps to two lines: the preview, whose drawing is the sticker, holds both
        edtext.setText("Happy New Year");
        idle();
        // At this screen width the text wraps into two lines. The height check shows that the
        // preview's laid-out text fits inside the view, so neither line is cut off.
        assertEquals(2, afltext.getLineCount());
        assertTrue(afltext.getLayout().getHeight() + afltext.getTotalPaddingTop()
                + afltext.getTotalPaddingBottom() <= afltext.getHeight());
        click(R.id.ivdone);
        list = stickers();
        // Done after editing replaces the sticker instead of adding a second one, so the count
        // stays at 1.
        assertEquals(1, list.size());
        assertEquals("Happy New Year", list.get(0).getText());
        assertEquals(View.GONE, rltext.getVisibility());
    }
}
