/*
 * Declares one RxJava call that returns the raw Retrofit response for a deposit type id.
 */
package app.deposit.datasource;

import progress.model.ProgressItem;

import clean.base.MvpInteractor;

import io.reactivex.Single;

import retrofit2.Response;

public interface DepositDataApi extends MvpInteractor {

    Single<Response<ProgressItem>> fetchDepositData(Long typeId);

}
