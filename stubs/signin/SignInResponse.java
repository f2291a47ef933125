// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package signin;

import accounts.AccountResponse;

import com.google.android.gms.common.ConnectionResult;

public class SignInResponse {
    public ConnectionResult connectionStatus;
    public AccountResponse accountResponse;
}
