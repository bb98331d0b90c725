package app.common.base.util;

/** A LocalEventBus listener for the channel it is named after. */
public abstract class EventReceiver<T> {
    public final String eventName;

    public EventReceiver(String eventName) {
        this.eventName = eventName;
    }

    public abstract void onReceive(T data);
}
