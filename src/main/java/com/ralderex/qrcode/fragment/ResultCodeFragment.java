/*
 * Shows a code image passed in as bytes together with the fields it encodes, for the category
 * string held in AppConstant.BUNDlE, and offers saving it, placing it on a picture, viewing it
 * enlarged and opening detail screens. onCreate takes the image bytes from the arguments.
 * onViewCreated then binds the views, decodes the image and lets setImCategory fill the rows, the
 * record fields (through setResult) and the bundleSave bundle. The save button runs saveImage,
 * either at once for premium users or after an interstitial attempt for others. saveImage inserts
 * a database record, raises a per-category counter in shared preferences, navigates to the
 * save/share screen with bundleSave and writes an image file. The add-to-picture flow swaps the
 * shown image, byteArray, bmp and bundleSave's image for a composite and updates any record
 * already inserted, while back presses go through a confirmation dialog.
 */
package com.ralderex.qrcode.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.Dialog.Dialog2;
import com.ralderex.qrcode.Dialog.MylibraryDialogFragment;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.qr.QRGContents;
import com.ralderex.qrcode.qr.QRGSaver;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.roomdatabase.Yourcode;
import com.ralderex.qrcode.utils.AsyntaskRoom;
import com.ralderex.qrcode.utils.Country;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.MyBounceInterpolator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own click listener: findView registers this fragment for every interactive view and
 * onClick dispatches by view id. The fields below hold view references, the per-category values
 * later persisted, and the bundle handed on to follow-up screens.
 */
public class ResultCodeFragment extends BaseFragmentNew implements View.OnClickListener {
    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2; every other argument used here ("image", "url", "text", "id" and so on)
     * is read by a literal key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ImageView imCode, imCategory, imView;
    /**
     * Result text views are reused with different meanings per category; for example tvResult2
     * shows the text, the id, the network name, the name or the phone depending on
     * AppConstant.BUNDlE, and tvResult5 is the underlined link row whose click opens the raw "url"
     * argument.
     */
    TextView tvCategory, tvResult1, tvResult2, tvResult3, tvResult4, tvResult5, tvResult6, tvResult7, tvResult8, tvResult10,
            tvResult11, tvResult12, tvResult13, tvResult14,tvResult9, tvEmail, tvResult21, tvResult22, tvResult23, tvResult24, tvSeemore;
    /**
     * Row containers that setImCategory hides with GONE when a category does not use them;
     * layoutEmail is made visible only by the email case and layout5 explicitly only by the SMS
     * case.
     */
    LinearLayout layout1, layout2, layout3, layout4, layout5, layout6,layout20,layout21, layoutEmail,layoutUrl;
    CardView cardViewAdd, cardViewShare, cardViewSave;
    ConstraintLayout layoutResult;
    NavController navController;

    /**
     * Interstitial loaded when a free user taps save; it is set back to null once it has been
     * shown, has failed to show, or the 7-second wait has run out.
     */
    private InterstitialAd mInterstitialAd;
    ImageButton btnHome, ibScan;
    ImageView imBack, imgPro, imgHome;
    /**
     * Picker dialog opened from the add-to-picture card; the listener set in onViewCreated opens
     * AddToPictureFragment with the path the user picks.
     */
    Dialog2 mylibraryDialogFragment;
    private String mParam1;
    private String mParam2;

    /**
     * Encoded image of the code. It starts as the "image" argument and is replaced by the PNG
     * bytes of the composite returned from AddToPictureFragment. saveImage stores it in the
     * database and imView passes it to the viewer.
     */
    byte[] byteArray;
    /**
     * category, title, content and key are set together by setResult from setImCategory and read
     * by insertYourCode when saving; if the category string matches no case they stay null and
     * zero.
     */
    String category;
    Date date;
    String title, content;
    /**
     * Numeric tag per category as passed to setResult: 1 URL, 2 simple text, 3 account, 4 wifi, 5
     * to 10 the id-and-url cases, 11 email, 12 SMS, 13 phone, 14 contact, 15 to 17 the product
     * codes.
     */
    int key;
    /**
     * Built lazily on the first insert and reused for every later one.
     */
    DateFormat dateFormat;

    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Preferences file holding one save counter per category string, keyed by the same values
     * AppConstant.BUNDlE takes.
     */
    private final String MY_PREFS_NAME = "Qrcode";


    /**
     * prefs and editor both point at the MY_PREFS_NAME file: editor is created in sharePreference
     * and prefs in onViewCreated. saveImage reads the counter through prefs and writes it back
     * through editor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Computed once when the fragment object is created; the folder lies directly under the
     * external storage root, and both branches of saveImage2 write into it.
     */
    private String savePath = Environment.getExternalStorageDirectory().getPath() + "/Qr Scanner by Sample Studio/";
    /**
     * Arguments for the save/share and see-more screens. setImCode puts in the "image" bytes, and
     * setImCategory or setProduct adds "category" and the per-category fields. The
     * AddToPictureFragment callback later replaces "image" with the composite.
     */
    Bundle bundleSave = new Bundle();
    /**
     * Exit confirmation built by setDialog; both the system back press and the back image show it.
     */
    Dialog dialog;
    AlertDialog.Builder builder;

    /**
     * Flag written by the save-ad flow in onClick: the 7-second timeout sets it to true and the ad
     * callbacks reset it to false.
     */
    boolean isShow = false;

    /**
     * Bitmap currently shown in imCode; saveImage writes this bitmap to a file, so after a
     * composite has been made it holds the composite.
     */
    Bitmap bmp;

    byte[] img;

    /**
     * yourcode is the record most recently built by insertYourCode; update reads its time string
     * as the row id and does nothing while it is still null, that is before the first save.
     */
    AsyntaskRoom.InsertYourCode insertYourCode;
    Yourcode yourcode;
    AddToPictureFragment addToPictureFragment;
    /**
     * Taken from the last "result_code_create" entry in ReSplashFragment.list during
     * onViewCreated; it stays false when the list is null or has no such entry.
     */
    boolean isStatus;
    boolean checkSave, checkDetroys;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!AppConstant.isPremium) {
            if (AppConstant.fromScan) {
                AppConstant.keyIap = "Scan_DI";
            } else {
                AppConstant.keyIap = "ScanPhoto_Di";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            AppConstant.showIap = false;
        }
    }

    /**
     * Creates the fragment with two strings under ARG_PARAM1 and ARG_PARAM2; the image and the
     * category fields that onViewCreated needs are not set here and have to arrive in the argument
     * bundle of the navigation that opens this screen.
     */
    public static ResultCodeFragment newInstance(String param1, String param2) {
        ResultCodeFragment fragment = new ResultCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments byteArray stays null and setImCode then fails on byteArray.length, so
        // this screen needs an "image" byte array among its arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            byteArray = getArguments().getByteArray("image");

        }

        // Enabled from the start, the callback replaces the default back behaviour: a back press
        // only shows the exit dialog, and the actual pop happens from its Yes button. It uses
        // dialog, which setDialog creates later in onViewCreated.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        };

        // Registered with this fragment as lifecycle owner, so the dispatcher uses the callback
        // only while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_result_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept for the listeners below, which compare its current destination with
        // resultCodeFragment before navigating.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Rcreated2_Show", bundle);
        findView(view);
        ImageView imgPro = view.findViewById(R.id.img_pro);
        // Tapping the pro icon tags the purchase source as "Result_IC" and opens the purchase
        // dialog; premium users never see the icon because it is set to GONE.
        imgPro.setOnClickListener(v -> {
            AppConstant.keyIap = "Result_IC";

            IapCommon.INSTANCE.showDialogIap(getActivity());
        });
        if (AppConstant.isPremium) {
            imgPro.setVisibility(View.GONE);
        }
        setImCode();
        setImCategory();

        // Picks one of two drawables for the pro icon from the remote UI setting; any value other
        // than "UI_Holiday" gets the default drawable.
        if (AppConstant.REMOTE_UI_IAP.equals("UI_Holiday")) {
            Glide.with(view).load(R.drawable.ic_ads_remove_d2).into(imgPro);
        } else {
            Glide.with(view).load(R.drawable.ic_ads_remove).into(imgPro);

        }

        final Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20.0);
        myAnim.setInterpolator(interpolator);
        imgPro.startAnimation(myAnim);


        // Picking a path opens AddToPictureFragment over the code image. When it returns a bitmap,
        // that bitmap replaces the shown code; when the user backs out, the picker is shown again.
        mylibraryDialogFragment = new Dialog2();
        mylibraryDialogFragment.setListener(new MylibraryDialogFragment.addItemClick() {
            @Override
            public void onClickImage(String path) {

                if (navController != null && navController.getCurrentDestination().getId() == R.id.resultCodeFragment) {
                    // Reads the "image" argument rather than byteArray, so each new composite
                    // starts from the original code and not from an earlier composite.
                    byte[] img = getArguments().getByteArray("image");
                    Bundle b = new Bundle();
                    b.putByteArray("sticker", img);
                    b.putString("path",path);
                    addToPictureFragment = new AddToPictureFragment(b);
                    addToPictureFragment.setCallback(new AddToPictureFragment.Callback() {
                        @Override
                        public void onBack(Bitmap b) {
                            imCode.setImageBitmap(b);
                            bmp=b;
                         ByteArrayOutputStream   stream = new ByteArrayOutputStream();
                            b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] bytes = stream.toByteArray();
                            bundleSave.putByteArray("image", bytes);
                            byteArray = bytes;
                            update(yourcode, bytes);
                        }
                    });
                    addToPictureFragment.setCallback2(new AddToPictureFragment.Callback2() {
                        @Override
                        public void onBack() {
                            // The isAdded check keeps the picker from being shown twice while it
                            // is already attached.
                            if (!mylibraryDialogFragment.isAdded()) {
                                mylibraryDialogFragment.show(getFragmentManager(), mylibraryDialogFragment.getTag());
                            }
                        }
                    });
                    addToPictureFragment.show(getFragmentManager(), addToPictureFragment.getTag());
                }

            }
        });
        // Hawk must be built before sharePreference reads and writes the "checkshare" key.
        Hawk.init(getActivity()).build();
        sharePreference();
        // Reads the same file that sharePreference opened for editor; apply updates the in-memory
        // values at once, so counters seeded there are visible through prefs.
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        setDialog();
        // Scans every entry, so if several are named "result_code_create" the last one decides
        // isStatus.
        if (ReSplashFragment.list != null) {
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("result_code_create")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }

        }

        showMediumNative();
    }

    /**
     * Builds the exit dialog once per view creation. Yes pops this fragment off the navigation
     * back stack and swallows any exception, such as a missing view; No only closes the dialog.
     * Because it is not cancelable, the back key and touches outside do not dismiss it, so only
     * the two buttons do.
     */
    private void setDialog() {
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.doyouwantoexit);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    Navigation.findNavController(getView()).popBackStack();
                } catch (Exception e) {

                }
            }
        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        dialog = builder.create();
        dialog.setCancelable(false);
    }

    /**
     * Seeds the per-category save counters once: on the first run "checkshare" is missing and is
     * set to true, and the true branch at once sets it to false and writes 1 for each of the 17
     * category keys. Later runs find false and leave the counters alone. Example: the first URL
     * save reads 1, writes 2 and names the file "URL_2_QRScanner". The keys must match the strings
     * AppConstant.BUNDlE takes, since saveImage looks the counter up by that value.
     */
    private void sharePreference() {
        editor = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();

        // hawk
        if (!Hawk.contains("checkshare")) {
            Hawk.put("checkshare", true);
        }
        if ((boolean) Hawk.get("checkshare")) {
            Hawk.put("checkshare", false);
            editor.putInt("URL", 1);
            editor.putInt("Simple Text", 1);
            editor.putInt("Wifi", 1);
            editor.putInt("Account", 1);
            editor.putInt("Instagram", 1);
            editor.putInt("Facebook", 1);
            editor.putInt("Whatsapp", 1);
            editor.putInt("Twitter", 1);
            editor.putInt("Linkedin", 1);
            editor.putInt("Printerest", 1);
            editor.putInt("Email", 1);
            editor.putInt("Phone Number", 1);
            editor.putInt("SMS", 1);
            editor.putInt("Contact infor", 1);
            editor.putInt("EAN", 1);
            editor.putInt("UPC", 1);
            editor.putInt("Code 128", 1);

            editor.apply();

        }

    }

    /**
     * Stores the values saveImage later persists. content joins the category's fields, for example
     * "network:pass:key" for wifi or "id;url" for the cases with keys 5 to 10. The method only
     * assigns fields and touches no views.
     */
    private void setResult(String category, String title, String content, int key) {

        this.category = category;
        this.title = title;
        this.content = content;
        this.key = key;

    }

    /**
     * Rewrites the image of the stored record on a new background thread, finding the record by
     * its time string. It returns without writing when no record has been inserted yet (yourcode
     * null) or the record has no time.
     */
    public void update(final Yourcode yourcode, byte[] img) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (yourcode == null || yourcode.getTime() == null) return;
                RoomData.getInstance(getActivity()).yourcodeDao().updateYourcodeById(yourcode.getTime(), img);
            }
        }).start();
    }

    /**
     * Does nothing unless AppConstant.checkthread is set. The record's time string, with
     * one-second resolution, is also the id that update() and deleteYourcode() use.
     */
    private void insertYourCode(String category, String title, byte[] img, String content, int key) {
        if (AppConstant.checkthread) {
            // A new task object is created for each insert, and execute is called on it only once.
            insertYourCode = new AsyntaskRoom.InsertYourCode(getActivity());
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            }
            date = new Date();

            // Replacing the field makes later update and deleteYourcode calls target this newest
            // record rather than an earlier one.
            yourcode = new Yourcode();
            yourcode.setCategory(category);
            yourcode.setTitle(title);
            String strDate = dateFormat.format(date);
            yourcode.setTime(strDate);

            yourcode.setImage(img);
            yourcode.setContent(content);

            yourcode.setKey(key);
            // The record keeps byteArray as it is at save time; a composite made afterwards
            // reaches the database only through update.
            insertYourCode.execute(yourcode);
        }
    }

    /**
     * Puts the raw argument bytes into bundleSave and decodes them for imCode; bmp is what
     * saveImage later writes. If the bytes are not a decodable image, decodeByteArray returns null
     * and imCode shows nothing.
     */
    private void setImCode() {

        bundleSave.putByteArray("image", byteArray);
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        imCode.setImageBitmap(bmp);

    }


    /**
     * Clones the current constraints of layoutResult, drops cardView1's top link and ties both its
     * top and bottom to the parent, which centres it vertically; applyTo writes the changed
     * constraints back.
     */
    private void setLayoutUrl() {
        ConstraintSet layoutParams = new ConstraintSet();
        layoutParams.clone(layoutResult);
        layoutParams.clear(R.id.cardView1, ConstraintSet.TOP);
        layoutParams.connect(R.id.cardView1,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
        layoutParams.connect(R.id.cardView1,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM);

        layoutParams.applyTo(layoutResult);


    }

    /**
     * Binds every view by id and sets this fragment as click handler for back, home, the link row,
     * the image, see-more and go-home. The save and add-to-picture cards get a press-down
     * animation that shrinks them to 90% while pressed, with this fragment as their listener as
     * well.
     */
    private void findView(View view) {
        layoutResult = view.findViewById(R.id.layoutResult);
        imCode = view.findViewById(R.id.imCode);
        imView = view.findViewById(R.id.imView);
        btnHome = view.findViewById(R.id.btnHome);
        imCategory = view.findViewById(R.id.imCategory);
        imgHome = view.findViewById(R.id.goHome1);

        tvCategory = view.findViewById(R.id.tvCategory);

        tvResult1 = view.findViewById(R.id.tvResultt1);
        tvResult2 = view.findViewById(R.id.tvResult2);
        tvResult3 = view.findViewById(R.id.tvResult3);
        tvResult4 = view.findViewById(R.id.tvResult4);
        tvResult5 = view.findViewById(R.id.tvResult5);
        tvResult6 = view.findViewById(R.id.tvResult6);
        tvResult7 = view.findViewById(R.id.tvResult7);
        tvResult8 = view.findViewById(R.id.tvResult8);
        tvResult9=view.findViewById(R.id.tvResult9);

        tvResult10 = view.findViewById(R.id.tvResult10);
        tvResult11 = view.findViewById(R.id.tvResult11);
        tvResult12 = view.findViewById(R.id.tvResult12);
        tvResult13 = view.findViewById(R.id.tvResult13);
        tvResult14 = view.findViewById(R.id.tvResult14);

        tvResult21 = view.findViewById(R.id.tvResult21);
        tvResult22 = view.findViewById(R.id.tvResult22);
        tvResult23 = view.findViewById(R.id.tvResult23);
        tvResult24 = view.findViewById(R.id.tvResult24);

        tvSeemore = view.findViewById(R.id.tvSeemore);

        tvEmail = view.findViewById(R.id.tvResultMail);


        layoutEmail = view.findViewById(R.id.layouEmail);
        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        layout3 = view.findViewById(R.id.layout3);
        layout4 = view.findViewById(R.id.layout4);
        layout5 = view.findViewById(R.id.layout5);
        layout6 = view.findViewById(R.id.layout6);
        layout20 = view.findViewById(R.id.layout20);
        layout21 = view.findViewById(R.id.layout21);
        layoutUrl=view.findViewById(R.id.layoutUrl);


        cardViewSave = view.findViewById(R.id.cardViewSave);
        cardViewAdd = view.findViewById(R.id.cardViewAddToPic);


        imBack = view.findViewById(R.id.ibBack);

        imBack.setOnClickListener(this);
        btnHome.setOnClickListener(this);
        tvResult5.setOnClickListener(this);
        imView.setOnClickListener(this);
        tvSeemore.setOnClickListener(this);
        imgHome.setOnClickListener(this);


        PushDownAnim.setPushDownAnimTo(cardViewSave)
                .setOnClickListener(this)
                .setScale(0.9f);

        PushDownAnim.setPushDownAnimTo(cardViewAdd)
                .setOnClickListener(this)
                .setScale(0.9f);

    }


    /**
     * Fills the screen for the category named by AppConstant.BUNDlE. Each case logs an analytics
     * event, calls setResult with the record values and a numeric key, and sets the title. It then
     * hides the rows it does not use and copies its raw arguments into bundleSave. A value that
     * matches no case changes no rows and leaves category null, and a null value makes the string
     * switch throw.
     */
    private void setImCategory() {
        String cate = AppConstant.BUNDlE;
        switch (cate) {
            case "URL":
                mFirebaseAnalytics.logEvent("Rcreated2_URL_Check", new Bundle());
                setResult("URL", getArguments().getString("url"), getArguments().getString("url"), 1);
                tvCategory.setText("URL - QR CODE");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);

                if (getArguments().getString("url").contains("http") || getArguments().getString("url").contains("https")) {
                    tvResult5.setText(getArguments().getString("url"));
                } else {

                    tvResult5.setText("http://" + getArguments().getString("url"));
                }
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }



                bundleSave.putString("category", "URL");
                bundleSave.putString("url", getArguments().getString("url"));

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvResult6.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);


                break;

            case "Simple Text":
                mFirebaseAnalytics.logEvent("Rcreated2_Simple Text_Check", new Bundle());
                setResult("Simple Text", getArguments().getString("text"), getArguments().getString("text"), 2);
                tvCategory.setText(getString(R.string.simpletext) + " - QR CODE");

                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.simpletext)+":");
                // Texts over 40 characters show their first 37 plus "...", 40 in all, and reveal
                // see-more, whose click opens the full-text screen with bundleSave. A missing
                // "text" argument makes length() throw.
                if (getArguments().getString("text").length() > 40) {
                    tvResult2.setText(getArguments().getString("text").substring(0, 37) + "...");
                    tvSeemore.setVisibility(View.VISIBLE);
                } else {
                    tvResult2.setText(getArguments().getString("text"));
                }
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                bundleSave.putString("category", "Simple Text");
                bundleSave.putString("text", getArguments().getString("text"));
                break;

            case "Wifi":
                mFirebaseAnalytics.logEvent("Rcreated2_Wifi_Check", new Bundle());
                String network = getArguments().getString("network");
                String pass = getArguments().getString("pass");
                String key = getArguments().getString("key");
                // content uses the raw key, taken before the "None" substitution below, while the
                // display and bundleSave get the substituted value. For example, network "Home",
                // pass "abc" and no key give content "Home:abc:null", but "None" is shown and
                // passed on. This local key shadows the field, which setResult sets to 4.
                setResult("Wifi", getArguments().getString("network"), network + ":" + pass + ":" + key, 4);
                tvCategory.setText("WIFI - QR CODE");

                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);

                tvResult1.setText(getString(R.string.network));
                tvResult2.setText(network);
                tvResult3.setText(getString(R.string.yourpass));
                tvResult4.setText(pass);

                tvResult7.setText(getString(R.string.typeofsercurity1) + ":");
                if (key==null||key.isEmpty()){
                    key="None";
                }
                tvResult8.setText(key);


                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);


                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                bundleSave.putString("category", "Wifi");
                bundleSave.putString("network", network);
                bundleSave.putString("pass", pass);
                bundleSave.putString("key", key);
                break;

            case "Account":
                mFirebaseAnalytics.logEvent("Rcreated2_Account_Check", new Bundle());
                // Record content is "id:pass" with key 3; a missing pass appears as "null" inside
                // the content.
                setResult("Account", getArguments().getString("id"), getArguments().getString("id") + ":" + getArguments().getString("pass"), 3);
                tvCategory.setText(getString(R.string.account) + " - QR CODE");

                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);

                tvResult1.setText(getString(R.string.yourid1));
                tvResult2.setText(getArguments().getString("id"));
                tvResult3.setText(getString(R.string.yourpass));
                tvResult4.setText(getArguments().getString("pass"));

                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                bundleSave.putString("category", "Account");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("pass", getArguments().getString("pass"));
                break;
            case "Email":
                mFirebaseAnalytics.logEvent("Rcreated2_Email_Check", new Bundle());
                // Every numbered layout is hidden; layoutEmail, the only row this case shows, is
                // made visible and shows the address.
                setResult("Email", getArguments().getString("email"), getArguments().getString("email"), 11);
                tvCategory.setText("EMAIL - QR CODE");

                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);

                layout4.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);

                layoutEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(getArguments().getString("email"));
                bundleSave.putString("category", "Email");
                bundleSave.putString("email", getArguments().getString("email"));
                break;

            case "Facebook":
                mFirebaseAnalytics.logEvent("Rcreated2_Facebook_Check", new Bundle());
                // The cases with keys 5 to 10 share this layout: content "id;url", an empty id or
                // url shown as "None", and an underlined link row. This case cuts the link at 30
                // characters plus "...", and the others cut at 20. The link click reads the raw
                // "url" argument, so a "None" row reports an empty URL instead of opening
                // anything.
                setResult("Facebook", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 6);
                tvCategory.setText("FACEBOOK - QR CODE");

                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);

                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }
                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                if (tvResult5.getText().toString().length() > 30) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 30) + "...");
                }
                bundleSave.putString("category", "Facebook");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Whatsapp":
                mFirebaseAnalytics.logEvent("Rcreated2_Whatsapp_Check", new Bundle());
                // Same layout and rules as the case above, with key 7 and the 20-character link
                // limit; the following cases differ from this one only in key, title and analytics
                // event name.
                setResult("Whatsapp", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 7);
                tvCategory.setText("WHATSAPP - QR CODE");

                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }
                bundleSave.putString("category", "Whatsapp");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Instagram":
                mFirebaseAnalytics.logEvent("Rcreated2_Instagram_Check", new Bundle());
                setResult("Instagram", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 5);
                tvCategory.setText("INSTAGRAM - QR CODE");

                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }
                bundleSave.putString("category", "Instagram");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Twitter":
                mFirebaseAnalytics.logEvent("Rcreated2_Twitter_Check", new Bundle());
                setResult("Twitter", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 8);
                tvCategory.setText("TWITTER - QR CODE");

                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }
                bundleSave.putString("category", "Twitter");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Linkedin":
                mFirebaseAnalytics.logEvent("Rcreated2_Linkedin_Check", new Bundle());
                setResult("Linkedin", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 9);
                tvCategory.setText("LINKEDIN - QR CODE");


                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }
                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }
                bundleSave.putString("category", "Linkedin");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Printerest":
                mFirebaseAnalytics.logEvent("Rcreated2_Printerest_Check", new Bundle());
                setResult("Printerest", getArguments().getString("id"), getArguments().getString("id") + ";" + getArguments().getString("url"), 10);
                tvCategory.setText("PRINTEREST - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.idusername));
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }
                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (tvResult5.getText().toString().length() > 20) {
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                }
                bundleSave.putString("category", "Printerest");
                bundleSave.putString("id", getArguments().getString("id"));
                bundleSave.putString("url", getArguments().getString("url"));
                break;
            case "Phone Number":
                mFirebaseAnalytics.logEvent("Rcreated2_Phone Number_Check", new Bundle());
                // Record content is "name:phone" with key 13; tvResult4 shows the phone under the
                // phone-number label.
                setResult("Phone Number", getArguments().getString("name"), getArguments().getString("name") + ":" + getArguments().getString("phone"), 13);
                tvCategory.setText(getString(R.string.phonenumber)+" - QR CODE");

                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.name1));
                tvResult2.setText(getArguments().getString("name"));
                tvResult3.setText(getString(R.string.phonenumber1));
                tvResult4.setText(getArguments().getString("phone"));


                bundleSave.putString("category", "Phone Number");
                bundleSave.putString("name", getArguments().getString("name"));
                bundleSave.putString("phone", getArguments().getString("phone"));
                break;
            case "SMS":
                mFirebaseAnalytics.logEvent("Rcreated2_SMS_Check", new Bundle());
                // Uses the phone as title and "phone:sms" as content with key 12; layout5 is made
                // visible to hold the message row.
                setResult("SMS", getArguments().getString("phone"), getArguments().getString("phone") + ":" + getArguments().getString("sms"), 12);
                tvCategory.setText("SMS - QR CODE");

                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layoutUrl.setVisibility(View.GONE);
                tvResult9.setText(getString(R.string.phonenumber1));
                tvResult2.setText(getArguments().getString("phone"));

                tvResult11.setText("SMS:");
                // Same 40/37 truncation as simple text, with see-more opening the SMS detail
                // screen; a missing "sms" argument makes length() throw.
                if (getArguments().getString("sms").length() > 40) {
                    tvResult12.setText(getArguments().getString("sms").substring(0, 37) + "...");
                    tvSeemore.setVisibility(View.VISIBLE);

                } else {
                    tvResult12.setText(getArguments().getString("sms"));
                }

                bundleSave.putString("category", "SMS");
                bundleSave.putString("phone", getArguments().getString("phone"));
                bundleSave.putString("sms", getArguments().getString("sms"));
                break;
            case "Contact infor":
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Check", new Bundle());
                String name = getArguments().getString("name");
                String phone = getArguments().getString("phone");
                String email = getArguments().getString("email");
                String address = getArguments().getString("address");
                String org = getArguments().getString("org");
                String url = getArguments().getString("url");
                // A url identical to org is dropped: with org and url both "Sales", url becomes
                // "", the content ends in ":Sales:" and the url row shows "None".
                if (url != null && url.equals(org)) {
                    url = "";
                }
                // Joins six fields with ':' in a fixed order; missing fields appear as "null". The
                // content is built before the leading slashes of url are trimmed below.
                setResult("Contact infor", name, name + ":" + phone + ":" + email + ":" + address + ":" + org + ":" + url, 14);
                tvCategory.setText(getString(R.string.contact)+" - QR CODE");

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvResult6.setVisibility(View.GONE);

                layout20.setVisibility(View.GONE);

                tvResult9.setText(getString(R.string.name1));

                // See-more is always offered for contacts, since the detail screen shows the
                // fields this screen shortens or leaves out.
                tvSeemore.setVisibility(View.VISIBLE);
                tvSeemore.setPaintFlags(tvSeemore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // The literal string "null" also counts as missing; names over 32 characters show
                // their first 29 plus "...".
                if (name == null || name.isEmpty() || name.equals("null")) {
                    tvResult2.setText("None");
                } else {
                    if (name.length() > 32) {
                        tvResult2.setText(name.substring(0, 29) + "...");
                    } else {
                        tvResult2.setText(name);
                    }
                }
                tvResult7.setText(getString(R.string.phonenumber1));
                if (phone == null || phone.isEmpty()) {
                    tvResult8.setText("None");
                } else {
                    tvResult8.setText(phone);
                }
                tvResult13.setText(getString(R.string.email1));
                if (email == null || email.isEmpty()) {
                    tvResult14.setText("None");
                } else {
                    tvResult14.setText(email);
                }
                layout21.setVisibility(View.GONE);

                layout2.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);

                tvResult1.setVisibility(View.GONE);

                tvResult3.setText(getString(R.string.orgranization1));
                if (org == null || org.isEmpty()) {
                    tvResult4.setText("None");
                } else {
                    tvResult4.setText(org);
                }
                if (url == null || url.isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    StringBuilder str = new StringBuilder(url);
                    // A url starting with '/' loses its first two characters, so "//site.org"
                    // becomes "site.org"; bundleSave receives this trimmed value.
                    if (str.charAt(0) == '/') {
                        str.delete(0, 2);
                        url = str.toString();
                    }
                    if (url.contains("http") || url.contains("https")) {

                        tvResult5.setText(url);
                    } else {

                        tvResult5.setText("http://" + url);
                    }
                    if (tvResult5.getText().toString().length() > 20) {
                        tvResult5.setText(tvResult5.getText().toString().substring(0, 20) + "...");
                    }
                }

                tvResult23.setText(getString(R.string.address1));
                if (address == null || address.isEmpty()) {
                    tvResult24.setText("None");
                } else {
                    tvResult24.setText(address);
                }


                // bundleSave carries the trimmed url with the org duplicate removed, not the raw
                // "url" argument that the link click reads.
                bundleSave.putString("category", "Contact infor");
                bundleSave.putString("name", name);
                bundleSave.putString("phone", phone);
                bundleSave.putString("email", email);
                bundleSave.putString("address", address);
                bundleSave.putString("org", org);
                bundleSave.putString("url", url);
                break;
            case "EAN":
                tvCategory.setText("EAN - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_EAN_Check", new Bundle());
                // Product codes go through setProduct with keys 15, 16 and 17; the three cases
                // differ only in title, event name, drawable and key.
                setProduct("EAN", R.drawable.ic_uea, 15);

                break;
            case "UPC":
                tvCategory.setText("UPC - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_UPC_Check", new Bundle());
                setProduct("UPC", R.drawable.ic_upc, 16);

                break;
            case "Code 128":
                tvCategory.setText("CODE128 - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_Code 128_Check", new Bundle());
                setProduct("Code 128", R.drawable.ic_code128, 17);

                break;

        }

    }

    /**
     * Shows a product's name, code and price, plus a country looked up from the first three
     * characters of its code, and copies name, code and price into bundleSave.
     */
    private void setProduct(String nameBundle, int idImage, int key) {
        String name = getArguments().getString("name");
        String code = getArguments().getString("code");
        String price = getArguments().getString("price");

        bundleSave.putString("category", "Contact infor");
        bundleSave.putString("name", name);
        bundleSave.putString("code", code);
        bundleSave.putString("price", price);
        int maNuoc = -1;
        try {
            // Parses the first three characters. A null code, one shorter than three characters,
            // or a non-numeric prefix throws; the exception is swallowed and maNuoc stays -1. That
            // value matches no range, so the final lookup receives -1.
            maNuoc = Integer.parseInt(code.substring(0, 3));
        } catch (Exception e) {

        }
        String stringid = null;

        // Ranges are tried top to bottom and the first match wins: code "4001234567890" gives 400
        // and "Germany", and "0012345678905" gives 1 and "USA". Any value outside all ranges is
        // looked up in Country.getListCountry().
        if ((maNuoc >= 0 && maNuoc <= 19) || (maNuoc >= 30 && maNuoc <= 39) || (maNuoc >= 60 && maNuoc <= 139)) {
            stringid = "USA";
        } else if (maNuoc >= 50 && maNuoc <= 59) {
            stringid = "Coupons";
        } else if (maNuoc >= 300 && maNuoc <= 379) {
            stringid = "France";
        } else if (maNuoc >= 400 && maNuoc <= 440) {
            stringid = "Germany";
        } else if ((maNuoc >= 450 && maNuoc <= 459) || (maNuoc >= 490 && maNuoc <= 499)) {
            stringid = "Japan";
        } else if (maNuoc >= 690 && maNuoc <= 695) {
            stringid = "China";
        } else if (maNuoc >= 760 && maNuoc <= 769) {
            stringid = "The Confederation of Switzerland";
        } else if (maNuoc >= 930 && maNuoc <= 939) {
            stringid = "Australia";
        } else if (maNuoc >= 900 && maNuoc <= 919) {
            stringid = "Austria";
        } else if (maNuoc >= 460 && maNuoc <= 469) {
            stringid = "Russia";
        } else if (maNuoc >= 500 && maNuoc <= 509) {
            stringid = "UK";
        } else if (maNuoc >= 540 && maNuoc <= 549) {
            stringid = "Belgium";
        } else if (maNuoc >= 570 && maNuoc <= 579) {
            stringid = "Denmark";
        } else if (maNuoc >= 600 && maNuoc <= 601) {
            stringid = "South Africa";
        } else if (maNuoc >= 640 && maNuoc <= 649) {
            stringid = "Finland";
        } else if (maNuoc >= 700 && maNuoc <= 709) {
            stringid = "Norway";
        } else if (maNuoc >= 760 && maNuoc <= 769) {
            stringid = "Switzerland";
        } else if (maNuoc >= 789 && maNuoc <= 790) {
            stringid = "Brazil";
        } else if (maNuoc >= 868 && maNuoc <= 869) {
            stringid = "Turkey";
        } else if (maNuoc >= 870 && maNuoc <= 879) {
            stringid = "Netherlands";
        } else if (maNuoc >= 940 && maNuoc <= 949) {
            stringid = "New Zealand";
        } else if (maNuoc >= 754 && maNuoc <= 755) {
            stringid = "Canada";
        } else {
            stringid = Country.getListCountry().get(maNuoc);
        }


        // content is "code:name:price:country", with any missing part written as "null"; the
        // record title is the code itself.
        setResult(nameBundle, getArguments().getString("code"), code + ":" + name + ":" + price + ":" + stringid, key);

        tvResult5.setVisibility(View.GONE);
        tvResult6.setVisibility(View.GONE);
        layout20.setVisibility(View.GONE);
        layout21.setVisibility(View.GONE);
        layoutUrl.setVisibility(View.GONE);
        tvResult9.setText(getString(R.string.productname1));
        tvResult2.setText(name);
        tvResult7.setText(getString(R.string.productcode1));
        tvResult8.setText(code);
        tvResult13.setText(getString(R.string.price1));
        tvResult3.setText(getString(R.string.country1));
        // A null country or a missing or empty price shows as "None"; name and code are shown as
        // given.
        if (stringid==null){
            tvResult4.setText("None");
        }else {
            tvResult4.setText(stringid);
        }
        if (price==null||price.isEmpty()){
            tvResult14.setText("None");
        }else {
            tvResult14.setText(price);
        }


    }

    /**
     * Deletes the record whose time string matches, on a new background thread; the record passed
     * in must be non-null because its time is read inside the thread.
     */
    public void deleteYourcode(final Yourcode yourcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(getActivity()).yourcodeDao().deleteYourcodeById(yourcode.getTime());
            }
        }).start();
    }

    @Override
    public void onPause() {

        super.onPause();
    }


    /**
     * Inserts the database record first, whether or not storage permission is granted. With
     * permission it raises the category's counter, navigates to save/share, and then writes a file
     * named from the new count, so an "SMS" counter of 3 becomes 4 and yields "SMS_4_QRScanner".
     * Without permission it only requests it (request code 0) and neither navigates nor writes; a
     * later tap inserts again. Exceptions in the granted path are printed and swallowed.
     */
    private void saveImage() {

        insertYourCode(category, title, byteArray, content, key);
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                int a = prefs.getInt(AppConstant.BUNDlE, 0);
                editor.putInt(AppConstant.BUNDlE, a + 1);

                editor.apply();
                // Navigation happens before the file is written, so the next screen opens even
                // when saveImage2 then returns false.
                changeFragment();
                saveImage2(getActivity(), bmp, AppConstant.BUNDlE + "_" + (a + 1) + "_QRScanner", (a + 1));


            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }


    }

    /**
     * Returns whether the image was written. From API 29 on, it hands the field bmp to QRGSaver as
     * a JPEG named from AppConstant.BUNDlE and position, so the fileName and bitmap arguments are
     * not used, and it broadcasts a media scan of the folder. Earlier versions create the folder
     * if needed (mkdir makes only the last level), write bitmap as a full-quality PNG named
     * fileName plus ".png", and return the result of compress. Any exception makes it return
     * false.
     */
    public boolean saveImage2(Context context, Bitmap bitmap, String fileName, int position) {

        OutputStream fptr = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new QRGSaver().save(savePath, AppConstant.BUNDlE + "_" + position + "_QRScanner", bmp, QRGContents.ImageType.IMAGE_JPEG);                // Scan file to have it in gallery
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(savePath)));
                getActivity().sendBroadcast(intent);
                return true;
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                File dir = new File(savePath);
                if (!dir.exists()) {
                    dir.mkdir();
                }

                File imageFile = new File(savePath, fileName + ".png");
                fptr = new FileOutputStream(imageFile);
                // The media-scan broadcast for this file is sent before compress writes into it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(imageFile)));           // compress to png
                boolean end = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fptr);
                fptr.flush();
                fptr.close();

                return end;
            }
        } catch (Exception e) {
            return false;
        }
    }

    //Nhảy qua phần Save

    private void changeFragment() {


        // isPremium is the inherited field, not AppConstant.isPremium. Both branches navigate to
        // save/share with bundleSave, and only while this fragment is still the current
        // destination, so a call made after navigating away does nothing.
        if (isPremium) {

            if (navController.getCurrentDestination().getId() == R.id.resultCodeFragment) {
                if (navController != null) {
                    navController.navigate(R.id.action_resultCodeFragment_to_saveShareFragment, bundleSave);
                }
            }


        } else {
            if (navController.getCurrentDestination().getId() == R.id.resultCodeFragment) {
                if(navController!=null){
                    navController.navigate(R.id.action_resultCodeFragment_to_saveShareFragment, bundleSave);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Returns at once when canTouch() is false; each case below handles one of the views
        // registered in findView.
        if(!canTouch()) return;
        switch (view.getId()) {
            case R.id.cardViewAddToPic:
                if (!mylibraryDialogFragment.isAdded()) {
                    // The event name embeds the category string, for example
                    // "Rcreated2_URL_Addpic_Clicked".
                    mFirebaseAnalytics.logEvent("Rcreated2_" + AppConstant.BUNDlE + "_Addpic_Clicked", new Bundle());

                    mylibraryDialogFragment.show(getFragmentManager(), mylibraryDialogFragment.getTag());
                }
                break;
            case R.id.btnHome:
                mFirebaseAnalytics.logEvent("Rcreated2_Iconhome_Clicked", new Bundle());
                // Pops back to mainFragment and keeps it on the stack, because the inclusive flag
                // is false.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
            break;

            case R.id.goHome1: {
                // Sets AppConstant.isShowRate only when AppConstant.isShowtoday is false, then
                // returns to mainFragment like the home button.
                if (!AppConstant.isShowtoday) {
                    AppConstant.isShowRate = true;

                }
                navController.popBackStack(R.id.mainFragment,false);

            }
            break;


            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Rcreated2_Backbtn_Clicked", new Bundle());
                // Shows the exit dialog; if showing it throws, the fallback returns straight to
                // mainFragment.
                try {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                }
                break;
            case R.id.cardViewSave:
                if (!canTouch1()){
                    return;
                }
                mFirebaseAnalytics.logEvent("Rcreated2_" + AppConstant.BUNDlE + "_Savecode_Clicked", new Bundle());


                // Premium users save at once. Free users see a non-cancelable progress dialog
                // while an interstitial loads, and saving is triggered by the 7-second timeout, a
                // load failure, the ad being shown, or the ad failing to show. Each ad outcome
                // that arrives before the timeout cancels it with
                // removeCallbacksAndMessages(null), so the delayed save does not also run.
                if (AppConstant.isPremium) {
                    saveImage();
                } else {
                    AppConstant.checkInter=true;
                    ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCancelable(false); // set cancelable to false
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(getString(R.string.please_wait_moment));
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    // The handler runs on the main looper, so the delayed save reaches views and
                    // navigation on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Timeout path: the progress dialog closes and the save goes ahead
                            // without an ad.
                            progressDialog.dismiss();
                            mInterstitialAd=null;
                            isShow = true;
                            saveImage();
                        }
                    }, 7000);
                    AppConstant.checkInter = true;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    isShow = false;
                                    mInterstitialAd = interstitialAd;
                                    if (mInterstitialAd != null) {
                                        if (!isShow) {
                                            mInterstitialAd.show(getActivity());
                                        }
                                        // The full-screen callback drives the rest: showing the ad
                                        // and failing to show it both end in saveImage, while
                                        // dismissal and a click only set AppConstant.checkInter
                                        // again.
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                AppConstant.checkInter = true;
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                handler.removeCallbacksAndMessages(null);
                                                progressDialog.dismiss();
                                                if (AppConstant.debugMode){
                                                    Toast.makeText(getActivity(),"ca-app-pub-0000000000000000/0000000000",Toast.LENGTH_SHORT).show();

                                                }
                                                saveImage();
                                                isShow = false;
                                                mInterstitialAd = null;
                                                AppConstant.showIap = true;
                                                AppConstant.checkInter = true;

                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // The save starts as soon as the ad appears, while
                                                // it is still on screen, and AppConstant.showIap is
                                                // raised until onResume clears it.
                                                handler.removeCallbacksAndMessages(null);
                                                progressDialog.dismiss();
                                                if (AppConstant.debugMode){
                                                    Toast.makeText(getActivity(),"ca-app-pub-0000000000000000/0000000000",Toast.LENGTH_SHORT).show();

                                                }
                                                saveImage();

                                                isShow = false;
                                                mInterstitialAd = null;
                                                AppConstant.showIap = true;
                                                AppConstant.checkInter = true;
                                                Log.d("TAG", "The ad was shown.");
                                            }

                                            @Override
                                            public void onAdClicked() {
                                                super.onAdClicked();
                                                AppConstant.checkInter = true;
                                            }
                                        });
                                    }
                                }


                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // On a load failure the timeout is cancelled and the save runs
                                    // straight away.
                                    handler.removeCallbacksAndMessages(null);
                                    saveImage();
                                    progressDialog.dismiss();
                                    mInterstitialAd = null;
                                    isShow = false;
                                    AppConstant.showIap = true;
                                    if (AppConstant.debugMode){
                                        Toast.makeText(getActivity(),"ca-app-pub-0000000000000000/0000000000",Toast.LENGTH_SHORT).show();

                                    }



                                }
                            }
                    );

                }

                break;
            case R.id.tvResult5:

                String url = getArguments().getString("url");
                if (url == null || url.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.urlisempty, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        if (url.contains("http") || url.contains("https")) {
                            i.setData(Uri.parse(url));
                        } else {
                            i.setData(Uri.parse("http://" + url));
                        }
                        startActivity(i);
                    } catch (Exception e) {

                    }
                }


                break;
            case R.id.imView:
                // Passes the current byteArray, so the viewer shows the composite when one has
                // been made.
                if (navController != null&&navController.getCurrentDestination().getId()==R.id.resultCodeFragment) {
                    Bundle b=new Bundle();
                    b.putByteArray("image",byteArray);
                    navController.navigate(R.id.action_resultCodeFragment_to_viewCodeQrFragment,b);
                }
                break;
            case R.id.tvSeemore:


                if (navController != null && navController.getCurrentDestination().getId() == R.id.resultCodeFragment) {
                    // Only contact, SMS and simple text have a detail screen, and each receives
                    // bundleSave with the untruncated values; for any other category the tap does
                    // nothing.
                    switch (AppConstant.BUNDlE) {
                        case "Contact infor":
                            navController.navigate(R.id.action_resultCodeFragment_to_seemoreFragment, bundleSave);
                            break;
                        case "SMS":
                            navController.navigate(R.id.action_resultCodeFragment_to_seeMoreSmsFragment, bundleSave);
                            break;
                        case "Simple Text":
                            navController.navigate(R.id.action_resultCodeFragment_to_seeMoreTextFragment, bundleSave);
                            break;
                    }
                }
                break;


        }
    }

    private void showAd() {


    }
}
