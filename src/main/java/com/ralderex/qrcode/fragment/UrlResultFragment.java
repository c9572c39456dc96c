package com.ralderex.qrcode.fragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class UrlResultFragment extends BaseFragmentNew implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    boolean isStatus = true;
    private String mParam1;
    private String mParam2;
    String url;
    /**
     * Unmodified copy of the "url" argument, used for copying and sharing so those get exactly
     * what was received.
     */
    String tmpUrl;
    CardView cardViewOpenUrl, cardViewCoppy, cardViewSearch, cardViewShare;
    ImageView imBack,goHome;
    TextView tvUrl;
    ConstraintLayout layoutUrl;
    NavController navController;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Fetched once in onViewCreated and reused by the copy action.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public UrlResultFragment() {
        // Required empty public constructor
    }

    public static UrlResultFragment newInstance(String param1, String param2) {
        UrlResultFragment fragment = new UrlResultFragment();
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
        return inflater.inflate(R.layout.fragment_url_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bf = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Show", bf);
        mFirebaseAnalytics.logEvent("ScanCR2_URL_Check", new Bundle());
        // The caller must supply a non-null string under "url"; the contains checks below
        // dereference it.
        url = getArguments().getString("url");
        tmpUrl = getArguments().getString("url");
        navController = Navigation.findNavController(view);
        if (url.contains("http") || url.contains("https")) {
            tvUrl.setText(url);
        } else {
            tvUrl.setText("http://" + url);
        }
        if (tvUrl.getText().toString().length() > 20) {
            tvUrl.setText(tvUrl.getText().toString().substring(0, 20) + "...");
        }

        if (ReSplashFragment.list != null) {
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("scan_result_url")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }

        // Underlines the label. Taps on it go to onClick, which opens the URL.
        tvUrl.setPaintFlags(tvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        showMediumNative();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume. showIap is consumed once: one of two events is logged depending
        // on fromScan, then the flag is reset so a later resume does not log it again.
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            if (AppConstant.fromScan) {
                logEvent("IAP_ScanAsk_DI_Show");
            } else {
                logEvent("IAP_ScanPhotoAsk_Di_Show");
            }
            AppConstant.showIap = false;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // checkDetroy stays false while this fragment exists and is set back to true in onDestroy.
        // For non-premium users keyIap is chosen from fromScan before any view is built.
        AppConstant.checkDetroy = false;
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
        AppConstant.checkDetroy = true;
    }

    /**
     * Binds the views and routes all taps to onClick. The four action cards get PushDownAnim,
     * which scales them to 0.9 while pressed and forwards the click to this listener.
     */
    private void findView(View view) {
        tvUrl = view.findViewById(R.id.tvUrl);
        cardViewOpenUrl = view.findViewById(R.id.cardViewOpenUrl);
        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewSearch = view.findViewById(R.id.cardViewSearch);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        layoutUrl = view.findViewById(R.id.layoutUrl);

        imBack = view.findViewById(R.id.ibBack);
        imBack.setOnClickListener(this);
        tvUrl.setOnClickListener(this);
        goHome = view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy)
                .setOnClickListener(this)
                .setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSearch)
                .setOnClickListener(this)
                .setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare)
                .setOnClickListener(this)
                .setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewOpenUrl)
                .setOnClickListener(this)
                .setScale(0.9f);
    }

    private void showAd() {

    }


    private void setLayoutUrl() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutUrl);
        constraintSet.clear(R.id.cardView1, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutUrl);
    }


    private void openUrl() {
        if (!url.contains("http") && !url.contains("https")) {
            url = "http://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void onClick(View v) {
        // Each branch except tvUrl and goHome logs an analytics event before acting.
        switch (v.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", new Bundle());
                // The back press runs only inside the callback that showAdBackInter invokes.
                showAdBackInter(new AdInterCallback() {
                    @Override
                    public void onAction() {
                        getActivity().onBackPressed();
                    }
                });
                break;
            case R.id.cardViewOpenUrl:
                mFirebaseAnalytics.logEvent("ScanCR2_URL_OPUrl_Clicked", new Bundle());
                openUrl();
                break;
            case R.id.cardViewCoppy:
                mFirebaseAnalytics.logEvent("ScanCR2_URL_Copy_Clicked", new Bundle());
                // Copies tmpUrl, so the clipboard gets the raw argument, not the truncated label
                // or the prefixed url.
                myClip = ClipData.newPlainText("text", tmpUrl);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewSearch:
                // Uses the same prefix rule as openUrl. After it runs, openUrl finds "http" and
                // leaves url alone, so this branch opens the same address as the open card.
                if (!url.contains("http") && !url.contains("https")) {
                    url = "http://" + url;
                }
                mFirebaseAnalytics.logEvent("ScanCR2_URL_Searchbtn_Clicked", new Bundle());
                openUrl();
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_URL_Share_Clicked", new Bundle());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, tmpUrl);
                // Shares tmpUrl as plain text through the system chooser titled "Share using".
                Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
                startActivity(shareIntent);
                break;
            case R.id.tvUrl:
                openUrl();
                break;
            case R.id.goHome:
                // Pops back to mainFragment; false keeps mainFragment itself on the stack.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment,false);
                break;
        }
    }
}
