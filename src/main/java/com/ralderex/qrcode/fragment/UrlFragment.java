package com.ralderex.qrcode.fragment;

import android.content.Context;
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

public class UrlFragment extends Fragment implements View.OnClickListener {


    Button btnWWW, btnCom, btnCreate;
    TextView edText;
    EditText edUrl;
    TextView tvCreate;
    ImageView ibBack;
    ImageButton ibClear;
    /**
     * Drawable ids used in pairs by setBackgroundDrwable to style the two helper buttons.
     */
    final int CUSTOM_BUTTON_COM = R.drawable.custom_button_com;
    final int CUSTOM_BUTTON_WWW = R.drawable.custom_buttonwww;
    final String WWW = "www.";
    final String COM = ".com";
    Bitmap bitmap;
    /**
     * Stays null until checkUrl first runs, so the back handler only toggles the keyboard after a
     * helper button has been used.
     */
    InputMethodManager imm;
    ConstraintLayout layoutUrl;
    NavController navController;
    QRGEncoder qrgEncoder;
    FirebaseAnalytics mFirebaseAnalytics;

    public UrlFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets AppConstant.checkInter on every resume and shows the purchase dialog once when
        // AppConstant.showIap is set. The dialog's first callback opens removeAdFragment.
        AppConstant.checkInter = false;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_url, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Crecode2_URL_Check", bundle);
        findView(view);
        addTextchange();
        checkKeyBoard();
        /*
        Support https
        */
        edUrl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (edUrl.getText().toString().isEmpty()) {
                        edText.setText("https://");
                    }
                }
            }
        });

    }


    private void findView(View view) {
        ibClear = view.findViewById(R.id.ibClear);
        edUrl = view.findViewById(R.id.edUrl);
        btnWWW = view.findViewById(R.id.btnwww);
        btnCom = view.findViewById(R.id.btncom);
        btnCreate = view.findViewById(R.id.btnCreate);
        ibBack = view.findViewById(R.id.ibBack);
        tvCreate = view.findViewById(R.id.tvCreate);
        layoutUrl = view.findViewById(R.id.layoutUrl);
        edText = view.findViewById(R.id.edText);

        //Click
        btnCom.setOnClickListener(this);
        btnWWW.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        layoutUrl.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(btnCreate)
                .setOnClickListener(this)
                .setScale(0.9f);


    }

    private void addTextchange() {
        edUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edUrl.getText().toString().length() > 0) {
                    ibClear.setVisibility(View.VISIBLE);
                } else {
                    ibClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkKeyBoard() {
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

    private void checkUrl(String getWWW) {
        if (getWWW.equals(WWW)) {
            edUrl.setText(getWWW + edUrl.getText());

        } else {
            edUrl.setText(edUrl.getText() + COM);

        }
        // Puts the cursor after the new text, focuses the field and shows the keyboard so typing
        // can continue.
        edUrl.setSelection(edUrl.getText().toString().length());

        edUrl.requestFocus();

        if (imm == null)
            imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(edUrl,
                InputMethodManager.SHOW_IMPLICIT);
    }

    private void setCreate() {
        String text = edUrl.getText().toString();
        String url = text.matches("(?is)https?://.*") ? text : "https://" + text;

        // The emptiness check uses the raw text, because url is never empty once the prefix is
        // added.
        if (edUrl.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterurl, Toast.LENGTH_SHORT).show();

        } else {

            GetBitmapCode getBitmapCode = new GetBitmapCode();
            bitmap = getBitmapCode.getBitmapCode(getActivity(), url, new Bundle(), "URL");

            // Navigates only while this fragment is the current destination, so a repeated tap
            // after leaving does nothing.
            if (navController != null && navController.getCurrentDestination().getId() == R.id.urlFragment) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putByteArray("image", bytes);
                bundle.putString("url", url);
                navController.navigate(R.id.action_urlFragment_to_resultCodeFragment
                        , bundle);
            }

        }
    }


    private void setTextColor(int com, int www) {
        btnCom.setTextColor(com);
        btnWWW.setTextColor(www);
    }

    /**
     * The parameters shadow the fields of the same names; the first id goes to btnCom and the
     * second to btnWWW.
     */
    private void setBackgroundDrwable(int CUSTOM_BUTTON_COM, int CUSTOM_BUTTON_WWW) {
        btnCom.setBackgroundDrawable(getResources().getDrawable(CUSTOM_BUTTON_COM));
        btnWWW.setBackgroundDrawable(getResources().getDrawable(CUSTOM_BUTTON_WWW));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCreate:
                //Firebase
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                edUrl.clearFocus();

                break;
            case R.id.btnCreate:
                //Firebase
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());

                setCreate();
                edUrl.clearFocus();

                break;
            case R.id.btncom:
                // Looks for ".com" anywhere, so "a.company" also blocks appending. The swap gives
                // btnCom the CUSTOM_BUTTON_WWW drawable and white text.
                if (!(edUrl.getText().toString().contains(COM))) {
                    setBackgroundDrwable(CUSTOM_BUTTON_WWW, CUSTOM_BUTTON_COM);
                    setTextColor(Color.WHITE, Color.BLACK);
                    checkUrl(COM);
                }
                break;
            case R.id.btnwww:
                if (!(edUrl.getText().toString().contains(WWW))) {
                    setBackgroundDrwable(CUSTOM_BUTTON_COM, CUSTOM_BUTTON_WWW);
                    setTextColor(Color.BLACK, Color.WHITE);
                    checkUrl(WWW);
                }
                break;
            case R.id.ibClear:
                // Resets both buttons to black text and the CUSTOM_BUTTON_COM drawable, undoing
                // either helper's styling.
                edUrl.setText("");
                setTextColor(Color.BLACK, Color.BLACK);
                setBackgroundDrwable(CUSTOM_BUTTON_COM, CUSTOM_BUTTON_COM);
                break;
            case R.id.ibBack:
                //Firebase
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());
                // toggleSoftInput flips the keyboard's current state, and it runs only once
                // checkUrl has created imm.
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                }
                edUrl.clearFocus();

                getActivity().onBackPressed();
                break;
            case R.id.layoutUrl:
                if (edUrl.isFocused()) {
                    edUrl.clearFocus();

                    // This local imm shadows the field and is fetched anew on each tap; the
                    // keyboard is toggled only when the field had focus.
                    InputMethodManager imm = InputManager.getImm(getActivity());
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                break;
        }
    }


}
