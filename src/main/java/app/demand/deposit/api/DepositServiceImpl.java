/*
 * Implements the deposit-creation calls by forwarding each one unchanged to the ApiService that
 * BaseInteractor holds, which it receives through the constructor. No method builds, transforms or
 * subscribes to a request. Each returns the Single from ApiService, so the caller decides when it
 * runs and reads the Response status. Null arguments are rejected by Intrinsics checks before any
 * request is built.
 */
package app.demand.deposit.api;

import clean.base.BaseInteractor;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import app.network.ApiService;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import retrofit2.Response;

public final class DepositServiceImpl extends BaseInteractor implements DepositService {
    public DepositServiceImpl(ApiService apiService) {
        super(apiService);
        Intrinsics.checkNotNullParameter(apiService,"apiService");
    }

    @Override
    public Single<Response<MaxAmountResponse>> getMaxAmount() {
        return getApiService().getOpenDepositConstraintsForAmount();
    }

    @Override
    public Single<Response<OpenDepositPostResponse>> openDeposit(
            DepositPostData depositPostData) {
        Intrinsics.checkNotNullParameter(depositPostData,"depositPostData");
        return getApiService().createOpenDeposit(depositPostData);
    }

    @Override
    public Single<Response<List<DepositTypeData>>> getDepositTypes(Map<String, String> map,
            String url) {
        Intrinsics.checkNotNullParameter(map,"map");
        Intrinsics.checkNotNullParameter(url,"url");
        // ApiService takes the URL first and the query map second, the reverse of this method's
        // parameter order.
        return getApiService().getDepositTypes(url,map);
    }

    @Override
    public Single<Response<DemandData>> getDemandData() {
        return getApiService().getDemandData();
    }
}
