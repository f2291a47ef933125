/*
 * Checks that HarmonyJsseProvider registers SSLContext for both TLS and TLSv1, plus X509 key and
 * trust manager factories, each mapped to a class under the jsse package prefix.
 */
package app.intruder.tonepicker;

import static org.junit.Assert.assertEquals;

import java.security.Provider;

import org.junit.Test;

public class HarmonyJsseProviderTest {
    @Test
    public void registersTheJsseServices() {
        Provider provider = new HarmonyJsseProvider();
        String jsse = "org.apache.harmony.xnet.provider.jsse.";
        // getService returns null for a type and algorithm pair that is not registered, so a
        // missing entry fails here with a NullPointerException. TLS and TLSv1 share one class.
        assertEquals(jsse + "SSLContextImpl", provider.getService("SSLContext", "TLS").getClassName());
        assertEquals(jsse + "SSLContextImpl", provider.getService("SSLContext", "TLSv1").getClassName());
        assertEquals(jsse + "KeyManagerFactoryImpl", provider.getService("KeyManagerFactory", "X509").getClassName());
        assertEquals(jsse + "TrustManagerFactoryImpl", provider.getService("TrustManagerFactory", "X509").getClassName());
    }
}
