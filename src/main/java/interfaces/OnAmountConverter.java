package interfaces;

import java.math.BigDecimal;

/**
 * Converts an amount into the other currency of a conversion.
 */
public interface OnAmountConverter {
    BigDecimal convert(BigDecimal amount);
}
