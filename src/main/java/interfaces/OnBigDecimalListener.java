package interfaces;

import java.math.BigDecimal;

/**
 * Told an amount change of an aggregator payment field.
 */
public interface OnBigDecimalListener {
    void onBigDecimalChanged(BigDecimal amount);
}
