/*
 * Renders a PDF asset, named by the launching intent's extras, into one bitmap per page, each in
 * an ImageView stacked in a vertical layout inside a ScrollView. The view tree is set as content
 * before loading, so a load or render failure leaves an empty scrolling column and a short toast
 * with the exception text.
 */
package com.mirimex.cgm;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.InputStream;

/**
 * Lesson screen: shows the "title" extra as its title and every page of the asset
 * "<filename>.pdf", top to bottom, in a scrolling column.
 */
public class PDF_Show extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
        // PDFBox resources are initialised with the application context before any document is
        // loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Try-with-resources closes both the document and the stream once rendering ends, while
        // the bitmaps stay in their views. A null filename extra becomes "null.pdf".
        try (InputStream in = getAssets().open(getIntent().getStringExtra("filename") + ".pdf");
             PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                // Keeps each page's aspect ratio when the ImageView scales the bitmap.
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
        } catch (Exception e) {
            // Any exception, including a missing asset, lands here, and pages already added before
            // the failure stay shown.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
