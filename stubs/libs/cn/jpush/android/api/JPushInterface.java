// Stand-in for JPush (cn.jpush.android.api): only the members this app calls, written from its callers.
package cn.jpush.android.api;

import android.content.Context;

/**
 * A push service with no server: the alias is accepted at once.
 */
public class JPushInterface {

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Calls back at once, with code 0, on the caller's thread; JPush answers later,
        // asynchronously.
        callback.gotResult(0, alias, null);
    }
}
