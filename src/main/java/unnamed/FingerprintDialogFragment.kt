/*
 * Shows a dialog that, each time it resumes, asks Goldfinger to decrypt the PIN from its arguments
 * with a fingerprint and passes the decrypted string to the constructor's callback. onCreate reads
 * the encrypted PIN and sets the failure counter's callback. onResume starts the scan and onPause
 * cancels it, so a scan runs only while the fragment is resumed. The counter is reset on success
 * and on every path through cancelAuthentication, and it goes up by one for each fingerprint that
 * is not recognised. goldfinger and the counter must be assigned before onCreate runs.
 */
package unnamed

import co.taltevio.mloterija.R

import android.graphics.drawable.ColorDrawable
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.infinum.goldfinger.Goldfinger

class FingerprintDialogFragment(
    private val onFingerprintScanSuccess: (String) -> Unit
) : BaseBindingDialogFragment<DialogFingerprintBinding>() {
    lateinit var goldfinger: Goldfinger
    lateinit var encryptedPin: String
    /**
     * Must be set before onCreate, which registers cancelAuthentication as its callback. The
     * dialog only calls reset and increment on it and never reads a count.
     */
    lateinit var fingerprintFailsAttemptCounter: ReceiptHelper
    private val cancellationSignal = CompositeDisposable()

    /**
     * Common exit for hard failures: it stops the scan, clears the failure count so the next
     * attempt starts from zero, and closes the dialog.
     */
    private fun cancelAuthentication() {
        goldfinger.cancel()
        fingerprintFailsAttemptCounter.reset()
        dismiss()
    }

    /**
     * Pairs with onResume, so the scan stops whenever the dialog leaves the foreground and starts
     * again when it returns.
     */
    override fun onPause() {
        super.onPause()
        goldfinger.cancel()
    }

    override fun onResume() {
        super.onResume()

        // dismiss() runs when no fingerprint is enrolled, and the scan below is still set up.
        if (!goldfinger.hasEnrolledFingerprint()) {
            dismiss()
        }

        goldfinger.decrypt(
            pinPromptInfo,
            "fingerprint_iv",
            encryptedPin,
            object : Goldfinger.Callback {
              override fun onResult(result: Goldfinger.Result) {
                when (result.type()) {
                    // The counter resets before the value is passed on. requireNotNull throws if
                    // value() is null on success.
                    Goldfinger.Type.SUCCESS -> {
                        fingerprintFailsAttemptCounter.reset()
                        dismiss()
                        onFingerprintScanSuccess(requireNotNull(result.value()))
                    }
                    // Three outcomes. An unrecognised finger keeps the scan running and shows a
                    // message. A user or system cancel stops the scan and closes the dialog but
                    // leaves the count unchanged. Any other reason goes through
                    // cancelAuthentication, which also resets the count.
                    Goldfinger.Type.ERROR ->
                        if (result.reason() == Goldfinger.Reason.AUTHENTICATION_FAIL) {
                            binding.descriptionText.text = getString(R.string.fingerprint_not_recognized)
                            fingerprintFailsAttemptCounter.increment()
                        } else if (
                            result.reason() != Goldfinger.Reason.NEGATIVE_BUTTON
                            && result.reason() != Goldfinger.Reason.USER_CANCELED
                            && result.reason() != Goldfinger.Reason.CANCELED
                        ) {
                            cancelAuthentication()
                        } else if (
                            result.reason() == Goldfinger.Reason.NEGATIVE_BUTTON
                            || result.reason() == Goldfinger.Reason.USER_CANCELED
                            || result.reason() == Goldfinger.Reason.CANCELED
                        ) {
                            goldfinger.cancel()
                            dismiss()
                        }
                    else -> {}
                }
              }

              override fun onError(e: Exception) {
                cancelAuthentication()
              }
            }
        )
    }

    override fun getTheme() = R.style.FingerprintDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleText.typeface = FontLoader.getTypeface(requireContext(), FontWeight.BOLD)
            descriptionText.typeface = FontLoader.getTypeface(requireContext(), FontWeight.REGULAR)

            descriptionText.setText(R.string.fingerprint_prompt_description)

            cancelButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException when there are no arguments or newInstance was given a
        // null pin; for example, newInstance(null, callback) fails here.
        encryptedPin = requireNotNull(arguments?.getString("pin"))

        fingerprintFailsAttemptCounter.setCallback { cancelAuthentication() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe calls leave the background unchanged when there is no dialog yet.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(): DialogFingerprintBinding {
        return DialogFingerprintBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access in onResume. requireActivity makes it throw if it is first read while
     * the fragment is detached.
     */
    val pinPromptInfo by lazy {
        Goldfinger.PromptParams.Builder(requireActivity()).
                title(R.string.fingerprint_prompt_title).
                description(R.string.fingerprint_prompt_description).
                negativeButtonText(R.string.cancel_button)
            .build()
    }

    override fun getAnalyticsScreen(): PresenterFactory? {
        return null
    }

    companion object {
        /**
         * The pin is stored in the arguments bundle under "pin", while the callback is held only
         * by the constructor.
         */
        fun newInstance(pin: String?, onFingerprintScanSuccess: (String) -> Unit): FingerprintDialogFragment {
            val result = FingerprintDialogFragment(onFingerprintScanSuccess)
            val args = Bundle().apply {
                putString("pin", pin)
            }
            result.arguments = args
            return result
        }
    }
}
