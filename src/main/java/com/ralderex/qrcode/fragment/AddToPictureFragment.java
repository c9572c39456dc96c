/*
 * Shows a full-screen editor where a bitmap decoded from the "sticker" byte array argument can be
 * moved over a background image loaded from the "path" argument, and hands the composed bitmap
 * back through Callback. For premium users, saving delivers the bitmap and closes at once.
 * Otherwise saving shows a blocking progress dialog, starts a 7-second fallback timer and loads an
 * interstitial. The timer, an ad failure or the ad being shown then delivers the bitmap, and the
 * isShow flag and handler cancellation are used to keep the other paths from acting. Leaving
 * through the back button or the hardware back key asks for confirmation and then calls Callback2.
 * The host must call setCallback and setCallback2 before showing the dialog, because onCreate
 * dismisses the editor when callback is missing.
 */
package com.ralderex.qrcode.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.Dialog.MylibraryDialogFragment;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.MyBounceInterpolator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

public class AddToPictureFragment extends DialogFragment{
    Bitmap bitmap;
    Callback callback;
    Button btnSave;
    StickerView stickerView;
    ImageView imBackground;
    String path;
    /**
     * Set to true by the 7-second fallback once it has delivered the bitmap; both ad load
     * callbacks check it and return early, so an ad that arrives late is neither shown nor
     * reported.
     */
    boolean isShow = false;
    MylibraryDialogFragment mylibraryDialogFragment;
    ProgressDialog progressDialog;
    /**
     * Elapsed-realtime timestamp of the last accepted save click, used to ignore further save taps
     * for 3000 ms.
     */
    private long mLastClickTime = 0;
    View layout;
    /**
     * Arguments holding "path" (the background image) and "sticker" (encoded bitmap bytes); set by
     * the constructor and read again from getArguments in onCreate.
     */
    Bundle bundle;
    Callback2 callback2;
    FirebaseAnalytics mFirebaseAnalytics;

    ImageView imBack;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog whose back key opens the exit confirmation instead of closing the editor
        // directly.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                setDialog();
            }
        };
    }

    public AddToPictureFragment(Bundle bundle) {
        this.bundle = bundle;
        // Also registering the bundle as arguments lets onCreate read the same data back through
        // getArguments.
        setArguments(bundle);
    }

    /** The framework recreates the fragment (rotation, process restore) through this constructor. */
    public AddToPictureFragment() {
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared checkInter flag whenever the editor comes to the foreground; the
        // non-premium save path sets it to true again before loading the ad.
        AppConstant.checkInter = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_to_picture, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new ProgressDialog(getActivity());
        imBackground = view.findViewById(R.id.img_background);
        stickerView = view.findViewById(R.id.sticker_view);
        btnSave = view.findViewById(R.id.btnSave);

        imBack = view.findViewById(R.id.ibBack);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        ImageView ibHexagon = view.findViewById(R.id.ibHexagon);

        {
            // The bouncing badge opens the purchase dialog, with keyIap set first so that dialog
            // knows it was opened from this screen.
            ibHexagon.setOnClickListener(v -> {
                AppConstant.keyIap = "AddImage_IC";
                IapCommon.INSTANCE.showDialogIap(getActivity());
            });

            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
            animation.setInterpolator(interpolator);
            ibHexagon.startAnimation(animation);

            // The remote UI setting picks between two drawables for the badge; any value other
            // than "UI_Holiday" uses the default one.
            if (AppConstant.REMOTE_UI_IAP.equals("UI_Holiday")) {
                Glide.with(view).load(R.drawable.ic_ads_remove_d2).into(ibHexagon);

            } else {
                Glide.with(view).load(R.drawable.ic_ads_remove).into(ibHexagon);
            }

        }

        path = bundle.getString("path");

        Glide.with(getActivity()).load(path).into(imBackground);
        byte[] byteArray = bundle.getByteArray("sticker");
        // Decodes the whole byte array into the sticker bitmap; if there is no "sticker" entry,
        // byteArray is null and reading its length throws.
        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // Constrained mode keeps the sticker inside the view while it is dragged or scaled.
        stickerView.setConstrained(true);

        stickerView.addSticker(new BitmapStickerIcon(new BitmapDrawable(getResources(), bitmap), 1));


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if a tap is accepted at 10,000 ms, a tap at 12,500 ms is 2,500 ms later
                // (under 3,000) and is ignored, while a tap at 13,000 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                mFirebaseAnalytics.logEvent("Addpic2_Savebtn_Clicked", new Bundle());

                if (AppConstant.isPremium){

                    // createBitmap renders the background together with the placed sticker;
                    // premium users get it with no ad step.
                    callback.onBack(stickerView.createBitmap());
                    dismiss();

                }else {
                //show ads
                    AppConstant.checkInter = true;
                // The progress dialog cannot be cancelled, so the user cannot act while the ad
                // loads.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.please_wait_moment));

                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
                // Reset so that this attempt's ad callbacks are not blocked by a flag left over
                // from an earlier attempt.
                isShow = false;
                Handler handler = new Handler(Looper.getMainLooper());
                // Fallback after 7000 ms if no ad path has cancelled it: closes the progress
                // dialog, sets isShow so late ad callbacks return, and delivers the bitmap. This
                // path does not dismiss the editor.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        mInterstitialAd = null;
                        isShow = true;
                        callback.onBack(stickerView.createBitmap());
                    }
                },7000);
                AppConstant.checkInter = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000",
                        adRequest, new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The fallback has already delivered the bitmap, so this ad is
                                // dropped.
                                if (isShow) {
                                    return;
                                }
                                isShow = false;
                                mInterstitialAd = interstitialAd;
                                if (mInterstitialAd != null && !isShow) {
                                    mInterstitialAd.show(getActivity());
                                }

                                // The content callback is attached after show() has been called on
                                // the loaded ad.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        AppConstant.checkInter = true;

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                                        // If the ad cannot be shown, the pending fallback is
                                        // cancelled and the bitmap is delivered at once; the
                                        // editor stays open in this path.
                                        handler.removeCallbacksAndMessages(null);
                                        progressDialog.dismiss();
                                        AppConstant.showIap = true;
                                        isShow = false;
                                        callback.onBack(stickerView.createBitmap());
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        progressDialog.dismiss();
                                        if (AppConstant.debugMode) {
                                            Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                                        }
                                        // While the ad covers the screen, this waits 50 ms, then
                                        // cancels the fallback, delivers the bitmap and closes the
                                        // editor.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                handler.removeCallbacksAndMessages(null);
                                                callback.onBack(stickerView.createBitmap());
                                                AppConstant.checkInter = true;
                                                dismiss();

                                                AppConstant.showIap = true;
                                            }
                                        }, 50);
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
                                // Load failure after the fallback has already run needs no further
                                // action.
                                if (isShow) {
                                    return;
                                }
                                // After 110 ms this cancels the fallback, delivers the bitmap and
                                // closes the editor. The progress dialog is closed right away,
                                // below.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        handler.removeCallbacksAndMessages(null);
                                        callback.onBack(stickerView.createBitmap());
                                        AppConstant.checkInter = true;

                                        dismiss();

                                        AppConstant.showIap = true;

                                    }
                                }, 110);

                                progressDialog.dismiss();
                                mInterstitialAd = null;
                                isShow = false;
                                AppConstant.showIap = true;
                                if (AppConstant.debugMode) {
                                    Toast.makeText(getActivity(), "ca-app-pub-0000000000000000/0000000000", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
            }

            }
        });
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics.logEvent("Addpic2_Backbtn_Clicked", new Bundle());

                setDialog();

            }
        });
        if (AppConstant.isPremium){
            ibHexagon.setVisibility(View.GONE);
        }
    }

    private InterstitialAd mInterstitialAd;

    /**
     * Asks whether to leave. Yes calls callback2.onBack and closes the editor without delivering a
     * bitmap; No closes only the question. callback2 must have been set, or choosing Yes throws.
     */
    private void setDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.doyouwantoexit);
        builder.setPositiveButton((R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback2.onBack();
                dismiss();

            }
        });
        builder.setNegativeButton((R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallback2(Callback2 callback2) {
        this.callback2 = callback2;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog returns null when the fragment is used as an embedded view rather than as a
        // dialog; otherwise the window is stretched to fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The normal style with the app theme gives a full window rather than a small floating
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        bundle = getArguments();
        // A recreated editor has lost its host's callbacks, so it closes.
        if (callback == null) {
            dismiss();
        }
    }
    /**
     * Receives the composed background-plus-sticker bitmap from stickerView.createBitmap.
     */
    interface Callback{
        void onBack(Bitmap bitmap);
    }
    /**
     * Signals that the user confirmed leaving without saving.
     */
    interface Callback2{
        void onBack();
    }
}
