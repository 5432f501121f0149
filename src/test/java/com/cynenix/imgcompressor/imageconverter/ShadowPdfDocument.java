/*
 * A Robolectric shadow for PdfDocument that draws each page on a bitmap of the page size and
 * writes one text line per page. startPage creates the bitmap, adds it to this document's list and
 * publishes that list as latest. writeTo walks the same list, so it reports every page started
 * before it.
 */
package com.cynenix.imgcompressor.imageconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's native runtime binds no PdfDocument natives (nativeCreateDocument gives 0, so the first
 * startPage throws "document is closed!"): for the tests of the PDF exports, pages are drawn on bitmaps of
 * the page size and writeTo writes one "width x height" line a page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /** The pages of the document that was started last. */
    public static List<Bitmap> latest = new ArrayList<>();
    /**
     * One list per shadowed document; latest shares it rather than copying it.
     */
    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        pages.add(page);
        // Repointed on every page, so latest always holds the document that started a page most
        // recently.
        latest = pages;
        // Page's constructor is not public, so it is reached by reflection and handed a Canvas
        // over the bitmap.
        Constructor<PdfDocument.Page> create = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        create.setAccessible(true);
        return create.newInstance(new Canvas(page), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // A 595 by 842 page writes "595x842\n"; two such pages give the two lines the compress
        // test checks.
        for (Bitmap page : pages) {
            out.write((page.getWidth() + "x" + page.getHeight() + "\n").getBytes(StandardCharsets.US_ASCII));
        }
    }
}
