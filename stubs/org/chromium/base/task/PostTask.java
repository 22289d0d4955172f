// Stand-in for org.chromium.base.task.PostTask, the browser's task poster. Task traits 6 and up are
// the UI thread's (the main looper here); lower traits run on backgroundExecutor, which the host may
// replace. Each post is kept in posted as "c(traits)" or "d(traits)".
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PostTask {
    public static final List<String> posted = new CopyOnWriteArrayList<>();
    public static Executor backgroundExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PostTask background");
        thread.setDaemon(true);
        return thread;
    });

    public static void c(int traits, Runnable task) {
        post("c", traits, task);
    }

    public static void d(int traits, Runnable task) {
        post("d", traits, task);
    }

    private static void post(String name, int traits, Runnable task) {
        if (traits >= 6) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            backgroundExecutor.execute(task);
        }
        posted.add(name + "(" + traits + ")");
    }
}
