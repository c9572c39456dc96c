/*
 * Shows the details of a scanned contact-style result, one text view per field, read from string
 * extras in the fragment's arguments. onViewCreated binds the views first, then setArguament reads
 * the extras into fields and fills each view, falling back to "None" when a value is missing. The
 * url field serves both the label and the link click. The label shows a trimmed, shortened copy,
 * while a tap opens the stored value in a browser after making sure it starts with a scheme. Back
 * defers to the activity's own back handling.
 */
package com.ralderex.qrcode.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;

public class SeemoreFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tvName, tvPhone, tvEmail, tvOrganization, tvAddress, tvUrl, tvSeeMore;
    String name;
    String email, url, address, phone, organization;
    private String mParam1;
    private String mParam2;
    ImageView imBack;

    public SeemoreFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared AppConstant flag each time this screen returns to the front.
        AppConstant.checkInter = false;
    }

    public static SeemoreFragment newInstance(String param1, String param2) {
        SeemoreFragment fragment = new SeemoreFragment();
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
        return inflater.inflate(R.layout.fragment_seemore, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setArguament runs, because it writes into them.
        findView(view);
        setArguament();
        tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null && !url.isEmpty()) {
                    if (!url.regionMatches(true, 0, "http://", 0, 7)
                            && !url.regionMatches(true, 0, "https://", 0, 8)) {
                        url = "http://" + url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else Toast.makeText(getActivity(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        });
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Requires an arguments bundle, since getArguments() is read here without a null check. Any
     * absent key yields null and is shown as "None".
     */
    private void setArguament() {
        name = getArguments().getString("name");
        phone = getArguments().getString("phone");
        email = getArguments().getString("email");
        url = getArguments().getString("url");
        address = getArguments().getString("address");
        organization = getArguments().getString("org");
        tvUrl.setPaintFlags(tvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (name != null && !name.isEmpty()) tvName.setText(name);
        else tvName.setText("None");
        if (phone != null && !phone.isEmpty()) tvPhone.setText(phone);
        else tvPhone.setText("None");
        if (email != null && !email.isEmpty()) tvEmail.setText(email);
        else tvEmail.setText("None");
        if (organization != null && !organization.isEmpty())
            tvOrganization.setText(organization);
        else tvOrganization.setText("None");
        // The literal text "null" also counts as no address.
        if (address != null && !address.isEmpty() && !address.equals("null"))
            tvAddress.setText(address);
        else tvAddress.setText("None");
        if (url == null || url.isEmpty()) tvUrl.setText("None");
        else {
            if (url.contains("http") || url.contains("https")) {
                tvUrl.setText(url);
            } else {
                StringBuilder sb = new StringBuilder(url);
                if (sb.charAt(0) == '/') {
                    sb.delete(0, 2);
                }
                tvUrl.setText("http://" + sb);
            }
        }
        if (tvUrl.getText().toString().length() > 20) {
            tvUrl.setText(tvUrl.getText().toString().substring(0, 20) + "...");
        }
    }

    private void findView(@NonNull View view) {
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvPhone = (TextView) view.findViewById(R.id.tvPhoneNumber);
        tvAddress = (TextView) view.findViewById(R.id.tvAdresss);
        tvUrl = (TextView) view.findViewById(R.id.tvUrl);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvOrganization = view.findViewById(R.id.tvOrganization);
        imBack = view.findViewById(R.id.ibBack);
    }
}
