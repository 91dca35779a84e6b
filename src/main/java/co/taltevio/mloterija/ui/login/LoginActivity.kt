/*
 * Runs the login screen as the passive view of a presenter. onCreate sets up the inputs, click
 * listeners and credential cycling before it calls presenter.start. A text watcher keeps the login
 * button enabled only while both fields have text. The PIN screen is started for a result under
 * REQUEST_CODE_PIN, and its outcome goes back to the presenter as either confirmed or cancelled.
 * The presenter in turn calls back the LoginView methods here to show or hide progress, clear the
 * password, open a URL or go to the home screen.
 */
package co.taltevio.mloterija.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import co.taltevio.mloterija.R
import co.taltevio.mloterija.ui.payment.pin.EnterPinActivity
import co.taltevio.mloterija.ui.shared.BaseActivity
import unnamed.ActivityLoginBinding
import unnamed.ActivityLifecycle
import unnamed.BasePresenter
import unnamed.CredentialsProvider
import unnamed.DefaultPresenter
import unnamed.LoginPresenter
import unnamed.LoginView

class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginView {

    override fun createPresenter(): BasePresenter {
        return DefaultPresenter(this)
    }

    override fun createBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    lateinit var presenter: LoginPresenter

    /**
     * One watcher is shared by both inputs, so an edit to either field re-checks both lengths.
     */
    private val credentialsWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateLoginButton()
        }
    }

    lateinit var analyticsLogger: ActivityLifecycle
    lateinit var credentialsProvider: CredentialsProvider
    var credentials: List<CredentialsProvider.Credentials> = listOf()
    /**
     * Starting at -1 makes the first click on the credentials view select index 0.
     */
    var selectedCredentialIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        bindClickListeners()
        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result other than RESULT_OK, including RESULT_CANCELED when the user backs out,
        // counts as a cancelled PIN. Other request codes go to the base class.
        if (requestCode == REQUEST_CODE_PIN) {
            if (resultCode == Activity.RESULT_OK) presenter.onPinConfirmed()
            else presenter.onPinCancelled()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun bindClickListeners() {
        binding.loginButton.setOnClickListener(::onLoginClick)
        binding.helpButton.setOnClickListener(::onHelpClick)
        binding.makeAccountButton.setOnClickListener(::onMakeAccountClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    private fun setupViews() {
        with(binding) {
            usernameInput.addTextChangedListener(credentialsWatcher)
            passwordInput.addTextChangedListener(credentialsWatcher)
            // This runs once right away so the button starts in the right state before any text
            // changes.
            updateLoginButton()

            passwordInput.setImeActionLabel(getString(R.string.log_in), KeyEvent.KEYCODE_ENTER)

            // Any editor action on the password field runs the same path as tapping the login
            // button, and returning true marks the action as handled.
            passwordInput.setOnEditorActionListener { _, _, _ ->
                loginButton.performClick()
                true
            }
        }

        loadCredentials()
    }

    private fun loadCredentials() {
        credentials = credentialsProvider.provideCredentials()
        // The click listener is attached only when the list is non-empty, which keeps the modulo
        // in onCredentialsClick from dividing by zero.
        if (credentials.isNotEmpty()) {
            findViewById<View>(R.id.dev_credentials).setOnClickListener(::onCredentialsClick)
        }
    }

    fun updateLoginButton() {
        binding.loginButton.isEnabled = binding.usernameInput.length() != 0 && binding.passwordInput.length() != 0
    }

    override fun openUrl(url: String) = openInBrowser(url)

    override fun navigateToHome() {
        startActivity(Intent().setClassName(this, "co.taltevio.mloterija.ui.home.HomeActivity"))
        // finish takes the login screen off the back stack, so pressing back on the home screen
        // does not return here.
        finish()
    }

    override fun navigateToPinEntry(username: String, password: String) {
        val intent = EnterPinActivity.newIntent(this, username, password)
        startActivityForResult(intent, REQUEST_CODE_PIN)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    // The presenter hides the bar after every answer; the base class's hideProgress only counts.
    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun clearPassword() {
        // Clearing the text fires the credentials watcher, which disables the login button again.
        binding.passwordInput.setText("")
    }

    private fun onLoginClick(view: View) {
        presenter.login(
            binding.usernameInput.text.toString(),
            binding.passwordInput.text.toString()
        )
    }

    private fun onHelpClick(view: View) {
        presenter.onHelpClicked()
    }

    private fun onMakeAccountClick(view: View) {
        // The event is logged before the presenter handles the click.
        analyticsLogger.logEvent("USER_PRESSED_MAKE_ACCOUNT")
        presenter.onMakeAccountClicked()
    }

    private fun onCancelClick(view: View) {
        presenter.onCancelClicked()
    }

    // Cycles through the provided credentials and fills them into the inputs.
    @Suppress("UNUSED_PARAMETER")
    private fun onCredentialsClick(ignored: View) {
        // The index wraps around the list: with 3 credentials, successive clicks select 0, 1, 2,
        // 0.
        selectedCredentialIndex = (selectedCredentialIndex + 1) % credentials.size
        val c = credentials[selectedCredentialIndex]
        with(binding) {
            usernameInput.setText(c.username)
            passwordInput.setText(c.password)
        }
    }

    companion object {
        private const val REQUEST_CODE_PIN = 1000

        /**
         * JvmStatic lets Java callers call LoginActivity.createIntent directly, without going
         * through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
