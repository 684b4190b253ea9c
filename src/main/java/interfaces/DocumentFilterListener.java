package interfaces;

/**
 * Told the value chosen for one filter of a document list.
 */
public interface DocumentFilterListener {
    void onFilterSelected(String value, String filterType);
}
