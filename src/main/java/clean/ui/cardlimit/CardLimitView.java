// The card limits screen (CardLimitFragment) as its presenter and CardLimitAdapter's access switch see it.
package clean.ui.cardlimit;

import java.util.List;

import clean.base.MvpView;
import clean.ui.cardlimit.model.CardLimitResponse;

public interface CardLimitView extends MvpView {

    void showLimits(List<CardLimitResponse> limits);

    void showError(String message);

    void showThreeDSecureDialog();

    void showConfirmInternetAccessDialog();
}
