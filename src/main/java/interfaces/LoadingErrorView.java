package interfaces;

/**
 * Told the SMS code confirmed in a password recovery.
 */
public interface LoadingErrorView {
    void onCodeConfirmed(String code);
}
