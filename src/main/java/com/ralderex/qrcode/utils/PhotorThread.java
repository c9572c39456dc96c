/*
 * Keeps one lazily created shared instance whose single-thread executor runs submitted jobs one at
 * a time, in the order they were queued. A Handler on the main looper carries each job's outcome
 * back to the UI thread.
 */
package com.ralderex.qrcode.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on one background thread, then reports on the main thread: onCompleted after the work,
 * onCancel when it threw.
 */
public class PhotorThread {
    private static PhotorThread instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two threads calling at the same moment still share one instance and one
     * executor.
     */
    public static synchronized PhotorThread getInstance() {
        if (instance == null) {
            instance = new PhotorThread();
        }
        return instance;
    }

    public void runBackground(IBackground background) {
        executor.execute(() -> {
            try {
                background.doingBackground();
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(background::onCancel);
                // Returning here keeps onCompleted from also being posted after onCancel.
                return;
            }
            handler.post(background::onCompleted);
        });
    }

    public interface IBackground {
        void doingBackground();

        void onCompleted();

        void onCancel();
    }
}
