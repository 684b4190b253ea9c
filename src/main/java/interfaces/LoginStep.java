package interfaces;

/**
 * One step of the login authorization (such as the SMS code step).
 */
public interface LoginStep<T> {
    void start();
}
