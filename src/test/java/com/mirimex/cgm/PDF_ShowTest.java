/*
 * Robolectric tests that follow a tap from the home list or the bottom bar into PDF_Show or About,
 * then inspect the page column it builds. Native graphics mode is used so the PDFs really render
 * to bitmaps. The test assets are expected to be one-page placeholders, white with a blue
 * rectangle, so a pixel check tells a rendered page from a blank one. A missing file exercises the
 * error path: a toast and no pages.
 */
package com.mirimex.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PDF_ShowTest {

    private static Intent clicked(Runnable click) {
        click.run();
        // Returns the intent the click queued on the shadow application, or null if none was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The pages column: ScrollView, then its LinearLayout. */
    private static ViewGroup pages(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Depends on PDF_Show's exact tree: the content view holds the ScrollView, whose only
        // child is the pages layout.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** The placeholder page is white with a solid blue rectangle in its middle. */
    private static void assertShowsOnePlaceholderPage(Activity activity) {
        ViewGroup pages = pages(activity);
        assertEquals(1, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // The centre must be strongly blue and opaque and the point (5,5) near the corner must be
        // white, which separates the placeholder from a blank or failed render.
        int inside = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        assertTrue(Color.blue(inside) > 150 && Color.red(inside) < 60 && Color.alpha(inside) == 255);
        assertEquals(Color.WHITE, page.getPixel(5, 5));
    }

    @Test
    public void lessonRowOpensItsPdfUnderItsTitle() {
        MainCGActivity main = Robolectric.buildActivity(MainCGActivity.class).setup().get();
        Intent intent = clicked(() -> MainCGActivityTest.clickChild(main.findViewById(R.id.explist), 2, 2));
        assertEquals(PDF_Show.class.getName(), intent.getComponent().getClassName());
        assertEquals("DDA", intent.getStringExtra("filename"));
        PDF_Show lesson = Robolectric.buildActivity(PDF_Show.class, intent).setup().get();
        // The title comes from the row's "title" extra, not from the filename.
        assertEquals("Line Algorithm: Digital Differential Analyzer (DDA)", lesson.getTitle().toString());
        assertShowsOnePlaceholderPage(lesson);
    }

    @Test
    public void aboutOpensAboutPdf() {
        MainCGActivity main = Robolectric.buildActivity(MainCGActivity.class).setup().get();
        Intent intent = clicked(() -> main.findViewById(R.id.navigation_about).performClick());
        assertEquals(About.class.getName(), intent.getComponent().getClassName());
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        assertEquals("About", about.getTitle().toString());
        assertShowsOnePlaceholderPage(about);
    }

    @Test
    public void missingPdfShowsTheErrorAndNoPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDF_Show.class)
                .putExtra("filename", "Missing").putExtra("title", "Missing");
        PDF_Show lesson = Robolectric.buildActivity(PDF_Show.class, intent).setup().get();
        // The toast shows e.toString(), so it names the exception class thrown when the absent
        // asset is opened.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FileNotFoundException"));
        // The failure happens before any page is added, so the column stays empty.
        assertEquals(0, pages(lesson).getChildCount());
    }
}
