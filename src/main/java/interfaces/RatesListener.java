package interfaces;

/**
 * Told when the rate settings change.
 */
public interface RatesListener {
    void onRatesChanged();
}
