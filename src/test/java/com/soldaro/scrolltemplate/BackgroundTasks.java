package com.soldaro.scrolltemplate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits for the AsyncTasks that the app started (the seeding, a feed load), idling the main looper. */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void awaitIdle() throws InterruptedException {
        // Two rounds: a task queued by a running one (the first open's seeding) runs before the second.
        for (int round = 0; round < 2; round++) {
            // A marker queued on SERIAL_EXECUTOR runs only after every task queued before it, so
            // its countdown means those tasks have finished.
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Idles the main looper between waits so that onPostExecute and work it posts can run.
            // 3000 waits of 10 ms cap the wait at about 30 seconds.
            for (int i = 0; !done.await(10, TimeUnit.MILLISECONDS); i++) {
                assertTrue("background tasks did not finish", i < 3000);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Runs the last task's onPostExecute, posted after the marker counted down.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
