/*
 * A compound view that shows exactly one of three inner panels (no card, unselected, selected),
 * chosen by CardState through setState. The view inflates its layout in init and starts in the
 * no-card state. It forwards clicks on any panel to its own click listener. The text setters only
 * fill in fields, so callers pair them with setState to choose which panel is shown.
 */
package mvvm.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import infinit.vtb.R
import java.math.BigDecimal
import mvvm.base.extensions.CardLogoKt

class SelectCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * This is updated only through setState. Assigning it directly changes no visibility.
     */
    var currentState = CardState.NO_CARD
    /**
     * These getters run findViewById on every access rather than caching, so they only work after
     * the layout has been inflated in init.
     */
    private val unselectedView: View get() = findViewById(R.id.unselectedView)
    private val selectedView: View get() = findViewById(R.id.selectedView)
    private val noCardView: View get() = findViewById(R.id.noCardView)
    private val noCardTitleTextView: TextView get() = findViewById(R.id.noCardTitleTextView)
    private val noCardDescriptionTextView: TextView get() = findViewById(R.id.noCardDescriptionTextView)
    private val unselectedTitleTextView: TextView get() = findViewById(R.id.unselectedTitleTextView)
    private val selectedTitleTextView: TextView get() = findViewById(R.id.selectedTitleTextView)
    private val selectedSumTextView: TextView get() = findViewById(R.id.selectedSumTextView)
    private val selectedLogoImageView: ImageView get() = findViewById(R.id.selectedLogoImageView)
    private val selectedCardNumberTextView: TextView get() = findViewById(R.id.selectedCardNumberTextView)

    init {
        // Inflation has to come before setState and the listener calls, since those reach the
        // inner views through the lookup getters.
        inflate(context, R.layout.view_select_card, this)
        setState(CardState.NO_CARD)

        this.unselectedView.setOnClickListener(this)
        this.selectedView.setOnClickListener(this)
        this.noCardView.setOnClickListener(this)
    }

    /**
     * Each show method sets all three panels, so every state leaves exactly one visible.
     */
    private fun showNoCard() {
        this.unselectedView.visibility = View.GONE
        this.selectedView.visibility = View.GONE
        this.noCardView.visibility = View.VISIBLE
    }

    private fun showSelected() {
        this.unselectedView.visibility = View.GONE
        this.selectedView.visibility = View.VISIBLE
        this.noCardView.visibility = View.GONE
    }

    private fun showUnselected() {
        this.unselectedView.visibility = View.VISIBLE
        this.selectedView.visibility = View.GONE
        this.noCardView.visibility = View.GONE
    }

    fun setNoCardText(title: String, description: String) {
        this.noCardTitleTextView.text = title
        this.noCardDescriptionTextView.text = description
    }

    fun setUnSelectedCardText(title: String) {
        this.unselectedTitleTextView.text = title
    }

    /**
     * Filling in the selected panel does not make it visible; the caller still needs
     * setState(CardState.SELECTED).
     */
    @SuppressLint("SetTextI18n")
    fun setSelectedCard(title: String, balance: Double?, currency: String?, cardNumber: String) {
        this.selectedTitleTextView.text = title
        // A null balance clears the sum text. A null currency is passed to the formatter as an
        // empty string.
        this.selectedSumTextView.text = if (balance != null) CurrencyFormatKt.formatWithCurrency(BigDecimal(balance), currency ?: "") else null
        // The logo is chosen from the same cardNumber string that is shown as text.
        CardLogoKt.setCardLogo(this.selectedLogoImageView, cardNumber)
        this.selectedCardNumberTextView.text = cardNumber
    }

    // Clicks on any inner state view are forwarded to this view's own listener
    override fun onClick(v: View?) {
        performClick()
    }

    /**
     * Every CardState value is handled here, so adding a new state means adding a branch and a
     * matching show method.
     */
    fun setState(state: CardState) {
        currentState = state
        when (state) {
            CardState.UNSELECTED -> showUnselected()
            CardState.SELECTED -> showSelected()
            CardState.NO_CARD -> showNoCard()
        }
    }
}
