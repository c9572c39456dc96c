/*
 * Shows a static policy page whose back button hands control to the activity's back handling.
 */
package com.ralderex.qrcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;

public class PolicyFragment extends Fragment {
    ImageView imBack;


    public PolicyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_policy, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared checkInter flag whenever the page comes to the foreground, as the
        // result screens do.
        AppConstant.checkInter = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imBack = view.findViewById(R.id.ibBack);
        // No ad or analytics step here; the click goes straight to the activity's back press.
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }
}
