// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import org.json.JSONObject;

public class ActiveViewReporter {
    public Messenger messenger;

    public interface Messenger {
        void sendJson(String event, JSONObject json);
    }
}
