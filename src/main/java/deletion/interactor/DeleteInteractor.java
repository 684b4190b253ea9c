/*
 * Data source contract returning a deferred HTTP response with no body for deleting an id.
 */
package deletion.interactor;

import clean.base.MvpInteractor;

import io.reactivex.Single;

import retrofit2.Response;

public interface DeleteInteractor extends MvpInteractor
{
    Single<Response<Void>> deleteItem(long id);
}
