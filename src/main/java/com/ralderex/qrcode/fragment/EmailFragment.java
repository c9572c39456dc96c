/*
 * Collects an email address, renders it as a code image and passes the image and address to the
 * result screen. onViewCreated gets navController and analytics, then findView wires the
 * listeners, addTextchanged shows or hides the clear button, and checkKeyBoard shows the tvCreate
 * shortcut only while the soft keyboard is open. Both btnCreate and tvCreate lead to setCreate,
 * which builds the bitmap, compresses it and navigates with it. onResume checks the shared showIap
 * flag, shows the upgrade dialog and clears the flag.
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

public class EmailFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tvCreate;
    Button btnCreate;
    ImageButton ibClearEmail;
    ImageView imBack;
    NavController navController;
    EditText edEmail;
    ConstraintLayout layoutEmail;
    private String mParam1;
    private String mParam2;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the text last read by setCreate; it is what gets encoded and passed to the result
     * screen.
     */
    String email;


    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            // The first callback opens the remove-ads screen, catching any navigation error; the
            // second callback does nothing.
            DialogUtil.INSTANCE.showIapDialog(getContext(), () -> {
                try {
                    navController.navigate(R.id.removeAdFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }, () -> null);
            // Reset right after showing, so the dialog does not reappear on the next resume.
            AppConstant.showIap = false;
        }
    }

    public EmailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmailFragment.
     */
    public static EmailFragment newInstance(String param1, String param2) {
        EmailFragment fragment = new EmailFragment();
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
        return inflater.inflate(R.layout.fragment_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before the listeners are wired, so every click handler finds it set.
        navController = Navigation.findNavController(view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // Logged once per view creation, including when returning from the result screen.
        mFirebaseAnalytics.logEvent("Crecode2_Email_Check", bundle);

        findView(view);
        addTextchanged();
        checkKeyBoard();

    }


    private void findView(View view) {
        tvCreate = view.findViewById(R.id.tvCreate);
        btnCreate = view.findViewById(R.id.btnCreate);

        ibClearEmail = view.findViewById(R.id.ibClearEmail);
        imBack = view.findViewById(R.id.ibBack);

        edEmail = view.findViewById(R.id.edEmail);

        layoutEmail = view.findViewById(R.id.layoutEmail);

        btnCreate.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        ibClearEmail.setOnClickListener(this);
        imBack.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);

        // PushDownAnim adds a press effect that scales the button to 0.9 and routes its clicks to
        // the same onClick as the other views.
        PushDownAnim.setPushDownAnimTo(btnCreate).setOnClickListener(this).setScale(0.9f);

    }

    private void addTextchanged() {
        edEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button follows the field's total length, not this edit's count.
                if (charSequence.length() > 0) {
                    ibClearEmail.setVisibility(View.VISIBLE);
                } else {
                    ibClearEmail.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkKeyBoard() {
        // Bound to the view lifecycle owner, so the listener stops with the view instead of
        // outliving it on the activity.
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

    /**
     * Only a zero-length field is rejected; any other text, including a single space, is encoded
     * as is.
     */
    private void setCreate() {
        email = edEmail.getText().toString();

        if (email.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenteremail, Toast.LENGTH_SHORT).show();
        } else {

            Bundle bundle = new Bundle();
            bundle.putString("TO", email);

            // The address goes under the "TO" key with the "Email" type, and the string argument
            // is passed empty.
            Bitmap bitmapcode = new GetBitmapCode().getBitmapCode(getActivity(), "", bundle, "Email");

            if (navController != null) {
                // Navigates only while this fragment is the current destination, since the action
                // id is only valid from emailFragment.
                if (navController.getCurrentDestination().getId() == R.id.emailFragment) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless and ignores the quality value of 100; the whole image
                    // travels as bytes under "image", and the raw address goes under "email".
                    bitmapcode.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    Bundle bundleDetail = new Bundle();
                    bundleDetail.putByteArray("image", byteArray);
                    bundleDetail.putString("email", email);


                    navController.navigate(R.id.action_emailFragment_to_resultCodeFragment, bundleDetail);
                }
            }

        }
    }


    @Override
    public void onClick(View view) {
        // btnCreate, tvCreate and ibBack log their own analytics events. btnCreate and tvCreate
        // both call setCreate and then clear the field's focus.
        switch (view.getId()) {
            case R.id.btnCreate:
                Bundle bundle2 = new Bundle();
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", bundle2);
                setCreate();
                edEmail.clearFocus();
                break;
            case R.id.ibClearEmail:
                // Setting empty text fires onTextChanged with length 0, which hides this same
                // clear button.
                edEmail.setText("");
                break;
            case R.id.ibBack:
                Bundle bundle4 = new Bundle();
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", bundle4);
                edEmail.clearFocus();
                getActivity().onBackPressed();
                break;
            case R.id.tvCreate:
                Bundle bundle3 = new Bundle();
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", bundle3);
                setCreate();
                edEmail.clearFocus();
                break;
            // A tap on the background only acts when the field has focus. It clears the focus and
            // toggles the soft keyboard, which closes it when it is open.
            case R.id.layoutEmail:
                if (edEmail.isFocused()) {
                    edEmail.clearFocus();
                    InputManager.getImm(getActivity()).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                break;


        }

    }
}
