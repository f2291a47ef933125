// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package measurement;

public class ServiceConnectionHandler {
    public ServiceClient client;
}
