package app.demand.deposit.api;

import clean.base.MvpInteractor;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import java.util.List;
import java.util.Map;

import m.b.i_2;

import retrofit2.Response;

/**
 * Contract for the deposit-creation calls. Each method returns the call as an i_2 that wraps the
 * retrofit Response, so callers can check the HTTP status themselves.
 */
public interface DepositService extends MvpInteractor {

    i_2<Response<MaxAmountResponse>> getMaxAmount();

    i_2<Response<OpenDepositPostResponse>> openDeposit(DepositPostData depositPostData);

    /**
     * queryMap and url are both required, and the implementation rejects null for either. Note
     * that the parameter order here differs from ApiService.getDepositTypes.
     */
    i_2<Response<List<DepositTypeData>>> getDepositTypes(Map<String, String> queryMap, String url);

    i_2<Response<DemandData>> getDemandData();
}
