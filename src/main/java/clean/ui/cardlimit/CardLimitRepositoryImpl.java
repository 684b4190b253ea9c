// CardLimitInteractor over ApiService, as CardLimitModule builds it.
package clean.ui.cardlimit;

import java.util.List;

import app.network.ApiService;

import clean.ui.cardlimit.model.CardLimitResponse;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Passes the card limits request straight to ApiService.getCardLimits with the card id; the
 * returned Single is not subscribed here, so scheduling and error handling stay with the
 * presenter.
 */
public class CardLimitRepositoryImpl implements CardLimitInteractor {

    private final ApiService apiService;

    public CardLimitRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Response<List<CardLimitResponse>>> getCardLimits(long cardId) {
        return apiService.getCardLimits(cardId);
    }
}
