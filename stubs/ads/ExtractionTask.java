// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class ExtractionTask {
    public int sessionId;
}
