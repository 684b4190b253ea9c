/*
 * Draws the entry as a row of fixed cells instead of normal text. onDraw takes the shown string
 * from fullTextt, measures each character and centres it in its charBounds slot at the matching
 * baseline. Empty slots show the hint, and a blinking cursor follows the last character, or sits
 * in the first slot when nothing is entered. Each slot then gets either cellDrawable or a line
 * colored by updatePaintColor. The bounds, baselines and paints come from BaseEditText and must be
 * set before drawing.
 */
package clean.ui.registration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet

import mvvm.base.extensions.EditableExtensionsKt.toStringOrEmpty
import mvvm.base.utils.BaseEditText

class EntryEdittext(context: Context, attrs: AttributeSet) : BaseEditText(context, attrs) {

    /**
     * Returns the raw text when maskChar is null or empty, otherwise the mask builder, so masked
     * characters are never drawn.
     */
    internal val fullTextt: CharSequence
        get() = if (TextUtils.isEmpty(maskChar)) toStringOrEmpty(text) else maskCharss

    // Keeps one mask character per entered character
    internal val maskCharss: StringBuilder
        get() {
            // The builder is created lazily and reused, so each draw only edits the length
            // difference.
            if (maskBuilder == null) maskBuilder = StringBuilder()
            val length = toStringOrEmpty(text).length
            // Grows or trims one character at a time until the lengths match; e.g. 5 entered
            // characters and a 2-character builder append maskChar 3 times.
            while (maskBuilder!!.length != length) {
                if (maskBuilder!!.length < length) {
                    maskBuilder!!.append(maskChar)
                } else {
                    maskBuilder!!.deleteCharAt(maskBuilder!!.length - 1)
                }
            }
            return maskBuilder!!
        }

    /**
     * Falls back to gray when no color matches; stateColors must be set first.
     */
    fun getColorForStates(vararg states: Int): Int = stateColors!!.getColorForState(states, Color.GRAY)

    override fun onDraw(canvas: Canvas) {
        val str = fullTextt
        val count = str.length

        val textWidthsF = FloatArray(count)
        // Per-character widths let each character be centred in its own cell.
        paint.getTextWidths(str, 0, count, textWidthsF)

        var hintWidth = 0f
        // The whole hint is drawn centred in every empty slot, so its total width is summed once.
        if (hintText != null) {
            val hintLength: Int = hintText!!.length
            val textWidthsHint = FloatArray(hintLength)
            paint.getTextWidths(hintText, textWidthsHint)
            for (i in 0 until hintLength) {
                hintWidth += textWidthsHint[i]
            }
        }

        for (i in 0 until charSlots) {
            // Blinking cursor in the first cell while nothing is entered
            if (this.hasFocus() && i == 0 && count <= i) {
                // The cursor toggles after more than 500 ms, and postInvalidateDelayed keeps
                // redraws coming so the blink continues without input.
                if (System.currentTimeMillis() - lastBlinkTime > 500) {
                    cursorVisible = !cursorVisible
                    lastBlinkTime = System.currentTimeMillis()
                }

                if (cursorVisible) {
                    canvas.drawLine(charBounds!![0]!!.left, cellSize - 15, charBounds!![0]!!.left, charBounds!![0]!!.top - 10, cursorPaint!!)
                }

                postInvalidateDelayed(500L)
            }

            if (cellDrawable != null) {
                updateCellState(i < count, i == count)
                cellDrawable!!.setBounds(charBounds!![i]!!.left.toInt(), charBounds!![i]!!.top.toInt(),
                        charBounds!![i]!!.right.toInt(), charBounds!![i]!!.bottom.toInt())
                cellDrawable!!.draw(canvas)
            }

            val middle: Float = charBounds!![i]!!.left + cellSize / 2

            if (count > i) {
                var x: Float
                val y: Float
                val charPaint2: Paint?
                if (highlightLast && i == count - 1) {
                    x = middle - textWidthsF[i] / 2
                    y = baselines!![i]
                    charPaint2 = lastCharPaint;
                } else {
                    x = middle - textWidthsF[i] / 2
                    y = baselines!![i]
                    charPaint2 = charPaint
                }

                canvas.drawText(str, i, i + 1, x, y, charPaint2!!)

                // The cursor is drawn at the left edge of the slot after the last character; if i
                // + 1 is outside charBounds, the exception is caught and no cursor is drawn.
                if (this.hasFocus() && (i == count - 1)) {
                    if (System.currentTimeMillis() - lastBlinkTime > 500) {
                        cursorVisible = !cursorVisible
                        lastBlinkTime = System.currentTimeMillis()
                    }
                    if (cursorVisible) {
                        updateCaret(i <= count)
                        try {
                            canvas.drawLine(charBounds!![i + 1]!!.left, cellSize - 15, charBounds!![i + 1]!!.left, charBounds!![i + 1]!!.top - 10, cursorPaint!!)
                        } catch (ex: ArrayIndexOutOfBoundsException) {
                        }
                    }

                    postInvalidateDelayed(500L)
                }
            } else if (hintText != null) {
                val baseline = baselines!![i]
                canvas.drawText(hintText!!, middle - hintWidth / 2, baseline, hintPaint!!)
            }

            // Without a drawable, each slot gets a line from its left/top to its right/bottom
            // corner, colored per slot.
            if (cellDrawable == null) {
                updatePaintColor(i < count, i == count)
                canvas.drawLine(charBounds!![i]!!.left, charBounds!![i]!!.top, charBounds!![i]!!.right, charBounds!![i]!!.bottom, cursorPaint!!)
            }
        }
    }

    /**
     * Checks run in the order active, focused, full, otherwise. E.g. a focused, inactive field
     * with 3 of 6 characters gives slots 0–2 the checked color and slot 3 the selected color.
     * Slots 4–5 keep the plain focused color through the early return.
     */
    private fun updatePaintColor(filledCell: Boolean, isNext: Boolean) {
        cursorPaint!!.color = when {
            isActive -> getColorForStates(android.R.attr.state_active)
            isFocused -> {
                cursorPaint!!.strokeWidth = strokeWidth
                cursorPaint!!.color = getColorForStates(android.R.attr.state_focused)
                when {
                    isNext -> getColorForStates(android.R.attr.state_focused, android.R.attr.state_selected)
                    filledCell -> getColorForStates(android.R.attr.state_focused, android.R.attr.state_checked)
                    else -> return
                }
            }
            // When the field is unfocused but its shown length equals maxLength, every cell takes
            // the checked color.
            fullTextt.length == maxLength -> {
                cursorPaint!!.strokeWidth = strokeWidth
                getColorForStates(android.R.attr.state_focused, android.R.attr.state_checked)
            }
            else -> {
                cursorPaint!!.strokeWidth = strokeWidth
                getColorForStates(-android.R.attr.state_focused)
            }
        }
    }

}
