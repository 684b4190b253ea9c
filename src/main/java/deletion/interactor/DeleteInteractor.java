package deletion.interactor;

import clean.base.MvpInteractor;

import m.b.i_2;

import retrofit2.Response;

public interface DeleteInteractor extends MvpInteractor
{
    /**
     * Returns the request for deleting id. A null return is ignored by DeletePresenterImpl.
     */
    i_2<Response<Void>> deleteItem(long id);
}
