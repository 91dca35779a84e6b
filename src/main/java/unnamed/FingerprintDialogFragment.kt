package unnamed

import android.graphics.drawable.ColorDrawable
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class FingerprintDialogFragment(
    private val onFingerprintScanSuccess: (String) -> Unit
) : BaseBindingDialogFragment<DialogFingerprintBinding>() {
    lateinit var goldfinger: aw2
    lateinit var encryptedPin: String
    lateinit var fingerprintFailsAttemptCounter: ReceiptHelper
    /**
     * One signal per fragment instance, reused for every subscription made in onResume.
     */
    private val cancellationSignal = CompositeDisposable()

    private fun cancelAuthentication() {
        goldfinger.cancel()
        fingerprintFailsAttemptCounter.reset()
        X6()
    }

    /**
     * Cancelling here stops the scan while paused. onResume starts a fresh one.
     */
    override fun onPause() {
        super.onPause()
        goldfinger.cancel()
    }

    override fun onResume() {
        super.onResume()

        // X6() runs when a() is false, and the subscription below is still set up.
        if (!goldfinger.a()) {
            X6()
        }

        val cryptoObject = goldfinger.d(
            pinPromptInfo,
            "fingerprint_iv",
            encryptedPin
        )

        RxSubscriptions.subscribe(
            cryptoObject,
            cancellationSignal,
            { result ->
                when (result.b()) {
                    // The counter resets before the value is passed on. requireNotNull throws if
                    // c() is null on success.
                    r61.g.SUCCESS -> {
                        fingerprintFailsAttemptCounter.reset()
                        X6()
                        onFingerprintScanSuccess(requireNotNull(result.c()))
                    }
                    // A failed match only updates the text and counts the attempt. The counter's
                    // callback, set in onCreate, cancels once it decides attempts are exhausted.
                    r61.g.ERROR ->
                        if (result.a() == r61.e.AUTHENTICATION_FAIL) {
                            binding.descriptionText.text = Q4(2131886293)
                            fingerprintFailsAttemptCounter.increment()
                        } else if (
                            result.a() != r61.e.NEGATIVE_BUTTON
                            && result.a() != r61.e.USER_CANCELED
                            && result.a() != r61.e.CANCELED
                        ) {
                            // Any other error cancels and resets the attempt counter.
                            cancelAuthentication()
                        } else if (
                            result.a() == r61.e.NEGATIVE_BUTTON
                            || result.a() == r61.e.USER_CANCELED
                            || result.a() == r61.e.CANCELED
                        ) {
                            // User or system cancellation leaves the attempt counter unchanged.
                            goldfinger.cancel()
                            X6()
                        }
                    else -> {}
                }
            },
            { cancelAuthentication() }
        )
    }

    override fun b7() = 2131951860

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleText.typeface = FontProvider.getTypeface(y6(), FontWeight.BOLD)
            descriptionText.typeface = FontProvider.getTypeface(y6(), FontWeight.REGULAR)

            descriptionText.setText(2131886198)

            cancelButton.setOnClickListener { X6() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "pin" argument is required. newInstance with a null pin makes this line throw.
        encryptedPin = requireNotNull(m4()?.getString("pin"))

        // fingerprintFailsAttemptCounter is lateinit and must be assigned before onCreate, or this
        // throws.
        fingerprintFailsAttemptCounter.setCallback { cancelAuthentication() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        a7()?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(y6(), 2131099708))
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(): DialogFingerprintBinding {
        return DialogFingerprintBinding.inflate(z4())
    }

    /**
     * Built lazily, on first use in onResume, after the fragment is attached.
     */
    val pinPromptInfo by lazy {
        r61.d.a(x6()).
                e(2131886114).
                b(2131886198).
                d(2131886152)
            .a()
    }

    override fun getAnalyticsScreen(): PresenterFactory? {
        return null
    }

    companion object {
        fun newInstance(pin: String?, onFingerprintScanSuccess: (String) -> Unit): FingerprintDialogFragment {
            val result = FingerprintDialogFragment(onFingerprintScanSuccess)
            val args = Bundle().apply {
                // A null pin is stored as a null string and fails later in onCreate.
                putString("pin", pin)
            }
            result.E6(args)
            return result
        }
    }
}
