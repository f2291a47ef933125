// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdapterException;
import ads.AdapterRecord;

import java.util.function.Supplier;

import org.json.JSONObject;

public class g2_2 {
    public Context n;
    public AdapterSource p;
    public RecordFactory q;

    public static class AdapterSource {
        public Supplier<?> b;
    }

    public interface RecordFactory {
        AdapterRecord a(String adapterName, JSONObject options) throws AdapterException;
    }
}
