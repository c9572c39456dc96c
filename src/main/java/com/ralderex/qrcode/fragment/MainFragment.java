/*
 * Home screen of a QR code app: it offers cards to create a code, scan with the camera, scan from
 * a photo and manage saved codes, plus settings, cart and premium buttons. A click goes from
 * onClick to setClick, which checks camera and storage permissions, asks for them if needed, and
 * then has setResultPermisstion pick a navigation action, sometimes behind an interstitial. For
 * the photo path, the library dialog hands an image path to parsePhoto, which decodes it on a
 * worker thread and then, back on the UI thread, navigates at once or first loads an interstitial
 * with a timeout fallback. Every decoded result ends in changeFragment. The steps share the fields
 * checkClick, result, isShow and mInterstitialAd with many static AppConstant flags.
 */
package com.ralderex.qrcode.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.Dialog.MylibraryDialogFragment;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.AppOpenManager;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.MainFragmentUtils;
import com.ralderex.qrcode.utils.MyBounceInterpolator;
import com.ralderex.qrcode.utils.PreferencesUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.king.zxing.util.CodeUtils;
import com.test.dialognew.DialogLib;
import com.test.dialognew.DialogNewInterface;
import com.test.dialognew.RateCallback;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.ralretia.libgocross.base.DialogGoCross;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every button, so all taps are sent through onClick by view
 * id.
 */
public class MainFragment extends BaseFragmentNew implements View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back into mParam1 and mParam2 in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    NavController navController;

    CardView cardViewScanCode, cardViewScanByPhoto, cardViewCreateCode, cardViewManageCode;
    ImageView ibCart, ibSetting, imgHome, imPremium, img_ad_icon, img_ad_icon_2;
    /**
     * Static, and replaced each time onViewCreated runs, so its path listener always points at
     * parsePhoto of the most recent view.
     */
    public static MylibraryDialogFragment mylibraryDialogFragment;
    private String mParam1;
    private String mParam2;
    private ImageView imgBackground;
    private InterstitialAd mInterstitialAd;
    /**
     * Request code passed to requestPermissions in insertDummyContactWrapper and matched in
     * onRequestPermissionsResult.
     */
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 123;
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int REQUEST_CODE_PHOTO = 2;
    Map<String, Integer> perms;
    /**
     * Values that onClick passes to setClick: 1 for create, 2 for camera scan, 3 for photo scan.
     * setResultPermisstion treats 3, and any other value, through its default branch.
     */
    final int CREATE_CODE = 1;
    final int SCAN_CODE = 2;
    final int PHOTO_CODE = 3;
    /**
     * Keeps the tapped card while the permission request runs, so onRequestPermissionsResult can
     * resume the same action.
     */
    int checkClick;
    LinearLayout layoutAd;
    Result result;
    ProgressDialog progressDialog;
    String resultLowerCase;
    /**
     * Defaults used when the list from ReSplashFragment is missing or lacks the entries. timeout
     * is in milliseconds, because it goes to postDelayed, so 6000 means six seconds.
     */
    boolean isStatus = true;
    boolean isStatusInter;
    int timeout = 6000;
    FrameLayout adContainer;

    /**
     * Set to true by the timeout fallback so that an ad loading later is dropped, and set to false
     * before each load and after the ad callbacks.
     */
    boolean isShow = false;


    public MainFragment() {
    }

    /**
     * Packs both strings into the arguments Bundle so they are restored with the fragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppOpenManager.Companion.setNotShowOpenApp(false);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered with this fragment as lifecycle owner, so it applies only while the fragment
        // is started. Back ends the process with System.exit(0) rather than popping the navigation
        // stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                System.exit(0);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the views are bound; preloadInter is inherited and does not touch this
        // fragment's views.
        preloadInter();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        logEvent("Home2_show");
        navController = Navigation.findNavController(view);
        findView(view);
        // A new dialog is built for each view, and its listener sends the chosen image path to
        // parsePhoto.
        mylibraryDialogFragment = new MylibraryDialogFragment();
        mylibraryDialogFragment.setListener(this::parsePhoto);

        // Non-premium users get flags from the remote list, matched by name. The loop does not
        // stop at a match, so when a name repeats, the last entry wins. Example: two entries named
        // main with status true, then false, leave isStatus false.
        if(!isPremium) {
            if (ReSplashFragment.list != null) {
                for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                    if (ReSplashFragment.list.get(i).getName().equals("main")) {
                        isStatus = ReSplashFragment.list.get(i).isStatus();
                    }
                    if (ReSplashFragment.list.get(i).getName().equals("inter_scan_image")) {
                        isStatusInter = ReSplashFragment.list.get(i).isStatus();
                        timeout = ReSplashFragment.list.get(i).getTimeout();
                    }
                }
            }
        }else{
            // Premium users have every ad and upsell view hidden.
            adContainer.setVisibility(View.GONE);
            imPremium.setVisibility(View.GONE);
            img_ad_icon.setVisibility(View.GONE);
            img_ad_icon_2.setVisibility(View.GONE);
            ibCart.setVisibility(View.GONE);
        }

        // These two views are hidden in both branches, premium or not.
        ibCart.setVisibility(View.GONE);
        img_ad_icon.setVisibility(View.GONE);
        // Gives the premium icon a looping bounce. The two numbers go to MyBounceInterpolator as
        // they stand.
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        imPremium.startAnimation(myAnim);

        // The remote config string picks which remove-ads drawable Glide loads into the premium
        // icon. Only the exact value UI_Holiday selects the alternative image.
        if (AppConstant.REMOTE_UI_IAP.equals("UI_Holiday")) {
            Glide.with(view).load(R.drawable.ic_ads_remove_d2).into(imPremium);
        } else {
            Glide.with(view).load(R.drawable.ic_ads_remove).into(imPremium);
        }

        loadNative();
        // Uses the same test as loadNative, so the background image shows only when no native ad
        // is requested, that is for premium users or when offline.
        if (!AppConstant.isPremium && isHaveNetwork()) {
            imgBackground.setVisibility(View.GONE);
        }else {
            imgBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the native ad layout with no parent and hands it with the container to the
     * inherited showNative. For premium users or without a network it hides the container instead.
     */
    private void loadNative() {
        if (!AppConstant.isPremium && isHaveNetwork()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_admob_native_home_qr, null, false);
            showNative(adContainer, view);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before the rest of onViewCreated, since those steps read ibCart, imPremium,
     * adContainer and imgBackground. The cards shrink to 0.9 when pressed, the two icons use the
     * default press animation, and imPremium gets a plain listener with no animation.
     */
    private void findView(View view) {
        cardViewScanByPhoto = (CardView) view.findViewById(R.id.cardviewScanPhoto);
        cardViewScanCode = (CardView) view.findViewById(R.id.cardviewScancode);
        cardViewCreateCode = (CardView) view.findViewById(R.id.cardviewCreatecode);
        cardViewManageCode = (CardView) view.findViewById(R.id.cardviewMange);
        ibSetting = (ImageView) view.findViewById(R.id.ibSettings);
        ibCart = (ImageView) view.findViewById(R.id.ibCart);
        layoutAd = (LinearLayout) view.findViewById(R.id.layout_ad);
        adContainer = (FrameLayout) view.findViewById(R.id.ad_container);
        imgHome = (ImageView) view.findViewById(R.id.img_home);
        imPremium = (ImageView) view.findViewById(R.id.imPremium);
        img_ad_icon = (ImageView) view.findViewById(R.id.img_ad_icon);
        img_ad_icon_2 = (ImageView) view.findViewById(R.id.img_ad_icon_2);
        imgBackground = (ImageView) view.findViewById(R.id.imgBackground);

        PushDownAnim.setPushDownAnimTo(cardViewCreateCode).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewScanByPhoto).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewScanCode).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewManageCode).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(ibSetting).setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(ibCart).setOnClickListener(this);
        imPremium.setOnClickListener(this);
        Glide.with(this).load(R.drawable.background_home).into(imgHome);
        Glide.with(this).load(R.drawable.ic_background_main).into(imgBackground);

    }

    /**
     * Sets the purchase key to Splash_DI for non-premium users on each attach. Tapping the premium
     * icon changes it later to Home_IC.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!AppConstant.isPremium) {
            AppConstant.keyIap = "Splash_DI";
            Log.d("vcvcvcvcvcvcvc", "Splash");
            Log.d("l123", AppConstant.REMOTE_UI_IAP + "cccmmm");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The progress dialog is shown before the path is checked, so an empty or null path has to
     * dismiss it before returning. Decoding runs on a worker thread, and its result is kept in the
     * field result for the UI-thread step.
     */
    private void parsePhoto(String path) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        Log.d("Jenly", "path:" + path);
        //异步解析
        if (TextUtils.isEmpty(path)) {
            progressDialog.dismiss();
            return;
        }

        asyncThread(new Runnable() {
            @Override
            public void run() {
                result = CodeUtils.parseCode(path);
                // Marked as a photo scan whether or not decoding found a code. The camera and
                // create paths set this flag back to false.
                AppConstant.CHECKSCANPHOTO = true;
                // Decoding may take time, so showing dialogs and navigating are posted back to the
                // UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            progressDialog.dismiss();
                            // Premium users skip the interstitial and go to the result at once.
                            if (isPremium) {
                                changeFragment(result);
                            } else {
                                if (isStatusInter) {
                                    AppConstant.checkInter = true;
                                    // This local dialog hides the field of the same name. The
                                    // timeout and ad callbacks below dismiss this one, while the
                                    // field's dialog was already dismissed above.
                                    ProgressDialog progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setCancelable(false);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.setMessage(getString(R.string.please_wait_moment));
                                    if (!progressDialog.isShowing()) {
                                        progressDialog.show();
                                    }
                                    // Fall back to the result screen if the interstitial takes too long
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            mInterstitialAd = null;
                                            isShow = true;
                                            changeFragment(result);
                                        }
                                    }, timeout);
                                    // The delayed fallback runs later on the main looper, so this
                                    // reset always happens before it can set isShow to true.
                                    isShow = false;
                                    AppConstant.checkInter = true;
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    // Two outcomes race: if the load finishes before the timeout,
                                    // the ad is shown and the callbacks navigate; if the timeout
                                    // fires first, the fallback navigates and the late load
                                    // returns early.
                                    InterstitialAd.load(
                                            getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                                            new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                    // The timeout already navigated, so the ad is
                                                    // dropped without being shown.
                                                    if (isShow) return;
                                                    mInterstitialAd = interstitialAd;
                                                    if (mInterstitialAd != null && !isShow) {
                                                        mInterstitialAd.show((getActivity()));
                                                    }
                                                    // The callback is attached after show() is called,
                                                    // on the same ad object.
                                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            // Only resets the flag, because navigation already
                                                            // happened when the ad appeared.
                                                            AppConstant.checkInter = true;
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                            // If the ad cannot be shown, the user still gets the
                                                            // result screen.
                                                            AppConstant.showIap = true;
                                                            isShow = false;
                                                            changeFragment(result);
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {
                                                            // Navigation happens as soon as the ad appears, so
                                                            // the result screen is waiting underneath when the
                                                            // ad is closed.
                                                            progressDialog.dismiss();
                                                            if (AppConstant.debugMode) {
                                                                Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                                                            }
                                                            changeFragment(result);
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

                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    // On a failed load it navigates at once instead of
                                                    // waiting for the timeout.
                                                    changeFragment(result);
                                                    progressDialog.dismiss();
                                                    mInterstitialAd = null;
                                                    isShow = false;
                                                    AppConstant.showIap = true;
                                                    if (AppConstant.debugMode) {
                                                        Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });

                                } else {
                                    changeFragment(result);
                                }
                            }

                        } else {
                            // A null result means no code was found in the image: the dialog
                            // closes and a toast explains.
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), R.string.unabletodetecttheQRcodefromthisimage, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    /**
     * Starts a new unpooled thread on each call.
     */
    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Adds the permission to the list only when it is not granted, and returns whether a rationale
     * should be shown. A granted permission returns true, so false means missing with no
     * rationale: a first request or a permanent denial.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    /**
     * Collects the missing camera and storage permissions. permissionsNeeded keeps the readable
     * names of those for which addPermission returned false. When nothing is missing, it returns
     * without a dialog.
     */
    private void insertDummyContactWrapper() {
        List<String> permissionsNeeded = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();
        if (!addPermission(permissionsList, android.Manifest.permission.CAMERA))
            permissionsNeeded.add(getString(R.string.camera));
        if (!addPermission(permissionsList,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add(getString(R.string.writestorge));

        if (permissionsList.size() > 0) {
            // Example: both permissions missing and neither needing a rationale gives the message
            // accessto, a space, then the camera name, a comma and the storage name, all from
            // string resources. If every missing permission needs a rationale, the generic
            // needtogrant text is shown instead.
            if (permissionsNeeded.size() > 0) {
                String message = getString(R.string.accessto) + " "
                        + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++) {
                    message = message + ", " + permissionsNeeded.get(i);
                }
                showMessageOKCancel(
                        message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // OK requests every missing permission, not just the named ones.
                                // Cancel closes the dialog and the tapped action is dropped.
                                requestPermissions(
                                        permissionsList
                                                .toArray(new String[permissionsList
                                                        .size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
                return;
            } else {
                showMessageOKCancel(
                        getString(R.string.needtogrant),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                requestPermissions(
                                        permissionsList
                                                .toArray(new String[permissionsList
                                                        .size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
                return;
            }
        }
    }

    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message,
                                     DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, null).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume clears showIap and checkInter, which the ad callbacks in parsePhoto set to
        // true.
        if (AppConstant.showIap) {
            AppConstant.showIap = false;
        }
        AppConstant.checkInter = false;

        // The flag is cleared before the rate dialog is shown, so it appears only once per
        // request. Rate, the FB choice and FB show store rate_app as true; cancel, star taps and
        // the FB text store nothing.
        if (AppConstant.isShowRate) {
            AppConstant.isShowRate = false;
            AppConstant.isShowtoday = true;
            DialogLib.Companion.getInstance().showDialogRate(getContext(), new DialogNewInterface() {
                @Override
                public void onRate() {
                    PreferencesUtils.putBoolean("rate_app", true);
                }

                @Override
                public void onFB() {
                    PreferencesUtils.putBoolean("rate_app", true);
                }

                @Override
                public void onCancel() {
                }
            }, new RateCallback() {
                @Override
                public void onFBShow() {
                    PreferencesUtils.putBoolean("rate_app", true);
                }

                @Override
                public void onClickStar(int countStar) {

                }

                @Override
                public void onFBChoose(@NonNull String text) {

                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:

                // grantResults is not read. Instead both permissions are checked again with
                // Dexter, and the remembered action runs only if both are granted. A denial ends
                // without any message.
                Dexter.withContext(getActivity())
                        .withPermissions(
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    setResultPermisstion(checkClick);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                            }
                        }).check();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Create and photo actions go through the inherited showInter and navigate in its callback,
     * while the camera scan navigates directly with no interstitial. The photo case opens the
     * library dialog, whose listener later calls parsePhoto.
     */
    private void setResultPermisstion(int check) {
        switch (check) {
            case CREATE_CODE:
                AppConstant.CHECKSCANPHOTO = false;
                showInter(false, () -> setAction(R.id.action_mainFragment_to_createCodeFragment));
                break;
            case SCAN_CODE:
                AppConstant.CHECKSCANPHOTO = false;
                setAction(R.id.action_mainFragment_to_scanCodeFragment);
                break;
            default:
                showInter(false, () -> setAction(R.id.action_mainFragment_to_mylibraryDialogFragment));
                break;
        }
    }

    /**
     * With both permissions granted it proceeds at once. Otherwise, on API 23 and later, it
     * remembers the card and starts the request. Below API 23 nothing happens here, since runtime
     * permission requests start at that level.
     */
    private void setClick(int check) {
        if (ContextCompat.checkSelfPermission(
                getActivity(), android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

                && ContextCompat.checkSelfPermission(
                getActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) {
            setResultPermisstion(check);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkClick = check;
                insertDummyContactWrapper();
            }
        }
    }

    /**
     * Navigates only while the home screen is the current destination, so a double tap or a late
     * ad callback cannot fire a home-screen action from another screen, where that action id would
     * not resolve.
     */
    private void setAction(int id) {
        if (navController != null && navController.getCurrentDestination().getId() == R.id.mainFragment) {
            navController.navigate(id);
        }
    }

    /**
     * Each branch sets the fromScan and fromScanPhoto flags, which other screens read, before
     * acting. The camera card sets fromScan only after setClick returns, and setClick may already
     * have navigated by then.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardviewCreatecode:
                AppConstant.fromScan = false;
                AppConstant.fromScanPhoto = false;
                mFirebaseAnalytics.logEvent("Home2_Createcode_Clicked", new Bundle());
                AppConstant.CHECKSAVE = false;
                AppConstant.checkthread = true;
                setClick(1);
                break;
            case R.id.cardviewScancode:
                AppConstant.fromScanPhoto = false;
                mFirebaseAnalytics.logEvent("Home2_Scancode_Clicked", new Bundle());
                setClick(2);
                AppConstant.fromScan = true;
                break;
            case R.id.cardviewScanPhoto:
                AppConstant.fromScanPhoto = true;
                AppConstant.fromScan = false;
                mFirebaseAnalytics.logEvent("Home2_Scanphoto_Clicked", new Bundle());
                setClick(3);
                break;
            case R.id.ibCart:
                AppConstant.fromScanPhoto = false;
                AppConstant.fromScan = false;
                AppConstant.CHECKSCANPHOTO = false;
                logEvent("Home_GoCross_Tap");
                // Sets the app id before opening the app-list screen, and any exception from
                // navigation is caught and ignored.
                DialogGoCross.INSTANCE.setGoCrossAppId("com.ralderex.qrcode.barcode.scanner.reader");
                try {
                    setAction(R.id.listAppFragment);
                } catch (Exception ignored) {
                }
                break;
            case R.id.ibSettings:
                AppConstant.fromScanPhoto = false;
                AppConstant.fromScan = false;
                AppConstant.CHECKSCANPHOTO = false;
                mFirebaseAnalytics.logEvent("Home2_Settingicon_Clicked", new Bundle());
                setAction(R.id.action_mainFragment_to_settingUpFragment);
                break;
            case R.id.imPremium:
                AppConstant.fromScanPhoto = false;
                AppConstant.fromScan = false;
                AppConstant.CHECKSCANPHOTO = false;
                Bundle mBundle = new Bundle();
                mBundle.putString("iap", "IAP_Home_IC_Tap");
                AppConstant.keyIap = "Home_IC";
                // Opens the purchase dialog with the key set to Home_IC, replacing the Splash_DI
                // value set in onAttach.
                IapCommon.INSTANCE.showDialogIap(getActivity());
                break;
            // Handles the manage card and any other view id, passing through an interstitial
            // before navigating.
            default:
                AppConstant.fromScanPhoto = false;
                AppConstant.fromScan = false;
                AppConstant.CHECKSCANPHOTO = false;
                mFirebaseAnalytics.logEvent("Home2_Mangecode_Clicked", new Bundle());
                showInter(false, () -> setAction(R.id.action_mainFragment_to_manageCodeFragment));
                break;
        }
    }

    /**
     * Both the lower-cased text and the raw result are handed on. The lower-cased copy is also
     * kept in resultLowerCase.
     */
    private void changeFragment(Result result) {
        // Reads the decoded text, so the result must not be null; in parsePhoto that was checked
        // before. toLowerCase uses the device's default locale.
        resultLowerCase = result.getText().toLowerCase();
        MainFragmentUtils.changeFragment(resultLowerCase, result, new Bundle(), navController, getActivity(), R.id.mainFragment);
    }

}
