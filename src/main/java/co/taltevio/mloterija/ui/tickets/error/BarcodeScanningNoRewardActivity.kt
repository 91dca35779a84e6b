/*
 * A screen that shows a no-reward message after a ticket scan, with its texts chosen by string
 * resource ids passed in the launching intent. The close button, the toolbar navigation and the
 * back press all end in closeScreen.
 */
package co.taltevio.mloterija.ui.tickets.error

import co.taltevio.mloterija.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.taltevio.mloterija.ui.shared.BaseActivity
import unnamed.ActivityBarcodeScanningNoRewardBinding

class BarcodeScanningNoRewardActivity : BaseActivity<ActivityBarcodeScanningNoRewardBinding>() {

    override fun createBinding(): ActivityBarcodeScanningNoRewardBinding {
        return ActivityBarcodeScanningNoRewardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        bindCloseButton()
    }

    private fun initViews() {
        with(binding.toolbar) {
            title = getString(R.string.scan_ticket_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onNavigationClick)
        }
        with(binding) {
            // Both extras hold string resource ids. When an extra is absent, the default id is
            // used instead, so getString never receives 0 from a missing key.
            messageText.text = getString(intent.getIntExtra(KEY_ERROR_MESSAGE, R.string.no_reward_message))
            titleText.text = getString(intent.getIntExtra(KEY_TITLE, R.string.no_reward_title))
        }
    }

    private fun bindCloseButton() {
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        closeScreen()
    }

    private fun onNavigationClick(view: View) {
        closeScreen()
    }

    private fun closeScreen() {
        closeActivity()
    }

    /**
     * super is not called, so closeScreen replaces the default back handling.
     */
    override fun onBackPressed() {
        closeScreen()
    }

    companion object {
        private const val KEY_ERROR_MESSAGE = "ERROR_MESSAGE"
        private const val KEY_TITLE = "TITLE"

        @JvmStatic
        fun newIntent(context: Context, errorMessage: Int, title: Int?): Intent
            = Intent(context, BarcodeScanningNoRewardActivity::class.java).apply {
                putExtra(KEY_ERROR_MESSAGE, errorMessage)
                // A null title leaves KEY_TITLE out of the intent, so the screen falls back to
                // no_reward_title.
                title?.let { putExtra(KEY_TITLE, title) }
        }
    }
}
