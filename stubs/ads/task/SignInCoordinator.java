// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package ads.task;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class SignInCoordinator {
    public SignInCallback callback;
    public Set<Scope> scopes;
    public Object client;
}
