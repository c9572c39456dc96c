/*
 * Shows an offer screen with a countdown of the hours left, measured from the first time this
 * screen was opened, which is stored under KEY_TIME. The remove-ad button opens IAPActivity, or
 * just finishes when this screen was opened from IAPActivity. This mirrors the get-pro button in
 * IAPActivity.
 */
package com.ralderex.qrcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.utils.PhotorTool;
import com.ralderex.qrcode.utils.PreferencesUtils;

public class ProActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.remove_ad)
    TextView removeAd;
    @BindView(R.id.btn_buy_now)
    TextView btnBuyNow;
    @BindView(R.id.txt_old_price)
    TextView txtOldPrice;
    @BindView(R.id.txt_new_price)
    TextView txtNewPrice;
    @BindView(R.id.txt_time_current)
    TextView txtTimeCurrent;
    private boolean isFromIap;

    /**
     * Starting budget in hours. initView lowers it by the hours elapsed since the stored first
     * visit and clamps it at zero.
     */
    private int totalHours = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        ButterKnife.bind(this);
        isFromIap = getIntent().getBooleanExtra(AppConstant.KEY_FROM_IAP, false);
        // Both calls use the bound views, so they must come after ButterKnife.bind.
        initEvent();
        initView();
    }

    private void initView() {
        long oldTime = PreferencesUtils.getLong(AppConstant.KEY_TIME, 0);
        // Zero means no time has been stored yet. The first visit stores the current time and
        // shows the full 100 hours.
        if (oldTime == 0) {
            long currentTime = System.currentTimeMillis();
            PreferencesUtils.putLong(AppConstant.KEY_TIME, currentTime);
        } else {
            // Count down the remaining hours since the first visit
            long disHour = (System.currentTimeMillis() / 3_600_000) - (oldTime / 3_600_000);
            // disHour counts whole-hour boundaries crossed, not elapsed time. For example, a
            // stored hour index of 100 and a current index of 103 give 3, so 97 hours are shown. A
            // clock set back gives a negative value, which this check ignores.
            if (disHour > 0) {
                totalHours -= disHour;
            }

            // For example, after 130 hour boundaries the total becomes -30 and is shown as 0.
            if (totalHours < 0) {
                totalHours = 0;
            }
        }
        // The count is placed between the R.string.only and R.string.hour_left resources, inside
        // parentheses.
        String text = "(" + getString(R.string.only) + " " + totalHours + " " + getString(R.string.hour_left) + ")";
        txtTimeCurrent.setText(text);
    }

    private void initEvent() {

        PhotorTool.clickScaleView(imgBack, (view, motionEvent) -> {
            finish();
        });

        PhotorTool.clickScaleView(removeAd, (view, motionEvent) -> {
            // IAPActivity sets KEY_FROM_IAP when it opens this screen. In that case finishing
            // returns to it instead of stacking a new IAPActivity.
            if (!isFromIap) {
                startActivity(new Intent(ProActivity.this, IAPActivity.class).putExtra(AppConstant.KEY_FROM_PRO, true));
            } else {
                finish();
            }
        });

        PhotorTool.clickScaleView(btnBuyNow, (view, motionEvent) -> {});
    }

    private void restart() {
        startActivity(new Intent(this, Main2Activity.class));
        finishAffinity();
    }
}
