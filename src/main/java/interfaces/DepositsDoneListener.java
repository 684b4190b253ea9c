package interfaces;

/**
 * Told when a product list (accounts, cards, deposits, credits) has been loaded.
 */
public interface DepositsDoneListener {
    void onDone(boolean success);
}
