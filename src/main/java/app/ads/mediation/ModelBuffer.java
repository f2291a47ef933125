/*
 * Marks a region of an s40 source under a parent ix1 by recording the source's b() before and
 * after advancing it; close() does nothing.
 */
package app.ads.mediation;

public final class ModelBuffer extends em1 {
    static {
        jm1.b(ModelBuffer.class);
    }

    public ModelBuffer(s40 source, ix1 parent) {
        long limit = source.n.limit();
        this.o_3 = source;
        this.q = source.b();
        // Passes the current b() plus the limit captured earlier. For example, b() = 16 and limit
        // = 100 gives c(116). r then records b() again.
        source.c(limit + source.b());
        this.r = source.b();
        this.n = parent;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String description = this.o_3.toString();
        return o.a_2.a(new StringBuilder(String.valueOf(description).length() + 7), "model(", description, ")");
    }
}
