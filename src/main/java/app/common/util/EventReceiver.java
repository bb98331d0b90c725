package app.common.util;

/** Receives the events EventHub posts under its key. */
public abstract class EventReceiver<T> {
    final String key;

    public EventReceiver(String key) {
        this.key = key;
    }

    public abstract void onEvent(T value);
}
