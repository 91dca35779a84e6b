/*
 * Shows one radio button per RoundsOption inside an inflated RadioGroup, with counts 1 to 5 and 10
 * as the default options. setRoundsNumbers rebuilds the buttons and re-checks the stored count.
 * Checking a button fires the group's change listener, which restyles every button, reports the
 * checked option to listener and stores its count in currentNumberOfRounds. Button index i matches
 * roundsNumbers[i], and both checkRoundButton and updateButtonStyles rely on that.
 */
package co.taltevio.mloterija.ui.generator.ticket

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import co.taltevio.mloterija.R
import androidx.core.content.ContextCompat
import unnamed.RoundsOption

class RoundsCountPickerView : LinearLayout {

    companion object {
        private val DEFAULT_ROUNDS_OPTIONS: List<RoundsOption> = listOf(
            RoundsOption(1, "1"),
            RoundsOption(2, "2"),
            RoundsOption(3, "3"),
            RoundsOption(4, "4"),
            RoundsOption(5, "5"),
            RoundsOption(10, "10")
        )
    }

    interface RoundsSelectionListener {
        fun onRoundsSelected(option: RoundsOption)
    }

    /**
     * Invoked from updateButtonStyles on each check change, including the one triggered during
     * construction, when it is still null.
     */
    var listener: RoundsSelectionListener? = null

    private var roundsNumbers: List<RoundsOption> = DEFAULT_ROUNDS_OPTIONS
    /**
     * Kept across rebuilds: setRoundsNumbers re-checks this count after recreating the buttons.
     */
    var currentNumberOfRounds: Int = 1
    /**
     * Tint applied to the checked button's background; setRoundsAndColor replaces it before
     * rebuilding.
     */
    private var checkedColor: Int = ContextCompat.getColor(context, R.color.gray_100)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.widget_rounds_count_picker, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Registered before setRoundsNumbers runs, so the first checked button is already styled
        // and recorded.
        findViewById<RadioGroup>(R.id.lotoRoundsGroup)?.setOnCheckedChangeListener { group, _ ->
            updateButtonStyles(group)
        }
        setRoundsNumbers(roundsNumbers)
    }

    fun disableRoundButtons() = findViewById<RadioGroup>(R.id.lotoRoundsGroup).children.forEach {
        it.isEnabled = false
    }

    fun checkRoundButton(roundsCount: Int) {
        val childCount = findViewById<RadioGroup>(R.id.lotoRoundsGroup).childCount
        var anyButtonSelected = false

        for (i in 0 until childCount) {
            // Matches by count, not by position. Indexing roundsNumbers by child index relies on
            // the group holding exactly one button per option.
            if (roundsCount == roundsNumbers[i].count) {
                (findViewById<RadioGroup>(R.id.lotoRoundsGroup).getChildAt(i) as RadioButton).isChecked = true
                anyButtonSelected = true
                break
            }
        }
        // With no buttons, childCount - 1 would be -1 and getChildAt would return null, which
        // would make the cast below fail.
        if (findViewById<RadioGroup>(R.id.lotoRoundsGroup).childCount == 0) return
        // No option matches the requested count, so the last one is checked
        if (!anyButtonSelected) {
            (
                findViewById<RadioGroup>(R.id.lotoRoundsGroup).getChildAt(
                    findViewById<RadioGroup>(R.id.lotoRoundsGroup).childCount - 1
                ) as RadioButton
                ).isChecked = true
        }
    }

    fun updateButtonStyles(group: RadioGroup) {
        for (i in 0 until group.childCount) {
            val button = group.getChildAt(i) as RadioButton
            // mutate keeps the color filter on this drawable only; a fresh drawable per button
            // also clears the tint from buttons that are no longer checked.
            val background = ContextCompat.getDrawable(context, R.drawable.toggle_button_background)?.mutate()

            if (button.isChecked) {
                background?.setColorFilter(checkedColor, PorterDuff.Mode.SRC_ATOP)
                // The listener hears the option at the checked index, and the stored count follows
                // it.
                listener?.onRoundsSelected(roundsNumbers[i])
                currentNumberOfRounds = roundsNumbers[i].count
            }

            button.background = background
        }
    }

    fun setRoundsAndColor(roundsNumbers: List<RoundsOption>, color: Int) {
        checkedColor = color
        setRoundsNumbers(roundsNumbers)
    }

    fun setRoundsNumbers(roundsNumbers: List<RoundsOption>) {
        this.roundsNumbers = roundsNumbers
        val spacing = resources.getDimension(R.dimen.small_margin).toInt()
        val minWidth: Float = resources.getDimension(R.dimen.toggle_button_min_width)
        val padding: Float = resources.getDimension(R.dimen.default_margin)

        findViewById<RadioGroup>(R.id.lotoRoundsGroup)?.removeAllViews()

        roundsNumbers.indices.forEach {
            val roundButton = RadioButton.inflate(context, R.layout.item_rounds_count_button, null) as RadioButton
            roundButton.text = roundsNumbers[it].label
            // Width is the label's measured text plus default_margin, but never less than
            // toggle_button_min_width. For example, 30px of text plus 16 gives 46, which is raised
            // to a minimum of 48.
            roundButton.minWidth = (maxOf(roundButton.paint.measureText(roundsNumbers[it].label) + padding, minWidth)).toInt()

            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(spacing, spacing, spacing, spacing)

            findViewById<RadioGroup>(R.id.lotoRoundsGroup)
                ?.addView(roundButton, it, params)
        }
        // Restores the previous count on the new buttons; if the new list lacks it, the last
        // option is checked instead.
        setNumberOfRounds(currentNumberOfRounds)
    }

    fun setNumberOfRounds(numberOfRounds: Int) = checkRoundButton(numberOfRounds)

}
