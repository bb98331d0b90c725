/*
 * Keeps one EventReceiver per key in a map and calls it at once when a value is posted under that
 * key. Posts to a key with no receiver are dropped.
 */
package app.common.util;

import java.util.HashMap;
import java.util.Map;

/** Hands a screen's result to the receiver registered under its key (one receiver a key). */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();
    private final Map<String, EventReceiver<?>> receivers = new HashMap<>();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void register(EventReceiver<?> receiver) {
        // Registering the same key again replaces the earlier receiver.
        receivers.put(receiver.key, receiver);
    }

    public void unregister(String key) {
        receivers.remove(key);
    }

    @SuppressWarnings("unchecked")
    public <T> void post(String key, T value) {
        // The cast is unchecked, so the poster and the receiver must agree on T.
        EventReceiver<T> receiver = (EventReceiver<T>) receivers.get(key);
        if (receiver != null) {
            receiver.onEvent(value);
        }
    }
}
