/*
 * Callback interface that receives the single string value picked in a filter.
 */
package view.fragment.documents;

public interface DocumentFilterListener {
    void onFilterSelected(String selectedValue);
}
