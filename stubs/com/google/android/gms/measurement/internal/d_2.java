// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public abstract class d_2 {
    public Context n;

    public abstract Log g0();

    public static class Log {
        public Level s;
    }

    public interface Level {
        void a(String message);

        void b(String message, Object arg);
    }
}
