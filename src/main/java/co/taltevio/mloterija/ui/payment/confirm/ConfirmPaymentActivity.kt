/*
 * Collects the user's PIN, typed into the pin view or delivered by a fingerprint dialog, and
 * passes it to the presenter, which drives the screen back through the view methods (titles,
 * progress, errors, navigation). The screen ends in one of three ways: returnCredentials sends
 * email, password and PIN back as a RESULT_OK intent; openAuthDataScreen launches a further auth
 * screen whose outcome is forwarded to this screen's caller; or openLogin replaces the whole task
 * with the login screen. Callers read the returned extras with getEmailExtra and getPasswordExtra.
 * The fragment factory must be set in onCreate before super.onCreate so that a restored
 * fingerprint dialog is rebuilt with this screen's callback.
 */
package co.taltevio.mloterija.ui.payment.confirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.taltevio.mloterija.R
import co.taltevio.mloterija.ui.login.LoginActivity
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity
import co.taltevio.mloterija.ui.shared.BaseActivity
import unnamed.ActivityLifecycle
import unnamed.PinLayoutBinding as ConfirmPaymentBinding
import unnamed.ConfirmPaymentPresenter
import unnamed.ConfirmPaymentView
import unnamed.FingerprintDialogs

class ConfirmPaymentActivity :
    BaseActivity<ConfirmPaymentBinding>(),
    ConfirmPaymentView {

    lateinit var presenter: ConfirmPaymentPresenter

    lateinit var analyticsLogger: ActivityLifecycle

    override fun showFingerprintDialog(encryptedPin: String) {
        // The presenter may call this method more than once, so the fingerprint button is rebound
        // each time while the tag lookup below keeps a single dialog on screen.
        binding.pinView.onFingerprintPressed = {
            presenter.onFingerprintPressed()
        }
        // A dialog restored with the screen goes on scanning; it is not shown twice.
        if (supportFragmentManager.findFragmentByTag(SCAN_FINGERPRINT_DIALOG_TAG) != null) return
        // The dialog cannot be dismissed by back or an outside touch; a successful scan reaches
        // the presenter through submitPin, the same path as a typed PIN.
        FingerprintDialogs.create(encryptedPin = encryptedPin, onSuccess = ::onFingerprintScanSuccess).apply {
            isCancelable = false
        }.show(supportFragmentManager, SCAN_FINGERPRINT_DIALOG_TAG)
    }

    override fun createBinding() = ConfirmPaymentBinding.inflate(layoutInflater)

    override fun openLogin() {
        // CLEAR_TASK with NEW_TASK leaves login as the only activity, removing this screen and
        // every activity beneath it.
        startActivity(
            LoginActivity
                .createIntent(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK },
        )
    }

    override fun openAuthDataScreen() {
        analyticsLogger.logEvent("PIN_INSERTED_SUCCESSFULLY")
        // The auth screen's outcome comes back to onActivityResult under AUTH_REQUEST_CODE.
        startActivityForResult(ConfirmAuthDataActivity.createIntent(this), AUTH_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the auth screen's data intent is passed on unchanged; any other result
        // code, including back, becomes RESULT_CANCELED with an empty intent, and either way this
        // screen closes.
        if (requestCode == AUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                analyticsLogger.logEvent("PIN_INSERTED_SUCCESSFULLY")
            } else {
                setResult(Activity.RESULT_CANCELED, Intent())
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fingerprint dialog restored with the screen is built again, with this screen's callback.
        supportFragmentManager.fragmentFactory = FingerprintDialogs.factory(::onFingerprintScanSuccess)
        // super.onCreate restores saved fragments, so the factory has to be in place before this
        // call.
        super.onCreate(savedInstanceState)
        binding.toolbar.title = getString(R.string.payment_deposit_confirm_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }

        binding.pinView.onPinEntered = { pin -> presenter.submitPin(pin) }

        presenter.onViewCreated()
    }

    private fun onFingerprintScanSuccess(pin: String) {
        presenter.submitPin(pin)
    }

    /**
     * The keys used here are the same ones that getEmailExtra and getPasswordExtra read back.
     */
    override fun returnCredentials(email: String, password: String, pin: String) {
        val data = Intent()
        data.putExtra(EXTRA_EMAIL, email)
        data.putExtra(EXTRA_PASSWORD, password)
        data.putExtra(EXTRA_PIN, pin)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun hideProgress() = binding.pinView.hideLoading()

    override fun bindLogoutButton() {
        binding.pinView.onLogoutPressed = {
            presenter.onLogoutPressed()
        }
    }

    override fun showProgress() = binding.pinView.showLoading()

    override fun showPinTitle() = binding.pinView.setTitle(getString(R.string.common_pin_title))

    override fun showLoginTitle() = binding.pinView.setTitle(getString(R.string.common_secret_login_title))

    override fun showError() = binding.pinView.showError(getString(R.string.errors_username_not_found))

    override fun showMessage() = showError(getString(R.string.payment_step2_deposit_empty_text))

    companion object {
        private const val SCAN_FINGERPRINT_DIALOG_TAG = "scan_fingerprint_dialog_tag"

        private const val EXTRA_EMAIL = "email"

        // requireNotNull throws IllegalArgumentException when the intent lacks the extra, for
        // example a cancelled result's empty intent.
        @JvmStatic
        fun getEmailExtra(intent: Intent): String =
            requireNotNull(intent.getStringExtra(EXTRA_EMAIL))

        private const val EXTRA_PASSWORD = "password"

        @JvmStatic
        fun getPasswordExtra(intent: Intent): String =
            requireNotNull(intent.getStringExtra(EXTRA_PASSWORD))

        private const val EXTRA_PIN = "pin"

        // Matched in onActivityResult to tell the auth screen's result apart from any other.
        private const val AUTH_REQUEST_CODE = 1

        @JvmStatic
        fun createIntent(context: Context) =
            Intent(context, ConfirmPaymentActivity::class.java)
    }
}
