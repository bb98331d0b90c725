// Stand-in for the object-storage credentials: hands out the local store that the e.q.b.a stand-in writes to.
package sdk.core.manager;

import com.dl.days.jnr.mgr.GlobalMgr;

import java.io.File;

public final class CredentialsHolder {
    private static final CredentialsHolder INSTANCE = new CredentialsHolder();

    public static CredentialsHolder getInstance() {
        return INSTANCE;
    }

    /** The store's root: files/cos in the app's files dir, one folder per bucket. */
    public File getProvider() {
        return new File(GlobalMgr.appContext.getFilesDir(), "cos");
    }
}
