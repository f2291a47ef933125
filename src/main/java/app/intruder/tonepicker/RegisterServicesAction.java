package app.intruder.tonepicker;

import java.security.PrivilegedAction;
import java.security.Provider;

/**
 * Registers the Harmony JSSE services (TLS context, X.509 key and trust manager factories) on the
 * provider; run through AccessController.doPrivileged by HarmonyJsseProvider.
 */
final class RegisterServicesAction implements PrivilegedAction<Void> {
    private final Provider provider;

    RegisterServicesAction(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Void run() {
        // Keys take the JCA form "Type.Algorithm"; the values are class names, resolved only when
        // that service is requested.
        provider.put("SSLContext.TLS", "org.apache.harmony.xnet.provider.jsse.SSLContextImpl");
        // An alias, so getInstance("TLSv1") resolves to the TLS entry above.
        provider.put("Alg.Alias.SSLContext.TLSv1", "TLS");
        provider.put("KeyManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.KeyManagerFactoryImpl");
        provider.put("TrustManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.TrustManagerFactoryImpl");
        // A Void action has no result to give back.
        return null;
    }
}
