/*
 * Job that syncs push state with Firebase and the API: onHandleWork subscribes to the news topic
 * when the user is logged in and unsubscribes otherwise, then requests the instance ID. sendToken
 * runs when that task completes and sends the token to the API only when online and the task
 * succeeded. The API call itself is asynchronous and only logs its outcome.
 */
package co.taltevio.mloterija.bg.services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import co.taltevio.mloterija.LotteryApp;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ApiService;
import unnamed.PushTokenRequest;
import unnamed.ReceiptStore;
import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class SavePushTokenService extends JobIntentService {

    /**
     * JobIntentService needs one fixed job id per service class across all enqueues.
     */
    private static final int UNIQUE_JOB_ID = 29;

    public ApiService api;
    public ReceiptStore connectivity;

    public SavePushTokenService() {
        // Injected in the constructor so api and connectivity are set before onHandleWork runs.
        LotteryApp.getAppComponent().inject(this);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // The topic is updated on every run, so an enqueue after logout unsubscribes from it.
        if (connectivity.isLoggedIn()) {
            Timber.d("Subscribing to topic %s", "news");
            FirebaseMessaging.getInstance().subscribeToTopic("news");
        } else {
            Timber.d("Unsubscribing from topic %s", "news");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("news");
        }
        fetchPushToken();
    }

    public final void fetchPushToken() {
        // firebase-messaging 20.1.5 hands out the token through FirebaseInstanceId.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::sendToken);
    }

    /**
     * Runs as the completion listener of the instance-ID task rather than inside onHandleWork, so
     * its outcomes are only logged.
     */
    private void sendToken(Task<InstanceIdResult> task) {
        try {
            if (!connectivity.isOnline()) {
                Timber.d("We have a token, but we're not sending it to the API because the user is not logged in.");
            } else if (task.isSuccessful()) {
                Timber.d("Sending token to API ...");
                final String token = task.getResult().getToken();
                api.registerPushToken(new PushTokenRequest(token)).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        Timber.d("Sending push token successful!");
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Timber.e("Sending push token failed with response: %s", t.toString());
                    }
                });
            } else {
                // On a task that failed with an exception, getResult throws
                // RuntimeExecutionException, which the catch below logs.
                Timber.e("Obtaining push token from Firebase failed with response: %s", task.getResult());
            }
        } catch (RuntimeExecutionException e) {
            Timber.e(e, "There was a problem sending the push token, a new attempt will be made at next app start.");
        }
    }

    public static void enqueue(Context context) {
        // Every enqueue uses id 29 and an empty Intent; onHandleWork reads nothing from the intent.
        JobIntentService.enqueueWork(
            context,
            SavePushTokenService.class,
            UNIQUE_JOB_ID,
            new Intent()
        );
    }

}
