/*
 * Shows the account ID and password received in the navigation arguments and lets the user copy
 * either value to the clipboard or share both as plain text. onViewCreated loads the texts, logs
 * analytics and reads the "scan_result_account" entry from ReSplashFragment.list before requesting
 * a native ad. Every tap goes through onClick, which copies to the clipboard, opens the share
 * chooser, pops back to the main screen, or shows the back interstitial before going back.
 */
package com.ralderex.qrcode.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AccountResultFragment extends BaseFragmentNew implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the status of the last "scan_result_account" entry found in ReSplashFragment.list. It
     * stays false when there is no such entry.
     */
    boolean isStatus;
    ConstraintLayout layoutAccount;
    CardView cardViewCoppyPassword,cardViewCoppyUserName,cardViewShare ;
    ImageView imBack,goHome;
    private String mParam1;
    private String mParam2;
    FirebaseAnalytics mFirebaseAnalytics ;
    NavController navController;
    private ClipboardManager myClipboard;
    /**
     * Keeps the most recent clip built by a copy action and replaces it on each copy.
     */
    private ClipData myClip;
    TextView tvPass,tvUsername;

    FrameLayout adContainer ;
    LinearLayout layoutAd ;
    /**
     * Stores the two strings as fragment arguments, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static AccountResultFragment newInstance(String param1, String param2) {
        AccountResultFragment fragment = new AccountResultFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate( R.layout.fragment_account_result, container, false );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared static flag whenever this screen resumes.
        AppConstant.checkInter = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Show",bundle);
        navController = (NavController) Navigation.findNavController(view);
        findView(view);
        // Expects the arguments to carry "id" and "pass", the same keys the account screen puts
        // next to the image bytes.
        tvUsername.setText(getArguments().getString("id"));
        tvPass.setText(getArguments().getString("pass"));
        // The clipboard service is fetched once here so that the copy actions in onClick can reuse
        // it.
        myClipboard = (ClipboardManager) getActivity().getSystemService( Context.CLIPBOARD_SERVICE);

        Bundle bundle1 = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Account_Check", bundle1);

        // The loop checks every entry and does not stop at a match, so if several entries share
        // the name, the last one decides isStatus.
        for (int i = 0; i < ReSplashFragment.list.size();i++){
            if ( ReSplashFragment.list.get(i).getName().equals("scan_result_account")
                    ){
                    isStatus = ReSplashFragment.list.get(i).isStatus();

            }
        }
        showMediumNative();
    }

    private void findView(View view) {
        layoutAd = (LinearLayout) view.findViewById( R.id.layout_ad );
        adContainer = (FrameLayout)view.findViewById(R.id.ad_container);
        tvUsername =(TextView)view.findViewById( R.id.tvUsername );
        tvPass = (TextView)view.findViewById( R.id.tvPass );
        cardViewShare = (CardView) view.findViewById( R.id.cardViewShare );
        cardViewCoppyPassword =(CardView)view.findViewById( R.id.cardViewCoppyPassword );
        cardViewCoppyUserName = (CardView)view.findViewById( R.id.cardViewCoppyUserName );
        // imBack is looked up with the id ibBack, so it has no case of its own in onClick and
        // falls into the default branch.
        imBack = view.findViewById(R.id.ibBack);
        goHome = view.findViewById( R.id.goHome );
        layoutAccount = (ConstraintLayout)view.findViewById(R.id.layoutAccount);

        imBack.setOnClickListener(this);
        goHome.setOnClickListener( this );
        PushDownAnim.setPushDownAnimTo(cardViewShare )
                .setOnClickListener(this)
                .setScale(0.9F);
        PushDownAnim.setPushDownAnimTo(cardViewCoppyUserName )
                .setOnClickListener(this)
                .setScale(0.9F);
        PushDownAnim.setPushDownAnimTo(cardViewCoppyPassword )
                .setOnClickListener(this)
                .setScale(0.9F);
        PushDownAnim.setPushDownAnimTo(cardViewShare )
                .setOnClickListener(this)
                .setScale(0.9F);
    }
    /**
     * Copies the current constraints of layoutAccount, replaces cardView1's top anchor with top
     * and bottom links to the parent (id 0), and applies the result. This centers the card
     * vertically.
     */
    private void setLayoutUrl() {
        ConstraintSet set = new ConstraintSet();
        set.clone(layoutAccount);

        set.clear(R.id.cardView1, ConstraintSet.TOP);

        set.connect(R.id.cardView1, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        set.connect(R.id.cardView1, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        set.applyTo(layoutAccount);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cardViewCoppyPassword:
                Bundle bundle1 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_Account_PWordcopy_Clicked", bundle1);
                // The text is read from the TextView and not from the arguments, so the copy
                // matches what the screen shows.
                myClip = ClipData.newPlainText("text", tvPass.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewCoppyUserName:
                Bundle bundle2 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_Account_UNamecopy_Clicked", bundle2);
                myClip = ClipData.newPlainText("text", tvUsername.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewShare:
                Bundle bundle3 = new Bundle();
                mFirebaseAnalytics.logEvent("ScanCR2_Account_Share_Clicked", bundle3);
                String u = tvUsername.getText().toString();
                String p = tvPass.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Both values are joined with a slash, e.g. "bob" and "1234" give "bob/1234". The
                // string is then shared as is.
                CharSequence shareBody = u+"/"+p;
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case R.id.goHome:
                // Pops every destination above mainFragment and keeps mainFragment itself, because
                // the inclusive flag is false.
                NavController navController = Navigation.findNavController(getView());
                navController.popBackStack( R.id.mainFragment, false );
                break;
            default:
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked",new Bundle());
                // Going back is passed as a callback, so onBackPressed runs only after
                // showAdBackInter calls it.
                showAdBackInter(() -> getActivity().onBackPressed());
                break;

        }
    }

    private void showAd() {

    }
}
