// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package accounts;

public interface AccountAccessor {
}
