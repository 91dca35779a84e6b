package co.taltevio.mloterija.ui.payment.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket
import co.taltevio.mloterija.ui.shared.BaseActivity
import java.util.ArrayList
import unnamed.AlertHelper
import unnamed.BasePresenter
import unnamed.DepositWebView
import unnamed.DepositWebViewBinding
import unnamed.DialogAlertHelper
import unnamed.MessageType as MessageLevel
import unnamed.PaymentPresenter

/**
 * Online payment of saved tickets, made the way the deposit screen is: the presenter pays with the
 * credentials confirmed by PIN, and every message closes the screen when dismissed, which sends
 * the tickets screen back to its list; a payment made closes it with RESULT_OK.
 */
class PaymentWebViewActivity :
    BaseActivity<DepositWebViewBinding>(),
    DepositWebView {

    lateinit var presenter: PaymentPresenter
    var alertHelper: AlertHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertHelper = DialogAlertHelper(this)
        // A recreated screen does not pay a second time.
        if (savedInstanceState == null) {
            presenter.start(
                intent.getStringExtra(EXTRAS_USERNAME),
                intent.getStringExtra(EXTRAS_PASSWORD),
                intent.getParcelableArrayListExtra<PaymentTicket>(EXTRAS_TICKETS).orEmpty()
            )
        }
    }

    override fun loadUrlWithCookies(newUrl: String, sessionCookies: List<String>) {
        val cookieManager = CookieManager.getInstance()
        sessionCookies.forEach { cookieManager.setCookie(newUrl, it) }
        cookieManager.flush()
        binding.webView.loadUrl(newUrl)
    }

    override fun showMessage(message: String, messageLevel: MessageLevel) {
        // Only a payment made comes here (errors go to showError): the caller learns it was paid.
        setResult(Activity.RESULT_OK)
        alertHelper?.showAlert(message) { finish() }
    }

    override fun showError(message: String) {
        alertHelper?.showAlert(message) { finish() }
    }

    override fun createBinding() = DepositWebViewBinding.inflate(layoutInflater)

    /** The injected presenter, so the base screen ends its payment request with the screen. */
    override fun createPresenter() = presenter as BasePresenter

    override fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRAS_USERNAME = "extras username"
        private const val EXTRAS_PASSWORD = "extras password"
        private const val EXTRAS_TICKETS = "extras tickets"

        @JvmStatic
        fun createIntent(
            context: Context,
            username: String?,
            password: String?,
            tickets: List<PaymentTicket>
        ) = Intent(context, PaymentWebViewActivity::class.java).apply {
            putExtra(EXTRAS_USERNAME, username)
            putExtra(EXTRAS_PASSWORD, password)
            putParcelableArrayListExtra(EXTRAS_TICKETS, ArrayList(tickets))
        }
    }
}
