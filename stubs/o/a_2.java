// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package o;

public class a_2 {
    public static String a(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
