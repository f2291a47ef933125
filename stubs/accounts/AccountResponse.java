// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package accounts;

import com.google.android.gms.common.ConnectionResult;

public abstract class AccountResponse {
    public ConnectionResult connectionStatus;

    public abstract AccountAccessor getAccountAccessor();
}
