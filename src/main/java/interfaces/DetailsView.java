package interfaces;

/**
 * Receives the server answers for the KBK code, the KNP code and the document number.
 */
public interface DetailsView {
    void onKbkChecked(String value);

    void onKnpChecked(String value);

    void onNumberReceived(String value);
}
