/*
 * Extends the message service, so it also passes messages to PushHandler, and on each new token it
 * queues the job that uploads the token.
 */
package co.taltevio.mloterija.bg.services;

import co.taltevio.mloterija.LotteryApp;

import timber.log.Timber;

public class FirebaseTokenService extends FirebaseMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LotteryApp.getAppComponent().inject(this);
        Timber.d("Refreshed firebase token");
        SavePushTokenService.enqueue(getApplicationContext());
    }
}
