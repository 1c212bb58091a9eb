// Stand-in for JPush (cn.jpush.android.api): only the members this app calls, written from its callers.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Told the outcome of setting an alias: code 0 is success.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
