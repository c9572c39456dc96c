/*
 * Shows an SMS decoded from a scan. The recipient number and message come from the "phone" and
 * "sms" arguments. A message longer than 130 characters is shown as a preview with a "see more"
 * link, and cards copy, send or share the full text. onViewCreated wires the views through
 * findView, logs analytics events and reads a per-screen flag from ReSplashFragment.list, and
 * onClick routes every tap by view id. The lifecycle methods update static AppConstant flags
 * shared with other screens: onAttach clears checkDetroy and picks the IAP key, onResume clears
 * checkInter and showIap, and onDestroy sets checkDetroy again.
 */
package com.ralderex.qrcode.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class SmsResultFragment extends BaseFragmentNew implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tvPhone;
    TextView tvSms;
    TextView tvSeeMore;
    ImageView imBack;
    CardView cardViewCoppy;
    CardView cardViewSend;
    CardView cardViewShare;
    ConstraintLayout layoutSms;
    ImageView goHome;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Looked up once at the end of onViewCreated and reused by the copy card in onClick.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    NavController navController;
    String phone;
    String sms;
    private String mParam1;
    private String mParam2;

    /**
     * Filled in onViewCreated from the ReSplashFragment.list entry named "scan_result_sms"; stays
     * false when the list is null or holds no such entry.
     */
    boolean isStatus;

    public SmsResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // showIap is cleared after logging, so each time it is set this logs one show event;
        // fromScan picks which of the two event names is used.
        if (AppConstant.showIap) {
            if (AppConstant.fromScan)
                logEvent("IAP_ScanAsk_DI_Show");
            else {
                logEvent("IAP_ScanPhotoAsk_Di_Show");
            }

            AppConstant.showIap = false;
        }
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SmsResultFragment.
     */
    public static SmsResultFragment newInstance(String param1, String param2) {
        // Stores the two values under ARG_PARAM1 and ARG_PARAM2, and onCreate copies them back
        // into mParam1 and mParam2.
        SmsResultFragment fragment = new SmsResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional at this point; without them both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sms_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findView must run first, because every later step writes into the views it looks up.
        findView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_SMS_Check", params);
        navController = Navigation.findNavController(view);
        Bundle params2 = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Show", params2);
        // The arguments must hold a non-null "sms" string, because its length is read below.
        phone = getArguments().getString("phone");
        sms = getArguments().getString("sms");
        tvPhone.setText(phone);
        // A 200-character message shows characters 0 to 129 and makes the underlined see-more link
        // visible. A message of 130 characters or fewer is shown whole, and the link keeps the
        // visibility set by the layout.
        if (sms.length() > 130) {
            tvSms.setText(sms.substring(0, 130));
            tvSeeMore.setVisibility(View.VISIBLE);
            tvSeeMore.setPaintFlags(tvSeeMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else tvSms.setText(sms);
        // Every matching entry overwrites isStatus, so with duplicate names the last one wins.
        if (ReSplashFragment.list != null) {
            for (int i =0; i < ReSplashFragment.list.size();i++){

                if (ReSplashFragment.list.get(i).getName().equals("scan_result_sms")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }
        showMediumNative();
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // checkDetroy stays false while this screen is attached and goes back to true in
        // onDestroy; keyIap is left unchanged for premium users.
        AppConstant.checkDetroy = false;
        if (!AppConstant.isPremium){
            if (AppConstant.fromScan)
                AppConstant.keyIap = "Scan_DI";
            else AppConstant.keyIap = "ScanPhoto_Di";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstant.checkDetroy =true;
    }

    private void findView(View view) {
        tvPhone = view.findViewById(R.id.tvPhoneNumber);
        tvSms = view.findViewById(R.id.tvSms);
        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewSend = view.findViewById(R.id.cardViewSend);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        tvSeeMore = view.findViewById(R.id.tvSeemore);
        layoutSms = view.findViewById(R.id.layoutSms);
        imBack = view.findViewById(R.id.ibBack);
        goHome = view.findViewById(R.id.goHome);

        // The home and back icons get plain listeners. The three cards get a press animation
        // scaled to 90% that forwards clicks to onClick.
        goHome.setOnClickListener(this);
        imBack.setOnClickListener(this);
        tvSeeMore.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(cardViewShare)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSend)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy)
                .setOnClickListener(this).setScale(0.9f);


    }

    private void setLayoutUrl(){
        ConstraintSet set = new ConstraintSet();
        set.clone(layoutSms);
        set.clear(R.id.cardView1, ConstraintSet.TOP);
        set.connect(R.id.cardView1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(R.id.cardView1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.applyTo(layoutSms);
    }

    private void showAd() {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.goHome:
                // Pops the stack down to mainFragment without removing mainFragment itself, so it
                // becomes the visible screen.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment,false);
                break;

            case R.id.tvSeemore:
                // The destination check prevents a second navigate once the first tap has already
                // left this screen. The bundle carries the full message, not the preview.
                if (navController != null) {
                    if (navController.getCurrentDestination().getId() == R.id.smsResultFragment) {
                        Bundle b = new Bundle();
                        b.putString("phone", phone);
                        b.putString("sms", sms);
                        navController.navigate(R.id.action_smsResultFragment_to_seeMoreSmsFragment, b);
                    }
                }
                break;

            case R.id.cardViewCoppy:
                Bundle params2 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_SMS_Share_Clicked", params2);
                // Copies the whole message, not the 130-character preview.
                myClip = ClipData.newPlainText("text", sms);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;

            case R.id.cardViewSend:
                Bundle params3 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_SMSSend_Clicked", params3);
                try {
                    // Builds an smsto: URI from the number as displayed and prefills the body with
                    // the full message. If no app handles the intent, the exception is swallowed
                    // and the tap does nothing.
                    Uri uri = Uri.parse("smsto:" + tvPhone.getText().toString());
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    sendIntent.putExtra("sms_body", sms);
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {}
                break;

            case R.id.cardViewShare:
                Bundle params5 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_SMS_Share_Clicked", params5);
                // Sends the full message as plain text through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, sms);
                startActivity(Intent.createChooser(share, "Share using"));
                break;


            default:
                // Reached by the back icon and by any other view without its own case; the back
                // press runs as the callback passed to showAdBackInter.
                Bundle params6 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", params6);
                showAdBackInter(() -> getActivity().onBackPressed());
                break;
        }
    }

}
