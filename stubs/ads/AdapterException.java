// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
