/*
 * Receives the category tapped in CategoryAdapter; only items with a non-null type reach it.
 */
package app.payments.workdocuments;

public interface CategoryCallback {
    void onCategoryClick(TransferCategoryItem categoryViewItem);
}
