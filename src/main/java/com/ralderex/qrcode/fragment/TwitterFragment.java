package com.ralderex.qrcode.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.qr.GetBitmapCode;
import com.ralderex.qrcode.utils.InputManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class TwitterFragment extends Fragment implements View.OnClickListener {

    EditText edId;
    EditText edUrl;
    ImageButton ibClearId;
    ImageButton ibClearUrl;
    Button btnCreate;
    TextView tvCreate;
    ImageView imBack;
    ImageView imageView;
    TextView tvCategory;
    ConstraintLayout layoutMedia;
    TextView tvText;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set by setCreate from the id field and sent to the result screen as "id".
     */
    String id;
    /**
     * Set by setCreate as prefix plus path, or the path alone, and sent to the result screen as
     * "url".
     */
    String url;
    NavController navController;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared interstitial flag each time this screen comes back.
        AppConstant.checkInter=false;

    }

    public TwitterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TwitterFragment.
     */
    public static TwitterFragment newInstance(String param1, String param2) {
        TwitterFragment fragment = new TwitterFragment();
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
        View view=inflater.inflate(R.layout.fragment_twitter, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params=new Bundle();
        // The event name is built from the network, for example "Crecode2_Twitter_Check".
        mFirebaseAnalytics.logEvent("Crecode2_"+AppConstant.BUNDlE+"_Check",params);
        // A BUNDlE value that matches no case leaves the layout's default icon, label and hint.
        switch (AppConstant.BUNDlE) {
            case "Facebook":
                imageView.setImageResource(R.drawable.ic_facebook);
                tvCategory.setText("Facebook");
                tvText.setHint(R.string.hinthttpfb);
                break;
            case "Twitter":
                imageView.setImageResource(R.drawable.ic_twitter);
                tvCategory.setText("Twitter");
                tvText.setHint(R.string.hinthttptwitter);
                break;
            case "Instagram":
                imageView.setImageResource(R.drawable.ic_instargram2);
                tvCategory.setText("Instagram");
                tvText.setHint(R.string.hinthttpinstagram);
                break;
            case "Whatsapp":
                imageView.setImageResource(R.drawable.ic_whatsapp);
                tvCategory.setText("Whatsapp");
                tvText.setHint(R.string.hinthttpwhatshapp);
                break;
            case "Printerest":
                imageView.setImageResource(R.drawable.ic_pinterest);
                tvCategory.setText("Printerest");
                tvText.setHint(R.string.hinthttppinterest);
                break;
            case "Linkedin":
                imageView.setImageResource(R.drawable.ic_linkind);
                tvCategory.setText("Linkedin");
                tvText.setHint(R.string.hinthttplinkedlin);
                break;
        }
        addTextchanged();
        checkKeyBoard();
        // The prefix is written on every focus gain and is never cleared when focus is lost. So
        // once edUrl has been focused, setCreate always joins the prefix to the typed path.
        edUrl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvText.setText("https://"+AppConstant.BUNDlE.toLowerCase().trim()+".com");
                    tvText.setHint("Text");
                }
            }
        });

    }

    /**
     * Binds the form views and routes every click to onClick; btnCreate also gets a press-down
     * scale of 0.9.
     */
    private void findView(View view) {
        edId = (EditText) view.findViewById(R.id.edId);
        edUrl = (EditText) view.findViewById(R.id.edUrl);
        btnCreate = (Button) view.findViewById(R.id.btnCreate);
        ibClearId = (ImageButton) view.findViewById(R.id.ibClearId);
        ibClearUrl = (ImageButton) view.findViewById(R.id.ibClearUrl);
        tvCreate = (TextView) view.findViewById(R.id.tvCreate);
        imBack = (ImageView) view.findViewById(R.id.ibBack);
        imageView = (ImageView) view.findViewById(R.id.imUrl);
        tvCategory = (TextView) view.findViewById(R.id.tvCategory);
        layoutMedia = (ConstraintLayout) view.findViewById(R.id.layoutMedia);
        tvText = (TextView) view.findViewById(R.id.tvText);
        ibClearId.setOnClickListener(this);
        ibClearUrl.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        imBack.setOnClickListener(this);
        layoutMedia.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(btnCreate)
                .setOnClickListener(this).setScale(0.9f);

    }

    private void addTextchanged() {
        // The id field's clear button follows the field's full length.
        edId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows while the field holds any text.
                if (s.length() > 0) {
                    ibClearId.setVisibility(View.VISIBLE);
                } else {
                    ibClearId.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Here count is the number of characters this edit inserted, not the field length. Typing
        // one letter gives 1 and shows the button; deleting one gives 0 and hides it, even when
        // text remains.
        edUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    ibClearUrl.setVisibility(View.VISIBLE);
                } else {
                    ibClearUrl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * tvCreate is a second create trigger that is visible only while the soft keyboard is open.
     * The listener uses getViewLifecycleOwner, which throws before the view exists, so this must
     * be called from onViewCreated or later.
     */
    private void checkKeyBoard(){
        KeyboardVisibilityEvent.setEventListener(
                getActivity(), getViewLifecycleOwner(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if(isOpen){
                            tvCreate.setVisibility(View.VISIBLE);
                        }else{
                            tvCreate.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Reads both fields, checks them, and on success makes the code and opens the result screen.
     */
    private void setCreate() {
        id=edId.getText().toString();
        // tvText holds the prefix only after edUrl has had focus. Before that it has no text (the
        // hint doesn't count), and url is just the typed field. An empty typed field leaves url
        // empty; otherwise the two parts are joined with a slash.
        String path=edUrl.getText().toString();
        String prefix=tvText.getText().toString();
        url=path.isEmpty() || prefix.isEmpty() ? path : prefix+"/"+path;
        // The checks run in order and only the first failure shows a toast; no code is made until
        // both id and url are non-empty.
        if (id.isEmpty() && url.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenteridusernameandurl, Toast.LENGTH_SHORT).show();

        } else if (id.isEmpty() ) {
            Toast.makeText(getActivity(), R.string.youmustenterid, Toast.LENGTH_SHORT).show();
        } else
         if (url.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterurl, Toast.LENGTH_SHORT).show();
        } else {
            // The field values travel to the generator under the keys "USERNAME" and "URL". The
            // code type is the network name, the same string as BUNDlE.
            Bundle bundle=new Bundle();
            bundle.putString("USERNAME",id);
            bundle.putString("URL",url);
            Bitmap bmp=null;
            GetBitmapCode generateCode=new GetBitmapCode();
            // If BUNDlE matches none of the six names, bmp stays null.
            switch (AppConstant.BUNDlE) {
                case "Facebook":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Facebook");
                    break;
                case "Twitter":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Twitter");
                    break;
                case "Instagram":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Instagram");
                    break;
                case "Whatsapp":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Whatsapp");
                    break;
                case "Printerest":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Printerest");
                    break;
                case "Linkedin":
                    bmp=generateCode.getBitmapCode(getActivity(),"",bundle,"Linkedin");

                    break;
            }
            // The destination check stops a repeated tap from navigating again after the result
            // screen is already showing.
            if (navController != null
                    && navController.getCurrentDestination().getId() == R.id.twitterFragment) {
                // Any exception here, such as a null bmp reaching compress, is caught and dropped,
                // and the form stays on screen.
                try{
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 is ignored. The bytes go into the
                    // bundle because a Bitmap itself is not put into these arguments.
                    bmp.compress(Bitmap.CompressFormat.PNG,100, bs);
                    byte[] byteArray = bs.toByteArray();
                    Bundle bundle1=new Bundle();
                    bundle1.putByteArray("image",byteArray);
                    bundle1.putString("id",id);
                    bundle1.putString("url",url);
                    navController.navigate(R.id.action_twitterFragment_to_resultCodeFragment,bundle1);
                }catch (Exception e){

                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        // A single handler picks the action by the id of the clicked view.
        switch (v.getId()) {
            case R.id.ibClearId:
                edId.setText("");
                break;
            case R.id.ibClearUrl:
                edUrl.setText("");
                break;
            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked",new Bundle());
                // Same as btnCreate except for the event name. Focus is cleared after the create
                // step, whatever its result.
                setCreate();
                edId.clearFocus();
                edUrl.clearFocus();
                break;
            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked",new Bundle());
                setCreate();
                edId.clearFocus();
                edUrl.clearFocus();
                break;
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked",new Bundle());
                edUrl.clearFocus();
                edId.clearFocus();
                // Both fields lose focus before the back press is sent to the activity.
                getActivity().onBackPressed();
                break;
            case R.id.layoutMedia:
                // Only acts while a field has focus. toggleSoftInput flips the keyboard's state,
                // which closes the keyboard that is open for that field.
                if (edId.isFocused() || edUrl.isFocused()) {
                    edId.clearFocus();
                    edUrl.clearFocus();
                    InputMethodManager imm = InputManager.getImm(getActivity());
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                break;
            default:
                break;
        }
    }
}
