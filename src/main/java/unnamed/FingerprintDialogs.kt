package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.infinum.goldfinger.Goldfinger
import co.taltevio.mloterija.LotteryApp

/** Builds the fingerprint dialog that decrypts the stored PIN, with its scanner and attempt counter. */
object FingerprintDialogs {
    fun create(encryptedPin: String, onSuccess: (String) -> Unit): FingerprintDialogFragment =
        FingerprintDialogFragment.newInstance(encryptedPin, onSuccess).apply {
            val graph = LotteryApp.getAppComponent() as AppComponentImpl
            goldfinger = Goldfinger.Builder(AppComponentImpl.getContextProvider(graph).get()).build()
            fingerprintFailsAttemptCounter = ReceiptHelper(AppComponentImpl.getReceiptStoreProvider(graph).get())
        }

    /** Builds a fingerprint dialog that its screen restores the same way; its arguments come back from the saved state. */
    fun factory(onSuccess: (String) -> Unit) = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == FingerprintDialogFragment::class.java.name) create("", onSuccess)
            else super.instantiate(classLoader, className)
    }
}
