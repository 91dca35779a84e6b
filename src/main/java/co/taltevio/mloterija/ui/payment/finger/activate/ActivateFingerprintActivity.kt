/*
 * Offers to turn on fingerprint unlock for the PIN passed in the "pin" extra. Taps on activate go
 * to the presenter, which answers through the view methods openSystemSettings or
 * showConfirmationDialog. The dialog gets the PIN and calls onFingerprintConfirmationSuccess when
 * it succeeds. That callback starts FingerprintSuccessActivity with request code 1, and when that
 * screen returns RESULT_OK this activity also finishes with RESULT_OK. Skipping reports the same
 * success, while the toolbar arrow leaves with the default cancelled result.
 */
package co.taltevio.mloterija.ui.payment.finger.activate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import co.taltevio.mloterija.R
import co.taltevio.mloterija.ui.payment.finger.FingerprintSuccessActivity
import co.taltevio.mloterija.ui.shared.BaseActivity
import unnamed.ActivateFingerprintBinding
import unnamed.ActivateFingerprintPresenter
import unnamed.ActivateFingerprintView
import unnamed.ActivityLifecycle
import unnamed.FontLoader
import unnamed.FontWeight
import unnamed.ReceiptDialog

class ActivateFingerprintActivity : BaseActivity<ActivateFingerprintBinding>(), ActivateFingerprintView {

	/**
	 * The presenter must be assigned before a button is tapped, because reading an unset lateinit
	 * property throws.
	 */
	lateinit var presenter: ActivateFingerprintPresenter

	/**
	 * Extras
	 */
	internal var pin: String? = null

	/**
	 * When analytics is null the safe calls skip logging, and the flow goes on unchanged.
	 */
	var analytics: ActivityLifecycle? = null

	companion object ActivateFingerprintLauncher {
		/**
		 * Creates an intent for launching ActivateFingerprintActivity
		 * @param pin PIN code of the user.
		 */
		@JvmStatic
		fun newIntent(
			context: Context,
			pin: String?,
		): Intent {
			val intent = Intent(context, ActivateFingerprintActivity::class.java)
			// The key "pin" must match the one onCreate reads, or the check there fails.
			intent.putExtra("pin", pin)
			return intent
		}
	}

	override fun openSystemSettings() {
		startActivity(Intent(Settings.ACTION_SETTINGS))
	}

	override fun showConfirmationDialog() {
		// The dialog cannot be cancelled, so the user cannot dismiss it with back or an outside
		// tap and bypass the confirmation callback.
		ReceiptDialog.newInstance(pin, ::onFingerprintConfirmationSuccess).apply {
			setCancelable(false)
		}.show(supportFragmentManager, "activate_fingerprint_dialog_tag")
	}

	override fun createBinding() = ActivateFingerprintBinding.inflate(layoutInflater)

	private fun onFingerprintConfirmationSuccess() {
		analytics?.logEvent("FINGERPRINT_SETTED")
		// Request code 1 is the one onActivityResult checks for before finishing with success.
		startActivityForResult(FingerprintSuccessActivity.newIntent(this), 1)
	}

	fun finishWithSuccess() {
		setResult(RESULT_OK, Intent())
		finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Any other request code or result goes to the default handling and leaves this screen
		// open.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			finishWithSuccess()
		} else super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		pin = intent.getStringExtra("pin")
		// check throws IllegalStateException when the extra is missing or blank, so the activity
		// fails at once instead of running without a PIN.
		check(!pin.isNullOrBlank()) {
			"pin extras is required. Use newIntent method to start ActivateFingerprintActivity."
		}

		val description = "${getString(R.string.fingerprint_description, getString(R.string.fingerprint))} " +
			getString(R.string.fingerprint_description_1, getString(R.string.fingerprint))

		binding.toolbar.title = getString(R.string.fingerprint)
		binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
		// This calls super.onBackPressed without setting a result, so the caller receives
		// RESULT_CANCELED.
		binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }

		binding.descriptionText.text = description
		binding.descriptionText.setTypeface(FontLoader.getTypeface(this, FontWeight.REGULAR))
		binding.activateButton.setOnClickListener {
			presenter.onActivateClick()
		}
		binding.skipButton.setOnClickListener {
			presenter.onSkipClick()
			// Skip tells the presenter and then reports RESULT_OK, so the caller treats a skip
			// like a finished setup.
			finishWithSuccess()
		}
		analytics?.logEvent("FINGERPRINT_START")
	}

}
