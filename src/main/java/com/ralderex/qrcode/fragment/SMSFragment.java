/*
 * Collects a phone number and message text and checks that neither is empty. It renders them as an
 * SMS QR code and navigates to the result screen with the image as PNG bytes plus the raw inputs.
 * onViewCreated finds the nav controller and views and logs an analytics event, then attaches text
 * watchers and a keyboard listener that use those views. The create text and the create button
 * share one validation and navigation path. onResume can show a remove-ads dialog each time the
 * shared showIap flag has been set.
 */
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
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class SMSFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    TextView tvCreate;
    Button btnCreate;
    EditText edPhone;
    EditText edSms;
    ImageButton ibClearPhone;
    ImageView imBack;
    TextView tvCountText;
    ConstraintLayout layoutSms;
    FirebaseAnalytics mFirebaseAnalytics;
    NavController navController;

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // The flag is cleared right after showing, so the dialog appears once per time showIap is
        // set true. Its first callback navigates to the remove-ads screen and swallows any
        // navigation exception; the second callback does nothing.
        if (AppConstant.showIap) {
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


    /**
     * Stores both strings in the argument bundle, which onCreate reads back, including when the
     * system recreates the fragment.
     */
    public static SMSFragment newInstance(String param1, String param2) {
        SMSFragment fragment = new SMSFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present, so mParam1 and mParam2 stay null for a fragment
        // created without newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_s_m_s, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findView must run before addTextchanged and checkKeyBoard, because their listeners use
        // the fields it sets. navController is also needed later by setCreate and onResume.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent("Crecode2_SMS_Check", new Bundle());
        findView(view);
        addTextchanged();
        checkKeyBoard();
    }

    private void findView(View view) {
        tvCreate = view.findViewById(R.id.tvCreate);
        btnCreate = view.findViewById(R.id.btnCreate);
        edPhone = view.findViewById(R.id.edPhone);
        edSms = view.findViewById(R.id.edSMS);
        imBack = view.findViewById(R.id.ibBack);
        tvCountText = view.findViewById(R.id.tvCountText);
        ibClearPhone = view.findViewById(R.id.ibClearPhone);
        layoutSms = view.findViewById(R.id.layoutSms);
        tvCreate.setOnClickListener(this);
        imBack.setOnClickListener(this);
        ibClearPhone.setOnClickListener(this);
        layoutSms.setOnClickListener(this);
        // PushDownAnim scales the button to 0.9 while pressed and forwards the click to onClick.
        PushDownAnim.setPushDownAnimTo(btnCreate).setOnClickListener(this).setScale(0.9f);

    }

    private void checkKeyBoard() {

        // Tied to the view lifecycle owner, so the listener ends when the view is destroyed.
        // tvCreate is visible only while the soft keyboard is open.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    tvCreate.setVisibility(View.VISIBLE);
                } else {
                    tvCreate.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addTextchanged() {
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the phone field has text; it hides again once
                // ibClearPhone empties the field.
                if (s.length() > 0) {
                    ibClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ibClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the message's current character count; for example, typing "hello"
                // displays 5.
                tvCountText.setText(edSms.getText().toString().length() + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setCreate() {
        String phone = edPhone.getText().toString();
        String sms = edSms.getText().toString();

        // The checks are ordered so that two empty fields give one combined message instead of a
        // single-field one.
        if (phone.isEmpty() && sms.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterphonenumberandsms, Toast.LENGTH_SHORT).show();
        } else if (phone.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterphonenumber, Toast.LENGTH_SHORT).show();
        } else if (sms.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustentersms, Toast.LENGTH_SHORT).show();
        } else {
            Bundle dataBundle = new Bundle();
            dataBundle.putString("PHONE", phone);
            dataBundle.putString("SMS", sms);

            Bitmap bitmapCode = new GetBitmapCode().getBitmapCode(getActivity(), "", dataBundle, "SMS");
            // Navigation happens only while this screen is the current destination, so a second
            // tap after navigating does nothing here.
            if (navController != null && navController.getCurrentDestination().getId() == R.id.SMSFragment) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. The bytes, not the
                // Bitmap, go into the bundle under "image", next to the lowercase phone and sms
                // keys.
                bitmapCode.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putByteArray("image", b);
                bundle.putString("phone", phone);
                bundle.putString("sms", sms);
                navController.navigate(R.id.action_SMSFragment_to_resultCodeFragment, bundle);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Focus is cleared only after setCreate, and the field text is read at the start of
        // setCreate either way.
        switch (v.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());
                edPhone.clearFocus();
                getActivity().onBackPressed();
                break;
            case R.id.ibClearPhone:
                // Emptying the field fires the phone watcher, which hides this clear button again.
                edPhone.setText("");
                break;
            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                edPhone.clearFocus();
                edSms.clearFocus();
                break;
            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());
                setCreate();
                edPhone.clearFocus();
                edSms.clearFocus();
                break;
            case R.id.layoutSms:
                // tapping outside the inputs drops focus and hides the keyboard
                if (edPhone.isFocused() || edSms.isFocused()) {
                    edPhone.clearFocus();
                    edSms.clearFocus();
                    // The keyboard is hidden only when one of the inputs had focus; other
                    // background taps do nothing.
                    InputManager.getImm(getActivity()).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
        }
    }

}
