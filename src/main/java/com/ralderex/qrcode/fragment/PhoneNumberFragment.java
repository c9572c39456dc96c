/*
 * A form that turns a name and a phone number into a QR image and opens the result screen with it.
 * Both fields must be non-empty. setCreate then builds the bitmap through GetBitmapCode with the
 * "Phone Number" type, PNG-encodes it, and navigates with the bytes, name and phone in a bundle.
 * Text watchers show each clear button only while its field has text. A keyboard listener shows
 * the text-style create button only while the keyboard is open, and a tap on the background clears
 * focus and hides the keyboard. onResume may show a purchase dialog once, driven by a shared flag.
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

public class PhoneNumberFragment extends Fragment implements View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FirebaseAnalytics mFirebaseAnalytics;
    private String mParam1;
    private String mParam2;
    Button btnCreate;
    TextView tvCreate;
    ConstraintLayout layoutPhoneNumber;
    ImageView imBack;
    EditText edName, edPhone;
    ImageButton ibClearName, ibClearPhone;
    NavController navController;

    public PhoneNumberFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PhoneNumberFragment.
     */
    public static PhoneNumberFragment newInstance(String param1, String param2) {
        PhoneNumberFragment fragment = new PhoneNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // showIap is a one-shot flag: the dialog is shown and the flag cleared at once, so later
        // resumes skip it unless the flag is set again. The first callback navigates to the
        // remove-ads screen and only prints a navigation failure. The second callback does
        // nothing.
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
        return inflater.inflate(R.layout.fragment_phone_number, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated wires the view once: controller, analytics, view lookups, text watchers,
        // then the keyboard listener. findView must run before the other two, because both use the
        // views it looks up.
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle1 = new Bundle();
        mFirebaseAnalytics.logEvent("Crecode2_Phone Number_Check", bundle1);
        findView(view);
        addTextChanged();
        checkKeyBoard();
    }

    private void findView(View view) {
        btnCreate = view.findViewById(R.id.btnCreate);
        tvCreate = view.findViewById(R.id.tvCreate);
        imBack = view.findViewById(R.id.ibBack);
        edName = view.findViewById(R.id.edName);
        edPhone = view.findViewById(R.id.edPhone);
        ibClearName = view.findViewById(R.id.ibClearName);
        ibClearPhone = view.findViewById(R.id.ibClearPhone);
        layoutPhoneNumber = view.findViewById(R.id.layoutPhoneNumber);
        tvCreate.setOnClickListener(this);
        imBack.setOnClickListener(this);
        ibClearPhone.setOnClickListener(this);
        ibClearName.setOnClickListener(this);
        layoutPhoneNumber.setOnClickListener(this);
        // btnCreate gets its click listener through PushDownAnim, which also adds a press effect
        // that scales the button to 0.9.
        PushDownAnim.setPushDownAnimTo(btnCreate).setOnClickListener(this).setScale(0.9f);
    }

    private void addTextChanged() {
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the length of the text. Clearing the field with
                // setText("") fires this watcher again and hides the button.
                if (s.length() > 0) {
                    ibClearName.setVisibility(View.VISIBLE);
                } else {
                    ibClearName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    }

    private void checkKeyBoard() {
        // The listener is tied to the view lifecycle owner rather than the fragment, so it follows
        // the view, which is recreated on return from the back stack.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(), getViewLifecycleOwner(),
                new KeyboardVisibilityEventListener() {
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

    private void setCreate() {
        String txtName = edName.getText().toString();
        String txtPhone = edPhone.getText().toString();
        // The checks run in order and stop at the first match. Name "Ann" with an empty phone
        // reaches the third branch and shows the phone message. Text is not trimmed, so a field
        // holding only spaces counts as filled.
        if (txtName.isEmpty() && txtPhone.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenternameandphonenumber, Toast.LENGTH_SHORT).show();
        } else if (txtName.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustentername, Toast.LENGTH_SHORT).show();
        } else if (txtPhone.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterphonenumber, Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", txtName);
            bundle.putString("PHONENUMBER", txtPhone);
            // The bitmap is built from the bundle fields with an empty content string. It is built
            // before the destination check, so it is created even when no navigation follows.
            Bitmap bitmap = new GetBitmapCode().getBitmapCode(getActivity(), "",
                    bundle, "Phone Number");

            // The navigate call runs only while this screen is current. A second fast tap after
            // navigation has started finds another destination and does nothing, instead of
            // calling an action that does not start there.
            if (navController != null && navController.getCurrentDestination().getId() == R.id.phoneNumberFragment) {

                // Convert Bitmap to byte array
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, and Android ignores the quality value of 100 for that format.
                // The encoded bytes go under "image", next to lower-case "name" and "phone" keys,
                // which differ from the upper-case keys given to GetBitmapCode.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Bundle bundle1 = new Bundle();
                bundle1.putByteArray("image", byteArray);
                bundle1.putString("name", txtName);
                bundle1.putString("phone", txtPhone);
                navController.navigate(R.id.action_phoneNumberFragment_to_resultCodeFragment, bundle1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The text button and the main button do the same work and differ only in the
            // analytics event they log. Focus is cleared after the attempt to create.
            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                edPhone.clearFocus();
                edName.clearFocus();
                break;
            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());
                setCreate();
                edPhone.clearFocus();
                edName.clearFocus();
                break;
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());
                edPhone.clearFocus();
                edName.clearFocus();
                // Back is passed to the activity's own back handling instead of popping the
                // navigation stack here.
                getActivity().onBackPressed();
                break;
            case R.id.ibClearName:
                edName.setText("");
                break;
            case R.id.ibClearPhone:
                edPhone.setText("");
                break;
            case R.id.layoutPhoneNumber:
                if (edName.isFocused() || edPhone.isFocused()) {
                    edPhone.clearFocus();
                    edName.clearFocus();
                    // The keyboard is hidden only when a field had focus, so a background tap
                    // never changes the keyboard otherwise.
                    InputManager.getImm(getActivity()).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            default:
                break;
        }

    }
}
