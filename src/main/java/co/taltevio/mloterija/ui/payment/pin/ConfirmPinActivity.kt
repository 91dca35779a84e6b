/*
 * Runs the second step of PIN setup, where the user must type the PIN from the first step again.
 * It needs email, password and the first PIN as extras. A matching entry is passed with the
 * credentials to the presenter. The presenter answers through openFingerprintActivation,
 * returnResult or showErrorMessage. Fingerprint activation runs with request code 1, and its
 * RESULT_OK leads to returnResult. The result sent back carries email and password but not the
 * PIN.
 */
package co.taltevio.mloterija.ui.payment.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.taltevio.mloterija.R
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity
import co.taltevio.mloterija.ui.shared.BaseActivity
import unnamed.PinLayoutBinding
import unnamed.ConfirmPinPresenter
import unnamed.ConfirmPinView

class ConfirmPinActivity : BaseActivity<PinLayoutBinding>(), ConfirmPinView {
	companion object ConfirmPinLauncher {
		/**
		 * Creates an intent for launching ConfirmPinActivity
		 * @param email User email
		 * @param password User password
		 * @param pin User PIN
		 */
		fun newIntent(
			context: Context,
			email: String?,
			password: String?,
			pin: String?,
		): Intent {
			val intent = Intent(context, ConfirmPinActivity::class.java)
			// These keys must match the ones onCreate reads.
			intent.putExtra("email", email)
			intent.putExtra("password", password)
			intent.putExtra("pin", pin)
			return intent
		}
	}

	lateinit var presenter: ConfirmPinPresenter

	/**
	 * Extras
	 */
	private var email: String? = null
	private var password: String? = null
	private var pin: String? = null

	override fun showErrorMessage() {
		showError(getString(R.string.failed_while_learning_finger))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		email = intent.getStringExtra("email")
		password = intent.getStringExtra("password")
		pin = intent.getStringExtra("pin")
		val emailExtra = email
		val passwordExtra = password
		val pinExtra = pin
		// require throws IllegalArgumentException if any of the three extras is null or blank.
		require(
            !emailExtra.isNullOrBlank() &&
				!passwordExtra.isNullOrBlank() &&
				!pinExtra.isNullOrBlank()) {
			"email, password, pin extras are required. Use newIntent method to start ConfirmPinActivity."
		}
		binding.toolbar.title = (getString(R.string.confirm_pin))
		// The layout's PinView title is the creation step's; this step asks for the same PIN again.
		binding.pinView.setTitle(getString(R.string.confirm_pin_title))
		binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
		binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }

		// The callback receives the whole entered PIN and checks it against the first one.
		binding.pinView.onPinEntered = { enteredPin -> verifyPin(enteredPin) }
	}

	private fun verifyPin(enteredPin: String) {
		if (isPinMatching(enteredPin)) {
			binding.pinView.hideMessage()
			// require has already ensured email and password are non-null, so these let blocks
			// always reach confirmPin.
			email?.let { emailValue ->
				password?.let { passwordValue ->
					presenter.confirmPin(enteredPin, emailValue, passwordValue)
				}
			}
		} else {
			// A mismatch only shows an error, and the user stays on this screen to try again.
			binding.pinView.showError(getString(R.string.pins_do_not_match))
		}
	}

	override fun openFingerprintActivation() {
		// The stored PIN is passed on; after a match it equals the one just entered.
		startActivityForResult(
			ActivateFingerprintActivity.newIntent(this, pin),
			1,
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only RESULT_OK for request 1 ends this step; otherwise the activity stays open.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			returnResult()
		} else super.onActivityResult(requestCode, resultCode, data)
	}

	override fun returnResult() {
		setResult(RESULT_OK, createResultIntent())
		finish()
	}

	fun isPinMatching(enteredPin: String): Boolean {
		// This is exact string equality, so "1234" against "1243" fails and shows the mismatch
		// error.
		return enteredPin == pin
	}

	/**
	 * The caller gets email and password back, which EnterPinActivity forwards unchanged.
	 */
	fun createResultIntent() = Intent().apply {
		putExtra("email", email)
		putExtra("password", password)
	}

	override fun createBinding() = PinLayoutBinding.inflate(layoutInflater)
}
