/*
 * View contract that shows one progress item and toggles its loading indicator.
 */
package progress;

import clean.base.MvpView;

import progress.model.ProgressItem;

public interface ItemView extends MvpView
{
    void showItem(ProgressItem progressItem);
    void showItemLoading();
    void hideItemLoading();
}
