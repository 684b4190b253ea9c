// The requisites of a card as IRetrofitService.getCardRequisitesById returns them; no caller reads its fields.
package models.retrofit_models.cards_requisites;

import androidx.annotation.Keep;

@Keep
public class CardRequisites {
}
