package interfaces;

/**
 * Told the new total amount of the employees list.
 */
public interface OnAmountListener {
    void onTotalChanged(Double total);
}
