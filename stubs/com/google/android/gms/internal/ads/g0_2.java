// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class g0_2 {
    // Waits for the future, keeping a pending interrupt for the caller.
    public static Object s(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
