/*
 * Singleton that reads ints from the payment module's stored values through SharedPrefsStore, so
 * SharedPrefsStore.init must have run first.
 */
package toolkit;

import payment.util.SharedPrefsStore;

/** Reads the values the payment module stores. */
public final class KeyValueStore {
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defValue) {
        return SharedPrefsStore.getInt(key, defValue);
    }
}
