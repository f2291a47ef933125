/*
 * Builds an hw0 from a q91 config and the Context supplied by contextProvider.
 */
package app.ads.mediation;

import android.content.Context;

import java.util.Objects;

public final class AdSessionFactory implements qm1 {
    public final ym1<q91> configProvider;
    public final ym1<Context> contextProvider;

    public AdSessionFactory(ym1<q91> configProvider, ym1<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        // The config is read from the static field a30.a, not from configProvider. A null value
        // throws before the context is fetched.
        q91 config = a30.a;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        // The cast requires contextProvider to be a c70 at runtime.
        Context context = ((c70) this.contextProvider).b();
        return new hw0(config, context);
    }
}
