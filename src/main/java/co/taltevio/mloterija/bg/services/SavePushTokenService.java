package co.taltevio.mloterija.bg.services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import co.taltevio.mloterija.LotteryApp;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ApiService;
import unnamed.PushTokenRequest;
import unnamed.ReceiptStore;
import unnamed.bs3;
import unnamed.ph3;
import unnamed.wv2;

@SuppressWarnings("ConstantConditions")
public class SavePushTokenService extends JobIntentService {

    /**
     * JobIntentService needs the same job id on every enqueue of this class.
     */
    private static final int UNIQUE_JOB_ID = 29;

    public ApiService api;
    public ReceiptStore connectivity;

    public SavePushTokenService() {
        // Injected in the constructor so api and connectivity are set before g runs.
        LotteryApp.getAppComponent().inject(this);
    }

    @Override
    public void g(Intent intent) {
        // Topic membership follows the login state on every run.
        if (connectivity.isLoggedIn()) {
            bs3.d("Subscribing to topic %s", "news");
            FirebaseMessaging.f().z("news");
        } else {
            bs3.d("Unsubscribing from topic %s", "news");
            FirebaseMessaging.f().C("news");
        }
        // The token is fetched whether or not the user is logged in.
        fetchPushToken();
    }

    public final void fetchPushToken() {
        FirebaseMessaging.f().i().b(this::sendToken);
    }

    private void sendToken(ph3<String> task) {
        try {
            // The token is sent only when isOnline is true; otherwise it is dropped until the next
            // enqueue.
            if (!connectivity.isOnline()) {
                bs3.d("We have a token, but we're not sending it to the API because the user is not logged in.");
            } else if (task.p()) {
                bs3.d("Sending token to API ...");
                final String token = task.l();
                api.registerPushToken(new PushTokenRequest(token)).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        bs3.d("Sending push token successful!");
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        bs3.g("Sending push token failed with response: %s", t.toString());
                    }
                });
            } else {
                bs3.g("Obtaining push token from Firebase failed with response: %s", task.l());
            }
        } catch (wv2 e) {
            bs3.i(e, "There was a problem sending the push token, a new attempt will be made at next app start.");
        }
    }

    public static void enqueue(Context context) {
        // Every enqueue uses id 29 and an empty Intent; g reads nothing from the intent.
        JobIntentService.d(
            context,
            SavePushTokenService.class,
            UNIQUE_JOB_ID,
            new Intent()
        );
    }

}
