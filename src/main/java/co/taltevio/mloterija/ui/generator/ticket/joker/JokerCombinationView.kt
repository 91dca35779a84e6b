package co.taltevio.mloterija.ui.generator.ticket.joker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.random.Random

/**
 * One Joker combination: six digits drawn in the game's range, or the player's own digits when it
 * is played as My Joker.
 */
class JokerCombinationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface CombinationListener {
        fun onCombinationChanged(view: JokerCombinationView)
    }

    private var drawnNumbers: List<Int> = emptyList()
    private var myJoker = false
    private var myJokerCombination: List<Int> = emptyList()
    private var listener: CombinationListener? = null

    init {
        orientation = HORIZONTAL
        repeat(DIGITS) {
            addView(TextView(context).apply { gravity = Gravity.CENTER }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Draws the combination's digits again, each from min to max. */
    fun setNumberRange(min: Int, max: Int) {
        // Random.nextInt excludes its upper bound, hence max + 1: min 0, max 9 gives digits 0 to
        // 9. A max below min throws.
        drawnNumbers = List(DIGITS) { Random.nextInt(min, max + 1) }
        showNumbers()
    }

    /** The combination's own digits, as a ticket holds them, in place of the drawn ones. */
    fun setJokerNumbers(numbers: List<Int>) {
        // Copied, so later changes to the caller's list do not reach this row.
        drawnNumbers = numbers.toList()
        showNumbers()
    }

    fun setCombinationListener(listener: JokerCombinationView.CombinationListener) {
        this.listener = listener
    }

    /**
     * In My Joker mode the player's digits are read and shown; the drawn ones stay kept for when
     * it is switched off.
     */
    fun getJokerNumbers(): List<Int> = if (myJoker) myJokerCombination else drawnNumbers

    fun setMyJoker(myJoker: Boolean) {
        this.myJoker = myJoker
        showNumbers()
    }

    fun setMyJokerCombination(myJokerCombination: List<Int>) {
        this.myJokerCombination = myJokerCombination.toList()
        showNumbers()
    }

    fun disableInputs() {
        isEnabled = false
    }

    private fun showNumbers() {
        val numbers = getJokerNumbers()
        // Fewer than six numbers leave the remaining digits blank; numbers past the sixth are not
        // shown.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = numbers.getOrNull(i)?.toString() ?: ""
        }
        // Every change, a redraw by setNumberRange included, reaches the listener.
        listener?.onCombinationChanged(this)
    }

    companion object {
        private const val DIGITS = 6
    }
}
