package interfaces;

/**
 * Told the currency chosen on a step of the international transfer.
 */
public interface OnStepListener {
    void onCurrencyChanged(String currency);
}
