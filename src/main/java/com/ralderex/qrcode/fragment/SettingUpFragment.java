/*
 * Settings screen with a vibration switch persisted through Hawk, rows for feedback, rating,
 * update check and the privacy policy, and entry points to remove ads. onViewCreated gets
 * analytics and the NavController, binds views and listeners in findView, then initializes Hawk
 * before reading the stored switch state. Most clicks go through the single onClick switch on view
 * id, and each logs an analytics event before acting. The two remove-ads controls have their own
 * listeners. When AppConstant.isPremium is set, the remove-ads views are hidden.
 */
package com.ralderex.qrcode.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.PreferencesUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;
import com.test.dialognew.DialogLib;

public class SettingUpFragment extends BaseFragmentNew implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    Switch aSwitch;
    NavController navController;
    ConstraintLayout layoutPolicy, layoutUpdate, layoutRate, layoutFeedback, cvIap;
    TextView tvVersion;
    ImageView imBack;
    FirebaseAnalytics mFirebaseAnalytics;

    public SettingUpFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared AppConstant flag on every resume.
        AppConstant.checkInter = false;
    }
    public static SettingUpFragment newInstance(String param1, String param2) {
        SettingUpFragment fragment = new SettingUpFragment();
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
        return inflater.inflate(R.layout.fragment_setting_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        logEvent("Setting2_show");
        navController = Navigation.findNavController(view);
        findView(view);
        // Hawk must be initialized before the contains and get calls below.
        Hawk.init(getActivity())
                .build();
        // With no stored value the switch starts on, as the scanner treats it. The stored value is
        // the Boolean written by the listener below.
        if (Hawk.contains("vibrate")) {
            aSwitch.setChecked((Boolean) Hawk.get("vibrate"));
        } else aSwitch.setChecked(true);
        // Each toggle logs an event and stores the new state right away, so the next time this
        // screen opens it reads the same value.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mFirebaseAnalytics.logEvent("Setting2_Vibrate_Clicked", new Bundle());
                Hawk.put("vibrate", isChecked);
            }
        });
        tvVersion.setText("Version: 1.5.11");
    }

    private void findView(@NonNull View view) {
        tvVersion = (TextView) view.findViewById(R.id.tvVersion);
        aSwitch = (Switch) view.findViewById(R.id.switchVibrate);
        imBack = (ImageView) view.findViewById(R.id.ibBack);
        layoutFeedback = (ConstraintLayout) view.findViewById(R.id.layoutFeedback);
        layoutRate = (ConstraintLayout) view.findViewById(R.id.layoutRate);
        layoutPolicy = (ConstraintLayout) view.findViewById(R.id.layoutPolicy);
        layoutUpdate = (ConstraintLayout) view.findViewById(R.id.layoutUpdate);
        // This fragment is the shared listener for these five views, and onClick tells them apart
        // by id.
        layoutFeedback.setOnClickListener(this);
        layoutRate.setOnClickListener(this);
        layoutUpdate.setOnClickListener(this);
        layoutPolicy.setOnClickListener(this);
        imBack.setOnClickListener(this);



        // For premium users three remove-ads views are hidden. The listeners below are still
        // attached.
        if (AppConstant.isPremium) {
            view.findViewById(R.id.view6).setVisibility(View.GONE);
            view.findViewById(R.id.vRemoveAds).setVisibility(View.GONE);
            view.findViewById(R.id.clRemoveAds).setVisibility(View.GONE);
            Log.d("iap123",AppConstant.isPremium+"");
        }
        view.findViewById(R.id.tv_buynow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only while settings is the current destination, so a repeated tap
                // after the first navigation has started does nothing. The bundle tells the
                // remove-ads screen which entry point was used.
                if (navController.getCurrentDestination().getId() == R.id.settingUpFragment && navController != null) {
                    Bundle bundle = new Bundle();
                    logEvent("IAP_Ba_Setting_Tap");
                    bundle.putString("iap", "IAP_Ba_Setting_Tap");
                    navController.navigate(R.id.removeAdFragment, bundle);

                }
            }
        });
        view.findViewById(R.id.clRemoveAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared key naming this entry point before showing the purchase dialog.
                AppConstant.keyIap = "Btn_Setting";
                IapCommon.INSTANCE.showDialogIap(getActivity());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Setting2_Backbtn_Clicked", new Bundle());
                getActivity().onBackPressed();
                break;
            case R.id.layoutFeedback:
                mFirebaseAnalytics.logEvent("Setting2_Feedback_Clicked", new Bundle());
                DialogLib.Companion.getInstance().goFeedBack(getContext());
                break;
            case R.id.layoutPolicy:
                mFirebaseAnalytics.logEvent("Setting2_Policy_Clicked", new Bundle());
                // Opening the policy page throws ActivityNotFoundException when no app handles web
                // links. In that case the user gets a toast instead of a crash.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(requireContext(), "No application can handle this request." + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                break;
            case R.id.layoutRate:
                mFirebaseAnalytics.logEvent("Setting2_Rateapp_Clicked", new Bundle());
                PreferencesUtils.rateApp(getActivity());
                break;
            // Of the registered views only layoutUpdate reaches here. Checking for updates opens
            // the same rating flow as layoutRate.
            default:
                mFirebaseAnalytics.logEvent("Setting2_Checkupdate_Clicked", new Bundle());
                PreferencesUtils.rateApp(getActivity());
                break;
        }
    }
}
