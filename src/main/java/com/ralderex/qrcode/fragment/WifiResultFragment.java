/*
 * Shows a scanned Wi-Fi network's name, password and security type, and lets the user connect to
 * it, share it, copy the password, go home or go back. The values arrive in the fragment arguments
 * under "ssd", "pass" and "key". onViewCreated binds the views through findView, reads those
 * values, logs analytics events and gets the clipboard service. onClick then dispatches each tap
 * by view id. onAttach and onResume update static fields on AppConstant that choose the in-app
 * purchase key and log a purchase-screen event. The connect path asks for fine location permission
 * through Dexter, then either connects through WifiUtils or opens the system Wi-Fi settings.
 */
package com.ralderex.qrcode.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.wifiutils.WifiUtils;
import com.ralderex.qrcode.wifiutils.wifiConnect.ConnectionErrorCode;
import com.ralderex.qrcode.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class WifiResultFragment extends BaseFragmentNew implements View.OnClickListener{
    TextView tvNetwork, tvPass, tvKey;
    /**
     * Filled from the arguments in onViewCreated; key is normalized there so the screen never
     * shows an empty or null security type.
     */
    String netWork, pass, key;
    CardView cardViewConnect, cardViewShare, cardViewCoppyPass;
    ImageView imBack, goHome;
    ConstraintLayout layoutWifi;
    /**
     * These two keys serve only newInstance and onCreate; the Wi-Fi data is read under other keys
     * in onViewCreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public WifiResultFragment() {
        // Required empty public constructor
    }

    NavController navController;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set from the "scan_result_wifi" entry of ReSplashFragment.list; it keeps its default of
     * false if the list is null or has no such entry.
     */
    boolean isStatus;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WifiResultFragment.
     */
    public static WifiResultFragment newInstance(String param1, String param2) {
        WifiResultFragment fragment = new WifiResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wifi_result, container, false);
    }
    /**
     * Obtained at the end of onViewCreated and used only by the copy-password tap, so that tap
     * relies on the view having been created.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // Navigation.findNavController throws IllegalStateException if the view is not inside a
        // navigation host.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("ScanCR2_Show", new Bundle());

        mFirebaseAnalytics.logEvent("ScanCR2_Wifi_Check", new Bundle());

        // These keys are separate from param1 and param2, and the arguments are not null-checked
        // here as they are in onCreate.
        netWork = getArguments().getString("ssd");
        pass = getArguments().getString("pass");
        key = getArguments().getString("key");
        tvNetwork.setText(netWork);
        tvPass.setText(pass);
        // A null key, the literal text "null" and an empty string all become "None"; any other
        // value, such as "WPA", is shown unchanged.
        if (key!=null){
            if (key.equals("null") || key.isEmpty()){
                key = "None";
            }
        }else {
            key = "None";
        }
        tvKey.setText(key);


        if (ReSplashFragment.list != null) {
            // Every matching entry overwrites isStatus, so if the name appears twice the last one
            // wins.
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("scan_result_wifi")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }
        myClipboard = (ClipboardManager) getActivity().getSystemService(getActivity().getApplicationContext().CLIPBOARD_SERVICE);
        showMediumNative();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Premium users keep whatever keyIap already holds; other users get a key chosen by
        // whether the result came from the camera scan or from a photo.
        if (!AppConstant.isPremium){
            if (AppConstant.fromScan){
                AppConstant.keyIap = "Scan_DI";
            }else {
                AppConstant.keyIap = "ScanPhoto_Di";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, whether or not a purchase event is logged.
        AppConstant.checkInter = false;
        // showIap works as a one-shot flag: the event is logged and the flag is cleared, so a
        // later resume logs nothing until the flag is set again.
        if (AppConstant.showIap){
            if (AppConstant.fromScan){
                logEvent("IAP_ScanAsk_DI_Show");
            }else {
                logEvent("IAP_ScanPhotoAsk_Di_Show");
            }
            AppConstant.showIap = false;
        }
    }

    private void findView(View view) {
        tvNetwork = view.findViewById(R.id.tvNetwork);
        tvPass = view.findViewById(R.id.tvPass);
        tvKey = view.findViewById(R.id.tvKey);
        cardViewConnect = view.findViewById(R.id.cardViewConnect);
        cardViewShare = view.findViewById(R.id.cardVieShare);
        cardViewCoppyPass = view.findViewById(R.id.cardViewCoppyPassword);
        imBack = view.findViewById(R.id.ibBack);
        layoutWifi = view.findViewById(R.id.layoutWifi);
        // Only views registered here reach onClick; ibBack has no case of its own, so it lands in
        // the default branch.
        cardViewConnect.setOnClickListener(this);
        cardViewShare.setOnClickListener(this);
        cardViewCoppyPass.setOnClickListener(this);
        imBack.setOnClickListener(this);
        goHome = (ImageView) view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);

        // PushDownAnim adds a press effect that scales to 90% and registers this fragment as the
        // click listener again; the back and home icons get no press effect.
        PushDownAnim.setPushDownAnimTo(cardViewConnect).setOnClickListener(this)
                .setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this)
                .setScale(0.9f);
        PushDownAnim .setPushDownAnimTo(cardViewCoppyPass).setOnClickListener(this)
                .setScale(0.9f);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardViewConnect:
                mFirebaseAnalytics.logEvent("ScanCR2_Wifi_ConnectWF_Clicked", new Bundle());
                // Connecting requires fine location permission; the denied callback does nothing,
                // so a refusal leaves the screen as it was, and the rationale callback asks again.
                Dexter.withContext(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        // When Wi-Fi is on, this connects with the scanned SSID and password and
                        // waits up to 15000 ms; success and failure are only written to the log.
                        // When Wi-Fi is off, the system Wi-Fi settings open and no connection is
                        // attempted.
                        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager.isWifiEnabled()) {
                            WifiUtils.withContext(getActivity()).connectWith(netWork, pass).setTimeout(15000).onConnectionResult(new ConnectionSuccessListener() {
                                @Override
                                public void success() {
                                    Log.d("dat123", "a");
                                }

                                @Override
                                public void failed(ConnectionErrorCode connectionErrorCode) {
                                    Log.d("dat123", connectionErrorCode.name().toString());
                                }
                            }).start();

                        } else {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
                break;
            case R.id.cardVieShare:
                mFirebaseAnalytics.logEvent("ScanCR2_Wifi_Share_Clicked", new Bundle());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Shared text is "network/password", e.g. "Home/abc123", sent as plain text; a
                // null password becomes the text "null".
                sendIntent.putExtra(Intent.EXTRA_TEXT, netWork + "/" + pass);
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            case R.id.cardViewCoppyPassword:
                mFirebaseAnalytics.logEvent("ScanCR2_Wifi_PWordcopy_Clicked", new Bundle());
                // Only the password is copied, under the label "text"; the toast confirms the
                // copy.
                myClip = ClipData.newPlainText("text", pass);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.goHome:
                // Pops back to mainFragment and keeps it on the stack because inclusive is false;
                // unlike the other branches, this one logs no analytics event.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            default:
                // The back action runs inside the callback given to showAdBackInter, so it happens
                // only when that callback is invoked.
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", new Bundle());
                showAdBackInter(() -> {
                    getActivity().onBackPressed();
                });
                break;
        }
    }
}
