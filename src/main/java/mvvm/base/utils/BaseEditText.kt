// Base of the one-cell-per-character input EntryEdittext: one cell per character of android:maxLength, laid out across
// the view's width with an underline and a baseline each, and the paints, colours and caret state that EntryEdittext's
// onDraw draws them with.
package mvvm.base.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class BaseEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    protected var maskChar: String? = null
    protected var maskBuilder: StringBuilder? = null
    protected var hintText: String? = hint?.toString()
    protected var maxLength: Int = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength)).run {
        val length = getInt(0, 4)
        recycle()
        length
    }
    protected var charSlots: Int = maxLength
    protected var strokeWidth: Float = resources.displayMetrics.density
    protected var cellSize: Float = 0f
    protected var charBounds: Array<RectF?>? = arrayOfNulls(charSlots)
    protected var baselines: FloatArray? = FloatArray(charSlots)
    protected var charPaint: Paint? = Paint(paint)
    protected var lastCharPaint: Paint? = Paint(paint)
    protected var hintPaint: Paint? = Paint(paint).apply { color = currentHintTextColor }
    protected var cursorPaint: Paint? = Paint(paint).apply { strokeWidth = this@BaseEditText.strokeWidth }
    protected var cellDrawable: Drawable? = null
    protected var stateColors: ColorStateList? = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_focused)
        ),
        intArrayOf(currentTextColor, currentTextColor, currentTextColor, Color.GRAY)
    )
    protected var highlightLast: Boolean = false
    protected var isActive: Boolean = false
    @JvmField
    protected var cursorVisible: Boolean = false
    protected var lastBlinkTime: Long = 0L

    init {
        background = null
        isCursorVisible = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cells share the width with a gap of a quarter cell between them; the underline sits at the bottom padding.
        val available = (w - paddingLeft - paddingRight).toFloat()
        cellSize = available / (charSlots + (charSlots - 1) * 0.25f)
        val lineY = (h - paddingBottom).toFloat()
        for (i in 0 until charSlots) {
            val left = paddingLeft + i * cellSize * 1.25f
            charBounds!![i] = RectF(left, lineY, left + cellSize, lineY)
            baselines!![i] = lineY - strokeWidth * 8
        }
    }

    protected fun updateCellState(filled: Boolean, isNext: Boolean) {
        cellDrawable?.state = when {
            isNext -> intArrayOf(android.R.attr.state_focused, android.R.attr.state_selected)
            filled -> intArrayOf(android.R.attr.state_focused, android.R.attr.state_checked)
            else -> intArrayOf()
        }
    }

    protected fun updateCaret(isNext: Boolean) {
        cursorPaint!!.color = stateColors!!.getColorForState(
            if (isNext) intArrayOf(android.R.attr.state_selected) else intArrayOf(-android.R.attr.state_focused),
            Color.GRAY
        )
    }
}
