/*
 * Decides, for each edit of a decimal text field, whether to keep the edited text or fall back to
 * the text before the edit. filter cuts the inserted piece out of s and passes it, with the before
 * and after states, to pickResult. pickResult sorts the piece into separator, digit or other
 * input. It then checks the separator count, the digits on each side of the separator against the
 * constructor limits, and leading zeros. Each branch returns a text and cursor pair: the after
 * state, the before state, or the before text with its first 0 swapped for the typed digit.
 */
package app.ui.decimal

/**
 * 通用小数点 Input Filter(其实主要就是过滤而已)。可限制：
 * 1. 分隔符号。
 * 2. 最大整数位数。
 * 3. 最大小数位数。
 *
 * 不论哪种小数点格式，都适用。
 *
 * @param separator 分隔符。
 * @param maxIntegerDigits 最大整数位数。
 * @param maxDecimalDigits 最大小数位数。
 */
class DecimalInputFilter(
    private val separator: Char,
    private val maxIntegerDigits: Int,
    private val maxDecimalDigits: Int,
) {

    /**
     * 过滤输入,不合格的输入会还原为上次输入的状态。
     *
     * @param realText 输入后的文本.
     * @param realCursor 输入后的光标位置.
     * @param beforeText 未输入前的文本.
     * @param beforeCursor 未输入前的光标位置.
     * @param s 输入的文本.
     * @param start 输入的文本的起始位置.
     * @param end 输入的文本的长度.
     */
    fun filter(
        realText: String,
        realCursor: Int,
        beforeText: String,
        beforeCursor: Int,
        s: CharSequence,
        start: Int,
        end: Int,
    ): Pair<String, Int> {

        val inputStr = s.subSequence(start, start + end).toString()

        val result = pickResult(inputStr, beforeText, beforeCursor, realText, realCursor)

        return result
    }

    /**
     * 判断结果。
     * [s] :  输入的文本。
     * [beforeText]:  输入前的文本。
     * [beforeCursor]:  输入前的光标位置。
     * [realText] :  输入后的文本。
     * [realCursor] :  输入后的光标位置。
     *
     * ->
     * [0]: 返回值的文本。
     * [1]: 返回值的光标位置。
     */
    private fun pickResult(
        s: String,
        beforeText: String,
        beforeCursor: Int,
        realText: String,
        realCursor: Int,
    ): Pair<String, Int> {

        // The input must equal the separator as a whole string, so a paste holding more characters
        // falls to the later branches.
        if (s.isSeparator()) {    // 当前输入是分隔符。
            if (beforeText.contains(separator)) { // 前面已经有分隔符，直接返回原始文本。
                return beforeText to beforeCursor
            }

            // 前面无分隔符，整数位至少得一位。
            if (realText.takeWhile { !it.toString().isSeparator() }.isEmpty()) {
                // Rejects a separator typed at the very start, e.g. "5" becoming ".5" reverts to
                // "5".
                return beforeText to beforeCursor
            }

            // 前面无分隔符，整数位不能超过最大位数。
            if (realText.trim().takeWhile { !it.toString().isSeparator() }.length > maxIntegerDigits) {
                // trim drops leading and trailing whitespace before counting, but any space inside
                // the integer part still counts as a character.
                return beforeText to beforeCursor
            }

            return realText to realCursor  // 输入生效。
        } else if (s.isDigit()) {     // 当前输入是数字。
            // With no separator in realText, every counted digit belongs to the integer part.
            if (!realText.contains(separator)) {  // 前无分隔符。

                // 期间仅考虑整数位数量是否符合。

                // 整数位数量即是当前内容中数字（含空格）的数量。
                val length = realText.count { it.toString().isDigit() }

                // Example: with maxIntegerDigits 3, "123" plus "4" counts 4 digits, so "123" comes
                // back.
                if (length > maxIntegerDigits) { // 位数超过限制，不允许再输入。
                    return beforeText to beforeCursor
                }

                // 剩下的是仍然符合位数限制的前提。

                if (s == "0") {   // 输入0。
                    if (beforeText == "0") { // 防止出现00...
                        return beforeText to beforeCursor
                    }

                    // A 0 typed in front of existing digits, e.g. "4" becoming "04", reverts,
                    // while "4" becoming "40" passes.
                    if (beforeText.isNotEmpty() && realText.startsWith("0")) { // 防止出现04...
                        return beforeText to beforeCursor
                    }

                    return realText to realCursor // 输入生效。
                } else {  // 不是输入0。
                    if (beforeText == "0") { // 替换原始文本。
                        // A lone "0" is swapped for the typed digit, e.g. "0" plus "7" gives "7"
                        // with the cursor after it.
                        return s to 1
                    }

                    return realText to realCursor // 输入生效。
                }
            } else {   // 前有分隔符。
                // 期间仅考虑位数数量是否符合。

                val separatorIndex = realText.indexOf(separator)

                // realCursor is the position after the insert, so a digit typed directly before
                // the separator lands here with realCursor equal to separatorIndex.
                if (realCursor <= separatorIndex) { // 当前给整数位赋值。

                    // 获得分隔符之前的内容（整数位）中数字的数量。
                    val length = realText.takeWhile { !it.toString().isSeparator() }.count { it.toString().isDigit() }

                    if (length > maxIntegerDigits) { // 位数超过限制，不允许再输入。
                        return beforeText to beforeCursor
                    }

                    // 以下是仍然符合位数限制的前提。

                    if (s == "0") { // 输入0。
                        // E.g. "1.5" with 0 typed at the front gives "01.5" and reverts, while a 0
                        // typed after the 1 gives "10.5" and passes.
                        if (realText.startsWith("0")) { // 防止出现00...和0nnn...
                            return beforeText to beforeCursor
                        }
                        return realText to realCursor // 输入生效。
                    } else {

                        if (beforeText.startsWith("0")) { // 防止出现0nnn...
                            // 替换原始文本开头的0。
                            val resultCursor = when (beforeCursor) {
                                0, 1 -> 1
                                else -> beforeCursor
                            }
                            // Works on beforeText, so the typed digit replaces the first 0 rather
                            // than being inserted, e.g. "0.5" plus "3" gives "3.5" with cursor 1.
                            return beforeText.replaceFirst("0", s) to resultCursor
                        }

                        return realText to realCursor // 输入生效。
                    }
                } else { // 当前给小数位赋值。

                    // 获得分隔符之后的内容（小数位）中数字的数量。
                    val length = realText.substringAfter(separator).count { it.toString().isDigit() }

                    // Example: with maxDecimalDigits 2, "1.25" plus "9" counts 3 digits after the
                    // separator and reverts to "1.25".
                    if (length > maxDecimalDigits) { // 超过最大小数位数，不允许再输入。
                        return beforeText to beforeCursor
                    }

                    return realText to realCursor // 输入生效。
                }
            }
        } else {
            // Letters, signs and pasted pieces not found in the digit list end here.
            return beforeText to beforeCursor  // 输入的既不是数字，也不是分隔符，直接返回原始文本。
        }
    }

    private fun CharSequence.isSeparator(): Boolean = separator.toString() == this
    /**
     * Matches when this string appears within that list, so a space counts as a digit here and in
     * the digit counts above.
     */
    private fun String.isDigit(): Boolean = "1234567890 ".contains(this)
}
