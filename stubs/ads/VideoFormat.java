// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class VideoFormat {
    public float frameRate;
    public int bitrate, width, height;
    public String containerMimeType, sampleMimeType, codecs;
}
