/*
 * Stand-ins, for tests, for the print parts the platform lacks under Robolectric: the print spooler
 * behind PrintManager and the native PDF writer behind android.graphics.pdf.PdfDocument.
 */
package com.food.kwikfood.merchant.activity.orders;

import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

public final class PrintShadows {
    /** Takes the job the app hands to PrintManager; tests then drive its adapter as a spooler would. */
    @Implements(PrintManager.class)
    public static class Spooler {
        /**
         * Static, so a test can read what the app printed without holding the PrintManager; both
         * keep the values of the latest print call made on any PrintManager instance.
         */
        static String name;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            name = jobName;
            adapter = documentAdapter;
            // No PrintJob is created, so the caller of print receives null.
            return null;
        }
    }

    /** Keeps the texts that each finished page's canvas drew (Robolectric's canvas records them). */
    @Implements(PdfDocument.Page.class)
    public static class PageText {
        /**
         * Static, so it collects the text of every finished page of every document, in finishing
         * order; nothing in this class clears it.
         */
        static final List<String> drawn = new ArrayList<>();
        @RealObject
        private PdfDocument.Page real;

        @Implementation
        protected void finish() {
            // The page's canvas is a Robolectric canvas whose shadow records each drawText call;
            // this loop copies those texts in the order they were drawn.
            ShadowCanvas canvas = Shadow.extract(real.getCanvas());
            for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
                drawn.add(canvas.getDrawnTextEvent(i).text);
            }
        }
    }

    /** Each finished page becomes a blank PDF page of its size. */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        @RealObject
        private PdfDocument real;
        /**
         * One "width height" entry per finished page of this document, in finishing order;
         * nativeWriteTo turns each into one PDF page.
         */
        private final List<String> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            // No native document is made; the handle is only passed back to the native methods
            // shadowed here, and each of them ignores it.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            // Static like the native method it replaces; the size arguments are ignored because
            // nativeFinishPage takes the size from the page's PageInfo.
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
            // Assumes the finished page's info is already last in getPages() when this runs; a 300
            // by 400 page adds "300 400".
            PdfDocument.PageInfo info = real.getPages().get(real.getPages().size() - 1);
            pages.add(info.getPageWidth() + " " + info.getPageHeight());
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // Object numbers follow list position plus one: 1 is the catalog, 2 the page tree, and
            // 3 onward one per page, which is why the kids start at 3.
            List<String> objects = new ArrayList<>();
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) {
                // With two pages the kids read "3 0 R 4 0 R ".
                kids.append(3 + i).append(" 0 R ");
            }
            objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
            for (String size : pages) {
                // A stored "300 400" gives MediaBox [0 0 300 400]; no content stream is written,
                // so every page is blank.
                objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size + "] >>");
            }
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            // The cross-reference table covers objects 0 to n, so it has one more entry than there
            // are objects; entry 0 is the free head of the list.
            StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int i = 0; i < objects.size(); i++) {
                // The offset is taken before the object is appended, so each entry points at the
                // start of its "N 0 obj" line, zero-padded to ten digits.
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
            }
            // Offset of the "xref" keyword, written after startxref so readers can find the table.
            int start = pdf.length();
            pdf.append(xref).append("trailer << /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(start).append("\n%%EOF\n");
            // ISO-8859-1 writes one byte per character, so the character offsets recorded above
            // match the byte offsets in the output.
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
