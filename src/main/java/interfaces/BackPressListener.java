package interfaces;

/**
 * One-result callback of a server-side check (document number, KBK, KNP, SWIFT, VAT, rate).
 */
public interface BackPressListener {
    void onCheckResult(boolean success);
}
