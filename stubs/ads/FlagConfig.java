// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class FlagConfig {
    public static FlagConfig instance;
    public Values values;

    public interface Values {
        <T> T get(AdFlags.Flag<T> flag);
    }
}
