/*
 * Base fragment giving subclasses ad, click-throttling and analytics helpers. preloadInter starts
 * loading the shared "Inter_Chung" interstitial unless the user is premium or a load is already
 * running or done. showInter checks the cooldown since AppConstant.lastTimeShowInter and the
 * preload status, and then either shows the ad (optionally after a 1.8-second loading dialog) or
 * calls InterCallback.changeScreen straight away. showBanner and showMediumNative fill a container
 * found by id, or hide it when the user is premium or has no network. Event logging goes through
 * the static MainActivityUpdate.mFirebaseAnalytics instance, which logScreen sets.
 */
package com.ralderex.qrcode.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.activity.MainActivityUpdate;
import com.ralderex.qrcode.utils.AppOpenManager;
import com.ralderex.qrcode.utils.PhotorTool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralretia.ads.AdCallback;
import com.ralretia.ads.AdsController;
import com.ralretia.ads.PreloadCallback;
import com.ralretia.ads.utils.StateLoadAd;

public class BaseFragmentNew extends Fragment {
    private long mLastClickTime = 0;
    private long mLastClickTime1 = 0;
    public boolean isPremium = false;
    /**
     * When true, the next onResume clears it and sends a back press to the activity.
     */
    private boolean isAdShow = false;

    interface InterCallback {
        void changeScreen();
    }

    public interface AdInterCallback {
        void onAction();
    }

    protected boolean isSafe() {
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A snapshot taken at creation; most helpers here read AppConstant.isPremium directly
        // rather than this field.
        isPremium = AppConstant.isPremium;
    }

    /**
     * Performs the activity's back press; the passed callback is not invoked here.
     */
    void showAdBackInter(BaseFragmentNew.AdInterCallback adInterCallback) {
        getActivity().onBackPressed();
    }

    void preloadInter() {
        if (AppConstant.isPremium) {
            return;
        }
        StateLoadAd state = AdsController.Companion.getInstance().getStatusPreload("Inter_Chung");
        // Loading starts only when the status is neither LOADING nor SUCCESS, so repeated calls
        // while a load runs or after it succeeds start nothing new.
        if (state != StateLoadAd.LOADING && state != StateLoadAd.SUCCESS) {
            AdsController.Companion.getInstance().preload("Inter_Chung", new PreloadCallback() {
                @Override
                public void onLoadDone() {
                }

                @Override
                public void onLoadFail() {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdShow && getActivity() != null) {
            isAdShow = false;
            getActivity().onBackPressed();
        }
    }

    void showNative(ViewGroup viewGroup, View customLayout) {
        AdsController.Companion.getInstance().showLoadedAd("Admob_Native_28012023", null, viewGroup, customLayout, null, 15000L, null);
    }

    void showMediumNative() {
        if (getView() == null) {
            return;
        }
        // Layouts without an ad_container view get no native ad, and nothing happens.
        ViewGroup viewGroup = getView().findViewById(R.id.ad_container);
        if (viewGroup != null) {
            // The container is hidden rather than left empty when no ad should or can be loaded.
            if (AppConstant.isPremium || !isHaveNetwork()) {
                viewGroup.setVisibility(View.GONE);
            } else {
                final View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_admob_native_qr, null, false);
                // The custom layout is inflated without a parent; the ad controller places it into
                // viewGroup when it shows the loaded native ad.
                AdsController.Companion.getInstance().showLoadedAd("Admob_Native_28012023", null, viewGroup, customLayout, null, 15000L, null);
            }

        }
    }

    public boolean isHaveNetwork() {
        return PhotorTool.haveNetworkConnection(getContext());
    }

    public void showBanner() {
        if (getView() == null) {
            return;
        }
        ViewGroup viewGroup = getView().findViewById(R.id.viewgroupBanner);
        if (viewGroup != null) {
            if (AppConstant.isPremium || !isHaveNetwork()) {
                viewGroup.setVisibility(View.GONE);
            } else {
                AdsController.Companion.getInstance().showLoadedAd("Admob_Banner_28012023", null, viewGroup, null, null, 15000L, null);
            }
        }
    }

    void showInter(boolean isShowDialog, InterCallback interCallback) {
        if (AppConstant.isPremium) {
            interCallback.changeScreen();
            return;
        }
        long t1 = System.currentTimeMillis();
        long t2 = AppConstant.lastTimeShowInter;

        // The cooldown is compared in whole seconds. Example: with timeShow 30 and the last ad
        // closed 29,999 ms ago, integer division gives 29, which is below 30, so the screen
        // changes without an ad; at 30,000 ms it gives 30 and the preload status is checked.
        if ((t1 - t2) / 1000 >= AppConstant.timeShow) {
            StateLoadAd adStatus = AdsController.Companion.getInstance().getStatusPreload("Inter_Chung");
            if (adStatus == StateLoadAd.SUCCESS) {
                if (isShowDialog) {
                    // Suppresses app-open ads for the whole interstitial flow; onAdClose turns
                    // them back on.
                    AppOpenManager.Companion.setNotShowOpenApp(true);

                    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                    View view = layoutInflater.inflate(R.layout.dialog_ads_new, null);
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                            .setView(view)
                            .setCancelable(false).create();
                    // A transparent window background leaves only the dialog_ads_new content
                    // visible.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    // The loading dialog stays up for 1800 ms before it is closed and the
                    // interstitial is requested.
                    new Handler().postDelayed(() -> {
                        alertDialog.dismiss();
                        AdsController.Companion.getInstance().show("Inter_Chung", "Inter_Chung", null, null, null, getLifecycle(), 10000L, 0, new AdCallback() {
                            @Override
                            public void onAdShow(String s, String s1) {
                                // Navigation happens 200 ms after the ad appears, so the new
                                // screen is ready behind it when the ad closes.
                                new Handler().postDelayed(() -> interCallback.changeScreen(), 200);
                            }

                            @Override
                            public void onAdClose(String s) {
                                // Closing the ad restarts the cooldown and starts loading the next
                                // interstitial.
                                AppConstant.lastTimeShowInter = System.currentTimeMillis();
                                AppOpenManager.Companion.setNotShowOpenApp(false);
                                preloadInter();
                            }

                            @Override
                            public void onRewardShow(String s, String s1) {

                            }

                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdImpression(String s) {

                            }

                            @Override
                            public void onAdFailToLoad(String s) {
                                // If the ad cannot be loaded, the user still moves on to the next
                                // screen.
                                interCallback.changeScreen();
                            }

                            @Override
                            public void onAdFailToShow(String s) {

                            }

                            @Override
                            public void onAdOff() {

                            }

                            @Override
                            public void onPaidEvent(Bundle bundle) {

                            }
                        });

                    }, 1800);
                } else {
                    AppOpenManager.Companion.setNotShowOpenApp(true);
                    AdsController.Companion.getInstance().show("Inter_Chung", "Inter_Chung", null, null, null, getLifecycle(), 10000L, 0, new AdCallback() {
                        @Override
                        public void onAdShow(String s, String s1) {
                            new Handler().postDelayed(() -> interCallback.changeScreen(), 200);
                        }

                        @Override
                        public void onAdClose(String s) {
                            AppOpenManager.Companion.setNotShowOpenApp(false);
                            AppConstant.lastTimeShowInter = System.currentTimeMillis();
                            preloadInter();
                        }

                        @Override
                        public void onRewardShow(String s, String s1) {

                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdImpression(String s) {

                        }

                        @Override
                        public void onAdFailToLoad(String s) {
                            interCallback.changeScreen();
                        }

                        @Override
                        public void onAdFailToShow(String s) {

                        }

                        @Override
                        public void onAdOff() {

                        }

                        @Override
                        public void onPaidEvent(Bundle bundle) {

                        }
                    });
                }
            } else {
                // No ready ad: move on at once instead of waiting for one.
                interCallback.changeScreen();
            }
        } else {
            // Still inside the cooldown, so the screen changes without an ad.
            interCallback.changeScreen();
        }
    }

    boolean canTouch() {
        // Lets one tap through per 1000 ms. Example: a tap at 5,000 ms is accepted, one at 5,600
        // ms is rejected, and one at 6,000 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    boolean canTouch1() {
        // Same throttle as canTouch but with its own timestamp, so two groups of controls can be
        // throttled separately.
        if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
            return false;
        }
        mLastClickTime1 = SystemClock.elapsedRealtime();
        return true;
    }

    void logEvent(String event_key) {
        // Logging is skipped while the shared analytics instance has not yet been set, for example
        // by logScreen.
        if (MainActivityUpdate.mFirebaseAnalytics != null) {
            MainActivityUpdate.mFirebaseAnalytics.logEvent(event_key, new Bundle());
        }
    }

    void logEvent(String event_key, String param_key, String param_value) {
        if (MainActivityUpdate.mFirebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(param_key, param_value);
            MainActivityUpdate.mFirebaseAnalytics.logEvent(event_key, bundle);
        }
    }

    void logEvent(String event_key, Bundle bundle) {
        if (MainActivityUpdate.mFirebaseAnalytics != null) {
            MainActivityUpdate.mFirebaseAnalytics.logEvent(event_key, bundle);
        }
    }

    public void logScreen(String screenName) {
        // Sets the shared instance first, so the logEvent helpers work after any screen has called
        // logScreen.
        MainActivityUpdate.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        MainActivityUpdate.mFirebaseAnalytics.setCurrentScreen(requireActivity(), screenName, screenName);
    }
}
