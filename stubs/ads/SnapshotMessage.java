// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class SnapshotMessage {
    public static void setImage(SnapshotMessage message, ImageData image) {
    }
}
