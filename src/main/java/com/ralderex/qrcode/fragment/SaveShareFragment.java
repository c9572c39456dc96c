/*
 * Shows a freshly generated code image beside a summary of the values it was built from, and lets
 * the user share it, open a larger view, follow its link, read the full text, or merge a picture
 * into it. onViewCreated binds the views. It decodes the "image" argument into imCode. It then
 * switches on AppConstant.BUNDlE to pick which label/value rows stay visible, and fills bundleSave
 * for the see-more screens. Picking a picture runs from Dialog2 to AddToPictureFragment to its
 * onBack callback. That callback swaps the shown bitmap, records it in checkInsert, pathInsert and
 * byteArray, and writes it to storage through saveImage and saveImage2. Those fields outlive the
 * view, so setImCode can restore the edited image when the view is rebuilt.
 */
package com.ralderex.qrcode.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.Dialog.Dialog2;
import com.ralderex.qrcode.Dialog.MylibraryDialogFragment;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.qr.QRGContents;
import com.ralderex.qrcode.qr.QRGSaver;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.roomdatabase.Yourcode;
import com.ralderex.qrcode.utils.Country;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The fragment is its own click listener: the back, home, link, view, see-more, share and edit
 * views all route here, and onClick dispatches on the view id.
 */
public class SaveShareFragment extends BaseFragmentNew implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * View references below are all assigned in findView and are only valid between onViewCreated
     * and the view's destruction.
     */
    ImageView imAddPic, btnHome, imCategory, imView, ibScan, imBack;
    TextView tvAddPic, tvResult1, tvResult2, tvResult3, tvResult4,
            tvResult5, tvResult6, tvResult21, tvResult22, tvResult23,
            tvResult24,
    tvResult7, tvResult8, tvResult9, tvResult10, tvResult11, tvResult12,
            tvResult13, tvResult14, tvCategory, tvToolbar, tvSeemore, tvEmail;
    LinearLayout layout1, layout2, layout3, layout4, layout5,
            layout6, layout20, layout21,
            layoutUrl, layoutEmail;
    ConstraintLayout layoutSave;
    CardView cardViewShare, cardViewEdit;
    /**
     * Created anew each time an image is chosen in the picker, so each composition starts from a
     * fresh fragment with its own callbacks.
     */
    AddToPictureFragment addToPictureFragment;
    /**
     * Created once per onViewCreated; every place that shows it first checks isAdded so the same
     * dialog instance is never shown twice.
     */
    Dialog2 mylibraryDialogFragment;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Preferences file holding one save counter per category, keyed by the category string;
     * saveImage reads and bumps it to build file titles.
     */
    private final String MY_PREFS_NAME = "Qrcode";
     /**
      * checkInsert turns true once a picture has been merged; setImCode reads it to decide between
      * the original argument bytes and pathInsert. isStatus is the "save_share" flag read in
      * onViewCreated.
      */
     boolean checkInsert, checkSave, isStatus, checkDetroys;
    /**
     * Bitmap decoded from the original "image" argument bytes in setImCode.
     */
    Bitmap bmp;

    NavController navController;
    ImageView imCode;
    /**
     * Arguments handed to the see-more screens; setImCategory fills it for the SMS, Simple Text
     * and Contact infor categories, and the picture callback adds the edited "image" bytes.
     */
    Bundle bundleSave = new Bundle();
    /**
     * Holds the merged picture after onBack; it is both the bitmap written to disk by saveImage
     * and the one redisplayed when the view is rebuilt.
     */
    Bitmap pathInsert = null;
    Yourcode yourcode;
    /**
     * Bytes of whatever image is currently shown: the original argument bytes at first, replaced
     * by PNG bytes of the merged picture; imView passes them to the view screen.
     */
    byte[] byteArray;
    boolean isShow = false;
    /**
     * Directory under the external storage root, computed once when the fragment object is
     * constructed; saveImage2 writes into it on every API level.
     */
    private String savePath = Environment.getExternalStorageDirectory().getPath() + "/Qr Scanner by Ralderex/";
    /**
     * Time of the last accepted share tap, in elapsedRealtime milliseconds; used to drop repeat
     * taps within one second.
     */
    private long mLastClickTime = 0;
    FirebaseAnalytics mFirebaseAnalytics;
    public SaveShareFragment() {
        // Required empty public constructor
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Clears AppConstant.checkInter on every resume. When AppConstant.showIap is raised, it sets
     * keyIap to "AddImage_Di" for non-premium users, whichever value checkInsert has. It then
     * lowers showIap, so this work runs once per raise.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            if (!checkInsert) {
                if(!AppConstant.isPremium) {
                    AppConstant.keyIap = "AddImage_Di";
                    Log.d("n123","a1");
                }
                AppConstant.showIap = false;
            } else {
                if(!AppConstant.isPremium) {
                    Log.d("n123","a2");
                    AppConstant.keyIap = "AddImage_Di";
                }
                AppConstant.showIap = false;
            }
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SaveShareFragment.
     */
    public static SaveShareFragment newInstance(String param1, String param2) {
        SaveShareFragment fragment = new SaveShareFragment();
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
        // Back press pops the navigation stack. Registering with the fragment as lifecycle owner
        // removes the callback when the fragment is destroyed. navController is only set in
        // onViewCreated, so this relies on the view having been created before back is pressed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navController.popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_save_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Analytics must exist before findView, because findView logs an event through
        // mFirebaseAnalytics as its last step.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        navController = Navigation.findNavController(view);
        logEvent("Save&share_show");
        // findView has to run before setImCode and setImCategory, since both write into the views
        // it assigns.
        findView(view);
        tvToolbar.setText(getString(R.string.save) + " & " + getString(R.string.share));
        setImCode();
        setImCategory();
        // Scans the list loaded by ReSplashFragment for an entry named "save_share" and keeps its
        // status; with duplicate entries the last one wins, and a null list leaves isStatus
        // unchanged.
        if(ReSplashFragment.list!=null) {
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("save_share")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }
        // The add-picture card is hidden entirely when AppConstant.checkthread is false, so the
        // picker flow below can only start when it is true.
        if (!AppConstant.checkthread) {
            cardViewEdit.setVisibility(View.GONE);
        }
        showMediumNative();
        // Reset on each view creation; only the picture callback sets it back to true.
        isShow = false;
        // Set listener cho Dialog2
        mylibraryDialogFragment = new Dialog2();
        // Fired when the user taps an image in the picker. img is the chosen image's path string,
        // which is passed to the composer under "path".
        mylibraryDialogFragment.setListener(new MylibraryDialogFragment.addItemClick() {
            @Override
            public void onClickImage(String img) {
                if (navController != null) {
                    // Acts only while this fragment is still the current destination, so a late
                    // tap after navigating away opens nothing.
                    if (navController.getCurrentDestination().getId() == R.id.saveShareFragment) {
                        // Always reads the original argument bytes, not byteArray, so the composer
                        // receives the plain code as its sticker even if a picture was merged
                        // before.
                        byte[] byteArray1 = getArguments().getByteArray("image");
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("sticker", byteArray1);
                        bundle.putString("path", img);
                        addToPictureFragment = new AddToPictureFragment(bundle);
                        addToPictureFragment.setCallback(new AddToPictureFragment.Callback() {
                            @Override
                            public void onBack(Bitmap img) {
                                isShow = true;
                                imCode.setImageBitmap(img);
                                // Chuyển từ Bitmap sang byte[]
                                checkInsert = true;
                                pathInsert = img;
                                // PNG is lossless, so the quality argument of 100 has no effect;
                                // the bytes are what imView and the see-more screens later
                                // receive.
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                img.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                byte[] byteArray = stream.toByteArray();
                                bundleSave.putByteArray("image", byteArray);
                                // The local byteArray shadows the field, so the assignment goes
                                // through SaveShareFragment.this to update the field.
                                SaveShareFragment.this.byteArray = byteArray;
                                cardViewEdit.setEnabled(false);
                                imAddPic.setImageResource(R.drawable.ic_add_pic2);
                                tvAddPic.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorAdd));
                                // saveImage reads pathInsert, which is why pathInsert is assigned
                                // before this call.
                                saveImage();


                                logEvent("IAP_AddImageAsk_Di_Show");
                                if (AppConstant.showIap) {
                                    AppConstant.showIap = false;
                                }
                            }
                        });
                        // Second callback: when the composer goes back without a result, the
                        // picker dialog is reopened, unless it is already showing.
                        addToPictureFragment.setCallback2(new AddToPictureFragment.Callback2() {
                            @Override
                            public void onBack() {
                                if (!mylibraryDialogFragment.isAdded()) {
                                    mylibraryDialogFragment.show(getFragmentManager(), mylibraryDialogFragment.getTag());
                                }
                            }
                        });
                        addToPictureFragment.show(getFragmentManager(), addToPictureFragment.getTag());
                    }

                }
            }
        });
    }

    private void showAd() {
    }

    /**
     * Writes new image bytes for a stored code on a background thread. Room rejects database
     * access on the main thread by default. The row is matched by getTime(), and nothing happens
     * when yourcode or its time is null. The parameter shadows the yourcode field.
     */
    public void update(Yourcode yourcode, byte[] img) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (yourcode != null) {
                    if (yourcode.getTime() != null) {
                        RoomData.getInstance(getActivity()).yourcodeDao().updateYourcodeById(yourcode.getTime(), img);

                    }
                }
            }
        }).start();
    }

    /**
     * Runs on every onViewCreated. Before any picture is merged it decodes the "image" argument,
     * which must be present since its length is read. Afterwards it reshows pathInsert and
     * reapplies the disabled edit card and its styling, because a rebuilt view starts from the
     * layout defaults.
     */
    private void setImCode() {
        if (!checkInsert) {
            byte[] byteArray = getArguments().getByteArray("image");
            this.byteArray = byteArray;
            bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            imCode.setImageBitmap(bmp);
        } else {

            imCode.setImageBitmap(pathInsert);
            cardViewEdit.setEnabled(false);
            tvAddPic.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAdd));
            imAddPic.setImageResource(R.drawable.ic_add_pic2);
        }

    }

    /**
     * Saves pathInsert only when WRITE_EXTERNAL_STORAGE is granted. It first bumps the counter for
     * the current category: a stored 4 for "SMS" becomes 5, and the file title is
     * "SMS_5_QRScanner". Without the permission it only requests it with code 0, saving nothing
     * and leaving the counter untouched.
     */
    private void saveImage() {
        editor = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // Default 0 means the first save in a category gets number 1.
            int dat = prefs.getInt(AppConstant.BUNDlE, 0) + 1;
            editor.putInt(AppConstant.BUNDlE, dat);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so the next read in this session already sees the new count.
            editor.apply();
            Log.d("dat12345", AppConstant.BUNDlE +"_"+ dat +"_QRScanner");
            saveImage2(getActivity(), pathInsert, AppConstant.BUNDlE +"_"+ dat +"_QRScanner",dat);

        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

    }

    /**
     * On Android Q and later it hands the bitmap to QRGSaver as a JPEG named from the same
     * category, counter and suffix pattern as title. It broadcasts a media scan for the directory
     * and returns true without a result from the saver. Below Q it creates the directory if
     * missing and opens "<title>.png" there. It broadcasts a scan for that file and then
     * compresses the bitmap into it. Any exception yields false.
     */
    public boolean saveImage2(Context context, Bitmap bitmaps, String title, int dat) {
        boolean saved;
        OutputStream fos;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                QRGSaver qrgSaver = new QRGSaver();
                qrgSaver.save(savePath, AppConstant.BUNDlE +"_"+ dat +"_QRScanner", bitmaps, QRGContents.ImageType.IMAGE_JPEG);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File file = new File(savePath);
                Uri contentUri = Uri.fromFile(file);
                intent.setData(contentUri);
                getActivity().sendBroadcast(intent);
                return true;
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                String fileSeparator = File.separator;
                File file = new File(savePath);
                boolean isDirectoryCreated = file.exists();
                // mkdir creates only the last path segment, so this relies on the external storage
                // root already existing.
                if (!isDirectoryCreated) {
                    file.mkdir();
                }
                File image = new File(savePath, title + ".png");
                fos = new FileOutputStream(image);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
            }
            // Only the pre-Q branch reaches here, since the Q branch returns; that is also why
            // Java accepts fos as definitely assigned.
            saved = bitmaps.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            saved = false;
        }
        return saved;
    }

    /**
     * Clones the current constraints of layoutSave so all other constraints are kept. It then
     * re-anchors cardView1 to both the top and bottom of the parent, which centers it vertically.
     */
    private void setLayoutUrl() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutSave);
        constraintSet.clear(R.id.cardView1, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.cardView1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(layoutSave);
    }

    /**
     * Binds every view used by this fragment. Note that the add-picture icon field imAddPic is
     * bound to the id imSave. Plain views get this fragment as click listener. The two cards go
     * through PushDownAnim, which shrinks them to 0.9 scale while pressed and forwards the click
     * here.
     */
    private void findView(View view) {
        imAddPic = view.findViewById(R.id.imSave);
        tvAddPic = view.findViewById(R.id.tvAddPic);
        layoutSave = view.findViewById(R.id.layoutSave);
        imCode = view.findViewById(R.id.imCode);
        imView = view.findViewById(R.id.imView);
        btnHome = view.findViewById(R.id.btnHome);
        imCategory = view.findViewById(R.id.imCategory);
        tvCategory = view.findViewById(R.id.tvCategory);
        tvResult1 = view.findViewById(R.id.tvResult1);
        tvResult2 = view.findViewById(R.id.tvResult2);
        tvResult3 = view.findViewById(R.id.tvResult3);
        tvResult4 = view.findViewById(R.id.tvResult4);
        tvResult5 = view.findViewById(R.id.tvResult5);
        tvResult6 = view.findViewById(R.id.tvResult6);
        tvResult7 = view.findViewById(R.id.tvResult7);
        tvResult8 = view.findViewById(R.id.tvResult8);
        tvResult9 = view.findViewById(R.id.tvResult9);
        tvResult10 = view.findViewById(R.id.tvResult10);
        tvResult11 = view.findViewById(R.id.tvResult11);
        tvResult12 = view.findViewById(R.id.tvResult12);
        tvResult13 = view.findViewById(R.id.tvResult13);
        tvResult14 = view.findViewById(R.id.tvResult14);
        tvResult21 = view.findViewById(R.id.tvResult21);
        tvResult22 = view.findViewById(R.id.tvResult22);
        tvResult23 = view.findViewById(R.id.tvResult23);
        tvResult24 = view.findViewById(R.id.tvResult24);
        tvEmail = view.findViewById(R.id.tvResultMail);
        layoutEmail = view.findViewById(R.id.layouEmail);


        tvToolbar = view.findViewById(R.id.tvToolbar);
        tvSeemore = view.findViewById(R.id.tvSeemore);


        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        layout3 = view.findViewById(R.id.layout3);
        layout4 = view.findViewById(R.id.layout4);
        layout5 = view.findViewById(R.id.layout5);
        layout6 = view.findViewById(R.id.layout6);
        layout20 = view.findViewById(R.id.layout20);
        layout21 = view.findViewById(R.id.layout21);
        layoutUrl = view.findViewById(R.id.layoutUrl);
        cardViewShare = view.findViewById(R.id.cardViewShare);
        cardViewEdit = view.findViewById(R.id.cardViewEdit);
        imBack = view.findViewById(R.id.ibBack);
        imBack.setOnClickListener(this);
        btnHome.setOnClickListener(this);
        tvResult5.setOnClickListener(this);
        imView.setOnClickListener(this);
        tvSeemore.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(cardViewShare).setOnClickListener(this).setScale(0.9f);
        PushDownAnim.setPushDownAnimTo(cardViewEdit).setOnClickListener(this).setScale(0.9f);
        mFirebaseAnalytics.logEvent("Save2_"+AppConstant.BUNDlE +"_Check", new Bundle());
    }

    /**
     * Chooses the summary layout by category string. Each case hides the rows that category does
     * not use and fills label/value pairs from the arguments. Several cases also prepare
     * bundleSave for see-more. A category matching no case leaves the layout as inflated.
     * AppConstant.BUNDlE must be non-null, since a switch on a null String throws.
     */
    private void setImCategory() {
        switch (AppConstant.BUNDlE) {
            case "Phone Number":
                mFirebaseAnalytics.logEvent("Rcreated2_Phone Number_Check", new Bundle());
                tvCategory.setText(getString(R.string.phonenumber) + " - QR CODE");
                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.name1));
                // Argument values go straight into the rows here, so a missing key just leaves the
                // text empty.
                tvResult2.setText(getArguments().getString("name"));
                tvResult3.setText(getString(R.string.phonenumber1));
                tvResult4.setText(getArguments().getString("phone"));
                break;
            case "SMS":
                mFirebaseAnalytics.logEvent("Rcreated2_SMS_Check", new Bundle());
                tvCategory.setText("SMS - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layoutUrl.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.phonenumber1));
                tvResult2.setText(getArguments().getString("phone"));
                tvResult11.setText("SMS:");
                // Messages over 40 characters are cut to their first 37 plus "..." (40 in total),
                // and see-more is revealed. A 50-character message therefore shows 37 characters.
                // The "sms" argument must be non-null because its length is read.
                if (getArguments().getString("sms").length() > 40) {
                    tvResult12.setText((getArguments().getString("sms").substring(0, 37)) + "...");
                    tvSeemore.setVisibility(View.VISIBLE);
                } else {
                    tvResult12.setText(getArguments().getString("sms"));
                }
                // bundleSave gets the full untruncated message so the SMS see-more screen can show
                // all of it.
                bundleSave.putString("category", "SMS");
                bundleSave.putString("phone", getArguments().getString("phone"));
                bundleSave.putString("sms", getArguments().getString("sms"));
                break;
            case "URL":
                mFirebaseAnalytics.logEvent("Rcreated2_URL_Check", new Bundle());
                tvCategory.setText("URL - QR CODE");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                if (getArguments().getString("url").contains("http") || getArguments().getString("url").contains("https")) {
                    tvResult5.setText(getArguments().getString("url"));
                } else {
                    tvResult5.setText("http://" + getArguments().getString("url"));
                }
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                // Underline makes the value look like a link; taps on tvResult5 are handled in
                // onClick, which opens the "url" argument.
                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvResult6.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                break;
            case "Email":
                mFirebaseAnalytics.logEvent("Rcreated2_Email_Check", new Bundle());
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
                // Email uses its own row, layoutEmail, and every generic row is hidden.
                layoutEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(getArguments().getString("email"));
                break;
            case "Simple Text":
                mFirebaseAnalytics.logEvent("Rcreated2_Simple Text_Check", new Bundle());
                tvCategory.setText(getString(R.string.simpletext) + " - QR CODE");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                tvResult5.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                // Same 40/37 truncation as SMS; for example a 41-character text shows its first 37
                // characters followed by "...".
                if (getArguments().getString("text").length() > 40) {
                    tvResult6.setText((getArguments().getString("text").substring(0, 37)) + "...");
                    tvSeemore.setVisibility(View.VISIBLE);
                } else {
                    tvResult6.setText(getArguments().getString("text"));
                }
                // Full text goes into bundleSave so the text see-more screen is not limited to the
                // truncated label.
                bundleSave.putString("category", "Simple Text");
                bundleSave.putString("text", getArguments().getString("text"));

                break;
            case "Account":
                mFirebaseAnalytics.logEvent("Rcreated2_Account_Check", new Bundle());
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
                break;
            case "Wifi":
                mFirebaseAnalytics.logEvent("Rcreated2_Wifi_Check", new Bundle());
                // The Wi-Fi case reads the "network", "pass" and "key" arguments; an empty or
                // missing key is shown as "None".
                String id = getArguments().getString("network");
                String pas = getArguments().getString("pass");
                String typeOfSercurity = getArguments().getString("key");
                tvCategory.setText("WIFI - QR CODE");
                tvResult5.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.network));
                tvResult2.setText(id);
                tvResult3.setText(getString(R.string.yourpass));
                tvResult4.setText(pas);
                tvResult7.setText(getString(R.string.typeofsercurity1));
                if (typeOfSercurity == null || typeOfSercurity.isEmpty()) {
                    tvResult8.setText("None");
                } else {
                    tvResult8.setText(typeOfSercurity);
                }
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                break;
            case "Facebook":
                mFirebaseAnalytics.logEvent("Rcreated2_Facebook_Check", new Bundle());
                tvCategory.setText("FACEBOOK - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
                // This and the following social-network cases share one pattern: id and url rows,
                // "None" for a missing or empty value, and a link row underlined and capped at 20
                // characters plus "...".
                if (getArguments().getString("id") == null || getArguments().getString("id").isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(getArguments().getString("id"));
                }
                // "None" is only the label; tapping it still goes to onClick, which checks the raw
                // argument and shows the empty-URL toast.
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    tvResult5.setText(getArguments().getString("url"));
                }

                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Whatsapp":
                mFirebaseAnalytics.logEvent("Rcreated2_Whatsapp_Check", new Bundle());
                tvCategory.setText("WHATSAPP - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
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
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Linkedin":
                mFirebaseAnalytics.logEvent("Rcreated2_Linkedin_Check", new Bundle());
                tvCategory.setText("LINKEDIN - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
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
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Twitter":
                mFirebaseAnalytics.logEvent("Rcreated2_Twitter_Check", new Bundle());
                tvCategory.setText("TWITTER - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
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
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Printerest":
                mFirebaseAnalytics.logEvent("Rcreated2_Printerest_Check", new Bundle());
                tvCategory.setText("PRINTEREST - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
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
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Instagram":
                mFirebaseAnalytics.logEvent("Rcreated2_Instagram_Check", new Bundle());
                tvCategory.setText("INSTAGRAM - QR CODE");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                layout21.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.idusername) + ":");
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
                if(tvResult5.getText().toString().length()>20){
                    tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                }
                break;
            case "Contact infor":
                mFirebaseAnalytics.logEvent("ScanCR2_Contact infor_Check", new Bundle());
                String name = getArguments().getString("name");
                String pho = getArguments().getString("phone");
                String email = getArguments().getString("email");
                String address = getArguments().getString("address");
                String org = getArguments().getString("org");
                String url = getArguments().getString("url");
                // A url equal to the organization value is dropped, so the same string is not
                // shown twice.
                if (url != null && url.equals(org)) {
                    url = "";
                }
                tvCategory.setText(getString(R.string.contact) + " - QR CODE");
                // The link row gets its underline here even though it is hidden a few steps later;
                // the contact URL is shown in full on the see-more screen.
                tvResult5.setPaintFlags(tvResult5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvResult6.setVisibility(View.GONE);
                layout20.setVisibility(View.GONE);
                tvResult1.setText(getString(R.string.name1));
                if (name == null || name.isEmpty()) {
                    tvResult2.setText("None");
                } else {
                    tvResult2.setText(name);
                }
                tvResult7.setText(getString(R.string.phonenumber1));
                if (pho == null || pho.isEmpty()) {
                    tvResult8.setText("None");
                } else {
                    tvResult8.setText(pho);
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
                // Contacts always show see-more, because the address and cleaned URL are passed on
                // via bundleSave.
                tvSeemore.setVisibility(View.VISIBLE);
                tvResult3.setText(getString(R.string.orgranization1));
                if (org == null || org.isEmpty()) {
                    tvResult4.setText("None");
                } else {
                    tvResult4.setText(org);
                }

                if (url == null || url.isEmpty()) {
                    tvResult5.setText("None");
                } else {
                    StringBuilder builder = new StringBuilder(url);
                    // A leading '/' removes the first two characters, turning "//site.org" into
                    // "site.org". charAt(0) is reached only for non-empty url, because empty and
                    // null are handled just above.
                    if (builder.charAt(0) == '/') {
                        builder.delete(0, 2);
                        url = builder.toString();
                    }
                    // The same http prefix and 20-character cap as the URL case apply here to the
                    // cleaned contact url.
                    if (url.contains("http") || url.contains("https")) {
                        tvResult5.setText(url);
                    } else {
                        tvResult5.setText("http://" + url);
                    }
                    if(tvResult5.getText().toString().length()>20){
                        tvResult5.setText(tvResult5.getText().toString().substring(0, 20)+"...");

                    }
                }
                tvResult23.setText(getString(R.string.address1));
                if (address == null || address.isEmpty()) {
                    tvResult24.setText("None");
                } else {
                    tvResult24.setText(address);
                }

                // The stored url is the cleaned one: emptied if it matched org, and stripped of a
                // leading "//".
                bundleSave.putString("category", "Contact infor");
                bundleSave.putString("name", name);
                bundleSave.putString("phone", pho);
                bundleSave.putString("email", email);
                bundleSave.putString("address", address);
                bundleSave.putString("org", org);
                bundleSave.putString("url", url);


                break;
            case "EAN":
                tvCategory.setText("EAN - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_EAN_Check", new Bundle());
                // The three product formats share setProduct, which fills name, code, price and
                // country rows.
                setProduct("EAN", R.drawable.ic_uea);
                break;
            case "UPC":
                tvCategory.setText("UPC - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_UPC_Check", new Bundle());
                setProduct("UPC", R.drawable.ic_upc);
                break;
            case "Code 128":
                tvCategory.setText("CODE128 - QR CODE");
                mFirebaseAnalytics.logEvent("Rcreated2_Code 128_Check", new Bundle());
                setProduct("Code 128", R.drawable.ic_code128);
                break;
        }
    }

    /**
     * Fills the product rows and derives a country label from the first three characters of the
     * "code" argument.
     */
    private void setProduct(String category, int img) {
        String name = getArguments().getString("name");
        String proCode = getArguments().getString("code");
        String price = getArguments().getString("price");
        String result = null;
        int number = -1;

        //get 3 characters from the left
        String firstThreeChars = "";
        // If the code is null, shorter than three characters or not numeric, the exception is
        // swallowed and number stays -1.
        try {
            firstThreeChars = proCode.substring(0, 3);
            //change the value to integer
            number = Integer.parseInt(firstThreeChars);
        } catch (Exception e) {
        }

        // Ranges are tested in order and the first match wins. "4006381333931" gives "400", so 400
        // yields "Germany". "0123" parses "012" to 12 and yields "USA". A value outside every
        // listed range, including -1, goes to Country.getListCountry().get(number).
        if ((number >= 0 && number <= 19) || (number >= 30 && number <= 39) || (number >= 60 && number <= 139)) {
            result = "USA";
        } else if (number >= 50 && number <= 59) {
            result = "Coupons";
        } else if (number >= 300 && number <= 379) {
            result = "France";
        } else if (number >= 400 && number <= 440) {
            result = "Germany";
        } else if ((number >= 450 && number <= 459) || (number >= 490 && number <= 499)) {
            result = "Japan";
        } else if (number >= 690 && number <= 695) {
            result = "China";
        } else if (number >= 760 && number <= 769) {
            result = "The Confederation of Switzerland";
        } else if (number >= 930 && number <= 939) {
            result = "Australia";
        } else if (number >= 900 && number <= 919) {
            result = "Austria";
        } else if (number >= 460 && number <= 469) {
            result = "Russia";
        } else if (number >= 500 && number <= 509) {
            result = "UK";
        } else if (number >= 540 && number <= 549) {
            result = "Belgium";
        } else if (number >= 570 && number <= 579) {
            result = "Denmark";
        } else if (number >= 600 && number <= 601) {
            result = "South Africa";
        } else if (number >= 640 && number <= 649) {
            result = "Finland";
        } else if (number >= 700 && number <= 709) {
            result = "Norway";
        } else if (number >= 760 && number <= 769) {
            result = "Switzerland";
        } else if (number >= 789 && number <= 790) {
            result = "Brazil";
        } else if (number >= 868 && number <= 869) {
            result = "Turkey";
        } else if (number >= 870 && number <= 879) {
            result = "Netherlands";
        } else if (number >= 940 && number <= 949) {
            result = "New Zealand";
        } else if (number >= 754 && number <= 755) {
            result = "Canada";
        } else {
            result = Country.getListCountry().get(number);
        }
        tvResult5.setVisibility(View.GONE);
        tvResult6.setVisibility(View.GONE);
        layout20.setVisibility(View.GONE);
        layout21.setVisibility(View.GONE);
        layoutUrl.setVisibility(View.GONE);
        tvResult1.setText(getString(R.string.productname1));
        tvResult2.setText(name);
        tvResult7.setText(getString(R.string.productcode1));
        tvResult8.setText(proCode);
        tvResult13.setText(getString(R.string.price1));
        tvResult14.setText(price);
        tvResult3.setText(getString(R.string.country1));
        // A null country result is shown as "None".
        if (result == null) {
            tvResult4.setText("None");
        } else {
            tvResult4.setText(result);
        }

    }

    /**
     * Dispatches clicks by view id. Every listener set in findView has its own case here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewEdit:
                // Opens the picker only when it is not already showing, while the edit-code event
                // is logged on every tap.
                if (!mylibraryDialogFragment.isAdded()) {
                    mFirebaseAnalytics.logEvent("Rcreated2_" + AppConstant.BUNDlE + "_Addpic_Clicked", new Bundle());
                    mylibraryDialogFragment.show(getFragmentManager(), mylibraryDialogFragment.getTag());
                }
                mFirebaseAnalytics.logEvent("Save2_"+AppConstant.BUNDlE+"_Editcode_Clicked", new Bundle());
                break;
            case R.id.tvResult5:
                // Reads the raw "url" argument rather than the displayed label, so the truncated
                // "..." text never reaches the browser.
                if (getArguments().getString("url") == null || getArguments().getString("url").isEmpty()) {
                    Toast.makeText(getActivity(), "Url is empty", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Any failure, such as no app being able to handle the URL, is swallowed and
                    // the tap does nothing.
                    try {
                        if (getArguments().getString("url").contains("http") || getArguments().getString("url").contains("https")) {
                            intent.setData(Uri.parse(getArguments().getString("url")));
                        } else {
                            intent.setData(Uri.parse("http://" + getArguments().getString("url")));
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                    }

                }
                break;
            case R.id.imView:
                if (navController != null) {
                    // byteArray holds the merged picture's bytes once one was added, otherwise the
                    // original code bytes.
                    if (navController.getCurrentDestination().getId() == R.id.saveShareFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("image", byteArray);
                        navController.navigate(R.id.action_saveShareFragment_to_viewCodeQrFragment, bundle);

                    }

                }
                break;
            case R.id.ibBack:
                Navigation.findNavController(getView()).popBackStack();
                break;
            case R.id.cardViewShare:
                // Taps within 1000 ms of the last accepted one are ignored. With taps at 5000 ms
                // and 5600 ms the second is dropped. mLastClickTime only moves on accepted taps,
                // so a third tap at 6100 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                mFirebaseAnalytics.logEvent("Save2_"+AppConstant.BUNDlE+"_Share_Clicked", new Bundle());

                // The cast holds because imCode is only ever given its image through
                // setImageBitmap.
                Bitmap qrcode = ((BitmapDrawable) imCode.getDrawable()).getBitmap();
                // Each share inserts a new copy into the MediaStore images collection. A null
                // result means the insert failed, and then no share sheet is shown.
                String imgSaved = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), qrcode, "Image Description", null);
                if (imgSaved != null) {
                    Uri uri = Uri.parse(imgSaved);
                    Intent intents = new Intent(Intent.ACTION_SEND);
                    intents.setType("image/jpeg");
                    intents.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intents, "Share Image"));
                }
                break;
            case R.id.btnHome:
                mFirebaseAnalytics.logEvent("Save2_Iconhome_Clicked", new Bundle());

                // Pops back to mainFragment and keeps it, since inclusive is false.
                Navigation.findNavController(getView()).popBackStack(R.id.mainFragment, false);
                break;
            case R.id.tvSeemore:
                if (navController != null) {
                    if (navController.getCurrentDestination().getId() == R.id.saveShareFragment) {
                        // Only SMS, Simple Text and Contact infor have a see-more screen; each
                        // receives bundleSave, and any other category does nothing here.
                        switch (AppConstant.BUNDlE) {
                            case "SMS":
                                navController.navigate(R.id.action_saveShareFragment_to_seeMoreSmsFragment, bundleSave);
                                break;
                            case "Simple Text":
                                navController.navigate(R.id.action_saveShareFragment_to_seeMoreTextFragment, bundleSave);
                                break;
                            case "Contact infor":
                                navController.navigate(R.id.action_saveShareFragment_to_seemoreFragment, bundleSave);
                                break;
                        }
                    }

                }
                break;
            default:
                // Any other id pops back to createCodeFragment, keeping that destination on the
                // stack.
                mFirebaseAnalytics.logEvent("Save2_Backbtn_Clicked", new Bundle());
                navController.popBackStack(R.id.createCodeFragment, false);

        }
    }
}
