// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import java.nio.ByteBuffer;

public abstract class s40 {
    public ByteBuffer n;

    public abstract long b();

    public abstract void c(long position);
}
