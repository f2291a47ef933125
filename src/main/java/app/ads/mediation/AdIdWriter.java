/*
 * Writes the stored ad ID into a target object. It uses a Bundle when mode is 0 and a JSONObject
 * otherwise, and logs a JSON failure instead of throwing it.
 */
package app.ads.mediation;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdWriter implements tx0 {
    public final int mode;
    public final String adId;

    public AdIdWriter(String adId, int flags) {
        this.mode = flags;
        this.adId = adId;
    }

    @Override
    public final void a(Object target) {
        // Any nonzero mode casts the target to JSONObject, so the caller must pass the type that
        // matches mode.
        if (this.mode == 0) {
            ((Bundle) target).putString("", this.adId);
            return;
        }
        JSONObject json = (JSONObject) target;
        try {
            json.put("", this.adId);
        } catch (JSONException e) {
            k3.u0_2.b("Failed putting Ad ID.", e);
        }
    }
}
