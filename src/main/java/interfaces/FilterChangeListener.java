package interfaces;

/**
 * Told when a list toggles or changes its filter.
 */
public interface FilterChangeListener {
    void onFilterChanged();
}
