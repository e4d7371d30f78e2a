/*
 * Feeds an existing file to the Android print framework as a single document. onLayout reports a
 * document of unknown page count, and onWrite then copies the file's bytes unchanged into the
 * descriptor the framework supplies, reporting all pages as written whatever ranges were asked
 * for. Cancellation is checked at layout and between copy chunks.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePrintAdapter extends PrintDocumentAdapter {
    private File file = null;

    public FilePrintAdapter(File file) {
        this.file = file;
    }

    @Override
    public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes1,
                         CancellationSignal cancellationSignal, LayoutResultCallback
                                 layoutResultCallback, Bundle bundle) {
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder
                    (" file name");
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).
                    setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN);
            PrintDocumentInfo info = builder.build();
            // The first attributes argument is the old set and the second the new one, so the
            // layout counts as changed whenever the new attributes differ from the old.
            layoutResultCallback.onLayoutFinished(info, !printAttributes1.equals
                            (printAttributes));
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor,
                        CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(file);
            output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            byte[] buf = new byte[16384];
            int bytesRead;

            // Copies in 16 KB chunks until read returns -1 at end of file; a cancel seen between
            // chunks stops the loop and leaves the output partly written.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                writeResultCallback.onWriteCancelled();
            } else {
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

            }
        } catch (Exception e) {
            // Any failure opening or copying, including a missing file, is reported to the
            // framework with the exception message and also logged.
            writeResultCallback.onWriteFailed(e.getMessage());
           KwikfoodUtils.logError("" + e.toString());
        } finally {
            // Both streams are closed whether the copy finished, was cancelled or failed.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                KwikfoodUtils.logError("" + e.toString());
            }
        }
    }
}
