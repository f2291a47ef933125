// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class AdFlags {
    public static final Flag<Boolean> videoMetadataEventsEnabled = new Flag<>();
    public static final Flag<Boolean> customScaleTypeEnabled = new Flag<>();
    public static final Flag<Boolean> secondaryMediaViewEnabled = new Flag<>();
    public static final Flag<String> contentTagIdName = new Flag<>();
    public static final Flag<String> attributionDescription = new Flag<>();

    public static final class Flag<T> {
    }
}
