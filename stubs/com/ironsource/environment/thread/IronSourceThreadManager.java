// Stand-in for the IronSource ad SDK's thread manager (not served).
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    // Runs the task, then counts the latch down.
    public static void b(Runnable runnable, CountDownLatch latch) {
        runnable.run();
        latch.countDown();
    }
}
