package mvvm.base.utils;

public class Event<T> {

    /**
     * Returns the content and prevents its use again.
     */
    public final T getContentIfNotHandled() {
        // Only the first call gets the content; later calls return null, as does a null content.
        if (!this.hasBeenHandled) {
            this.hasBeenHandled = true;
            return content;
        } else {
            return null;
        }
    }

    public Event(T content) {
        this.content = content;
    }

    /**
     * Private property to keep track if an event has been handled.
     */
    private boolean hasBeenHandled;

    /**
     * established content property which is the value wrapped by the event.
     */
    private final T content;
}
