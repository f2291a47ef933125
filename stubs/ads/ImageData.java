// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class ImageData {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ImageData());
    }

    public static void setBytes(ImageData message, ByteData bytes) {
    }

    public static void setEncoding(ImageData message) {
    }

    public static void setKind(ImageData message) {
    }
}
