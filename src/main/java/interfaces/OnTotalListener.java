package interfaces;

import models.TotalAmount;

/**
 * Told the total balances.
 */
public interface OnTotalListener {
    void onTotal(TotalAmount total);
}
