package mvvm.base.utils;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<Event<? extends T>> {

    /**
     * Creates an observer that will only receive a single [onEventUnhandledContent] call.
     *
     * @param onEventUnhandledContent  The callback that will receive the unhandled content
     * and won't receive any subsequent calls.
     */
    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        onUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {
        // Null events are ignored, and so is content already taken, so the callback runs at most
        // once per event across all observers of it.
        if (event != null) {
            T content = event.getContentIfNotHandled();
            if (content != null) {
                onUnhandledContent.invoke(content);
            }
        }
    }

    private final Function1<T, Unit> onUnhandledContent;
}
