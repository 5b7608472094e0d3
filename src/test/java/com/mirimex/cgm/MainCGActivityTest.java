/*
 * Robolectric tests that drive the home screen as a user would, by expanding groups, tapping rows,
 * pressing bar and menu items, and sending the back key. They check the intents it starts, which
 * the shadow application records in order and getNextStartedActivity hands out one at a time. Each
 * test gets a freshly set-up MainCGActivity. clickChild is shared with PDF_ShowTest and is used
 * for the video tab, so taps go through the list's own dispatch rather than straight to a
 * listener.
 */
package com.mirimex.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainCGActivityTest {

    private MainCGActivity activity;
    private ShadowApplication app;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and menu exist.
        activity = Robolectric.buildActivity(MainCGActivity.class).setup().get();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Clicks a row as a tap does: through the list's own child-click dispatch. */
    static void clickChild(ExpandableListView list, int group, int child) {
        // A child has a row on screen only while its group is expanded.
        list.expandGroup(group);
        // Converts (group, child) into an index over all visible group and child rows, which
        // performItemClick expects. For example, with only group 0 open, child 1 of group 0 is
        // flat position 2: the header is at 0 and child 0 is at 1.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, child);
    }

    private ExpandableListView list() {
        return activity.findViewById(R.id.explist);
    }

    private void clickBar(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void launchShowsTopicsBarAndActionBar() {
        ExpandableListAdapter adapter = list().getExpandableListAdapter();
        // There are 13 topic groups, with the first and last checked by name, so changing the
        // topic data means updating these values.
        assertEquals(13, adapter.getGroupCount());
        assertEquals("COMPUTER GRAPHICS", adapter.getGroup(0));
        assertEquals("COMPRESSION", adapter.getGroup(12));
        BottomNavigationView bar = activity.findViewById(R.id.navigation);
        assertEquals(3, bar.getMenu().size());
        assertEquals(Arrays.asList("About", "Video", "Share"), Arrays.asList(
                bar.getMenu().getItem(0).getTitle().toString(), bar.getMenu().getItem(1).getTitle().toString(),
                bar.getMenu().getItem(2).getTitle().toString()));
        assertNotNull(activity.getActionBar());
    }

    @Test
    public void expandingAGroupCollapsesTheLastOne() {
        // Opening group 2 while group 0 is open must collapse group 0, so at most one group is
        // expanded at a time.
        list().expandGroup(0);
        list().expandGroup(2);
        assertFalse(list().isGroupExpanded(0));
        assertTrue(list().isGroupExpanded(2));
        assertEquals(18, list().getExpandableListAdapter().getChildrenCount(2));
        assertEquals("Digital Discrete Analyzer (DDA)", list().getExpandableListAdapter().getChild(2, 2));
    }

    @Test
    public void videoRowOpensItsLinkAndNoLesson() {
        clickChild(list(), 0, 1);
        Intent started = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://youtu.be/5c7YhIEIxFw", started.getDataString());
        // A video row starts only its view intent, not a lesson as well, so the queue is empty
        // after it.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void everyRowOpensALinkOrAShippedLessonAsItsLabelSays() throws Exception {
        ExpandableListAdapter adapter = list().getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Each row's intent is consumed before the next click, so intents never pile up
                // and get matched to the wrong row.
                clickChild(list(), g, c);
                Intent started = app.getNextStartedActivity();
                String row = g + "/" + c;
                if (((String) adapter.getChild(g, c)).startsWith("VIDEO:")) {
                    assertEquals(row, Intent.ACTION_VIEW, started.getAction());
                    assertTrue(row, started.getDataString().startsWith("https://youtu.be/"));
                } else {
                    assertEquals(row, PDF_Show.class.getName(), started.getComponent().getClassName());
                    assertNotNull(row, started.getStringExtra("title"));
                    // open throws if filename plus ".pdf" isn't a shipped asset, which fails the
                    // test for that row.
                    activity.getAssets().open(started.getStringExtra("filename") + ".pdf").close();
                }
            }
        }
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        // With activity checking off, the market intent counts as started even though nothing
        // resolves it.
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.mirimex.cgm", app.getNextStartedActivity().getDataString());

        // With checking on, an unresolved intent throws. Registering a handler only for the web
        // page makes the market intent fail, and the activity is expected to fall back to the web
        // page.
        app.checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.mirimex.cgm")), browser);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.mirimex.cgm",
                app.getNextStartedActivity().getDataString());
    }

    /** The exit dialog is showing with its title view; No closes it and leaves the app running. */
    private void assertExitDialogAndAnswerNo() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main-thread work queued by the click before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitAndBackAskFirstAndNoKeepsTheApp() {
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertExitDialogAndAnswerNo();

        // Back arrives as a down event and then an up event, as from a real key, and must raise
        // the same dialog as the Exit menu item.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertExitDialogAndAnswerNo();
    }

    @Test
    public void shareOffersAChooserOverPlainText() {
        clickBar(R.id.navigation_share);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("com.mirimex.cgm"));
    }

    @Test
    public void videoTabListsVideoRowsAndOpensTheirLinks() {
        clickBar(R.id.navigation_video);
        Intent intent = app.getNextStartedActivity();
        // The intent started by the Video bar item is reused to launch the video screen.
        VideoCGActivity videos = Robolectric.buildActivity(VideoCGActivity.class, intent).setup().get();
        ExpandableListView list = videos.findViewById(R.id.explist);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Two of the 13 topics have no video rows and are dropped.
        assertEquals(11, adapter.getGroupCount());
        assertEquals("OUTPUT PRIMITIVES", adapter.getGroup(2));
        assertEquals("VIDEO: DDA Line Algorithm", adapter.getChild(2, 2));
        // The tap on the filtered list must reach the home list's handler and open that row's
        // link.
        clickChild(list, 2, 2);
        Intent started = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://youtu.be/qfnPr-2lit4", started.getDataString());
    }
}
