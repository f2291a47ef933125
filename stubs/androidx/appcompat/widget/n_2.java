// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package androidx.appcompat.widget;

public class n_2 {
    public Object p;
}
