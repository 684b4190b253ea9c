package interfaces;

/**
 * Told when the data of the conversion buy tab changes.
 */
public interface DataChangeListener {
    void onDataChanged();
}
