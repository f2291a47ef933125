// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import java.util.Map;

public interface EventDispatcher {
    void dispatch(String event, Map params);
}
