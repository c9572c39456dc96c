package com.ralderex.qrcode.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * "See more" of a simple-text code: the whole text under "text", which the result screens show
 * cut short. Back returns to them.
 */
public class SeeMoreTextFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return page(this, "Text", requireArguments().getString("text"));
    }

    /**
     * A white page, one view under another, that starts with a Back button.
     */
    static LinearLayout pageWithBack(Fragment fragment) {
        LinearLayout root = new LinearLayout(fragment.requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button back = new Button(fragment.requireContext());
        back.setText("Back");
        back.setOnClickListener(v -> fragment.requireActivity().onBackPressed());
        root.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * A white page: a Back button, the title and the text, scrolled when long.
     */
    static View page(Fragment fragment, String title, String text) {
        LinearLayout root = pageWithBack(fragment);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                fragment.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(fragment.requireContext());
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(tvTitle);
        ScrollView scrollView = new ScrollView(fragment.requireContext());
        TextView tvText = new TextView(fragment.requireContext());
        tvText.setText(text);
        tvText.setTextColor(Color.BLACK);
        tvText.setTextIsSelectable(true);
        scrollView.addView(tvText);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
