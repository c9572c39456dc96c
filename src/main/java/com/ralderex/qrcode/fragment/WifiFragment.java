/*
 * Collects a Wi-Fi network name, password and security type, renders them as a QR bitmap and opens
 * the result screen with it. The three type buttons store the choice in encode ("WPA", "WEP" or
 * empty for None) and set clickEncode. They also restyle the buttons so only the chosen one gets
 * the highlight drawable and white text. The Create button and tvCreate, which is visible only
 * while the soft keyboard is open, both call setCreate. setCreate validates the fields, builds the
 * bitmap through GetBitmapCode, PNG-encodes it and navigates with the bytes and the raw fields.
 * Fields kept on the fragment instance, such as encode, outlive its view, so onViewCreated redraws
 * the selection from them.
 */
package com.ralderex.qrcode.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.qr.GetBitmapCode;
import com.ralderex.qrcode.utils.DialogUtil;
import com.ralderex.qrcode.utils.InputManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class WifiFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Drawable for a type button that is not selected; paired with black text.
     */
    final int CUSTOM_BUTTON_COM = R.drawable.custom_button_com;
    /**
     * Drawable for the selected type button; paired with white text.
     */
    final int CUSATOM_BUTTON_WWW = R.drawable.custom_buttonwww;
    Button btnCreate, btnNone, btnWpa, btnWep;
    EditText edNetwork, edPass;
    ConstraintLayout layoutWifi;
    /**
     * Set true by any of the three type buttons and never reset here. setCreate refuses to build a
     * code until it is true.
     */
    boolean clickEncode;
    /**
     * Null until a type is picked. The None choice stores an empty string, which setCreate treats
     * as needing no password; null still requires one.
     */
    String encode;
    NavController navController;
    TextView tvCreate;
    ImageButton ibClearPass, ibClearNetwork;
    ImageView imBack;
    FirebaseAnalytics mFirebaseAnalytics;
    private String mParam1;
    private String mParam2;

    public WifiFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            // Shown once per request, because the flag is cleared right after. The first callback
            // opens removeAdFragment, with any navigation exception caught and printed; the second
            // does nothing. navController is already set here, since onViewCreated runs before
            // onResume.
            DialogUtil.INSTANCE.showIapDialog(getContext(), () -> {
                try {
                    navController.navigate(R.id.removeAdFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }, () -> null);
            AppConstant.showIap = false;
        }
    }

    public static WifiFragment newInstance(String param1, String param2) {
        WifiFragment fragment = new WifiFragment();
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
        return inflater.inflate(R.layout.fragment_wifi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before anything else so onResume and setCreate can navigate with it.
        navController = Navigation.findNavController(view);
        findView(view);

        addTextchanged();
        checkKeyBoard();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("Crecode2_Wifi_Check", new Bundle());
        // When the view is rebuilt for a fragment that already has a choice, for example after
        // returning from the result screen, the button styles are restored to match encode. With
        // encode null no style call is made.
        if (encode != null) {
            if (encode.isEmpty()) {
                setBackgroundDrawable(CUSTOM_BUTTON_COM, CUSTOM_BUTTON_COM, CUSATOM_BUTTON_WWW);
                setTextColor(Color.BLACK, Color.BLACK, Color.WHITE);
            } else if (encode.equals("WPA")) {
                setBackgroundDrawable(CUSATOM_BUTTON_WWW, CUSTOM_BUTTON_COM, CUSTOM_BUTTON_COM);
                setTextColor(Color.WHITE, Color.BLACK, Color.BLACK);
            } else if (encode.equals("WEP")) {
                setBackgroundDrawable(CUSTOM_BUTTON_COM, CUSATOM_BUTTON_WWW, CUSTOM_BUTTON_COM);
                setTextColor(Color.BLACK, Color.WHITE, Color.BLACK);
            }
        }
    }




    private void findView(View view) {
        imBack = view.findViewById(R.id.ibBack);
        btnCreate = view.findViewById(R.id.btnCreate);
        btnWpa = view.findViewById(R.id.btnWpa);
        btnWep = view.findViewById(R.id.btnWep);
        btnNone = view.findViewById(R.id.btnNone);
        edNetwork = view.findViewById(R.id.edNetwork);
        edPass = view.findViewById(R.id.edPass);
        tvCreate = view.findViewById(R.id.tvCreate);
        ibClearPass = view.findViewById(R.id.ibClearPass);
        ibClearNetwork = view.findViewById(R.id.ibClearNetwork);
        layoutWifi = view.findViewById(R.id.layoutWifi);

        imBack.setOnClickListener(this);
        btnNone.setOnClickListener(this);
        btnWep.setOnClickListener(this);
        btnWpa.setOnClickListener(this);
        ibClearNetwork.setOnClickListener(this);
        ibClearPass.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        layoutWifi.setOnClickListener(this);

        PushDownAnim.setPushDownAnimTo(btnCreate)
                .setOnClickListener(this)
                .setScale(0.9f);
    }

    /**
     * Each watcher shows its field's clear button only while the field has text. The clear buttons
     * call setText(""), which fires the watcher again and hides the button.
     */
    private void addTextchanged() {
        edNetwork.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ibClearNetwork.setVisibility(View.VISIBLE);
                } else {
                    ibClearNetwork.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ibClearPass.setVisibility(View.VISIBLE);
                } else {
                    ibClearPass.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkKeyBoard() {

        // Bound to the view lifecycle owner, so the listener stops with the view. tvCreate is
        // visible only while the keyboard is open.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            if (isOpen) {
                tvCreate.setVisibility(View.VISIBLE);
            } else {
                tvCreate.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Arguments are in the order WPA, WEP, None, matching the buttons; setTextColor uses the same
     * order.
     */
    private void setBackgroundDrawable(int btn1, int btn2, int btn3) {
        btnWpa.setBackgroundDrawable(getResources().getDrawable(btn1));
        btnWep.setBackgroundDrawable(getResources().getDrawable(btn2));
        btnNone.setBackgroundDrawable(getResources().getDrawable(btn3));
    }

    private void setTextColor(int color1, int color2, int color3) {
        btnWpa.setTextColor(color1);
        btnWep.setTextColor(color2);
        btnNone.setTextColor(color3);
    }


    private void setCreate() {
        // Worked cases: network "Home", password "abc" and WPA gives the too-short toast. "Home"
        // with an empty password and None passes every check. "Home" with "password1" and no type
        // picked reaches the last check and asks for a type, since encode is null and so the
        // password rules still apply.
        String s1 = edNetwork.getText().toString();
        String s2 = edPass.getText().toString();
        // Checks run in this order and only the first failure is shown. A password of at least 8
        // characters is required for every type except None.
        if (s1.isEmpty() && s2.isEmpty()) {
            // When both fields are empty, one combined message is shown instead of two.
            Toast.makeText(getActivity(), R.string.youmustenternetworkandpasswork, Toast.LENGTH_SHORT).show();
        } else if (s1.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenternetwork, Toast.LENGTH_SHORT).show();
        } else if (s2.isEmpty() && !"".equals(encode)) {
            Toast.makeText(getActivity(), R.string.youmustenterpassword, Toast.LENGTH_SHORT).show();
        } else if (s2.length() < 8 && !"".equals(encode)) {
            Toast.makeText(getActivity(), R.string.passwordmustbelonger, Toast.LENGTH_SHORT).show();
        } else if (!clickEncode) {
            Toast.makeText(getActivity(), R.string.youhavetochoosetypeofsercurity, Toast.LENGTH_SHORT).show();
        } else {
            // Short keys S, P and T carry network, password and type to GetBitmapCode, which gets
            // an empty content string and the "Wifi" kind.
            Bundle bundle = new Bundle();
            bundle.putString("S", s1);
            bundle.putString("P", s2);
            bundle.putString("T", encode);
            Bitmap bitmap = new GetBitmapCode().getBitmapCode(getActivity(), "", bundle, "Wifi");
            // Without a controller nothing happens and the bitmap is discarded.
            if (navController == null) {
                return;
            }
            // Navigates only while this form is the current destination, so a repeat tap after
            // navigation has started does not fire the action again.
            if (navController.getCurrentDestination().getId() == R.id.wifiFragment) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value has no effect. The result screen gets the
                // encoded bytes under "image", with the raw fields beside them.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Bundle b = new Bundle();
                b.putByteArray("image", byteArray);
                b.putString("network", s1);
                b.putString("pass", s2);
                b.putString("key", encode);
                navController.navigate(R.id.action_wifiFragment_to_resultCodeFragment, b);
            }
        }
    }

    private void clearFocus() {
        edNetwork.clearFocus();
        edPass.clearFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());
                // Focus is cleared before leaving the screen.
                clearFocus();
                getActivity().onBackPressed();
                break;
            case R.id.btnWpa:
                mFirebaseAnalytics.logEvent("Crecode2_WIFI_WPA/WPA2_Clicked", new Bundle());
                // Each type button sets both the flag and the value, then highlights itself and
                // resets the other two.
                clickEncode = true;
                encode = "WPA";
                setBackgroundDrawable(CUSATOM_BUTTON_WWW, CUSTOM_BUTTON_COM, CUSTOM_BUTTON_COM);
                setTextColor(Color.WHITE, Color.BLACK, Color.BLACK);
                break;
            case R.id.btnWep:
                mFirebaseAnalytics.logEvent("Crecode2_WIFI_WED_Clicked", new Bundle());
                clickEncode = true;
                encode = "WEP";
                setBackgroundDrawable(CUSTOM_BUTTON_COM, CUSATOM_BUTTON_WWW, CUSTOM_BUTTON_COM);
                setTextColor(Color.BLACK, Color.WHITE, Color.BLACK);
                break;
            case R.id.btnNone:
                mFirebaseAnalytics.logEvent("Crecode2_WIFI_None_Clicked", new Bundle());
                clickEncode = true;
                encode = "";
                setBackgroundDrawable(CUSTOM_BUTTON_COM, CUSTOM_BUTTON_COM, CUSATOM_BUTTON_WWW);
                setTextColor(Color.BLACK, Color.BLACK, Color.WHITE);
                break;

            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());
                setCreate();
                // Runs whether or not setCreate passed its checks.
                clearFocus();
                break;

            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                clearFocus();
                break;

            case R.id.ibClearNetwork:
                edNetwork.setText("");
                break;
            case R.id.ibClearPass:
                edPass.setText("");
                break;
            case R.id.layoutWifi:
                // While a field has focus, the tap clears it and hides the keyboard.
                if (edNetwork.isFocused() || edPass.isFocused()) {
                    clearFocus();
                    // The window token comes from the tapped layout, which sits in the same window
                    // as the fields.
                    InputManager.getImm(getActivity()).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }
}
