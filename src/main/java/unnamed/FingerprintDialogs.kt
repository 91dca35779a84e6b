package unnamed

import co.infinum.goldfinger.Goldfinger
import co.taltevio.mloterija.LotteryApp

/** Builds the fingerprint dialog that decrypts the stored PIN, with its scanner and attempt counter. */
object FingerprintDialogs {
    fun create(encryptedPin: String, onSuccess: (String) -> Unit): FingerprintDialogFragment =
        FingerprintDialogFragment.newInstance(encryptedPin, onSuccess).apply {
            // The cast throws unless the app component is an AppComponentImpl.
            val graph = LotteryApp.getAppComponent() as AppComponentImpl
            goldfinger = Goldfinger.Builder(AppComponentImpl.getContextProvider(graph).get()).build()
            fingerprintFailsAttemptCounter = ReceiptHelper(AppComponentImpl.getReceiptStoreProvider(graph).get())
        }
}
