package view.fragment.documents;

/**
 * Callback that receives one chosen filter value as a string.
 */
public interface FilterSelectionListener {
    void onFilterSelected(String selectedValue);
}
