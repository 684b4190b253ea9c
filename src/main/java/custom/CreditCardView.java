/*
 * Shows a bank card with its number, expiry text and a background image in an inflated layout.
 * Values come from XML attributes or setters, which ignore null so earlier values stay. onDraw
 * sizes the card container from the screen width, scales both text sizes with it and writes the
 * formatted number and expiry text, so new values show on the next draw. Setting a background URL
 * starts an asynchronous Glide load that puts the bitmap behind the container.
 */
package custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.network2.ActionLabels;

import clean.glide.GlideHelper;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import infinit.vtb.R;

public class CreditCardView extends RelativeLayout {

    private TextView cardNumberView;
    private TextView cardSumView;
    private String nameCard = "";
    private String dataCard = "";
    private String numberCard = "";
    private ConstraintLayout containerLayout;
    private String urlBackground = "";
    private Context context;

    public CreditCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // A RelativeLayout is a ViewGroup, which skips onDraw by default; turning this off lets
        // onDraw set the card text.
        setWillNotDraw(false);
        this.context = context;
    }

    public CreditCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index within the CreditCardView styleable; getString returns null
        // for unset ones, which the getters and formatter handle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CreditCardView, defStyle, 0);
        nameCard = a.getString(4);
        dataCard = a.getString(3);
        numberCard = a.getString(0);
        a.recycle();
        init();
    }

    private String formatCardNumber(String numberCard) {
        if (numberCard != null) {
            // Spaces are removed first, then a space follows every fourth character and the
            // trailing one is trimmed: "1234567812345678" becomes "1234 5678 1234 5678".
            numberCard = numberCard.replace(" ", "").trim().toLowerCase();
            StringBuilder finalCardNumber = new StringBuilder();
            int count = 0;
            for (int i=0; i<numberCard.length(); i++) {
                count++;
                finalCardNumber.append(numberCard.charAt(i));
                if (count == 4) {
                    finalCardNumber.append(" ");
                    count = 0;
                }
            }
            return finalCardNumber.toString().trim().toUpperCase();
        } else {
            return "";
        }
    }

    private void init() {
        inflate(getContext(), R.layout.view_creditcard, this);
        getResources();
        findViews();
    }

    private void loadBackground() {
        RequestOptions options = new RequestOptions();

        GlideHelper.getGlideRequests(this)
        .asBitmap()
        .load(getURLBackground())
        .apply(options)
        .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap drawable, Transition<? super Bitmap> transition) {
                containerLayout.setBackground(new BitmapDrawable(drawable));
            }
        });
    }

    private void findViews() {
        containerLayout = findViewById(R.id.containerCreditCard);
        cardSumView = findViewById(R.id.cardSum);
        cardNumberView = findViewById(R.id.curdNumber);
    }

    private String getURLBackground() {
        return urlBackground != null ? urlBackground : "";
    }

    public String getCardNumber() {
        // Numbers of 15 characters or fewer, counted with spaces, fall back to a masked
        // placeholder.
        return numberCard != null && numberCard.length() > 15 ? formatCardNumber(numberCard) : "XXXX XXXX XXXX XXXX";
    }

    public String getDataCard() {
        return dataCard != null ? dataCard : "00/00";
    }

    public String getNameCard() {
        return nameCard != null ? nameCard.toUpperCase() : "";
    }

    /** Text sizes scale with the card width, relative to a 720 px wide card at 480 dpi. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = ActionLabels.findActivity(context);
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        // On a 1080 px wide screen the container may be 720 px wide and 452 px high, since 720 /
        // 1.5926 is about 452.09.
        double maxHeight = (float) screenWidth * 0.6666666666666666;
        containerLayout.setMaxWidth((int) maxHeight);
        containerLayout.setMaxHeight((int) (maxHeight / 1.5925925925925926));

        int DPI = displayMetrics.densityDpi;
        // At 480 dpi with a 720 px container this gives 19 sp; at 320 dpi the same width gives
        // 28.5 sp.
        cardNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) ((19 * maxHeight * 480.0d) / (DPI * 720.0d)));
        cardNumberView.setText(formatCardNumber(numberCard));

        // The one-argument setTextSize also uses sp, so both texts scale alike: 14 sp at 480 dpi
        // and 720 px.
        cardSumView.setTextSize((float) ((14 * maxHeight * 480.0d) / (DPI * 720.0d)));
        cardSumView.setText(dataCard);
    }

    public void setDataCard(String dataCard) {
        if (dataCard == null) return;
        this.dataCard = dataCard;
    }

    public void setNameCard(String nameCard) {
        if (nameCard == null) return;
        this.nameCard = nameCard;
    }

    public void setNumberCard(String numberCard) {
        if (numberCard == null) return;
        this.numberCard = numberCard;
    }

    public void setURLBackground(String urlBackground) {
        if (urlBackground == null) return;
        this.urlBackground = urlBackground;
        // The stored URL is loaded straight away; a later call starts another load, and each
        // bitmap sets the container background when ready.
        loadBackground();
    }
}
