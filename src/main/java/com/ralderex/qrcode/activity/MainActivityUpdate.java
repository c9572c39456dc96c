/*
 * Acts as the home screen. On creation it initialises the purchase helpers and Firebase, sets the
 * rate flags in AppConstant from the saved "rate_app" value, and restarts itself after a
 * successful subscription. It also wraps AppOpenManager's show and close events in a full-screen
 * loading dialog, and fetches a remote "time_show" value into AppConstant.timeShow.
 * checkInstallReferrer connects to the Play install referrer service on a background executor and
 * passes the referrer string on, on the main thread. After one successful read it records a flag
 * in the activity's preferences, and later checks then return early. isForeground follows the
 * resume and stop callbacks.
 */
package com.ralderex.qrcode.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.example.iaplibrary.IapConnector;
import com.example.iaplibrary.SubscribeInterface;
import com.example.iaplibrary.model.ProductModel;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.AppOpenManager;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.PreferencesUtils;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MainActivityUpdate extends AppCompatActivity {

   /**
    * A single thread runs referrer work off the main thread, one task at a time.
    */
   private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Stored through getPreferences, a preferences file private to this activity class, so it is
     * separate from the store used by PreferencesUtils.
     */
    final private String prefKey = "checkedInstallReferrer";

    /**
     * Static and reassigned on every onCreate, so other code can reach it without a reference to
     * this activity.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_update);
        IapCommon.INSTANCE.init(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance();
        // A missing key defaults to false.
        boolean isRate = PreferencesUtils.getBoolean("rate_app", false);
        // The true branch sets only isShowtoday. The false branch clears both isShowtoday and
        // isShowRate.
        if (isRate) {
            AppConstant.isShowtoday = true;
        } else {
            AppConstant.isShowtoday = false;
            AppConstant.isShowRate = false;
        }
        // The listener is registered on a shared singleton. A successful subscription calls reset,
        // which relaunches this activity with its original intent.
        IapConnector.INSTANCE.addIAPListener(new SubscribeInterface() {
            @Override
            public void subscribeSuccess(ProductModel productModel) {
                reset();
            }

            @Override
            public void subscribeError(String message) {

            }
        });
        initOpenApp();
        getRemote();
    }

    private void getRemote(){
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a zero minimum fetch interval, each fetchAndActivate goes to the server instead of
        // reusing a cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // When the fetch fails, AppConstant.timeShow keeps its previous value. The cast to int
        // keeps only the low 32 bits of the long.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                long  time_show =mFirebaseRemoteConfig.getLong("time_show");
                AppConstant.timeShow = (int) time_show;
            }

        });
    }

    private void initOpenApp() {
        Dialog dialogLoading;
        // Theme_Light with no title makes the dialog fill the screen. Because it is not
        // cancelable, the back key cannot close it; only onClose dismisses it.
        dialogLoading = new Dialog(this, android.R.style.Theme_Light);
        dialogLoading.setCancelable(false);
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoading.setContentView(R.layout.dialog_text_loading);
        // The AppOpenManager instance is not stored anywhere; the dialog is reached only through
        // these callbacks.
        new AppOpenManager(this, new AppOpenManager.OpenAppCallback() {
            @Override
            public void onShow() {
                dialogLoading.show();
            }

            @Override
            public void onClose() {
                dialogLoading.dismiss();
            }
        });
    }

    private void reset() {
        // The same intent is reused, so the new instance receives the same action and extras.
        // finish is called before the restart.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    void checkInstallReferrer() {
        // After a successful read has saved the flag, every later call returns here without
        // connecting.
        if (getPreferences(Context.MODE_PRIVATE).getBoolean(prefKey, false)) {
            Log.d("AppDebug", "checkInstallReferrer: false");
            return;
        }
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The client is built on the calling thread, and the connection is started on the
        // background executor.
        backgroundExecutor.execute(() -> getInstallReferrerFromClient(referrerClient));
    }

    void getInstallReferrerFromClient(InstallReferrerClient referrerClient) {
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(final int responseCode) {
                // Only the OK path saves the flag. Every other response code ends the connection
                // without saving it, so a later call tries again.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.d("AppDebug", "checkInstallReferrer: ok");
                        ReferrerDetails response;
                        try {
                            // On RemoteException the connection is closed and the method returns
                            // without saving the flag.
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            Log.d("AppDebug", "checkInstallReferrer: err");
                            e.printStackTrace();
                            referrerClient.endConnection();
                            return;
                        }
                        final String referrerUrl = response.getInstallReferrer();

                        Log.d("AppDebug", "onInstallReferrerSetupFinished: " + referrerUrl);
                        // Send campaign parameters into Google Analytics
                        trackInstallReferrer(referrerUrl);
                        // Remember the check and close the connection
                        getPreferences(Context.MODE_PRIVATE).edit().putBoolean(prefKey, true).commit();
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.d("AppDebug", "checkInstallReferrer: no sp");
                        // API not available on the current Play Store app.
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.d("AppDebug", "checkInstallReferrer: servj");

                        // Connection couldn't be established.
                        referrerClient.endConnection();
                        break;
                    default:
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("AppDebug", "checkInstallReferrer: cfgfhgfh");
            }
        });

    }

    private void trackInstallReferrer(final String queryString) {
        // Hands the referrer to CampaignTrackingReceiver on the main thread, as an
        // INSTALL_REFERRER intent carrying it in the "referrer" extra. Any exception the receiver
        // throws is caught and printed.
        new Handler(getMainLooper()).post(() -> {
            try {
                CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", queryString);
                receiver.onReceive(getApplicationContext(), intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts true, becomes false on each onStop and true again on each onResume. A paused but not
     * stopped activity still counts as foreground.
     */
    public boolean isForeground =true;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground =true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground =false;
    }
}
