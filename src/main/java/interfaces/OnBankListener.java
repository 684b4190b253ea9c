package interfaces;

import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;

/**
 * Told the bank found for a SWIFT code, or null.
 */
public interface OnBankListener {
    void onBankLoaded(InternationalBank bank);
}
