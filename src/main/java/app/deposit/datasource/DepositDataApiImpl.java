/*
 * Passes fetchDepositData straight to the ApiService's getPfmData call with the type id unchanged;
 * the service goes to BaseInteractor and is read back through getApiService.
 */
package app.deposit.datasource;

import progress.model.ProgressItem;
import app.network.ApiService;

import clean.base.BaseInteractor;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import retrofit2.Response;

public final class DepositDataApiImpl extends BaseInteractor implements DepositDataApi {

  @Override
  public Single<Response<ProgressItem>> fetchDepositData(Long typeId) {
    return getApiService().getPfmData(typeId);
  }

  public DepositDataApiImpl(ApiService apiService) {
    super(apiService);
    Intrinsics.checkNotNullParameter(apiService, "apiService");
  }

}
