/*
 * Builds the Joker section of a ticket generator from an inflated layout, made up of a checkbox, a
 * switch, a radio group of number options and five combination views inside a container. Callers
 * wire it up by passing listeners for the checkbox, switch and radio group, and one shared
 * listener for all five combination views. When a number option is chosen, the caller passes its
 * id to setVisibleCombinations, which shows zero, one, three or five combination views and then
 * runs the caller's callback. The range, disable and listener calls are sent to all five
 * combination views, but the "my joker" calls reach only the first.
 */
package co.taltevio.mloterija.ui.generator.ticket.joker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.core.view.children
import co.taltevio.mloterija.R
import unnamed.JokerViewBinding

class JokerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: JokerViewBinding

    /**
     * The two-argument constructor is the one XML inflation uses, and it passes a default style
     * attribute of 0; there is no single-argument constructor, so code that creates this view must
     * supply attrs, even if null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passing this as the root attaches the layout's views directly under this LinearLayout, and
     * bind must run after that because it looks those views up in the inflated tree.
     */
    init {
        (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_joker, this)
        binding = JokerViewBinding.bind(this)
    }

    /**
     * Disabling a ViewGroup does not reach its children, so each radio button in the picker is
     * disabled one by one, and each combination view is told to disable its own inputs.
     */
    fun disableInputs() {
        binding.extraJokerCheckBox.isEnabled = false
        binding.myJokerSwitch.isEnabled = false
        binding.jokerNumbersPicker.children.forEach { it.isEnabled = false }
        binding.firstCombinationView.disableInputs()
        binding.secondCombinationView.disableInputs()
        binding.thirdCombinationView.disableInputs()
        binding.fourthCombinationView.disableInputs()
        binding.fifthCombinationView.disableInputs()
    }

    /**
     * Each known id sets the container and all five views before the callback runs. zero shows all
     * five, one shows only the first, two shows the first three, and three hides the container and
     * every view. Any other id throws IllegalStateException before numbersChanged is called.
     */
    fun setVisibleCombinations(numberId: Int, numbersChanged: () -> Unit) {
        when (numberId) {
            R.id.zero -> {
                binding.combinationsContainer.visibility = View.VISIBLE
                binding.firstCombinationView.visibility = View.VISIBLE
                binding.secondCombinationView.visibility = View.VISIBLE
                binding.thirdCombinationView.visibility = View.VISIBLE
                binding.fourthCombinationView.visibility = View.VISIBLE
                binding.fifthCombinationView.visibility = View.VISIBLE
                numbersChanged()
            }
            R.id.one -> {
                binding.combinationsContainer.visibility = View.VISIBLE
                binding.firstCombinationView.visibility = View.VISIBLE
                binding.secondCombinationView.visibility = View.GONE
                binding.thirdCombinationView.visibility = View.GONE
                binding.fourthCombinationView.visibility = View.GONE
                binding.fifthCombinationView.visibility = View.GONE
                numbersChanged()
            }
            R.id.two -> {
                binding.combinationsContainer.visibility = View.VISIBLE
                binding.firstCombinationView.visibility = View.VISIBLE
                binding.secondCombinationView.visibility = View.VISIBLE
                binding.thirdCombinationView.visibility = View.VISIBLE
                binding.fourthCombinationView.visibility = View.GONE
                binding.fifthCombinationView.visibility = View.GONE
                numbersChanged()
            }
            R.id.three -> {
                binding.combinationsContainer.visibility = View.GONE
                binding.firstCombinationView.visibility = View.GONE
                binding.secondCombinationView.visibility = View.GONE
                binding.thirdCombinationView.visibility = View.GONE
                binding.fourthCombinationView.visibility = View.GONE
                binding.fifthCombinationView.visibility = View.GONE
                numbersChanged()
            }
            else -> error("Unknown loto number id")
        }
    }

    /**
     * The same min and max go to all five views, whether or not they are visible at the time.
     */
    fun setJokerRange(min: Int, max: Int) {
        binding.firstCombinationView.setNumberRange(min, max)
        binding.secondCombinationView.setNumberRange(min, max)
        binding.thirdCombinationView.setNumberRange(min, max)
        binding.fourthCombinationView.setNumberRange(min, max)
        binding.fifthCombinationView.setNumberRange(min, max)
    }

    /**
     * All five combination views share one listener instance, so the listener cannot tell which
     * view called it unless the callback itself carries that information.
     */
    fun setCombinationListeners(combinationLstener: JokerCombinationView.CombinationListener) {
        binding.firstCombinationView.setCombinationListener(combinationLstener)
        binding.secondCombinationView.setCombinationListener(combinationLstener)
        binding.thirdCombinationView.setCombinationListener(combinationLstener)
        binding.fourthCombinationView.setCombinationListener(combinationLstener)
        binding.fifthCombinationView.setCombinationListener(combinationLstener)
    }

    /**
     * The argument goes to RadioGroup.check as a view id, and -1 clears the selection. A new id
     * fires the listener set through setOnJokerNumbersPickerCheckedChangeListener, while
     * re-checking the id that is already checked does nothing.
     */
    fun checkJokerNumber(number: Int) {
        binding.jokerNumbersPicker.check(number)
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside 0 until childCount, rather than
     * throwing.
     */
    fun getJokerCombinationView(index: Int): View? {
        return binding.combinationsContainer.getChildAt(index)
    }

    fun getFirstCombinationNumbers() = binding.firstCombinationView.getJokerNumbers()

    /**
     * childCount also counts children whose visibility is GONE, so hiding views does not lower
     * this number.
     */
    fun getJokerCombinationCount(): Int {
        return binding.combinationsContainer.childCount
    }

    /**
     * Changing the checked state fires the listener set through
     * setOnMyJokerSwitchCheckedChangeListener, so calling this from inside that listener with a
     * different value causes it to run again.
     */
    fun setMyJokerChecked(checked: Boolean) {
        binding.myJokerSwitch.isChecked = checked
    }

    /**
     * A CompoundButton keeps only one checked-change listener, so each call replaces the one set
     * before it.
     */
    fun setExtraJokerListener(onCheckedChangeListener: (View, Boolean) -> Unit) {
        binding.extraJokerCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyExtraJokerChecked(onCheckedChangeListener, buttonView, isChecked)
        }
    }

    /**
     * Only the first combination view gets this flag; the other four are left as they are.
     */
    fun setMyJoker(myJoker: Boolean) {
        binding.firstCombinationView.setMyJoker(myJoker)
    }

    fun setMyJokerCombination(myJokerCombination: List<Int>) {
        binding.firstCombinationView.setMyJokerCombination(myJokerCombination)
    }

    fun setNumberPickerLabel(@StringRes labelRes: Int) {
        binding.numberPickerLabel.setText(labelRes)
    }

    fun setOnJokerNumbersPickerCheckedChangeListener(
        onCheckedChangeListener: (RadioGroup, Int) -> Unit
    ) {
        binding.jokerNumbersPicker.setOnCheckedChangeListener { group, checkedId ->
            notifyNumbersChecked(onCheckedChangeListener, group, checkedId)
        }
    }

    fun setOnMyJokerSwitchCheckedChangeListener(
        onCheckedChangeListener: (View, Boolean) -> Unit
    ) {
        binding.myJokerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyMyJokerChecked(onCheckedChangeListener, buttonView, isChecked)
        }
    }

    /**
     * Each of these helpers only passes the Android callback arguments on to the caller's lambda,
     * unchanged.
     */
    companion object {
        private fun notifyExtraJokerChecked(
            listener: (View, Boolean) -> Unit,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            listener(buttonView, isChecked)
        }

        private fun notifyNumbersChecked(
            listener: (RadioGroup, Int) -> Unit,
            group: RadioGroup,
            checkedId: Int
        ) {
            listener(group, checkedId)
        }

        private fun notifyMyJokerChecked(
            listener: (View, Boolean) -> Unit,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            listener(buttonView, isChecked)
        }
    }
}
