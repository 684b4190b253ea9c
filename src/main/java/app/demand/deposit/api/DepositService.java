package app.demand.deposit.api;

import clean.base.MvpInteractor;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Contract for the deposit-creation calls. Each method returns the call as an Single that wraps the
 * retrofit Response, so callers can check the HTTP status themselves.
 */
public interface DepositService extends MvpInteractor {

    Single<Response<MaxAmountResponse>> getMaxAmount();

    Single<Response<OpenDepositPostResponse>> openDeposit(DepositPostData depositPostData);

    /**
     * queryMap and url are both required, and the implementation rejects null for either. Note
     * that the parameter order here differs from ApiService.getDepositTypes.
     */
    Single<Response<List<DepositTypeData>>> getDepositTypes(Map<String, String> queryMap, String url);

    Single<Response<DemandData>> getDemandData();
}
