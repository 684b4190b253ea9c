// The card limits screen's model: loads the limits of a card for CardLimitPresenterImpl.
package clean.ui.cardlimit;

import java.util.List;

import clean.base.MvpInteractor;
import clean.ui.cardlimit.model.CardLimitResponse;

import io.reactivex.Single;

import retrofit2.Response;

public interface CardLimitInteractor extends MvpInteractor {

    Single<Response<List<CardLimitResponse>>> getCardLimits(long cardId);
}
