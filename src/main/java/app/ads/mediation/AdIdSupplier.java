/*
 * Hands out the string returned by idSource.e() through both the generic a() and the typed
 * getAdId(), and throws NullPointerException when that string is null.
 */
package app.ads.mediation;

import java.util.Objects;

public final class AdIdSupplier implements qm1 {
    public final h2_2 idSource;

    public AdIdSupplier(h2_2 idSource) {
        this.idSource = idSource;
    }

    /**
     * This is the untyped form of getAdId(). Each call reads the source again.
     */
    @Override
    public final Object a() {
        String id = this.idSource.e();
        Objects.requireNonNull(id, "Cannot return null from a non-@Nullable @Provides method");
        return id;
    }

    public final String getAdId() {
        String id = this.idSource.e();
        Objects.requireNonNull(id, "Cannot return null from a non-@Nullable @Provides method");
        return id;
    }
}
