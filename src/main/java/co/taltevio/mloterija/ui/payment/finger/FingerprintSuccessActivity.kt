/*
 * Shows the closing screen of fingerprint setup, where every way out reports success. The done
 * button, the close button and the back key all go through finishWithSuccess, so whoever launched
 * it with startActivityForResult always receives RESULT_OK with an empty Intent.
 */
package co.taltevio.mloterija.ui.payment.finger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.taltevio.mloterija.R
import unnamed.FingerprintSuccessBinding
import unnamed.FontLoader
import unnamed.FontWeight

class FingerprintSuccessActivity : AppCompatActivity() {

	lateinit var binding: FingerprintSuccessBinding
	companion object FingerprintSuccessLauncher {
		/**
		 * Creates an intent for launching FingerprintSuccessActivity
		 */
		fun newIntent(
			context: Context,
		): Intent {
			return Intent(context, FingerprintSuccessActivity::class.java)
		}
	}

	fun finishWithSuccess() {
		// An empty Intent is sent because the caller checks only the result code, not any extras.
		setResult(RESULT_OK, Intent())
		finish()
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = FingerprintSuccessBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Initialize UI
        val successMessage = String.format(getString(R.string.passcode_setup_finished_message), getString(R.string.fingerprint))
        binding.titleText.setTypeface(FontLoader.getTypeface(this, FontWeight.REGULAR))
        binding.messageText.setText(successMessage)
        binding.messageText.setTypeface(FontLoader.getTypeface(this, FontWeight.REGULAR))
		binding.doneButton.setOnClickListener {
			finishWithSuccess()
		}
		binding.closeButton.setOnClickListener {
			finishWithSuccess()
		}
	}

	/**
	 * The default back handling would finish with RESULT_CANCELED, so it is overridden to report
	 * success too.
	 */
	override fun onBackPressed() {
		finishWithSuccess()
	}
}
