// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package ads.task;

import accounts.AccountAccessor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class ClientSignInCallback implements SignInCallback {
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public Client client;

    public abstract void onFailure(ConnectionResult status);

    public interface Client {
        void completeSignIn(AccountAccessor accessor, Set<Scope> scopes);
    }
}
