/*
 * Runs the first step of PIN setup for the email and password passed as extras. Any entry of
 * exactly four characters opens ConfirmPinActivity with the credentials and that PIN, using
 * request code 1. A successful confirmation result is forwarded unchanged as this activity's own
 * result. Back and the toolbar arrow return RESULT_CANCELED, still carrying email and password.
 */
package co.taltevio.mloterija.ui.payment.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.taltevio.mloterija.R
import unnamed.PinLayoutBinding

/** PIN enter Activity
 */
class EnterPinActivity : AppCompatActivity() {

	companion object EnterPinLauncher {
		/**
		 * Creates an intent for launching EnterPinActivity
		 * @param email User email
		 * @param password User password
		 */
		@JvmStatic
		fun newIntent(
			context: Context,
			email: String?,
			password: String?,
		): Intent {
			val intent = Intent(context, EnterPinActivity::class.java)
			intent.putExtra("email", email)
			intent.putExtra("password", password)
			return intent
		}
	}

	/**
	 * User email extra
	 */
	private var email: String? = null

	/**
	 * User password extra
	 */
	private var password: String? = null


	lateinit var binding: PinLayoutBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = PinLayoutBinding.inflate(layoutInflater)
		setContentView(binding.root)
		email = intent.getStringExtra("email")
		password = intent.getStringExtra("password")
		val emailExtra = email
		val passwordExtra = password
		// require throws IllegalArgumentException when either extra is null or blank.
		require(
            !emailExtra.isNullOrBlank() &&
				!passwordExtra.isNullOrBlank()) {
			"email, password extras are required. Use newIntent method to start EnterPinActivity."
		}
		binding.toolbar.title = (getString(R.string.create_pin_title))
		binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
		binding.toolbar.setNavigationOnClickListener { returnCancelled() }

		binding.pinView.onPinEntered = { entered ->
			handlePinEntered(entered)
		}
	}

	private fun handlePinEntered(enteredPin: String) {
		if (isValidPin(enteredPin)) {
			binding.pinView.hideMessage()
			// Request code 1 is what onActivityResult expects before it forwards the result.
			startActivityForResult(
				ConfirmPinActivity.newIntent(
					this,
                    email,
                    password,
					enteredPin),
				1)
		} else {
			// A PIN of the wrong length shows an error and keeps the user here.
			binding.pinView.showError(getString(R.string.enter_4_digit_pin))
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// The data from ConfirmPinActivity, holding email and password, is passed up as it is.
			setResult(RESULT_OK, data)
			finish()
		} else super.onActivityResult(requestCode, resultCode, data)
	}

	fun returnCancelled() {
		val intent = Intent()
        // The credentials are returned even on cancel, so the caller still has them.
        intent.putExtra("email", email)
        intent.putExtra("password", password)
		setResult(RESULT_CANCELED, intent)
		finish()
	}

	/**
	 * Only the length is checked: "123" fails and "1234" passes.
	 */
	fun isValidPin(pin: String) = pin.length == 4

	/**
	 * System back and the toolbar arrow both go through returnCancelled, so they give the same
	 * result.
	 */
	override fun onBackPressed() {
		returnCancelled()
	}
}
