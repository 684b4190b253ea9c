package interfaces;

/**
 * Told when the currency of the conversion sell tab changes.
 */
public interface ConfirmationCounter {
    void onCurrencyChanged();
}
