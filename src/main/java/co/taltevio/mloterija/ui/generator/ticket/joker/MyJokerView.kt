package co.taltevio.mloterija.ui.generator.ticket.joker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

/** The player's own Joker number: six digits, each picked from 0 to 9. */
class MyJokerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Declared above init: initializers run in order, so the pickers exist when init adds them.
     */
    private val pickers: List<NumberPicker> = List(DIGITS) {
        NumberPicker(context).apply {
            minValue = 0
            maxValue = 9
        }
    }

    init {
        orientation = HORIZONTAL
        pickers.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /** Shows the given digits; missing ones stay as they are. */
    fun setNumbers(numbers: List<Int>) {
        // Digits past the sixth are ignored.
        numbers.take(DIGITS).forEachIndexed { i, digit -> pickers[i].value = digit }
    }

    /**
     * Always six values, in picker order.
     */
    fun getNumbers(): List<Int> = pickers.map { it.value }

    companion object {
        private const val DIGITS = 6
    }
}
