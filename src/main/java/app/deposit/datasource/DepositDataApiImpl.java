package app.deposit.datasource;

import progress.model.ProgressItem;
import app.network.ApiService;

import clean.base.BaseInteractor;

import kotlin.h0.d.Intrinsics;

import m.b.i_2;

import retrofit2.Response;

public final class DepositDataApiImpl extends BaseInteractor implements DepositDataApi {

  @Override
  public i_2<Response<ProgressItem>> fetchDepositData(Long typeId) {
    // Delegates to the service's getPfmData call and returns the response with no mapping or error
    // handling.
    return getApiService().getPfmData(typeId);
  }

  public DepositDataApiImpl(ApiService apiService) {
    super(apiService);
    Intrinsics.f(apiService, "apiService");
  }

}
