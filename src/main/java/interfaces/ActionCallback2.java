package interfaces;

/**
 * Work that RetrofitCalls.runWhenOnline runs once the device is online.
 */
public interface ActionCallback2 {
    void execute();
}
