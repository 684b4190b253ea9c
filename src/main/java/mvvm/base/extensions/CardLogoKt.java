/*
 * Sets an ImageView's card brand logo from the card number's leading digits: 4 Visa, 5 Mastercard,
 * 6262 UnionPay.
 */
package mvvm.base.extensions;

import android.widget.ImageView;

import infinit.vtb.R;

import kotlin.text.StringsKt;

/**
 * Detects the card brand (Visa, Mastercard, UnionPay) by the card number prefix.
 */
public final class CardLogoKt {
    public static final ImageView setCardLogo(ImageView setCardLogo, String cardNumber) {
        if (StringsKt.startsWith(cardNumber, "4", false))
            setCardLogo.setImageResource(R.drawable.visa_logo);
        if (StringsKt.startsWith(cardNumber, "5", false))
            setCardLogo.setImageResource(R.drawable.ic_mastercard);
        // The prefixes never overlap, so at most one image is set; other numbers leave the view's
        // image unchanged.
        if (StringsKt.startsWith(cardNumber, "6262", false))
            setCardLogo.setImageResource(R.drawable.ic_union_pay);

        return setCardLogo;
    }
}
