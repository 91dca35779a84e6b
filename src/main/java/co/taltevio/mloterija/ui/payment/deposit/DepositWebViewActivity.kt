/*
 * Shows the deposit flow in a WebView. onCreate shows the progress bar and configures the WebView.
 * On a fresh launch it then asks the presenter to start with the username and password from the
 * intent; on recreation it restores the WebView's saved state instead. The presenter answers
 * through loadUrlWithCookies, which stores session cookies for the URL before loading it. The
 * WebViewClient routes each navigation: confirmation links are rewritten, placement URLs are
 * loaded explicitly, non-http schemes go to other apps, and other http(s) URLs are left to the
 * WebView. Load errors are only logged. SSL errors cancel the request, and errors and messages
 * both show an alert that finishes the screen when dismissed.
 */
package co.taltevio.mloterija.ui.payment.deposit

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import co.taltevio.mloterija.R
import co.taltevio.mloterija.ui.shared.BaseActivity
import javax.net.ssl.SSLException
import unnamed.AlertHelper
import unnamed.BasePresenter
import unnamed.DepositWebView
import unnamed.DepositWebViewBinding
import unnamed.DialogAlertHelper
import unnamed.Logger
import unnamed.MessageType as MessageLevel
import unnamed.WebViewHelper

class DepositWebViewActivity :
    BaseActivity<DepositWebViewBinding>(),
    DepositWebView {

    lateinit var presenter: WebViewHelper
    var alertHelper: AlertHelper? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        // With a wide viewport and overview mode, the page is laid out at its own declared width
        // and then zoomed out to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.blockNetworkLoads = false
        // Every load goes to the network and never uses cached responses.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.webViewClient = object : WebViewClient() {

            fun shouldOverrideByUrl(url: String): Boolean {
                // Confirmation URLs need the `webView=1` query param
                return if (
                    url.contains("TARIFFICATIONID") &&
                    url.contains("ConfirmationID") &&
                    !url.contains("&webView=1")
                ) {
                    // Remove any query param after `&` and append `&webView=1`
                    handleUrl(url.substringBefore("&") + "&webView=1")
                } else {
                    handleUrl(url)
                }
            }

            // Returning true stops the WebView from loading the original request itself; false
            // lets it load the original request as usual.
            fun handleUrl(url: String): Boolean {
                return if (
                    url.isPlacementUrl()
                ) {
                    // Only here is a rewritten URL actually loaded; a rewritten http(s) URL that
                    // is not a placement URL falls to false, and the WebView loads the original
                    // request.
                    binding.webView.loadUrl(url)
                    true
                } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // If URL does not start with 'http', open with native app
                    openExternalUrl(url)
                    return true
                } else {
                    false
                }
            }

            fun openExternalUrl(url: String) {
                try {
                    // Any URL that does not start with http: or https: ends up here and is handed
                    // to whichever installed app handles its scheme.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // This exception means no installed app can handle the URI; the toast text
                    // depends on whether the scheme is valu.
                    if (url.startsWith("valu:")) {
                        // No app can handle the `valu` scheme
                        Toast.makeText(
                            this@DepositWebViewActivity,
                            getString(R.string.common_alert_valu_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@DepositWebViewActivity,
                            getString(R.string.common_alert_cannot_open_url),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hides the progress bar shown in onCreate once any page finishes loading.
                hideProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Every load error is logged as an SSLException whatever its cause; the page stays
                // open and no alert is shown.
                super.onReceivedError(view, request, error)

                // The error code and description are added to the log message only on API 23 (M)
                // and later; earlier versions log just the URL and the main-frame flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.logException(
                        SSLException(
                            "Request url to string: ${request?.url}." +
                                " Error code: ${error?.errorCode}." +
                                " Error description: ${error?.description}." +
                                " Is request for main frame: ${request?.isForMainFrame}"
                        )
                    )
                } else {
                    Logger.logException(
                        SSLException(
                            "Request url to string: ${request?.url}." +
                                " Is request for main frame: ${request?.isForMainFrame}"
                        )
                    )
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Both branches cancel, so a resource with an SSL error never loads; only URLs
                // outside allowedSslUrls also show the alert, which finishes the screen when
                // dismissed.
                Logger.logException(SSLException(error.toString()))
                if (allowedSslUrls.contains(error.url)) {
                    handler.cancel()
                } else {
                    getString(R.string.invalid_ssl_error).let { errorMessage ->
                        showError(errorMessage)
                    }
                    handler.cancel()
                }
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Both overloads, this one taking the request and the one taking a String, go
                // through the same routing in shouldOverrideByUrl.
                return shouldOverrideByUrl(request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverrideByUrl(url)
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()

        configureWebView()
        alertHelper = DialogAlertHelper(this)

        val intent = intent
        // A null bundle means a fresh launch, and the extras may be null because createIntent
        // accepts nulls. On recreation, the WebView's saved history is restored instead of
        // starting the flow again.
        if (savedInstanceState == null) {
            presenter.start(
                intent.getStringExtra(EXTRAS_USERNAME),
                intent.getStringExtra(EXTRAS_PASSWORD)
            )
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back/forward history into the bundle, which restoreState reads back
        // later.
        binding.webView.saveState(outState)
    }

    override fun loadUrlWithCookies(newUrl: String, sessionCookies: List<String>) {
        val cookieManager = CookieManager.getInstance()
        // Each cookie string is set for newUrl, and flush then writes the cookies to persistent
        // storage before the page request is made.
        sessionCookies.forEach {
            cookieManager.setCookie(newUrl, it)
        }
        CookieManager.getInstance().flush()
        binding.webView.loadUrl(newUrl)
    }

    override fun showMessage(message: String, messageLevel: MessageLevel) {
        // Dismissing the alert finishes the activity, the same as in showError.
        alertHelper?.showAlert(message) { finish() }
    }

    override fun createBinding() = DepositWebViewBinding.inflate(layoutInflater)

    /** The injected presenter, so the base screen ends its deposit request with the screen. */
    override fun createPresenter() = presenter as BasePresenter

    override fun showError(message: String) {
        alertHelper?.showAlert(message) { finish() }
    }

    override fun hideProgress() {
        // INVISIBLE hides the bar but keeps its space in the layout.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * A URL counts as a placement URL if this path segment appears anywhere in it, including the
     * query.
     */
    private fun String.isPlacementUrl() = contains("/placevanje/")

    companion object {
        // Checked against SslError.url by exact string equality.
        private val allowedSslUrls = listOf("https://safemetric.com/safemetric-ga.js")

        private const val EXTRAS_USERNAME = "extras username"
        private const val EXTRAS_PASSWORD = "extras password"

        @JvmStatic
        fun createIntent(
            context: Context,
            username: String?,
            password: String?
        ) = Intent(context, DepositWebViewActivity::class.java).apply {
            // These keys are read back in onCreate and passed to presenter.start.
            putExtra(EXTRAS_USERNAME, username)
            putExtra(EXTRAS_PASSWORD, password)
        }
    }
}
