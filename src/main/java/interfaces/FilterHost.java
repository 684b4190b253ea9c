package interfaces;

/**
 * Told when the filter data of a document list (currencies, customers) has been loaded.
 */
public interface FilterHost {
    void onDataLoaded();
}
