package interfaces;

/**
 * Told the VAT (NDS) value of a document.
 */
public interface NdsListener {
    void onNdsChanged(String value);
}
