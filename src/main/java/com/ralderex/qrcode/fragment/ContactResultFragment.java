/*
 * Shows one scanned contact (name, phone, email, organization, address, URL) read from the
 * fragment arguments, fits it into a compact card, and offers actions on it: dial, create a
 * contact, copy, send mail, open the URL, share, open a full "see more" screen, go home or go
 * back. onViewCreated runs the steps in a fixed order: findView binds the widgets, setArguament
 * fills the String fields, setResult writes the card, and then a remote flag is looked up before
 * showMediumNative runs. The String fields are shared with onClick, and setResult may have
 * replaced empty values with "None" before onClick reads them.
 */
package com.ralderex.qrcode.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.lang.reflect.Method;

/**
 * Every clickable view in the layout reports to this fragment's onClick, which picks the action by
 * view id.
 */
public class ContactResultFragment extends BaseFragmentNew implements View.OnClickListener {

    /**
     * Keys for the optional newInstance arguments; the contact fields themselves use the separate
     * keys "name", "phone", "email", "url", "address" and "org".
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    CardView cardViewCall, cardViewAddNumber, cardViewCoppy, cardViewOpenUrl, cardViewSendMail, cardViewShare;
    ConstraintLayout layoutContact;
    TextView tvName, tvPhone, tvAddress, tvUrl, tvEmail, tvOrganization, tvSeeMore;
    LinearLayout layoutPhone, layoutAddress, layoutEmail, layoutOrg,layoutUrl;
    ImageView imBack, goHome;
    private String mParam1;
    private String mParam2;
    /**
     * Contact values taken from the arguments; sum holds the running concatenation that setResult
     * measures against the 35-character limit.
     */
    String name, phone, email, address, organization, url,sum;
    FirebaseAnalytics mFirebaseAnalytics;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    FrameLayout adContainer;
    NavController navController;
    LinearLayout layoutAd;
    /**
     * Copied in onViewCreated from the ReSplashFragment.list entry named "scan_result_contact"; it
     * stays false when no entry has that name.
     */
    boolean  isStatus;


    public ContactResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!AppConstant.isPremium){
            if (!AppConstant.fromScan) {
                AppConstant.keyIap = "ScanPhoto_Di";
            }else {
                AppConstant.keyIap = "Scan_DI";
            }
        }
    }

    /**
     * Builds the fragment with two string arguments that onCreate later copies into mParam1 and
     * mParam2.
     */
    public static ContactResultFragment newInstance(String param1, String param2) {
        ContactResultFragment fragment = new ContactResultFragment();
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

        return inflater.inflate(R.layout.fragment_contact_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController has to be found from the created view; onClick uses it for the
        // see-more navigation.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("ScanCR2_Show", new Bundle());
        mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Check", new Bundle());
        // findView must come first, because setArguament changes paint flags on tvSeeMore and
        // tvUrl and setResult writes to the text views.
        findView(view);
        setArguament();
        setResult();
        // Kept for the copy action in onClick.
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole list is scanned, so if several entries share the name, the last match decides
        // isStatus.
        for (int i = 0; i < ReSplashFragment.list.size(); i++) {
            if (ReSplashFragment.list.get(i).getName().equals("scan_result_contact")) {
                isStatus = ReSplashFragment.list.get(i).isStatus();
            }
        }
        showMediumNative();
    }

    /**
     * Reads the six contact values from the arguments, underlines the two link-style texts and
     * normalises name and url before setResult formats them.
     */
    private void setArguament() {
        name = getArguments().getString("name");
        phone = getArguments().getString("phone");
        email = getArguments().getString("email");
        url = getArguments().getString("url");
        address = getArguments().getString("address");
        organization = getArguments().getString("org");
        tvSeeMore.setPaintFlags(tvSeeMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvUrl.setPaintFlags(tvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A literal "null" name is turned into a real null, which setResult then maps to an empty
        // string.
        if (name != null && name.equals("null")) {
            name = null;
        }
        if (url != null) {
            StringBuilder ur = new StringBuilder(url);
            // A URL starting with '/' loses its first two characters, so "//example.com" becomes
            // "example.com".
            if (ur.charAt(0) == '/') {
                ur.delete(0, 2);
                url = ur.toString();
            }
        }
    }

    /**
     * Fills the card in a cascade. Fields are added to sum in the order name, phone, email,
     * organization, address, url, and the first field that pushes the total past 35 characters is
     * cut to 32 minus the length of the fields before it. That field is hidden if those fields
     * already reach 32. All later rows are hidden and "See more" is shown. Each branch returns, so
     * only one cut ever happens.
     */
    private void setResult() {
        if (name == null) {
            name = "";
        }
        // A name over 35 characters is cut to exactly 35, and every other row is hidden without
        // being read.
        if (name.length() > 35) {
            tvName.setText(name.substring(0,35));
            layoutPhone.setVisibility(View.GONE);
            layoutOrg.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutUrl.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.VISIBLE);
            return;
        }
        if (phone == null) {
            phone = "";
        }
        // From here on sum is name plus phone, with nulls already turned into empty strings.
        sum = name + phone;
        // Example: name "Mary Ann Jones-Whitfield" (24) and phone "+44 20 7946 0958" (16) give 40
        // > 35, so the phone is cut to 32 − 24 = 8 characters, "+44 20 7". The phone is always
        // longer than 35 minus count, so the substring end is in range.
        if (sum.length() > 35) {
            Log.d("dat123","a");
            int count = 0 ;
            sum = "";
            if (name.isEmpty() || name.equals("null")){
                name = "None";
            }else {
                count += name.length();
            }
            tvName.setText(name);
            if (phone.isEmpty()){
                tvPhone.setText("None");
            }else {
                // When the earlier fields already take 32 or more characters, the row is hidden
                // rather than cut to nothing.
                if (count>=32){
                    layoutPhone.setVisibility(View.GONE);
                }else {
                    tvPhone.setText(phone.substring(0,32-count));
                }
            }
            layoutOrg.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutUrl.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.VISIBLE);
            return;
        }
        if (email == null) {
            email = "";
        }
        sum += email;
        if (sum.length() > 35) {
            Log.d("dat123","b");
            int count = 0 ;
            sum = "";
            // Empty fields count as zero length and become "None"; that placeholder then stays in
            // the field for onClick, copy and share.
            if (name!=null && !name.isEmpty()){
                count += name.length();
            }else {
                name = "None";
            }
            if (phone!=null && !phone.isEmpty()){
                count += phone.length();
            }else {
                phone = "None";
            }
            tvName.setText(name);
            tvPhone.setText(phone);
            if (email.isEmpty()){
                tvEmail.setText("None");
            }else {
                if (count>=32){
                    layoutEmail.setVisibility(View.GONE);
                }else {
                    tvEmail.setText(email.substring(0,32-count));
                }
            }
            layoutOrg.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutUrl.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.VISIBLE);
            return;
        }
        if (organization == null) {
            organization = "";
        }
        sum += organization;
        // Same cut as the email branch, now with name, phone and email counted before the
        // organization.
        if (sum.length() > 35) {
            Log.d("dat123","c");
            int count = 0 ;
            sum = "";
            if (name!=null && !name.isEmpty()){
                count += name.length();
            }else {
                name = "None";
            }
            if (phone!=null && !phone.isEmpty()){
                count += phone.length();
            }else {
                phone = "None";
            }
            if (email!=null && !email.isEmpty()){
                count += email.length();
            }else {
                email = "None";
            }
            tvName.setText(name);
            tvPhone.setText(phone);
            tvEmail.setText(email);
            if (organization.isEmpty()){
                tvOrganization.setText("None");
            }else {
                if (count>=32){
                    layoutOrg.setVisibility(View.GONE);
                }else {
                    tvOrganization.setText(organization.substring(0,32-count));
                }
            }
            layoutAddress.setVisibility(View.GONE);
            layoutUrl.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.VISIBLE);
            return;
        }
        if (address == null) {
            address = "";
        }
        sum += address;
        // In this branch an empty address becomes "None" in the field only, while the cut or hide
        // decision works on the address row as in the earlier branches.
        if (sum.length() >35) {
            int count = 0 ;
            sum = "";
            // The extra "null" check treats a literal "null" name as empty here.
            if (name!=null && !name.isEmpty()&& !name.equals("null")){
                count += name.length();
            }else {
                name = "None";
            }
            if (phone!=null && !phone.isEmpty()){
                count += phone.length();
            }else {
                phone = "None";
            }
            if (email!=null && !email.isEmpty()){
                count += email.length();
            }else {
                email = "None";
            }
            if (organization!=null && !organization.isEmpty()){
                count += organization.length();
            }else {
                organization = "None";
            }

            tvName.setText(name);
            tvPhone.setText(phone);
            tvEmail.setText(email);
            tvOrganization.setText(organization);

            if (address.isEmpty()) {
                address = "None";
            } else {
                if (count>=32){
                    layoutAddress.setVisibility(View.GONE);
                }else {
                    tvAddress.setText(address.substring(0,32-count));
                }
            }
            layoutUrl.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.VISIBLE);
            return;
        }
        if (url == null) {
            url = "";
        }
        sum += url;
        // All earlier fields fit inside 35 characters, so they are shown in full and only the URL
        // is shortened.
        if (sum.length() > 35) {
            int count = 0 ;
            sum = "";
            if (name!=null && !name.isEmpty()&& !name.equals("null")){
                count += name.length();
            }else {
                name = "None";
            }
            if (phone!=null && !phone.isEmpty()){
                count += phone.length();
            }else {
                phone = "None";
            }
            if (email!=null && !email.isEmpty()){
                count += email.length();
            }else {
                email = "None";
            }
            if (organization!=null && !organization.isEmpty()){
                count += organization.length();
            }else {
                organization = "None";
            }
            if (address!=null && !address.isEmpty()&& !address.equals("null")){
                count += address.length();
            }else {
                address = "None";
            }
            if (url!=null && !url.isEmpty()){
                if (url.contains("http")){
                if (url.length()>10){
                    tvUrl.setText(url.substring(0,10) + "...");
                }else
                    tvUrl.setText(url);
                }else {
                    if (url.length()>10){
                        tvUrl.setText("http://"+url.substring(0,10) + "...");
                    }else {
                        tvUrl.setText("http://"+url);
                    }
                }
            }else {
                tvUrl.setText("None");
            }
            tvName.setText(name);
            tvPhone.setText(phone);
            tvEmail.setText(email);
            tvOrganization.setText(organization);
            tvAddress.setText(address);
            tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            if (name.isEmpty()||name.equals("null")) {
                tvName.setText("None");
            } else {
                tvName.setText(name);
            }
            if (phone.isEmpty()) {
                tvPhone.setText("None");
            } else {
                tvPhone.setText(phone);
            }
            if (email.isEmpty()) {
                tvEmail.setText("None");
            } else {
                tvEmail.setText(email);
            }
            if (organization.isEmpty()) {
                tvOrganization.setText("None");
            } else {
                tvOrganization.setText(organization);
            }
            if (address.isEmpty()||address.equals("null")) {
                tvAddress.setText("None");
            } else {
                tvAddress.setText(address);
            }
            if (url.isEmpty()) {
                tvUrl.setText("None");
            } else {
                if (url.contains("http")){
                    tvUrl.setText(url);
                }else {
                    tvUrl.setText("http://"+url);
                }
                if (tvUrl.getText().toString().length()>20){
                    tvUrl.setText(tvUrl.getText().toString().substring(0,20) + "...");
                }
            }
        }
    }


    /**
     * Clears cardView1's top constraint and ties both its top and bottom to the parent, which
     * centres it vertically in layoutContact.
     */
    private void setLayoutUrl() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first keeps every other constraint in layoutContact; applyTo then writes back
        // only the edited set.
        constraintSet.clone(layoutContact);
        constraintSet.clear(R.id.cardView1, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutContact);
    }

    /**
     * Binds all views and registers this fragment as their click listener; the card buttons also
     * get a press animation that scales them to 90%.
     */
    private void findView(View view) {
        cardViewCall = view.findViewById(R.id.cardViewCall);
        cardViewAddNumber = view.findViewById(R.id.cardViewAddNumber);
        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewOpenUrl = view.findViewById(R.id.cardViewOpenUrl);
        cardViewSendMail = view.findViewById(R.id.cardViewSend);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        layoutContact = view.findViewById(R.id.layoutContact);

        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhoneNumber);
        tvAddress = view.findViewById(R.id.tvAdresss);
        tvUrl = view.findViewById(R.id.tvUrl);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvOrganization = view.findViewById(R.id.tvOrganization);
        tvSeeMore = view.findViewById(R.id.tvSeemore);
        layoutPhone = view.findViewById(R.id.layoutPhone);
        layoutAddress = view.findViewById(R.id.layoutAddress);
        layoutEmail = view.findViewById(R.id.layoutEmail);
        layoutOrg = view.findViewById(R.id.layoutOrganization);
        layoutUrl = view.findViewById(R.id.layoutUrl);
        imBack = view.findViewById(R.id.ibBack);
        goHome = view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);
        layoutAd = view.findViewById(R.id.layout_ad);
        adContainer = view.findViewById(R.id.ad_container);

        // The back button has no case of its own in onClick, so it is handled by the default
        // branch.
        imBack.setOnClickListener(this);
        tvUrl.setOnClickListener(this);
        tvSeeMore.setOnClickListener(this);

        PushDownAnim.setPushDownAnimTo(cardViewCall).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCall).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewAddNumber).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSendMail).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewOpenUrl).setOnClickListener(this).setScale(0.9f);

    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI lets only email apps respond, and the recipients go
     * in EXTRA_EMAIL.
     */
    private void sendEmailMoree(Context context, String[] mail) {
        disableExposure();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mail);
        // Starting the activity only when something resolves it avoids an
        // ActivityNotFoundException; otherwise a toast is shown.
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(emailIntent);
        } else {
            Toast.makeText(context, "you need install gmail", Toast.LENGTH_SHORT).show();
        }
    }

    private void disableExposure() {
        // On API 24 and later, StrictMode's disableDeathOnFileUriExposure is looked up by
        // reflection and called statically; any failure is printed and ignored, so sending mail
        // goes ahead either way.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Actions use the stored field values, not the possibly shortened text shown on screen.
        switch (v.getId()) {
            // Passes the full field values, including any "None" placeholders, so the see-more
            // screen can show what the card cut off.
            case R.id.tvSeemore:
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", name);
                bundle1.putString("org", organization);
                bundle1.putString("email", email);
                bundle1.putString("url", url);
                bundle1.putString("address", address);
                bundle1.putString("phone", phone);
                // Navigating only while this fragment is the current destination stops a second
                // quick tap from trying the action again from the next screen, which would throw.
                if (navController != null && navController.getCurrentDestination().getId() == R.id.contactResultFragment){
                    navController.navigate(R.id.action_contactResultFragment_to_seemoreFragment, bundle1);
                }
                break;
            case R.id.tvUrl:
                // "None" is rejected as well, since setResult may have written that placeholder
                // into the field.
                if (url == null || url.isEmpty() || url.equals("None")) {
                    Toast.makeText(getActivity(), R.string.urlisempty, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The prefixed URL is stored back into the field, so later clicks and the
                        // copy and share texts use the prefixed form.
                        if (!url.contains("http") && !url.contains("https")) {
                            url = "http://" + url;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        // no app can open the link
                    }
                }
                break;
            case R.id.cardViewCall:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Call_Clicked", new Bundle());
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                if (phone == null || phone.isEmpty() || phone.equals("None")) {
                    Toast.makeText(getActivity(), R.string.phonenumberisempty, Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // This dials the phone field, not the text currently shown in tvPhone.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.cardViewAddNumber:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Addnumber_Clicked", new Bundle());
                if (phone == null || phone.isEmpty() || phone.equals("None")) {
                    Toast.makeText(getActivity(), R.string.phonenumberisempty, Toast.LENGTH_SHORT).show();
                } else {
                    // SHOW_OR_CREATE_CONTACT with a tel: URI and EXTRA_FORCE_CREATE opens the
                    // create-contact screen with the number filled in.
                    Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri
                            .parse("tel:" + phone));
                    intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true);
                    startActivity(intent);
                }
                break;
            case R.id.cardViewCoppy:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Copy_Clicked", new Bundle());
                myClip = ClipData.newPlainText("text", name + this.phone + email + organization + address + url);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), R.string.textcopi, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewSend:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Send_Clicked", new Bundle());
                if (email == null || email.isEmpty() || email.equals("None")) {
                    Toast.makeText(getActivity(), R.string.emailisempty, Toast.LENGTH_SHORT).show();
                } else {
                    // Only the single scanned address is passed as a recipient.
                    sendEmailMoree(getActivity(), new String[]{email});
                }
                break;
            case R.id.cardViewOpenUrl:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_OPUrl_Clicked", new Bundle());
                if (url == null || url.isEmpty() || url.equals("None")) {
                    Toast.makeText(getActivity(), R.string.urlisempty, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        if (!url.contains("http") && !url.contains("https")) {
                            url = "http://" + url;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        // no app can open the link
                    }
                }
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Share_Clicked", new Bundle());
                // Shares the same joined text as the copy action through the system chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, name + this.phone + email + organization + address + url);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case R.id.goHome:
                // Pops back to mainFragment and keeps it, because inclusive is false.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);

                break;
            default:
                // Reached by the back button, the only registered view without its own case.
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", new Bundle());
                getActivity().onBackPressed();
                break;
        }

    }

}
