/*
 * Runs a live camera scan for QR codes and opens the detail screen for each decoded result, with a
 * second path that decodes a code from a gallery image. CaptureHelper drives the camera and calls
 * onResultCallback, which may first load and show an interstitial ad before navigating through
 * changeFragment and MainFragmentUtils. A one-second ticker started in onResume shows a "cannot be
 * scanned" toast every ten ticks until a result arrives or the screen pauses. The ticker shares
 * the handler field with onResultCallback, onPause and onDestroy, which all clear it. A background
 * MediaStore query fills list, and its first file becomes the library button's thumbnail.
 */
package com.ralderex.qrcode.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.AsyntaskRoom;
import com.ralderex.qrcode.utils.MainFragmentUtils;
import com.ralderex.qrcode.utils.PhotorThread;
import com.ralderex.qrcode.utils.UriUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.Result;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ScanCodeFragment extends BaseFragmentNew implements OnCaptureCallback, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private View ivTorch;


    /**
     * Built once in setmCaptureHelper and kept across view recreation; onResume, onPause and
     * onDestroy forward the fragment lifecycle to it.
     */
    private CaptureHelper mCaptureHelper;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private View view1;
    /**
     * True only when onCreateView inflated a new layout; false when the cached view1 was returned
     * again.
     */
    private boolean isInit = false;


    public static final int REQUEST_CODE_PHOTO = 2;


    NavController navController;
    private InterstitialAd mInterstitialAd;
    boolean isStatus;
    boolean isStatusInter;
    Date date;
    DateFormat dateFormat;
    int timeout = 6000;

    /**
     * 结果反馈
     */
    @Override
    public boolean onResultCallback(com.google.zxing.Result result) {
        // Stops the "cannot be scanned" ticker first, so its toast cannot appear after a
        // successful decode, even when isSafe then rejects the result.
        handler.removeCallbacksAndMessages(null);
        if ((!isSafe())) return false;
        Bundle bundle11 = new Bundle();
        bundle11.putString("Connect_check", "Success");
        logEvent("Scancode2_Connect_Param", bundle11);
        // For premium users no ad is loaded; isShowRate is raised only when isShowtoday is false,
        // and the result opens at once.
        if (isPremium) {
            if (!AppConstant.isShowtoday)
                AppConstant.isShowRate = true;

            changeFragment(result);

        } else {
            // onPause is invoked directly here, which clears the ticker, resets the zoom slider
            // and pauses the camera before the ad decision.
            onPause();
            if (isPremium) {
                if (!AppConstant.isShowtoday)
                    AppConstant.isShowRate = true;

                changeFragment(result);
                Log.d("dev123", "c");
            } else if (!AppConstant.isShowtoday) {
                AppConstant.isShowRate = true;

                changeFragment(result);
                Log.d("dev123", "d");
            } else if (!isStatusInter) {
                Log.d("dev123", "a");
                changeFragment(result);
            } else {
                // A non-cancellable dialog, a 7000 ms fallback and an ad load start together;
                // whichever of the fallback or an ad callback finishes first navigates.
                AppConstant.checkInter = true;
                AppConstant.showIap = true;
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.please_wait_moment));
                if (!progressDialog.isShowing()) {
                    progressDialog.show();

                }
                // Fallback after 7000 ms: dismisses the dialog and navigates, unless an ad callback
                // below has navigated first and cancelled it.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        mInterstitialAd = null;
                        // isShow = true tells the load callbacks that the fallback has already
                        // navigated, so they return without acting.
                        isShow = true;
                        changeFragment(result);
                    }
                }, 7000);
                AppConstant.checkInter = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load callbacks run on the main thread, so they and the fallback runnable do
                // not run at the same time.
                InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded. An ad that arrives after the fallback has navigated is
                        // not shown.
                        if (isShow) {
                            return;
                        }
                        mInterstitialAd = interstitialAd;


                        if (mInterstitialAd != null && !isShow) {
                            mInterstitialAd.show(getActivity());
                        }


                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AppConstant.checkInter = true;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // This handler is the local main-looper handler from this branch,
                                // not the field, so the call cancels the pending 7000 ms fallback.
                                handler.removeCallbacksAndMessages(null);
                                progressDialog.dismiss();
                                AppConstant.showIap = true;

                                isShow = false;
                                // Called when ad fails to show.
                                changeFragment(result);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                handler.removeCallbacksAndMessages(null);
                                progressDialog.dismiss();
                                if (AppConstant.debugMode)
                                    Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                                // Navigation is started as soon as the ad appears rather than when
                                // it is dismissed. isShow is then reset so the next scan starts
                                // clean.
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

                    // If loading fails before the fallback, the dialog is dismissed and the result
                    // opens at once.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        if (isShow) {
                            return;
                        }
                        // Cancelling the fallback before navigating keeps the result from opening
                        // twice.
                        handler.removeCallbacksAndMessages(null);
                        progressDialog.dismiss();
                        changeFragment(result);
                        mInterstitialAd = null;
                        isShow = false;
                        AppConstant.showIap = true;
                        if (AppConstant.debugMode)
                            Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }


        return false;
    }

    // changeFragment sang detail HistoryQR
    String resultLowerCase;
    /**
     * Holds the last photo decode; written on the worker thread in parsePhoto and read on the UI
     * thread afterwards.
     */
    Result result;

    private void changeFragment(com.google.zxing.Result result) {
        // The lowercased text is stored in a field and handed on with the original Result;
        // navigation runs inside the callback passed to showInter.
        resultLowerCase = result.getText().toLowerCase();
        showInter(true, () -> MainFragmentUtils.changeFragment(resultLowerCase, result, new Bundle(), navController, getActivity(), R.id.scanCodeFragment));

    }

    private void startPhotoCode() {
        // Asks the system picker for an image from shared external storage; the choice returns
        // with REQUEST_CODE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    ProgressDialog progressDialog;

    private void parsePhoto(Intent data) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String path = UriUtils.getImagePath(getActivity(), data);

        Log.d("ScanPhoto", "path:" + path);

        // When no file path can be resolved, no decoding is attempted.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        asyncThread(new Runnable() {
            @Override
            public void run() {

                // Decoding runs off the UI thread; a null result means no code was found in the
                // image.
                result = CodeUtils.parseCode(path);

                // Dialog, toast and navigation must happen on the UI thread, so the outcome is
                // posted back there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            Bundle bundle11 = new Bundle();
                            bundle11.putString("Connect_check", "Faile");
                            logEvent("Scancode2_Connect_Param", bundle11);
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), R.string.unabletodetecttheQRcodefromthisimage, Toast.LENGTH_SHORT).show();
                        } else {
                            Bundle bundle11 = new Bundle();
                            bundle11.putString("Connect_check", "Success");
                            logEvent("Scancode2_Connect_Param", bundle11);
                            progressDialog.dismiss();

                            resultLowerCase = result.getText().toLowerCase();
                            // Unlike a camera scan, a decoded photo navigates directly, without
                            // going through showInter.
                            MainFragmentUtils.changeFragment(resultLowerCase, result, new Bundle(), navController, getActivity(), R.id.scanCodeFragment);
                        }
                    }
                });


            }
        });

    }

    private void asyncThread(Runnable runnable) {
        // Starts a new thread for each call, with no pooling and no way to cancel it.
        new Thread(runnable).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    boolean checkFlash = true, checkCamera = true;
    FirebaseAnalytics mFirebaseAnalytics;
    ImageView ibHome, imLibrary, ibSetting, ibCamera, ibFlash;
    List<File> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is cached, so after the view is destroyed and recreated the same
        // views and SurfaceView stay bound to mCaptureHelper.
        if (view1 == null) {
            isInit = true;
            view1 = inflater.inflate(R.layout.fragment_scan_code, container, false);
        } else {
            isInit = false;
        }
        return view1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preloadInter();
        Log.d("dev123", "onViewCreated");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        logEvent("Scancode2_Show");
        navController = Navigation.findNavController(view);
        findView(view);

        setmCaptureHelper(view);
        // doingBackground fills list from MediaStore; onCompleted shows the first file in
        // imLibrary.
        PhotorThread.getInstance().runBackground(new PhotorThread.IBackground() {
            @Override
            public void doingBackground() {
                load_image_files();

            }

            @Override
            public void onCompleted() {
                try {
                    if (list != null) {
                        if (list.size() > 0) {
                            // list.get(0) is the first regular file in ascending _ID order, as
                            // load_image_files adds them; any exception from this load is caught
                            // and ignored.
                            Glide.with(getActivity()).load(list.get(0).getAbsolutePath()).into(imLibrary);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onCancel() {

            }
        });
        // A stored "vibrate" preference is applied. On first run, true is stored and vibration is
        // turned on.
        if (Hawk.contains("vibrate")) {
            try {
                mCaptureHelper.vibrate((Boolean) Hawk.get("vibrate"));
            } catch (Exception ex) {

            }
        } else {
            Hawk.put("vibrate", true);
            try {
                mCaptureHelper.vibrate(true);
            } catch (Exception ex) {

            }
        }
        showBanner();
    }

    private void load_image_files() {
        Cursor mCursor = null;
        try {
            final String[] columns = {MediaStore.Images.Media.DATA,
                    BaseColumns._ID};
            final String orderBy = BaseColumns._ID;
            // Only the file path and _ID columns are read, sorted by _ID ascending; a failed or
            // null query leaves list unchanged.
            mCursor = getActivity().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                    null, orderBy);
            if (mCursor == null) {
                return;
            }
        } catch (Exception ex) {
            return;
        }

        // Each row is checked on its own: with 3 rows where one path is missing on disk, list
        // gains 2 files.
        int count = mCursor.getCount();
        String[] arrPath = new String[count];
        for (int i = 0; i < count; i++) {
            mCursor.moveToPosition(i);
            int dataColumnIndex = mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            arrPath[i] = mCursor.getString(dataColumnIndex);
            // isFile skips paths that no longer exist and paths that are directories.
            File file = new File(arrPath[i]);
            if (file.isFile())
                list.add(file);
        }
        mCursor.close();
    }

    private void sortFile() {
        try {
            // The comparator orders newest first: f1 modified at 100 and f2 at 200 give diff 100,
            // return 1, and f2 sorts before f1.
            Collections.sort(list, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    try {
                        long diff = f2.lastModified() - f1.lastModified();
                        if (diff > 0)
                            return 1;
                        else if (diff == 0)
                            return 0;
                        else
                            return -1;
                    } catch (Exception ex) {

                    }
                    return -1;
                }

            });

        } catch (Exception ex) {

        }
    }

    private void findView(View view) {
        surfaceView = view.findViewById(R.id.surfaceView);
        viewfinderView = view.findViewById(R.id.viewfinderView);
        ibHome = view.findViewById(R.id.btnHome);
        ibSetting = view.findViewById(R.id.ibSetting);
        ibCamera = view.findViewById(R.id.ibCamera);
        ibFlash = view.findViewById(R.id.ibFlashs);
        cardViewCamera = view.findViewById(R.id.cardViewCamera);
        imLibrary = view.findViewById(R.id.imLibrary);
        seekBar = view.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        ibHome.setOnClickListener(this);
        ibSetting.setOnClickListener(this);
        ibFlash.setOnClickListener(this);
        cardViewCamera.setOnClickListener(this);
        ibCamera.setOnClickListener(this);
    }

    Handler handler;

    private void setmCaptureHelper(View view) {
        if (mCaptureHelper == null) {
            // Runs only while mCaptureHelper is null, so configuration and onCreate happen once
            // per fragment instance.
            mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
            mCaptureHelper.setOnCaptureCallback(this);
            mCaptureHelper.onCreate();
            // Continuous full-screen scanning with zoom, vertical-code and inverted-luminance
            // support; vibration may later be overridden by the stored preference.
            mCaptureHelper.vibrate(true)
                    .fullScreenScan(true)
                    .supportVerticalCode(true)
                    .supportLuminanceInvert(true)
                    .supportZoom(true)
                    .continuousScan(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // A no-argument Handler binds to the calling thread's looper, which is the main thread in
        // onResume.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first run is immediate, so time reaches 1 at 0 ms and 10 at 9000 ms; the
                // toast fires and the count restarts from 0.
                time++;
                if (time == 10) {
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("Connect_check", "Faile");
                    logEvent("Scancode2_Connect_Param", bundle11);
                    Toast.makeText(getActivity(), getString(R.string.this_code_cannot_be_scanned), Toast.LENGTH_SHORT).show();
                    time = 0;

                }
                // Reposts itself every second until onPause, onDestroy or onResultCallback clears
                // the handler.
                handler.postDelayed(this, 1000);
            }
        }, 0);
        if (mCaptureHelper != null) {
            mCaptureHelper.onResume();
        }
    }


    AsyntaskRoom.InsertAsyncTask insertAsyncTask;
    CardView cardViewCamera;

    private void showAd() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHome:
                mFirebaseAnalytics.logEvent("Scancode2_Homeicon_Clicked", new Bundle());
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            case R.id.ibFlashs:
                mFirebaseAnalytics.logEvent("Scancode2_Flashcam_Clicked", new Bundle());
                // The flash is toggled only while checkCamera is true, that is, before a camera
                // switch. checkFlash true means the last request turned it off.
                if (checkCamera) {
                    if (checkFlash) {
                        checkFlash = false;
                        try {
                            mCaptureHelper.setCameraFlash(true);
                        } catch (Exception ex) {

                        }
                    } else {
                        checkFlash = true;
                        try {
                            mCaptureHelper.setCameraFlash(false);
                        } catch (Exception ex) {

                        }
                    }
                }
                break;
            case R.id.ibSetting:
                mFirebaseAnalytics.logEvent("Scancode2_Settingicon_Clicked", new Bundle());
                // The destination check prevents a second quick tap from calling navigate from
                // another destination, where this action id would not resolve.
                if (navController.getCurrentDestination().getId() == R.id.scanCodeFragment) {
                    if (navController != null) {
                        navController.navigate(R.id.action_scanCodeFragment_to_settingUpFragment);
                    }
                }
                break;
            case R.id.cardViewCamera:
                mFirebaseAnalytics.logEvent("Scancode2_Choosephoto_Clicked", new Bundle());
                if (navController.getCurrentDestination().getId() == R.id.scanCodeFragment) {
                    if (navController != null) {
                        navController.navigate(R.id.action_scanCodeFragment_to_mylibraryDialogFragment);
                    }
                }
                break;
            case R.id.ibCamera:
                // checkCamera flips on each tap, and switchCamera receives its value from before
                // the flip.
                if (checkCamera) {
                    mFirebaseAnalytics.logEvent("Scancode2_switchcam_Clicked", new Bundle());
                    checkCamera = false;

                    mCaptureHelper.switchCamera(true);
                } else {
                    checkCamera = true;
                    mCaptureHelper.switchCamera(false);
                }
                break;
            default:
                getActivity().onBackPressed();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        // Setting progress to 0 fires onProgressChanged, which also resets the camera zoom to 0.
        if (seekBar.getProgress() > 0) {
            seekBar.setProgress(0);
        }
        // mCaptureHelper is dereferenced without a null check, so onViewCreated must have built it
        // before any pause.
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null when onResume never ran.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        try {
            mCaptureHelper.onDestroy();
        } catch (Exception ex) {

        }
    }

    SeekBar seekBar;
    boolean isShow = false;


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // The maximum is refreshed from the camera each time: maxZoom 5 gives a slider range
            // of 0 to 4. Any exception, such as one raised before the camera is ready, is ignored.
            seekBar.setMax(mCaptureHelper.maxZoom() - 1);
            mCaptureHelper.setZoom(progress);
            // The event name embeds the progress: progress 3 logs
            // "Scancode2_Adjustzoom_3_Dragged".
            mFirebaseAnalytics.logEvent("Scancode2_Adjustzoom_" + progress + "_Dragged", new Bundle());
        } catch (Exception ex) {
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }



    /**
     * Ticker count; onResume does not reset it, so a pause mid-count resumes from the same value.
     */
    int time;
}
