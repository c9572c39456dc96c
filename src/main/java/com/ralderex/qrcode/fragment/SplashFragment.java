/*
 * Holds the splash screen until the host reports billing state through doneAllSetupIAP. If either
 * flag is set, home is shown at once. Otherwise the screen waits three seconds and then tests
 * connectivity with a socket connect on a one-off background thread. Either result of that test
 * ends in the same gotoHome call on the UI thread. The host must register a SplashInterface first,
 * or showHomeFragment does nothing. Back presses only show a wait message.
 */
package com.ralderex.qrcode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class SplashFragment extends BaseFragment2 {

    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_skip_ad)
    TextView txtSkipAd;
    @BindView(R.id.layout_counter)
    LinearLayout layoutCounter;
    @BindView(R.id.layout_ads)
    LinearLayout layoutAds;


    private SplashInterface splashInterface;
    private boolean internet_available = false;


    @Override
    protected void initChildView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public void doneAllSetupIAP(boolean isRemoveAd, boolean isPremium) {
        this.isRemoveAd = isRemoveAd;
        this.isPremium = isPremium;
        // Only when both flags are false does the delayed check run.
        if (!isRemoveAd && !isPremium)
            loadSplash();
        else showHomeFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = true;
    }

    private void showHomeFragment() {
        if (splashInterface != null)
            splashInterface.gotoHome();
    }

    private void loadSplash() {
        // A Handler built without a looper posts to the calling thread's looper, so this must be
        // called from a looper thread such as the main thread.
        new Handler().postDelayed(() -> {
            runToCheckInternet();
        }, 3000);
    }


    private void countDownTimer() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.5f);
    }

    public interface SplashInterface {
        void gotoHome();
    }

    public void setSplashInterface(SplashInterface splashInterface) {
        this.splashInterface = splashInterface;
    }

    private void runToCheckInternet() {
        // The socket test runs off the main thread, where Android forbids network calls.
        HandlerThread handlerThread = new HandlerThread("check_network");
        handlerThread.start();
        Handler checkNetwork = new Handler(handlerThread.getLooper());
        checkNetwork.post(() -> {
            // quitSafely lets this already-running task finish and then stops the looper, so each
            // check leaves no thread behind.
            handlerThread.quitSafely();
            internet_available = isOnline2();
            if (internet_available) {
                showSplash();
            } else {
                // getActivity can be null if the fragment was detached during the check; then
                // nothing is shown.
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(this::showHomeFragment);
            }
        });
    }

    private boolean isOnline2() {
        Socket socket;
        try {
            socket = new Socket();
            // The setting online.check.address ("host:port") names the address that answers.
            String[] check = System.getProperty("online.check.address", "8.8.8.8:53").split(":");
            // check[0] is the host and check[1] the port. A connect within 1500 ms counts as
            // online, and any IOException, including a timeout or a refused connection, counts as
            // offline.
            SocketAddress address = new InetSocketAddress(check[0], Integer.parseInt(check[1]));
            socket.connect(address, 1500);
            socket.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    private void showSplash(){
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(this::showHomeFragment);
    }

    @Override
    public void onBackPressed() {
        // Replaces the back action with a wait message, so the user cannot leave the splash.
        Toast.makeText(getContext(), getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
    }
}
