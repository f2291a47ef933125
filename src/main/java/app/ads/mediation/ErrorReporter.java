/*
 * Contract for reporting a Throwable with a message, plus a variant that takes a float sample
 * rate.
 */
package app.ads.mediation;

public interface ErrorReporter {
    void reportError(Throwable error, String message);

    void reportSampledError(Throwable error, String message, float sampleRate);
}
