/*
 * Implements the deposit-demand interactor by forwarding each call to the ApiService from
 * BaseInteractor. It does no scheduling, mapping or error handling, so the returned Single is
 * exactly what the service builds, and whoever subscribes chooses the threads. The interactor
 * holds no state of its own, so its methods can be called in any order.
 */
package app.deposit.demand2;

import app.network.ApiService;

import clean.base.BaseInteractor;
import clean.model.DepositConstraintRequestBody;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.NewDemandData;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import models.retrofit_models.documents.CategoryAll;

import retrofit2.Response;

public final class DepositInteractorImpl extends BaseInteractor implements DepositInteractor {
    /**
     * The service is handed to BaseInteractor, and every method below reaches it through
     * getApiService() instead of a field here.
     */
    public DepositInteractorImpl(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Single<Response<OpenDepositPostResponse>> postDeposit(DepositPostData depositPostData) {
        return getApiService().createOpenDeposit(depositPostData);
    }

    @Override
    public Single<Response<List<DepositTypeData>>> getDepositTypes(Map<String, String> queryMap, String path) {
        // The argument order is swapped on the way through: path first, then the query map.
        return getApiService().getDepositTypes(path, queryMap);
    }

    @Override
    public Single<Response<List<CategoryAll>>> getCategories() {
        // Categories come from the service's custom request types endpoint, not from a method
        // named after categories.
        return getApiService().getCustomRequestTypes();
    }

    @Override
    public Single<Response<MaxAmountResponse>> getMaxAmount(DepositConstraintRequestBody depositConstraintRequestBody) {
        // Despite the getter-style name, this posts the constraint body and returns the maximum
        // amount the server allows.
        return getApiService().postOpenDepositConstraints(depositConstraintRequestBody);
    }

    @Override
    public Single<Response<NewDemandData>> getNewDemand(long id) {
        // The id goes unchanged to the single custom request type lookup.
        return getApiService().getCustomRequestType(id);
    }
}
