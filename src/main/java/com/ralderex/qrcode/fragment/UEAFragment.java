/*
 * Builds a barcode from a product form. The category in AppConstant.BUNDlE ("EAN", "UPC" or "Code
 * 128") picks the header icon and label when the view is created, and it also picks the format
 * passed to GetBitmapCode on create. Text watchers show each field's clear button, flag characters
 * outside ASCII letters and digits (plus space for the name), and regroup the price with US
 * thousands separators while typing. Both create controls run setCreate, which validates the
 * fields, renders the bitmap, compresses it to PNG and navigates to the result screen with code,
 * name, price and image in one bundle. findView must run before any watcher, switch or click
 * handler touches the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.text.NumberFormat;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class UEAFragment extends Fragment implements View.OnClickListener {

    TextView tvCreate;
    Button btnCreate;
    EditText edProductCode, edProductName, edPrice, edCountry;
    ImageButton ibClearProductCode, ibClearProductName, ibClearPrice, ibClearCountry;
    ImageView imBack, imCategory;
    TextView tvCategory;
    LinearLayout layoutProduct;

    /**
     * Set in onViewCreated; the onResume dialog callback and setCreate both navigate through it.
     */
    NavController navController;
    FirebaseAnalytics mFirebaseAnalytics;


    public UEAFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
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

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Packs the two strings under ARG_PARAM1 and ARG_PARAM2 in the arguments bundle, which
     * onCreate reads back into mParam1 and mParam2.
     */
    public static UEAFragment newInstance(String param1, String param2) {
        UEAFragment fragment = new UEAFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built through the empty constructor, and the
        // two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_u_e_a, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The nav controller and views are resolved first because the category switch, the
        // watchers and the keyboard listener below all use them.
        navController = Navigation.findNavController(view);
        findView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // The event name embeds the category, e.g. "Crecode2_EAN_Check" when BUNDlE is "EAN".
        mFirebaseAnalytics.logEvent("Crecode2_" + AppConstant.BUNDlE + "_Check", bundle);
        // A category other than the three listed leaves the icon and label as the layout defines
        // them.
        switch (AppConstant.BUNDlE) {
            case "EAN":
                imCategory.setImageResource(R.drawable.ic_uea);
                tvCategory.setText("ean");
                break;
            case "UPC":
                imCategory.setImageResource(R.drawable.ic_upc);
                tvCategory.setText("upc");
                break;
            case "Code 128":
                imCategory.setImageResource(R.drawable.ic_code128);
                tvCategory.setText("Code 128");
                break;
        }


        addTextChanged();
        // Runs here rather than in onCreate because it needs getViewLifecycleOwner, which is only
        // available once the view exists.
        checkKeyBoard();

    }

    /**
     * Binds every widget and routes all clicks to onClick. btnCreate gets its listener through
     * PushDownAnim, so it shrinks to 90% while pressed.
     */
    private void findView(View view) {
        tvCreate = view.findViewById(R.id.tvCreate);
        btnCreate = view.findViewById(R.id.btnCreate);
        imBack = view.findViewById(R.id.ibBack);
        edProductCode = view.findViewById(R.id.edProductCode);
        edProductName = view.findViewById(R.id.edProductName);
        edPrice = view.findViewById(R.id.edPrice);
        edCountry = view.findViewById(R.id.edCountry);
        ibClearProductCode = view.findViewById(R.id.ibClearProductCode);
        ibClearProductName = view.findViewById(R.id.ibClearProductName);
        ibClearPrice = view.findViewById(R.id.ibClearPrice);
        ibClearCountry = view.findViewById(R.id.ibClearCountry);
        imCategory = view.findViewById(R.id.imCategory);
        tvCategory = view.findViewById(R.id.tvCategory);
        layoutProduct = view.findViewById(R.id.layoutProduct);
//Click
        tvCreate.setOnClickListener(this);
        imBack.setOnClickListener(this);
        ibClearProductCode.setOnClickListener(this);
        ibClearProductName.setOnClickListener(this);
        ibClearPrice.setOnClickListener(this);
        ibClearCountry.setOnClickListener(this);
        layoutProduct.setOnClickListener(this);
        PushDownAnim.setPushDownAnimTo(btnCreate)
                .setOnClickListener(this)
                .setScale(0.9f);

    }

    private void addTextChanged() {
//ProductCode
        edProductCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown while the field still holds any text.
                if (charSequence.length() > 0) {
                    ibClearProductCode.setVisibility(View.VISIBLE);
                } else {
                    ibClearProductCode.setVisibility(View.GONE);
                }
                // Scans the whole current text on every change, so one bad character anywhere sets
                // the error, e.g. "AB-1" is flagged for the '-'. Accented letters such as 'é' fall
                // outside all three ranges.
                for (int j = 0; j < edProductCode.getText().toString().length(); j++) {
                    if ((edProductCode.getText().toString().charAt(j) >= 'a'
                            && edProductCode.getText().toString().charAt(j) <= 'z') ||
                            (edProductCode.getText().toString().charAt(j) >= '0'
                                    && edProductCode.getText().toString().charAt(j) <= '9') ||
                            (edProductCode.getText().toString().charAt(j) >= 'A' && edProductCode.getText().toString().charAt(j) <= 'Z')) {
                    } else {
                        edProductCode.setError("Do not type accented letters");


                    }
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
//ProductName
        edProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ibClearProductName.setVisibility(View.VISIBLE);
                } else {
                    ibClearProductName.setVisibility(View.GONE);
                }
                // Same scan as the code field, but a space also passes, so "Milk 1L" is accepted
                // while "Milk_1L" is flagged.
                for (int j = 0; j < edProductName.getText().toString().length(); j++) {
                    if ((edProductName.getText().toString().charAt(j) >= 'a' && edProductName.getText().toString().charAt(j) <= 'z') ||
                            (edProductName.getText().toString().charAt(j) >= '0' && edProductName.getText().toString().charAt(j) <= '9') ||
                            (edProductName.getText().toString().charAt(j) >= 'A' && edProductName.getText().toString().charAt(j) <= 'Z') ||
                            (edProductName.getText().toString().charAt(j) == ' ')) {
                    } else {
                        edProductName.setError("Do not type accented letters");


                    }
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
//Price
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ibClearPrice.setVisibility(View.VISIBLE);
                } else {
                    ibClearPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detached first because the setText below would otherwise call afterTextChanged
                // again and recurse. It is re-attached at the end whether or not parsing
                // succeeded.
                edPrice.removeTextChangedListener(this);
                try {
                    String originalString = editable.toString();
                    Long longval;
                    // Existing separators are stripped so the whole number can be reparsed, e.g.
                    // "1,2345" becomes "12345" and is rewritten as "12,345".
                    if (originalString.contains(",")) {
                        originalString = originalString.replaceAll(",", "");
                    }
                    // Empty text, a decimal point or anything else non-numeric throws
                    // NumberFormatException, which is caught below and leaves the text as typed.
                    // Values beyond the long range fail the same way.
                    longval = Long.parseLong(originalString);
                    NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                    //setting text after format to EditText
                    String formattedString = formatter.format(longval);
                    edPrice.setText(formattedString);
                    // Moves the cursor to the end, since replacing the text would otherwise reset
                    // its position.
                    edPrice.setSelection(edPrice.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                edPrice.addTextChangedListener(this);

            }
        });
//Country
        edCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the other fields: the button follows whether the field holds any
                // text.
                if (charSequence.length() > 0) {
                    ibClearCountry.setVisibility(View.VISIBLE);
                } else {
                    ibClearCountry.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkKeyBoard() {
        // tvCreate is a create shortcut shown only while the soft keyboard is open, and it is
        // hidden again when the keyboard closes.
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
     * Only code and name are required; price may be empty, and country is read but not checked.
     */
    private void setCreate() {


        String productCode = edProductCode.getText().toString();
        String productName = edProductName.getText().toString();
        String price = edPrice.getText().toString();
        String country = edCountry.getText().toString();

        // Messages are chosen in order. All three empty gets the combined message; otherwise an
        // empty code wins over an empty name, so empty code and name with a price shows only the
        // code message.
        if (productCode.isEmpty() && productName.isEmpty() && price.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterproductcodeproductnameandprice, Toast.LENGTH_SHORT).show();
        } else if (productCode.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterproductcode, Toast.LENGTH_SHORT).show();
        } else if (productName.isEmpty()) {
            Toast.makeText(getActivity(), R.string.youmustenterproductname, Toast.LENGTH_SHORT).show();
        } else {

            // Repeats the watcher's character rule but stops at the first bad character, sets the
            // error and returns without creating anything.
            for (int i = 0; i < productCode.length(); i++) {
                if ((productCode.charAt(i) >= 'a' && productCode.charAt(i) <= 'z') ||
                        (productCode.charAt(i) >= '0' && productCode.charAt(i) <= '9')
                        || (productCode.charAt(i) >= 'A' && productCode.charAt(i) <= 'Z')
                ) {
                } else {
                    edProductCode.setError("Do not type accented letters");

                    return;
                }
            }
            for (int i = 0; i < productName.length(); i++) {
                if ((productName.charAt(i) >= 'a' && productName.charAt(i) <= 'z') ||
                        (productName.charAt(i) >= '0' && productName.charAt(i) <= '9')
                        || (productName.charAt(i) >= 'A' && productName.charAt(i) <= 'Z')
                        || productName.charAt(i) == ' ') {
                } else {
                    edProductName.setError("Do not type accented letters");
                    return;
                }
            }

            // Price is stored as shown, including the commas added by the price watcher, e.g.
            // "1,500".
            Bundle dataBundle = new Bundle();
            dataBundle.putString("code", productCode);
            dataBundle.putString("name", productName);
            dataBundle.putString("price", (price == null ? "" : price));
            Bitmap bitmap = null;
            GetBitmapCode getBitmapCode = new GetBitmapCode();
            // The text argument is empty for these formats, so GetBitmapCode receives the values
            // only through dataBundle. If BUNDlE matches none of the cases, bitmap stays null.
            switch (AppConstant.BUNDlE) {
                case "UPC":
                    bitmap = getBitmapCode.getBitmapCode(getActivity(), "", dataBundle, "UPC");
                    break;
                case "EAN":
                    bitmap = getBitmapCode.getBitmapCode(getActivity(), "", dataBundle, "EAN");
                    break;
                case "Code 128":
                    bitmap = getBitmapCode.getBitmapCode(getActivity(), "", dataBundle, "Code 128");
                    break;
            }

            // Navigates only while this fragment is the current destination, so a repeated tap
            // after leaving does not navigate again.
            if (navController != null && navController.getCurrentDestination().getId() == R.id.UEAFragment) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // With a null bitmap nothing is written, and an empty byte array is passed as
                // "image".
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                byte[] bytes = stream.toByteArray();

                dataBundle.putByteArray("image", bytes);
                navController.navigate(R.id.action_UEAFragment_to_resultCodeFragment, dataBundle);
            }

        }
    }

    /**
     * Clears focus from all four fields so none keeps the cursor after creating or leaving.
     */
    private void clearFocus() {
        edCountry.clearFocus();
        edPrice.clearFocus();
        edProductName.clearFocus();
        edProductCode.clearFocus();
    }

    @Override
    public void onClick(View view) {
        // The two create controls run the same action and differ only in the analytics event they
        // log.
        switch (view.getId()) {
            case R.id.tvCreate:
                //Firebase
                mFirebaseAnalytics.logEvent("Crecode2_Iconscancode_Clicked", new Bundle());
                setCreate();
                clearFocus();
                break;
            case R.id.btnCreate:
                //Firebase
                mFirebaseAnalytics.logEvent("Crecode2_Createbtn_Clicked", new Bundle());

                setCreate();
                clearFocus();
                break;
            // Clearing the text also hides this clear button through the field's watcher, since
            // the length drops to zero.
            case R.id.ibClearProductCode:
                edProductCode.setText("");
                break;
            case R.id.ibClearProductName:
                edProductName.setText("");
                break;
            case R.id.ibClearPrice:
                edPrice.setText("");
                break;
            case R.id.ibClearCountry:
                edCountry.setText("");
                break;
            case R.id.layoutProduct:
                // Tapping the background acts only when a field has focus. It then hides the
                // keyboard.
                if (edProductName.isFocused() || edCountry.isFocused()
                        || edPrice.isFocused()
                        || edProductCode.isFocused()) {
                    clearFocus();

                    // The token comes from the tapped layout, which shares the fields' window, so
                    // the keyboard is hidden for the whole screen.
                    InputMethodManager imm = InputManager.getImm(getActivity());
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("Crecode2_Backbtn_Clicked", new Bundle());

                clearFocus();
                // Focus is cleared before going back so no field keeps the cursor.
                getActivity().onBackPressed();
                break;
        }
    }
}
