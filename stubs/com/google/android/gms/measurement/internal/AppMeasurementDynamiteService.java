// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.measurement.internal;

import callbacks.MeasurementCallback;

public class AppMeasurementDynamiteService {
    public Host n;

    public interface Host {
        Worker t();
    }

    public interface Worker {
        void w(MeasurementCallback callback);
    }
}
