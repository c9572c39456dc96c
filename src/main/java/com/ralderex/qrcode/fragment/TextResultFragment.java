/*
 * Shows a scanned plain-text result and lets the user copy, share, web-search or open the full
 * text. onViewCreated binds the views through findView, reads the "text" argument, shows a
 * shortened preview when the text is long, and reads the "scan_result_text" entry from
 * ReSplashFragment.list; onClick then handles each button. The lifecycle callbacks write shared
 * static flags in AppConstant (checkDetroy, checkInter, keyIap, showIap). The screen display and
 * most button taps are logged to Firebase Analytics.
 */
package com.ralderex.qrcode.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextResultFragment extends BaseFragmentNew implements View.OnClickListener {

    TextView tvText;
    CardView cardViewCoppy;
    CardView cardViewSearch;
    CardView cardViewShare;
    TextView tvSeeMore;
    ImageView imBack;
    ConstraintLayout layoutText;
    ImageView goHome;


    /**
     * Full scanned string from the arguments; the preview, copy, share and see-more actions all
     * use it.
     */
    String text;
    /**
     * The text with newlines and spaces removed, used only to decide whether the preview is cut.
     */
    String countText;
    /**
     * Copied from the matching remote list entry in onViewCreated; it stays false when there is no
     * list or no match.
     */
    boolean isStatus;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String[] tmp;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    FirebaseAnalytics mFirebaseAnalytics;


    private String mParam1;
    private String mParam2;
    NavController navController;

    public TextResultFragment() {
        // Required empty public constructor
    }

    public static TextResultFragment newInstance(String param1, String param2) {
        TextResultFragment fragment = new TextResultFragment();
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
        return inflater.inflate(R.layout.fragment_text_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so the see-more tap can check the current destination before navigating.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("ScanCR2_Show",new Bundle());
        // Must run before the lines below, because they write to tvText and tvSeeMore.
        findView(view);
        mFirebaseAnalytics.logEvent("ScanCR2_Simple Text_Check",new Bundle());
        // The arguments must carry "text"; if they don't, the replace call below fails on a null.
        text=getArguments().getString("text");
        countText=text.replace("\n","");
        countText=countText.replace(" ","");
        // The threshold counts only non-blank characters, but the cut is taken from the original
        // text. For example, 40 letters show the first 32 plus "...", while 60 characters that
        // contain only 30 letters are shown in full. Since countText is longer than 35, text has
        // at least 36 characters, so substring(0,32) stays in range.
        if(countText.length()>35){
            tvText.setText(text.substring(0,32)+"...");
            tvSeeMore.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the link's other paint flags.
            tvSeeMore.setPaintFlags(tvSeeMore.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        }else{
            tvText.setText(text);
        }
        // Every entry is checked, so when several entries are named "scan_result_text" the last
        // one decides isStatus.
        if(ReSplashFragment.list!=null){
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if(ReSplashFragment.list.get(i).getName().equals("scan_result_text")){
                    isStatus=ReSplashFragment.list.get(i).isStatus();
                }

            }
        }
        // Cached here so the copy button only has to build the clip.
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        showMediumNative();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("dat123","stop");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("dat123","pause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so each return to this screen starts with checkInter false.
        AppConstant.checkInter=false;
        // showIap is consumed once. The event name depends on fromScan, and the flag is then
        // cleared, so later resumes log nothing until something sets it again.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // checkDetroy is false from attach until onDestroy sets it true, so the flag tells whether
        // this screen is still alive.
        AppConstant.checkDetroy=false;
        // keyIap is chosen only for non-premium users; for premium users the earlier value stays.
        if(!AppConstant.isPremium) {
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
        AppConstant.checkDetroy=true;
    }

    /**
     * Binds the views and routes all clicks to onClick. The three cards also get a press-down
     * scale of 0.9.
     */
    private void findView(View view) {
        tvText = (TextView) view.findViewById(R.id.tvText);
        cardViewCoppy = (CardView) view.findViewById(R.id.cardViewCoppy);
        cardViewSearch = (CardView) view.findViewById(R.id.cardViewSearch);
        cardViewShare = (CardView) view.findViewById(R.id.cardViewShare);
        tvSeeMore = (TextView) view.findViewById(R.id.tvSeemore);
        imBack = (ImageView) view.findViewById(R.id.ibBack);
        layoutText = (ConstraintLayout) view.findViewById(R.id.layoutSimpleText);
        goHome = (ImageView) view.findViewById(R.id.goHome);

        imBack.setOnClickListener(this);

        tvSeeMore.setOnClickListener(this);
        goHome.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSearch)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare)
                .setOnClickListener(this).setScale(0.9f);

    }

    private void setLayoutUrl() {

        ConstraintSet set = new ConstraintSet();
        set.clone(layoutText);
        set.clear(R.id.cardView1, ConstraintSet.TOP);

        set.connect(R.id.cardView1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(R.id.cardView1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.applyTo(layoutText);
    }

    @Override
    public void onClick(View v) {
        // A single handler picks the action by the id of the clicked view.
        switch (v.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked",new Bundle());
                // The back press happens only inside the callback passed to showAdBackInter, not
                // right away.
                showAdBackInter( () ->{
                    getActivity().onBackPressed();
                });
                break;
            case R.id.goHome:
                // Pops the stack back to mainFragment and keeps it (inclusive is false), removing
                // every screen above it.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_Simple Text_Share_Clicked",new Bundle());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The text is sent literally as plain text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            case R.id.cardViewCoppy:
                mFirebaseAnalytics.logEvent("ScanCR2_Simple Text_Copy_Clicked",new Bundle());
                // Replaces whatever primary clip the clipboard held before.
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), "Text Copied",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewSearch:
                mFirebaseAnalytics.logEvent("ScanCR2_Simple Text_Searchbtn_Clicked",new Bundle());
                String query;
                try {
                    // UTF-8 URL encoding turns "hello world" into "hello+world", so the search URL
                    // ends in q=hello+world. UTF-8 is a charset every Java runtime must support,
                    // so the catch only meets the checked exception's declaration.
                    query = URLEncoder.encode(getArguments().getString("text"), "UTF-8");
                    Uri uri = Uri.parse("https://www.google.com/search?q=" + query);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tvSeemore:
                // The destination check stops a second tap from calling the action after the
                // screen has already moved on. There the action id would not resolve, and navigate
                // would throw.
                if (navController != null
                        && navController.getCurrentDestination().getId() == R.id.textResultFragment) {
                    Bundle bundle1=new Bundle();
                    bundle1.putString("text",text);
                    navController.navigate(R.id.action_textResultFragment_to_seeMoreTextFragment,bundle1);
                }
                break;
            default:
                break;

        }

    }

    private void showAd() {
    }

}
