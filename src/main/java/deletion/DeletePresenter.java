/*
 * Presenter contract for deleting an item by its numeric id.
 */
package deletion;

import clean.base.MvpPresenter;

import deletion.interactor.DeleteInteractor;

public interface DeletePresenter<V extends DeleteView,I extends DeleteInteractor> extends MvpPresenter<V,I>
{
    void deleteItem(long id);
}
