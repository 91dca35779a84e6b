/*
 * Receives Firebase Cloud Messaging messages and passes each one, with this service as the
 * context, to PushHandler.
 */
package co.taltevio.mloterija.bg.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.PushHandler;

public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        PushHandler.handle(this, msg);
    }

}
