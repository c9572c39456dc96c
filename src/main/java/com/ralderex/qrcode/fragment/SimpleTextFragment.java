/*
 * Lets the user type free text, turns it into a QR code image, and passes the image and text on to
 * the result screen. onViewCreated gets the NavController and analytics, binds views and listeners
 * in findView, starts the live character counter and ties the floating create text to keyboard
 * visibility. Both the button and the floating text run setCreate. setCreate checks the text,
 * builds a bitmap through GetBitmapCode, encodes it as PNG bytes and navigates. onResume may show
 * a one-time remove-ads dialog driven by the shared AppConstant.showIap flag.
 */
package com.ralderex.qrcode.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.ralderex.qrcode.qr.QRGEncoder;
import com.ralderex.qrcode.utils.DialogUtil;
import com.ralderex.qrcode.utils.InputManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class SimpleTextFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ImageView imBack;
    Button btnCreate;
    EditText editText;
    TextView tvCount, tvCreate;
    Bitmap bitmap;
    QRGEncoder qrgEncoder;
    ConstraintLayout layoutSimpleText;
    FirebaseAnalytics mFirebaseAnalytics;
    NavController navController;

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        // The flag is cleared after showing, so the dialog appears once per request rather than on
        // every resume. The first callback opens the remove-ads screen and only prints any
        // failure, while the second does nothing. Both return null because the callbacks must
        // return a value.
        if (AppConstant.showIap){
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

    private String mParam1;
    private String mParam2;

    public SimpleTextFragment() {
        // Required empty public constructor
    }

    public static SimpleTextFragment newInstance(String param1, String param2) {
        SimpleTextFragment fragment = new SimpleTextFragment();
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
        return inflater.inflate(R.layout.fragment_simple_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Crecode2_Simple Text_Check", bundle);
        findView(view);
        addTextchanged();
        checkKeyBoard();
    }

    private void findView(@NonNull View view) {
        imBack = (ImageView) view.findViewById(R.id.ibBack);
        btnCreate = (Button) view.findViewById(R.id.btnCreate);
        editText = (EditText) view.findViewById(R.id.edText);
        tvCount = (TextView) view.findViewById(R.id.tvCount);
        tvCreate = (TextView) view.findViewById(R.id.tvCreate);
        layoutSimpleText = (ConstraintLayout) view.findViewById(R.id.layoutSimpleText);
        imBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        layoutSimpleText.setOnClickListener(this);
        // The create button gets a press animation that shrinks it to 90% and routes its clicks to
        // onClick.
        PushDownAnim.setPushDownAnimTo(btnCreate)
                .setOnClickListener(this)
                .setScale(0.9f);
    }

    private void addTextchanged() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the length of the whole text, not of the changed span, so typing a fourth
                // letter after "abc" shows 4.
                tvCount.setText(editText.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkKeyBoard() {
        // The listener is bound to the view's lifecycle owner. The floating create text is visible
        // only while the keyboard is open, so a create action is available while typing.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(), getViewLifecycleOwner(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (isOpen) {
                            tvCreate.setVisibility(View.VISIBLE);
                        } else tvCreate.setVisibility(View.GONE);
                    }
                });
    }

    private void setCreate() {
        String text = editText.getText().toString();
        // Empty input stops here with a toast. Text made only of spaces is not empty and is still
        // encoded.
        if (text.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustentertext, Toast.LENGTH_SHORT).show();
        } else {
            bitmap = new GetBitmapCode().getBitmapCode(getActivity(), text, new Bundle(), "Simple Text");
            // Navigation runs only while this screen is the current destination, so a second tap
            // after navigating away is ignored.
            if (navController!=null)
                if (navController.getCurrentDestination().getId() == R.id.simpleTextFragment) {
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect. The bytes go
                        // into the bundle under "image", with the raw text under "text", for the
                        // result screen.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("image", byteArray);
                        bundle.putString("text", text);
                        navController.navigate(R.id.action_simpleTextFragment_to_resultCodeFragment, bundle);
                    } catch (Exception e){
                        Log.e("SimpleTextFragment", "create failed", e);
                    }

                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("dat123", "pause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("dat123", "stop");
    }

    // action

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());
                editText.clearFocus();
                getActivity().onBackPressed();
                break;
            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());
                setCreate();
                // Focus is cleared after each create, so the text field no longer holds the
                // cursor.
                editText.clearFocus();
                break;
            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                editText.clearFocus();
                break;
            case R.id.layoutSimpleText:
                // Tapping the background while the field has focus clears focus and toggles the
                // soft keyboard, which hides it while it is shown. Taps without focus do nothing.
                if (editText.isFocused()) {
                    editText.clearFocus();
                    InputManager.getImm(getActivity()).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                break;
        }
    }
}
