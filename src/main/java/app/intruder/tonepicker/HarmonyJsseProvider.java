/*
 * Defines a security provider named HarmonyJSSE, version 1.0, whose services are registered inside
 * a privileged action while it is being built.
 */
package app.intruder.tonepicker;

import java.security.AccessController;
import java.security.Provider;

public final class HarmonyJsseProvider extends Provider {
    public HarmonyJsseProvider() {
        super("HarmonyJSSE", 1.0,  "Harmony JSSE Provider");

        AccessController.doPrivileged(new RegisterServicesAction(this));
    }
}
