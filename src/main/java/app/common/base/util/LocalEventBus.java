/*
 * Delivers a posted object at once, on the calling thread, to the one receiver registered under
 * the event name.
 */
package app.common.base.util;

import java.util.HashMap;
import java.util.Map;

/** In-process channels: one receiver per channel name, the latest registration wins. */
public final class LocalEventBus {
    private static final LocalEventBus INSTANCE = new LocalEventBus();
    private final Map<String, EventReceiver<?>> receivers = new HashMap<>();

    public static LocalEventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventReceiver<?> receiver) {
        // A second receiver with the same eventName replaces the first, and none is ever removed.
        receivers.put(receiver.eventName, receiver);
    }

    @SuppressWarnings("unchecked")
    public void post(String event, Object data) {
        EventReceiver<Object> receiver = (EventReceiver<Object>) receivers.get(event);
        // A post with no receiver is dropped.
        if (receiver != null) receiver.onReceive(data);
    }
}
