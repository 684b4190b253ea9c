/*
 * Shows each limit item as a list row with its title, used amount and an editable limit amount,
 * and writes edits back into the shared list. Assigning items stores the given list and redraws
 * every row. Every bind removes the row's old watchers, sets the formatted amount, then adds two
 * new ones: one parses the text into the item's limitAmount, and AmountTextWatcher formats the
 * field. context must be assigned before any row's icon is tapped.
 */
package clean.ui.cardlimit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.demand.adapter.AmountTextWatcher
import clean.ui.cardlimit.model.ResponseLimitItem
import data_managers.LocalizationData
import infinit.vtb.R
import java.math.BigDecimal
import java.text.DecimalFormat
import timber.log.Timber

class CardLimitAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when the icon is tapped; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var items: List<ResponseLimitItem> = ArrayList()
        set(value) {
            // The list reference itself is stored, so edits from the limit watcher change the
            // caller's item objects.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size
    /**
     * Every row uses the same layout, and its resource id doubles as the view type that
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = R.layout.cardlimit_item_child
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CardLimitViewHolder)?.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardLimitViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    inner class CardLimitViewHolder(itemView: View) : BaseViewHolder<ResponseLimitItem>(itemView) {
        /**
         * Kept between binds so the next bind can remove exactly these instances from the reused
         * EditText.
         */
        private var amountWatcher: TextWatcher? = null
        private var limitWatcher: TextWatcher? = null

        override fun bind(item: ResponseLimitItem) {
            val localizationData = LocalizationData.getInstance()
            val local = localizationData.localization

            itemView.findViewById<TextView>(R.id.cl_child_title).text = item.cardLimitTitle
            itemView.findViewById<TextView>(R.id.cl_child_used_title).text = local.mobileUsedAmount
            // Groups thousands and keeps at most two fraction digits, e.g. 1234.567 becomes
            // "1,234.57" in an English locale.
            val df2 = DecimalFormat("#,###.##")
            // A recycled holder drops the previous row's watchers before its text is replaced.
            val input = itemView.findViewById<EditText>(R.id.cl_child_input)
            amountWatcher?.let { input.removeTextChangedListener(it) }
            limitWatcher?.let { input.removeTextChangedListener(it) }
            // Set before the new watchers are attached, so this write is not parsed back into
            // items.
            input.setText(df2.format(item.limitAmount))
            // When usedAmount is null, the used-amount view is not touched.
            item.usedAmount?.let {
                val usedAmount = it.toDouble()
                itemView.findViewById<TextView>(R.id.cl_child_used).text =
                        df2.format(BigDecimal(usedAmount.toString()))
            }
            // Tapping the icon focuses the amount field and asks for the soft keyboard.
            itemView.findViewById<ImageView>(R.id.cl_child_ic).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    itemView.findViewById<EditText>(R.id.cl_child_input).requestFocus()
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(itemView.findViewById(R.id.cl_child_input), InputMethodManager.SHOW_IMPLICIT)
                    // Moves the cursor to the end of the field's current text.
                    input.setSelection(input.text.length)

                }

            })
            limitWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    try {
                        // Strips whitespace and the default locale's grouping separator, and reads
                        // its decimal separator as a dot, as df2 writes them: "1,234 567.5", or
                        // "1 234 567,5" in a Russian locale, is stored as 1234567.5. Empty or
                        // unparsable text throws and keeps the previous amount. The write goes into
                        // items at the row's current position, not the captured item.
                        val symbols = df2.decimalFormatSymbols
                        items[adapterPosition].limitAmount = s.toString().replace("\\s".toRegex(), "").replace(symbols.groupingSeparator.toString(), "").replace(symbols.decimalSeparator, '.').toDouble()
                    } catch (ex: NumberFormatException) {
                        Timber.e(ex)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            }.also { input.addTextChangedListener(it) }
            //************format edit text num separate *******************
            amountWatcher = AmountTextWatcher(input).also { input.addTextChangedListener(it) }
        }

    }
}
