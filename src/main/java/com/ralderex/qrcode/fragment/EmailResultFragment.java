/*
 * Shows an email address passed in the arguments and offers copy, share and compose actions on it.
 * onViewCreated logs the show events, wires the views, fills the text from the "email" argument
 * and gets the clipboard service. It then sets isStatus from the "scan_result_email" entry of
 * ReSplashFragment.list, if present, before calling showMediumNative. The home icon pops back to
 * mainFragment. The back icon falls to the default branch and goes through showAdBackInter before
 * the activity's back press.
 */
package com.ralderex.qrcode.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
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

import java.lang.reflect.Method;

public class EmailResultFragment extends BaseFragmentNew implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ImageView imBack, goHome;
    TextView tvEmail;
    ConstraintLayout layoutEmail;
    /**
     * False unless ReSplashFragment.list holds a "scan_result_email" entry; if several match, the
     * last one wins.
     */
    boolean isStatus;
    private String mParam1;
    private String mParam2;

    CardView cardViewCoppy, cardViewSend, cardViewShare;

    FirebaseAnalytics mFirebaseAnalytics;
    private ClipData myClip;
    private ClipboardManager myClipboard;


    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, the same as on the other screens.
        AppConstant.checkInter = false;
    }


    public EmailResultFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmailResultFragment.
     */
    public static EmailResultFragment newInstance(String param1, String param2) {
        EmailResultFragment fragment = new EmailResultFragment();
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
        return inflater.inflate(R.layout.fragment_email_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("ScanCR2_Show",bundle);
        mFirebaseAnalytics.logEvent("ScanCR2_Email_Check",bundle);

        findView(view);

        Bundle bundle1 = getArguments();
        // A missing "email" key gives null here, which leaves the text view empty.
        tvEmail.setText(bundle1.getString("email"));
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // The list is read directly and may be null, in which case isStatus keeps its default.
        if (ReSplashFragment.list != null){
            for (int i = 0; i< ReSplashFragment.list.size(); i++){
                if (ReSplashFragment.list.get(i).getName().equals("scan_result_email")){
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }

        showMediumNative();

    }
    private void findView(View view) {

        tvEmail = view.findViewById(R.id.tvEmail);
        imBack = view.findViewById(R.id.ibBack);
        goHome = view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);
        layoutEmail = view.findViewById(R.id.layoutEmails);
        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewSend = view.findViewById(R.id.cardViewSend);
        cardViewShare = view.findViewById(R.id.cardViewShare);

        // ibBack has no case of its own in onClick, so its taps reach the default branch.
        imBack.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSend).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this).setScale(0.9f);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set false on attach and true in onDestroy, so the shared flag shows whether this
        // fragment has been destroyed.
        AppConstant.checkDetroy = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstant.checkDetroy = true;
    }

    private void setLayoutUrl(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutEmail);
        constraintSet.clear(R.id.cardView1,ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutEmail);
    }


    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps, and the address
     * goes in as an EXTRA_EMAIL array. resolveActivity returns null when no app can handle the
     * intent, and a toast is shown instead of calling startActivity.
     */
    private void sendEmailMoree(Context context, String mail[]) {
        disableExposure();
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, mail);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "you need install gmail", Toast.LENGTH_SHORT).show();
        }
    }

    private void disableExposure() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The copy, share and send cards each log their own event and act on the text currently
        // shown in tvEmail.
        int id = v.getId();
        switch(id){
            case R.id.cardViewCoppy:
                mFirebaseAnalytics.logEvent("ScanCR2_Email_Copy_Clicked",new Bundle());
                String text = tvEmail.getText().toString();
                myClip = ClipData.newPlainText("text", text);
                // Copies under the label "text"; the toast only confirms the action and does not
                // read back the clipboard.
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_Email_Share_Clicked",new Bundle());
                String share = tvEmail.getText().toString();
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                // The text is shared as plain text, so characters such as "&" or "<" in the
                // address are shared verbatim.
                intentShare.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(intentShare, "Share using"));
                break;
            case R.id.cardViewSend:
                mFirebaseAnalytics.logEvent("ScanCR2_Email_Send_Clicked",new Bundle());
                String email = tvEmail.getText().toString();
                sendEmailMoree(getActivity(), new String[]{email});

                break;
            case R.id.goHome:
                NavController controller = Navigation.findNavController(getView());
                // Passing false keeps mainFragment on the stack and removes every destination
                // above it.
                controller.popBackStack(R.id.mainFragment, false);
                break;
            // Only ibBack reaches this branch among the views wired in findView. The back press
            // runs inside the showAdBackInter callback, so it happens after the ad step finishes.
            default:
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked",new Bundle());
                showAdBackInter(()->{
                    getActivity().onBackPressed();
                });

                break;
        }

    }
}
