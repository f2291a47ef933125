// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AttributionInfo;

public class l0_2 extends View {
    public l0_2(Context context, AttributionInfo attribution, RelativeLayout.LayoutParams layoutParams) {
        super(context);
    }
}
