/*
 * A custom LinearLayout that inflates a PIN entry layout, shows an optional title read from XML
 * attributes, and reports a typed PIN to whoever sets onPinEntered. A PIN reaches that callback in
 * two ways: from the entry field's own PIN-entered listener, and from the keyboard's Done action
 * when exactly four characters are present. Setting onFingerprintPressed or onLogoutPressed to a
 * lambda shows and wires the matching text view, and setting either to null hides it. Callers
 * control the rest through showError, hideMessage, showLoading and hideLoading.
 */
package co.taltevio.mloterija.ui.payment.pin.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.alimuzaffar.lib.pin.PinEntryEditText
import unnamed.FontLoader
import unnamed.FontWeight
import co.taltevio.mloterija.R
import unnamed.PinEntryBinding

class PinView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    PinEntryEditText.OnPinEnteredListener,
    TextView.OnEditorActionListener {

    lateinit var binding: PinEntryBinding

    private var title: String? = null

    init {
        init(context, attrs)
    }

    /**
     * Attributes are read before inflation so the title is ready when titleText is filled. With
     * null attrs the title stays null and titleText shows nothing.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinView, 0, 0)

            // Index 0 is the first attribute in the PinView styleable. The recycle call below must
            // come after every read.
            title = typedArray.getString(0)

            typedArray.recycle()
        }
        val inflater = LayoutInflater.from(context)
        binding = PinEntryBinding.inflate(inflater, this, true)

        binding.titleText.setTypeface((FontLoader.load(context, FontWeight.REGULAR)))
        binding.errorText.setTypeface((FontLoader.load(context, FontWeight.REGULAR)))

        binding.titleText.text = title
        binding.pinEntry.setOnPinEnteredListener(this)
        binding.pinEntry.requestFocus()
        binding.pinEntry.setOnEditorActionListener(this)
    }

    var onPinEntered: ((pin: String) -> Unit)? = null

    /**
     * The setter runs only on explicit assignment, not for this initializer. Until a caller
     * assigns a value, the subtitle keeps the visibility set in the layout.
     */
    var onFingerprintPressed: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                setupFingerprintButton()
            } else {
                hideFingerprintButton()
            }
        }

    var onLogoutPressed: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                setupLogoutButton()
            } else {
                hideLogoutButton()
            }
        }

    private fun setupFingerprintButton() {
        binding.subtitleText.setOnClickListener(::onFingerprintClick)
        binding.subtitleText.visibility = View.VISIBLE
    }

    private fun hideFingerprintButton() {
        binding.subtitleText.visibility = View.GONE
    }

    private fun setupLogoutButton() {
        binding.resendText.setOnClickListener(::onLogoutClick)
        binding.resendText.visibility = View.VISIBLE
    }

    private fun hideLogoutButton() {
        binding.resendText.visibility = View.GONE
    }

    fun showError(errorMessage: String?) {
        // The entered digits are cleared so the user retypes the whole PIN after a failure.
        binding.pinEntry.text?.clear()
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = errorMessage
    }

    fun hideMessage() {
        binding.errorText.visibility = View.GONE
    }

    /**
     * Every action is consumed by returning true, even when the action is not Done or the PIN is
     * too short. For example, pressing Done with three digits typed does nothing.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val inputtedPin = binding.pinEntry.text.toString()
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (inputtedPin.length == 4) {
                onPinEntered?.invoke(inputtedPin)
            }
        }
        return true
    }

    private fun onFingerprintClick(view: View) {
        onFingerprintPressed?.invoke()
    }

    private fun onLogoutClick(view: View) {
        onLogoutPressed?.invoke()
    }

    override fun onPinEntered(charSequence: CharSequence) {
        onPinEntered?.invoke(charSequence.toString())
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    /** While a PIN is checked, no more digits can be typed. */
    fun showLoading() {
        binding.pinEntry.isEnabled = false
    }

    fun hideLoading() {
        binding.pinEntry.isEnabled = true
    }
}
