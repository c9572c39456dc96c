/*
 * Builds an account QR code from an ID and password typed by the user, then navigates to the
 * result screen with the encoded image and both values. onViewCreated wires views, text watchers
 * and a keyboard listener in that order, and every tap goes through the single onClick switch.
 * onClick hands creation to setCreate, which checks the inputs, renders the bitmap through
 * GetBitmapCode, PNG-encodes it and passes the bytes in the navigation arguments. The keyboard
 * listener shows the tvCreate shortcut only while the soft keyboard is open.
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

public class AccountFragment extends BaseFragmentNew implements View.OnClickListener {
    Button btnCreate ;
    EditText edPass , edId;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ConstraintLayout layoutAccount;
    private String mParam1;
    private String mParam2;
    ImageButton ibClearId , ibClearPass;
    ImageView ibBack ;
    NavController navController;
    TextView tvCreate ;
    FirebaseAnalytics mFirebaseAnalytics ;
    InputMethodManager imm ;


    /**
     * Stores the two strings as fragment arguments so onCreate can read them back into mParam1 and
     * mParam2, including after the fragment is recreated.
     */
    public static AccountFragment newInstance(String param1, String param2) {
        AccountFragment fragment = new AccountFragment();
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
    public void onResume() {
        super.onResume();

       // Resets the shared static flag each time this screen comes back to the foreground.
       AppConstant.checkInter = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate( R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The analytics instance is created here, before any click listener is attached, because
        // every logging branch in onClick uses this field.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Crecode2_Account_Check",bundle);

        navController = (NavController) Navigation.findNavController(view);

        // findView must run before addTextchanged and checkKeyBoard, since both read the view
        // fields it assigns.
        findView(view);

        addTextchanged();

        checkKeyBoard();
    }

    private void findView(View view) {

        ibBack = (ImageView)view.findViewById(R.id.ibBack);
        tvCreate = (TextView)view.findViewById(R.id.tvCreate);
        btnCreate = (Button) view.findViewById(R.id.btnCreate);
        edId =(EditText)view.findViewById(R.id.edId);
        edPass =(EditText)view.findViewById(R.id.edPass);
        ibClearId =(ImageButton)view.findViewById(R.id.ibClearId);
        ibClearPass =(ImageButton) view.findViewById(R.id.ibClearPass);
        layoutAccount = (ConstraintLayout) view.findViewById(R.id.layoutAccount);


        ibBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        ibClearPass.setOnClickListener(this);
        ibClearId.setOnClickListener(this);
        layoutAccount.setOnClickListener(this);

        // PushDownAnim registers the click listener itself and shrinks the button to 90% while it
        // is pressed.
        PushDownAnim.setPushDownAnimTo( btnCreate )
                .setOnClickListener(this)
                .setScale(0.9F);
    }

    private void addTextchanged() {

        edId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


                // Visibility follows the current field length, so the button stays shown while
                // any text remains and hides once the field is empty.
                if(charSequence.length() > 0){
                    ibClearId.setVisibility(View.VISIBLE);
                }else {
                    ibClearId.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edPass .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(count > 0){
                    ibClearPass.setVisibility(View.VISIBLE);
                }else {
                    ibClearPass.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks the inputs in a fixed order: both empty gives one combined message, then the password
     * is checked before the ID. For example, ID "bob" with an empty password shows only the
     * password message, and nothing is created until both fields are non-empty.
     */
    private void setCreate() {

        String id = edId.getText().toString();
        String pass = edPass.getText().toString();
        if (id.isEmpty() && pass.isEmpty() ){

            Toast.makeText( getActivity(),R.string.youmustenteridandpassword,Toast.LENGTH_SHORT ).show();
        }else {
                if (edPass.getText().toString().isEmpty()){
                    Toast.makeText( getActivity(),R.string.youmustenterpassword,Toast.LENGTH_SHORT ).show();
                }else {
                    if (edId.getText().toString().isEmpty()){
                        Toast.makeText( getActivity(),R.string.youmustenterid,Toast.LENGTH_SHORT ).show();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString( "ID",id );
                        bundle.putString( "PASS",pass );
                        GetBitmapCode getBitmapCode = new GetBitmapCode();
                        // The ID and password go to GetBitmapCode under the keys "ID" and "PASS",
                        // with "Account" as the type argument, and the returned bitmap is encoded
                        // below.
                        Bitmap bitmap = getBitmapCode.getBitmapCode( getActivity(),"",bundle,"Account" );
                        // Navigating is allowed only while the current destination is still this
                        // screen. A second tap that arrives after navigation has already happened
                        // is ignored instead of calling navigate from the wrong destination.
                        if (navController != null &&navController.getCurrentDestination().getId() == R.id.accountFragment){
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // image. The bytes travel in the Bundle because a Bitmap is not passed
                            // directly here.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] byteArray = stream.toByteArray();
                            Bundle bundle2 = new Bundle();
                            bundle2.putByteArray("image", byteArray);
                            bundle2.putString("id", id);
                            bundle2.putString("pass" , pass);
                            navController.navigate(R.id.action_accountFragment_to_resultCodeFragment,bundle2);
                        }
                    }
                }
        }
    }

    private void checkKeyBoard() {
        // The listener is bound to the view lifecycle owner, so it stops when this fragment's view
        // is destroyed.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(), getViewLifecycleOwner(),
                isOpen -> {
                    if (isOpen){
                        tvCreate.setVisibility( View.VISIBLE );
                    }else {
                        tvCreate.setVisibility( View.GONE );

                    }
                });

    }
    /**
     * Acts only when one of the fields has focus: it clears focus from both fields and toggles the
     * soft keyboard through the InputMethodManager from InputManager.getImm.
     */
    private void clearfocus(){
        if (edId.isFocused() || edPass.isFocused()){
            edId.clearFocus();
            edPass.clearFocus();

            InputManager.getImm(getActivity()).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){


            // btnCreate and tvCreate run the same steps and differ only in the analytics event
            // they log. Focus is cleared after setCreate has read the fields.
            case R.id.btnCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked",new Bundle());
                setCreate();
                edPass.clearFocus();
                edId.clearFocus();



                break;
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked",new Bundle());
                // Focus is cleared before leaving so that the keyboard tied to the fields does not
                // carry over to the previous screen.
                edPass.clearFocus();
                edId.clearFocus();
                getActivity().onBackPressed();

                break;
            case R.id.ibClearId:
                // Emptying the field fires the text watcher, which then hides this clear button
                // again.
                edId.setText( "" );
                break;
            case R.id.ibClearPass:

                edPass.setText( "" );

                break;
            // A tap on the background drops focus from the fields so the user can dismiss the
            // keyboard.
            case R.id.layoutAccount:
                clearfocus();

                break;
            case R.id.tvCreate:
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked",new Bundle());
                setCreate();
                edPass.clearFocus();
                edId.clearFocus();
                break;
        }

    }
}
