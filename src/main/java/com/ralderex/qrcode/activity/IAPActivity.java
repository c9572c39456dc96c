/*
 * Shows a purchase screen. Its back button closes the screen. Its get-pro button opens
 * ProActivity, or simply finishes when this screen was itself opened from ProActivity. The entry
 * flag is read once from the launching intent in onCreate, before the click handlers are
 * installed, so every handler sees the final value.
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

public class IAPActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_get_pro)
    TextView btnGetPro;
    @BindView(R.id.btn_buy_now)
    TextView btnBuyNow;
    @BindView(R.id.txt_gia)
    TextView txtGia;
    @BindView(R.id.img_iap)
    ImageView imgIap;
    private boolean isFromPro;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap);
        // Binding must come after setContentView so the ids resolve against the inflated layout;
        // before that the bound view fields are not set.
        ButterKnife.bind(this);
        vLogEvent("RemoveScreen_show");
        // Defaults to false, so a launch without the extra is treated as not coming from
        // ProActivity.
        isFromPro = getIntent().getBooleanExtra(AppConstant.KEY_FROM_PRO, false);
        initEvent();
    }



    private void initEvent() {
        PhotorTool.clickScaleView(imgBack, (view, motionEvent) -> {
            vLogEvent("RemoveScreen_CancelRemove_clicked");
            finish();
        });

        PhotorTool.clickScaleView(btnBuyNow, (view, motionEvent) -> {});

        PhotorTool.clickScaleView(btnGetPro, (view, motionEvent) -> clickGetPro());
    }

    private void clickGetPro() {
        vLogEvent("RemoveScreen_GetPro_clicked");
        // ProActivity opens this screen with KEY_FROM_PRO set, and this screen opens ProActivity
        // with KEY_FROM_IAP set. Finishing here instead of starting another ProActivity returns to
        // the existing one, so the two screens do not pile up on the back stack.
        if (!isFromPro) {
            startActivity(new Intent(IAPActivity.this, ProActivity.class).putExtra(AppConstant.KEY_FROM_IAP, true));
        } else {
            finish();
        }
    }


    private void restart() {
        startActivity(new Intent(this, Main2Activity.class));
        finishAffinity();
    }

    private void vLogEvent(String event) {

    }
}
