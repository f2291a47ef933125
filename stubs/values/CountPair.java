// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package values;

public class CountPair {
    public int first;
    public int second;
}
