/*
 * Presents a purchase screen with three plan checkboxes that act as a single-choice group, above
 * an image slider that pages by itself. onViewCreated first finds the views and then builds the
 * slider. It starts a Timer whose task moves to the next page every four seconds after a
 * two-second delay, wrapping back to the first page, and onDestroy cancels that timer. Each
 * checkbox click checks its own box and clears the other two through setCheckFalse.
 */
package com.ralderex.qrcode.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.SliderPagerAdapter;
import com.ralderex.qrcode.model.Slide;
import com.google.android.material.tabs.TabLayout;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IAPFragment extends Fragment {

    Button btnBuy;
    Timer timer;
    TextView tvRestore;
    CheckBox cbMonth, cbYear, cbForever;
    private ViewPager sliderpager;
    private TabLayout indicator;
    private List<Slide> lstSlides;

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ia, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        setViewPage();
        // Setting the box checked explicitly means tapping an already selected plan keeps it
        // selected instead of toggling it off.
        cbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbMonth.setChecked(true);
                setCheckFalse(cbForever, cbYear);
            }
        });

        cbYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbYear.setChecked(true);
                setCheckFalse(cbMonth, cbForever);
            }
        });

        cbForever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbForever.setChecked(true);
                setCheckFalse(cbMonth, cbYear);
            }
        });

        // PushDownAnim shrinks the button to 0.9 of its size while it is pressed.
        PushDownAnim.setPushDownAnimTo(btnBuy)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setScale(0.9f);
    }

    private void setCheckFalse(CheckBox a, CheckBox b) {
        a.setChecked(false);
        b.setChecked(false);
    }

    private void setViewPage() {
        lstSlides = new ArrayList<>();
        SliderPagerAdapter adapter = new SliderPagerAdapter(getActivity(), lstSlides);
        sliderpager.setAdapter(adapter);
        // Cancelling any earlier timer stops two tasks from advancing the slider at once if
        // setViewPage runs again.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first advance comes after 2000 ms, then one every 4000 ms at a fixed rate.
        timer.scheduleAtFixedRate(new IAPFragment.SliderTimer(), 2000, 4000);
        // Passing true lets the indicator refresh its tabs when the pager's adapter changes.
        indicator.setupWithViewPager(sliderpager, true);
    }

    private void findView(View view) {
        sliderpager = view.findViewById(R.id.viewPager);
        indicator = view.findViewById(R.id.indicator);
        cbMonth = view.findViewById(R.id.cbMonth);
        cbYear = view.findViewById(R.id.cbYear);
        cbForever = view.findViewById(R.id.cbForever);
        btnBuy = view.findViewById(R.id.btnBuy);
        tvRestore = view.findViewById(R.id.tvRestore);
        // ORs in the underline flag so that the existing paint flags are kept.
        tvRestore.setPaintFlags(tvRestore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    class SliderTimer extends TimerTask {
        @Override
        public void run() {
            // A TimerTask runs on the Timer's own thread, so the page change is posted to the UI
            // thread, where views may be touched.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sliderpager != null) {
                        // With three slides, indices 0 and 1 step forward and index 2 wraps back
                        // to 0.
                        if (sliderpager.getCurrentItem() < lstSlides.size() - 1) {
                            sliderpager.setCurrentItem(sliderpager.getCurrentItem() + 1);
                        } else {
                            sliderpager.setCurrentItem(0);
                        }
                    }
                }
            });
        }
    }
}
