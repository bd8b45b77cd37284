/*
 * Each loadImage call either shows a cached bitmap at once or queues a decode on the pool. The
 * worker stores the result in the shared cache and posts it to the main thread, where the view's
 * tag decides whether it is still wanted. The pool's queue sets the run order that Type names. The
 * first getInstance call creates the instance, and later calls all return it.
 */
package com.brilenia.label.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads pictures from files or URLs into ImageViews on a small thread pool, keeping them in an
 * LRU memory cache keyed by path. Type decides which waiting request runs next (oldest or newest).
 */
public class ImageLoader {

    public enum Type {
        FIFO, LIFO
    }

    private static ImageLoader mInstance;

    private final LruCache<String, Bitmap> mLruCache;
    private final ThreadPoolExecutor mThreadPool;
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(int threadCount, Type type) {
        // Capacity is one eighth of the heap limit in bytes, and sizeOf also counts bytes, so both
        // sides use the same unit.
        mLruCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        // ThreadPoolExecutor queues work through offer; in LIFO mode offer puts the task at the
        // head, where workers take from first, so the newest request runs next.
        LinkedBlockingDeque<Runnable> queue = type == Type.FIFO ? new LinkedBlockingDeque<>()
                : new LinkedBlockingDeque<Runnable>() {
                    @Override
                    public boolean offer(Runnable runnable) {
                        return offerFirst(runnable);
                    }
                };
        // Core and maximum size are equal and the queue is unbounded, so at most threadCount loads
        // run at once and extra tasks wait instead of being rejected.
        mThreadPool = new ThreadPoolExecutor(threadCount, threadCount, 30, TimeUnit.SECONDS, queue);
        // Idle threads stop after 30 seconds and are recreated when new work arrives.
        mThreadPool.allowCoreThreadTimeOut(true);
    }

    /**
     * The arguments matter only on the first call; later calls return the existing loader
     * unchanged.
     */
    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (mInstance == null) {
            mInstance = new ImageLoader(threadCount, type);
        }
        return mInstance;
    }

    /**
     * Shows the cached picture of path at once, else defaultResId until the picture is loaded. A
     * view reused for another path in the meantime keeps that other picture.
     */
    public void loadImage(final String path, final ImageView imageView, final boolean isFromNet, int defaultResId) {
        // The tag records the path this view wants now; the posted result checks it before showing
        // anything.
        imageView.setTag(path);
        Bitmap cached = mLruCache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(defaultResId);
        mThreadPool.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (isFromNet) {
                    try (InputStream in = new URL(path).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(path);
                }
            } catch (Exception e) {
                LogUtil.e("ImageLoader", "load " + path + " failed: " + e);
            }
            // A failed load is not cached, so a later call for the same path tries again.
            if (bitmap == null) {
                return;
            }
            mLruCache.put(path, bitmap);
            final Bitmap loaded = bitmap;
            // ImageViews may only be changed on the main thread, so the result is posted there.
            mUIHandler.post(() -> {
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(loaded);
                }
            });
        });
    }

    public void replaceBitmapToLruCache(String path, Bitmap bitmap) {
        // Later loadImage calls for this path show this bitmap; views already showing the old one
        // are not updated.
        mLruCache.put(path, bitmap);
    }
}
