/*
 * Shows a scanned phone number with an optional name and offers copy, dial, SMS and share actions
 * on it. onViewCreated binds the views through findView, logs analytics events, fills the labels
 * from the navigation arguments "name" and "tel", and reads a status flag from
 * ReSplashFragment.list before showing a native ad. Every click goes through the single onClick
 * switch, which reads the number back from tvPhone, so each action works on exactly what is
 * displayed. Lifecycle callbacks update shared AppConstant flags: onAttach and onDestroy set
 * checkDetroy to false and true, and onResume clears checkInter and showIap.
 */
package com.ralderex.qrcode.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class PhoneResultFragment extends BaseFragmentNew implements View.OnClickListener {
    /**
     * Argument keys used only by newInstance and onCreate; the displayed result data arrives under
     * other keys ("name" and "tel").
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    CardView cardViewCall, cardViewCoppy, cardViewShare, cardViewSend;
    TextView tvName, tvPhone;
    ConstraintLayout layoutPhone;
    ImageView imBack;
    NavController navController;

    ImageView goHome;
    private String mParam1;
    private String mParam2;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Taken from the entry named scan_result_phonenumber in ReSplashFragment.list; it stays false
     * when the list is null or has no such entry.
     */
    boolean isStatus;

    public PhoneResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground; showIap ends up false whether or
        // not it was set before.
        AppConstant.checkInter = false;
        if (AppConstant.showIap){
            AppConstant.showIap = false;
        }
    }

    /**
     * Packs both strings into the argument bundle so they survive fragment recreation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static PhoneResultFragment newInstance(String param1, String param2) {
        PhoneResultFragment fragment = new PhoneResultFragment();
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
        return inflater.inflate(R.layout.fragment_phone_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("ScanCR2_Show", new Bundle());
        mFirebaseAnalytics.logEvent("ScanCR2_Phone Number_Check", new Bundle());

        // A missing "name" argument shows the placeholder n/a instead of an empty label.
        if (getArguments().getString("name") == null) {
            tvName.setText("n/a");
        } else {
            tvName.setText(getArguments().getString("name"));
        }

        navController = Navigation.findNavController(view);

        tvPhone.setText(getArguments().getString("tel"));

        // Fetched once here and reused by the copy action in onClick.
        myClipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        if (ReSplashFragment.list != null) {
            // Walks the whole list without breaking, so if several entries share the name, the
            // last one's status wins.
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("scan_result_phonenumber")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }

        showMediumNative();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppConstant.checkDetroy = false;
        // Premium users keep whatever keyIap already holds; others get one of two keys chosen by
        // the fromScan flag.
        if (!AppConstant.isPremium) {
            if (AppConstant.fromScan) {
                AppConstant.keyIap = "Scan_DI";
            } else {
                AppConstant.keyIap = "ScanPhoto_Di";
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with onAttach, which resets the flag to false when the fragment is attached
        // again.
        AppConstant.checkDetroy = true;
    }

    private void findView(View view) {
        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhoneNumber);

        cardViewCall = view.findViewById(R.id.cardViewCall);
        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        cardViewSend = view.findViewById(R.id.cardViewSend);

        layoutPhone = view.findViewById(R.id.layoutPhone);
        imBack = view.findViewById(R.id.ibBack);
        imBack.setOnClickListener(this);

        // These listeners are registered again through PushDownAnim below, which adds a press
        // animation shrinking each card to 90% while still forwarding clicks to onClick.
        cardViewSend.setOnClickListener(this);
        cardViewShare.setOnClickListener(this);
        cardViewCoppy.setOnClickListener(this);
        cardViewCall.setOnClickListener(this);

        goHome = view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);

        //anim
        PushDownAnim.setPushDownAnimTo(cardViewSend).setOnClickListener(this).setScale(.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this).setScale(.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy).setOnClickListener(this).setScale(.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCall).setOnClickListener(this).setScale(.9f);

    }

    /**
     * Re-anchors cardView1 in layoutPhone: copies the current constraints, clears the top side (3
     * is ConstraintSet.TOP), then pins its top to the parent top and its bottom (4) to the parent
     * bottom, which centers it vertically.
     */
    private void setLayoutUrl() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutPhone);
        constraintSet.clear(R.id.cardView1, 3);
        constraintSet.connect(R.id.cardView1, 3, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, 4, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutPhone);
    }

    private void showAd() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewCoppy:
                mFirebaseAnalytics.logEvent("ScanCR2_Phone Number_Copy_Clicked", new Bundle());
                // Copies the displayed number rather than the raw argument, so the clip matches
                // what the user sees.
                myClip = ClipData.newPlainText("text", tvPhone.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewCall:
                try{
                    mFirebaseAnalytics.logEvent("ScanCR2_Phone Number_Call_Clicked", new Bundle());
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call; any exception while starting it is swallowed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                    startActivity(intent);
                } catch (Exception e){}
                break;
            case R.id.cardViewSend:
                mFirebaseAnalytics.logEvent("ScanCR2_Phone Number_Send_Clicked", new Bundle());
                try {
                    // The smsto: scheme with ACTION_SENDTO opens a messaging app addressed to the
                    // number; if no app handles it, the click does nothing.
                    Uri uri = Uri.parse("smsto:" + tvPhone.getText().toString());
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(it);
                } catch (ActivityNotFoundException e) {}
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_Phone Number_Share_Clicked", new Bundle());
                String text = tvPhone.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser makes the user pick the target app each time instead of using a
                // default.
                startActivity(Intent
                        .createChooser(sendIntent, "Share using"));
                break;
            case R.id.goHome:
                // Pops every destination above mainFragment; false keeps mainFragment itself on
                // the stack.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            default:
                // Only ibBack reaches this branch, as it is the one registered view without its
                // own case; the back press runs inside the callback passed to showAdBackInter.
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", new Bundle());
                showAdBackInter(() -> {
                    getActivity().onBackPressed();
                });
                break;
        }
    }
}
