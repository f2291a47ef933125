// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class MessageBuilder {
    public boolean needsCopy;
    public Object message;

    public MessageBuilder(Object message) {
        this.message = message;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return message;
    }
}
