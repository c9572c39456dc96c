/*
 * Shows a scanned product barcode with its type, name, price and a country derived from the code's
 * first three characters, and offers copy, web search and share actions. onViewCreated must get
 * the analytics instance, bind views with findView and run setResult in that order, because
 * setResult logs an event, writes into the bound views and sets the check field that the following
 * ReSplashFragment.list lookup reads. All clicks go through onClick, which reads the code back
 * from tvProductCode and builds analytics event names from check. onAttach, onResume and onDestroy
 * update the same shared AppConstant flags as the phone result screen.
 */
package com.ralderex.qrcode.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.ralderex.qrcode.utils.Country;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ProductResultFragment extends BaseFragmentNew implements View.OnClickListener {
    TextView tvProductName, tvProductCode, tvPrice, tvCountry, tvCategory;
    ConstraintLayout layoutProduct;
    ImageView imBack, imCategory;

    CardView cardViewCoppy, cardViewSearch, cardViewShare;

    NavController navController;

    ImageView goHome;
    private String mParam1;
    private String mParam2;

    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * Filled by setResult from the arguments; check holds the barcode type ("EAN", "UPC", or
     * anything else, shown as code128) and is spliced into analytics event names.
     */
    String name, code, price, check, country = "None";

    FirebaseAnalytics mFirebaseAnalytics;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Defaults to true and changes only when the list has an entry named for the current barcode
     * type.
     */
    boolean isStatus = true;

    public ProductResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // Runs on every resume; showIap ends up false whether or not it was set.
        if (AppConstant.showIap){
            AppConstant.showIap = false;
        }
    }

    /**
     * Packs both strings into the argument bundle; onCreate reads them back into mParam1 and
     * mParam2.
     */
    public static ProductResultFragment newInstance(String param1, String param2) {
        ProductResultFragment fragment = new ProductResultFragment();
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
        return inflater.inflate(R.layout.fragment_product_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("ScanCR2_Show", new Bundle());
        findView(view);
        setResult();

        navController = Navigation.findNavController(view);

        myClipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        if (ReSplashFragment.list != null) {
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                // The entry name depends on check: EAN reads scan_result_uae, UPC reads
                // scan_result_upc, any other value reads scan_result_code128; with duplicates the
                // last match wins.
                if(check.equals("EAN")){
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_uae")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                } else if(check.equals("UPC")){
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_upc")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                } else {
                    if (ReSplashFragment.list.get(i).getName().equals("scan_result_code128")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                }
            }
        }

        showMediumNative();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppConstant.checkDetroy = false;
        // Non-premium users get keyIap chosen by fromScan; premium users leave it unchanged.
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
        // Paired with onAttach, which resets the flag to false on the next attach.
        AppConstant.checkDetroy = true;
    }

    /**
     * Reads the result from the navigation arguments, derives the country from the code prefix,
     * picks the category icon and text, and fills the labels, substituting "None" for missing
     * values.
     */
    private void setResult() {
        check = getArguments().getString("check");
        name = getArguments().getString("name");
        code = getArguments().getString("code");
        price = getArguments().getString("price");
        country = getArguments().getString("country");
        // Stays -1 when the code is null, shorter than three characters, or its first three
        // characters don't parse as an integer, since the exception is swallowed. Example:
        // "4006381333931" gives substring "400", so start is 400.
        int start = -1;
        try {
            start = Integer.parseInt(code.substring(0, 3));
        } catch (Exception e) {
        }
        // The "country" argument is replaced here, so the country shown comes from the code prefix
        // below.
        country = "None";
        mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Check", new Bundle());
        // Ranges are tested top to bottom and the first match wins. Example: start 12 falls in
        // 0–19 and gives USA; start 55 gives Coupons; start 400 passes the earlier tests and gives
        // Germany.
        if ((start >= 0 && start <= 19) || (start >= 30 && start <= 39) || (start >= 60 && start <= 139)){
            country = "USA";
        } else if (start >= 50 && start <= 59){
            country = "Coupons";
        } else if (start >= 300 && start <= 379){
            country = "France";
        } else if (start >= 400 && start <= 440){
            country = "Germany";
        } else if ((start >= 450 && start <= 459) || (start >= 490 && start <= 499)){
            country = "Japan";
        } else if (start >= 690 && start <= 697){
            country = "China";
        } else if (start >= 760 && start <= 769){
            country = "The Confederation of Switzerland";
        } else if (start >= 930 && start <= 939){
            country = "Australia";
        } else if (start >= 900 && start <= 919){
            country = "Austria";
        } else if (start >= 460 && start <= 469){
            country = "Russia";
        } else if (start >= 500 && start <= 509){
            country = "UK";
        } else if (start >= 540 && start <= 549){
            country = "Belgium";
        } else if (start >= 570 && start <= 579){
            country = "Denmark";
        } else if (start >= 600 && start <= 601){
            country = "South Africa";
        } else if (start >= 640 && start <= 649){
            country = "Finland";
        } else if (start >= 700 && start <= 709){
            country = "Norway";
        } else if (start >= 760 && start <= 769){
            country = "Switzerland";
        } else if (start >= 789 && start <= 790){
            country = "Brazil";
        } else if (start >= 868 && start <= 869){
            country = "Turkey";
        } else if (start >= 870 && start <= 879){
            country = "Netherlands";
        } else if (start >= 940 && start <= 949){
            country = "New Zealand";
        } else if (start >= 754 && start <= 755){
            country = "Canada";
        } else {
            // Any prefix not covered above, including -1 from a failed parse, is looked up by
            // number in Country.getListCountry().
            country = Country.getListCountry().get(start);
        }
        // A switch on a String needs check to be non-null; EAN and UPC get their own icon and
        // label, and every other type shows the code128 ones.
        switch (check) {
            case "EAN":
                imCategory.setImageResource(R.drawable.ic_uea);
                tvCategory.setText("product: uea");
                break;
            case "UPC":
                imCategory.setImageResource(R.drawable.ic_upc);
                tvCategory.setText("product: upc");
                break;
            default:
                imCategory.setImageResource(R.drawable.ic_code128);
                tvCategory.setText("product: code128");
                break;
        }

        if (price == null) {
            tvPrice.setText("None");
        } else {
            tvPrice.setText(price);
        }
        if (name == null) {
            tvProductName.setText("None");
        } else {
            tvProductName.setText(name);
        }
        // Catches a lookup that produced no name, so the country label never shows blank.
        if (country == null || country.isEmpty()) {
            country = "None";
        }
        tvProductCode.setText(code);
        tvCountry.setText(country);


    }

    /**
     * Re-anchors cardView1 in layoutProduct: clears its top (3 is ConstraintSet.TOP) and pins top
     * and bottom (4) to the parent, centering it vertically.
     */
    private void setLayoutUrl() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutProduct);
        constraintSet.clear(R.id.cardView1, 3);
        constraintSet.connect(R.id.cardView1, 3, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, 4, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutProduct);
    }

    private void findView(View view) {
        tvProductName = view.findViewById(R.id.tvProductName);
        tvProductCode = view.findViewById(R.id.tvProductCode);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvCountry = view.findViewById(R.id.tvCountry);

        imBack = view.findViewById(R.id.ibBack);
        layoutProduct = view.findViewById(R.id.layoutProduct);

        tvCategory = view.findViewById(R.id.tvCategory);
        imCategory = view.findViewById(R.id.imCategory);

        cardViewCoppy = view.findViewById(R.id.cardViewCoppy);
        cardViewSearch = view.findViewById(R.id.cardViewSearch);
        cardViewShare = view.findViewById(R.id.cardViewShare);

        // Only imBack gets a plain listener here; the cards get theirs through PushDownAnim, which
        // also shrinks each card to 90% while pressed.
        imBack.setOnClickListener(this);

        goHome = view.findViewById(R.id.goHome);
        goHome.setOnClickListener(this);

        //anim
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this).setScale(.9f);
        PushDownAnim.setPushDownAnimTo(cardViewSearch).setOnClickListener(this).setScale(.9f);
        PushDownAnim.setPushDownAnimTo(cardViewCoppy).setOnClickListener(this).setScale(.9f);
    }

    private void showAd() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewCoppy:
                // Copies the displayed code and logs an event named after the type, e.g.
                // ScanCR2_EAN_Copy_Clicked when check is EAN.
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Copy_Clicked", new Bundle());
                myClip = ClipData.newPlainText("text", tvProductCode.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardViewSearch:
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Searchbtn_Clicked", new Bundle());
                Log.d("l123", tvProductCode.getText().toString());
                try {
                    // URL-encodes the code as UTF-8 before adding it as the q parameter, so a
                    // space becomes '+' instead of breaking the link; failure to start a browser
                    // is ignored by the inner catch.
                    String query = URLEncoder.encode(tvProductCode.getText().toString(), "UTF-8");
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/search?q=" + query);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    try {
                        startActivity(mapIntent);
                    } catch (Exception e){
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cardViewShare:
                mFirebaseAnalytics.logEvent("ScanCR2_" + check + "_Share_Clicked", new Bundle());
                String text = tvProductCode.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser makes the user pick the target app each time.
                startActivity(Intent
                        .createChooser(sendIntent, "Share using"));
                break;
            case R.id.goHome:
                // Pops every destination above mainFragment; false keeps mainFragment itself on
                // the stack.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            default:
                // Reached only by ibBack; the back press runs in the callback handed to
                // showAdBackInter.
                mFirebaseAnalytics.logEvent("ScanCR2_Backbtn_Clicked", new Bundle());
                showAdBackInter(()->{
                    getActivity().onBackPressed();
                });
                break;
        }

    }
}
