/*
 * Declares the deposit-demand network operations as an MvpInteractor. Each operation returns a
 * Single that wraps a Retrofit Response, so callers get both the HTTP status and the body and
 * decide for themselves what counts as failure.
 */
package app.deposit.demand2;

import clean.base.MvpInteractor;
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

public interface DepositInteractor extends MvpInteractor {
  Single<Response<List<CategoryAll>>> getCategories();

  Single<Response<MaxAmountResponse>> getMaxAmount(
          DepositConstraintRequestBody depositConstraintRequestBody);

  Single<Response<OpenDepositPostResponse>> postDeposit(DepositPostData depositPostData);

  Single<Response<NewDemandData>> getNewDemand(long id);

  /**
   * The query map comes before the path here, but the implementation passes them to the API
   * service the other way round.
   */
  Single<Response<List<DepositTypeData>>> getDepositTypes(Map<String, String> queryMap, String path);
}
