/*
 * Shows a social-profile code read by a scan. The "check" argument names the network, "id" the
 * user name and "url" the profile link. setResult fills the views, sets an icon and caption for
 * the network, and shortens the link for display. onViewCreated must set up analytics and views
 * before setResult, because setResult logs to the first and writes to the second. The loop that
 * picks isStatus also needs the check value that setResult reads. onClick copies the user name or
 * full link, shares or opens the link, or navigates back or home, while the lifecycle methods
 * update the static AppConstant flags checkInter, showIap, checkDetroy and keyIap.
 */
package com.ralderex.qrcode.fragment;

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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SocialResultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SocialResultFragment extends BaseFragmentNew implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tvId;
    TextView tvUrl;
    TextView tvCategory;
    ImageView imCategory;
    CardView cardViewCoppyUserName;
    CardView cardViewCoppyLink;
    CardView cardViewShare;
    CardView cardViewOpenLink;
    ImageView imBack;
    ImageView goHome;
    ConstraintLayout layoutSocial;
    FirebaseAnalytics mFirebaseAnalytics;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    NavController navController;
    String id;
    String url;
    /**
     * Network name from the "check" argument; it selects the icon, caption, analytics event names
     * and the ReSplashFragment.list key.
     */
    String check;
    /**
     * The untruncated link text, possibly "None", used by copy and share while tvUrl may show a
     * shortened form.
     */
    private String fullUrl;
    private String mParam1;
    private String mParam2;

    /**
     * Set in onViewCreated from the list entry whose name matches the network in check; stays
     * false if none matches.
     */
    boolean isStatus;

    public SocialResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // Clears the flag so it does not carry over to later screens; this screen logs no event
        // for it.
        if (AppConstant.showIap){
            AppConstant.showIap = false;
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SocialResultFragment.
     */
    public static SocialResultFragment newInstance(String param1, String param2) {
        SocialResultFragment fragment = new SocialResultFragment();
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
        return inflater.inflate(R.layout.fragment_social_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Analytics is created before setResult, which logs an event with it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params2 = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Show", params2);
        findView(view);
        setResult();
        navController = Navigation.findNavController(view);
        // For each entry, the switch on check decides which name to compare, so only the key for
        // this screen's network can match, and the last matching entry sets isStatus. Any check
        // value other than the five named cases uses the default key.
        for (int i =0; i < ReSplashFragment.list.size();i++){
            switch (check) {
                case "Facebook":
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_facebook")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    break;
                case "Twitter":
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_twitter")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    break;
                case "Instagram":
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_instagram")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    break;
                case "Whatsapp":
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_whatsapp")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    break;
                case "Linkedin":
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_linkedlin")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    break;
                default:
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_printerest")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
            }
        }
        showMediumNative();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // checkDetroy stays false while attached and returns to true in onDestroy; keyIap is left
        // unchanged for premium users.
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

    private void setResult() {
        // "check" must be non-null, because switching on a null String throws
        // NullPointerException.
        check = getArguments().getString("check");
        id = getArguments().getString("id");
        url = getArguments().getString("url");
        // A null or empty id shows "None", and that text is also what the user-name copy card
        // copies.
        if (id != null && !id.isEmpty()) {
            tvId.setText(id);
        } else tvId.setText("None");
        if (url != null && !url.isEmpty()) {
            // Drop the leading "//" of a scheme-relative link
            StringBuilder s = new StringBuilder(url);
            // Only the first character is tested, so any leading slash removes two characters.
            if (s.charAt(0) == '/') {
                s.delete(0, 2);
                url = s.toString();
            }
            tvUrl.setText(url);
            if (!tvUrl.getText().toString().contains("http://") && !tvUrl.getText().toString().contains("https://")) {
                tvUrl.setText("http://" + tvUrl.getText().toString());
            }
        } else {
            tvUrl.setText("None");
        }
        fullUrl = tvUrl.getText().toString();
        if (tvUrl.getText().toString().length() > 20) {
            tvUrl.setText(tvUrl.getText().toString().substring(0, 20) + "...");
        }
        // The link is underlined even when it reads "None".
        tvUrl.setPaintFlags(tvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        Bundle params2 = new Bundle();
        // The event name embeds the network, so check "X" logs "ScanCR2_X_Check".
        mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Check", params2);
        // Any value outside the five listed cases shows the default icon and caption.
        switch (check) {
            case "Facebook":
                imCategory.setImageResource(R.drawable.ic_facebook);
                tvCategory.setText("facebook : qr code");
                break;
            case "Twitter":
                imCategory.setImageResource(R.drawable.ic_twitter);
                tvCategory.setText("twitter : qr code");
                break;
            case "Instagram":
                imCategory.setImageResource(R.drawable.ic_instargram2);
                tvCategory.setText("instagram : qr code");
                break;
            case "Whatsapp":
                imCategory.setImageResource(R.drawable.ic_whatsapp);
                tvCategory.setText("whatsapp : qr code");
                break;
            case "Linkedin":
                imCategory.setImageResource(R.drawable.ic_linkind);
                tvCategory.setText("linkedlin : qr code");
                break;
            default:
                imCategory.setImageResource(R.drawable.ic_pinterest);
                tvCategory.setText("pinterest : qr code");
                break;
        }
    }

    private void findView(View view) {
        tvId = view.findViewById(R.id.tvId);
        tvUrl = view.findViewById(R.id.tvUrl);
        tvCategory = view.findViewById(R.id.tvCategory);
        imCategory = view.findViewById(R.id.imCategory);
        imBack = view.findViewById(R.id.ibBack);
        cardViewCoppyUserName = view.findViewById(R.id.cardViewCoppyUserName);
        cardViewCoppyLink = view.findViewById(R.id.cardViewCoppyLink);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        cardViewOpenLink = view.findViewById(R.id.cardViewOpenlink);
        layoutSocial = view.findViewById(R.id.layoutSocical);

        // imBack falls to the default case in onClick, and tvUrl opens the link. The four cards
        // below get a press animation at 90% scale.
        imBack.setOnClickListener(this);
        tvUrl.setOnClickListener(this);
        goHome = view.findViewById(R.id.goHome);

        goHome.setOnClickListener(this);

        PushDownAnim.setPushDownAnimTo(cardViewCoppyLink)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewOpenLink)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare)
                .setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCoppyUserName)
                .setOnClickListener(this).setScale(0.9f);
    }

    private void openUrl() {
        // The display text is used only to detect a missing link; the intent itself uses url,
        // which is never truncated.
        if (tvUrl.getText().toString().isEmpty() || tvUrl.getText().toString().equals("None")) {
            Toast.makeText(getActivity(), "Url is empty", Toast.LENGTH_SHORT).show();
        } else {
            if (!url.contains("http") && !url.contains("https")) {
                url = "http://" + url;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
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

            case R.id.cardViewCoppyLink:
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Linkcopy_Clicked", params);
                // Copies the full link, not the shortened display text.
                myClip = ClipData.newPlainText("text", fullUrl);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;

            case R.id.cardViewOpenlink:
                Bundle params2 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_OPLink_Clicked", params2);
                openUrl();
                break;

            case R.id.cardViewShare:
                Bundle params3 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Share_Clicked", params3);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, fullUrl);
                startActivity(Intent.createChooser(share, "Share using"));
                break;

            case R.id.cardViewCoppyUserName:
                Bundle params4 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_UNamecopy_Clicked", params4);
                // Copies the displayed user name, which is "None" when the argument was null or
                // empty.
                myClip = ClipData.newPlainText("text", tvId.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;

            case R.id.tvUrl:
                // Tapping the link text opens it like the open-link card, but logs no event.
                openUrl();
                break;
            default:
                // Reached by the back icon and any other unmatched view; the back press runs as
                // the callback passed to showAdBackInter.
                Bundle params5 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", params5);
                showAdBackInter(() -> getActivity().onBackPressed());
                break;
        }
    }

}
