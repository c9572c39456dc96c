package com.ralderex.qrcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * "See more" of an SMS code: the number under "phone" and the whole message under "sms", which
 * the result screens show cut short. Back returns to them.
 */
public class SeeMoreSmsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        return SeeMoreTextFragment.page(this, "SMS",
                arguments.getString("phone") + "\n\n" + arguments.getString("sms"));
    }
}
