/*
 * Shows a splash fragment and then tells it, through doneAllSetupIAP, whether ad removal and
 * premium were saved as owned. The fragment calls gotoHome to move on to MainActivityUpdate. On a
 * first run the report is delayed by five seconds; on other runs it is sent at once. isDone makes
 * sure the fragment is notified only once.
 */
package com.ralderex.qrcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.ButterKnife;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.fragment.SplashFragment;
import com.ralderex.qrcode.utils.PhotorTool;
import com.ralderex.qrcode.utils.PreferencesUtils;

public class Main2Activity extends BaseActivity implements SplashFragment.SplashInterface {

    private SplashFragment splashFragment;
    private boolean isRemovead = false;
    private boolean isPremium = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        splashFragment = new SplashFragment();
        splashFragment.setSplashInterface(this);
        // splashFragment must be created and given its callback before check() runs, because
        // doneAllSetupFinal dereferences it.
        addFragment(splashFragment, 0);
        check();
    }


    public void check() {
        checkHasPurchase();
    }


    @Override
    public void gotoHome() {
        startActivity(new Intent(this, MainActivityUpdate.class));
        finish();
    }

    public void openWeb() {
        PhotorTool.openBrowser(this, "app-maker.example");
    }

    private void checkHasPurchase() {
        // Both flags default to false when nothing has been saved.
        isRemovead = PreferencesUtils.getBoolean(AppConstant.KEY_REMOVE_AD, false);
        isPremium = PreferencesUtils.getBoolean(AppConstant.KEY_PREMIUM, false);
        // The default of true means that a missing key counts as a first run and takes the delayed
        // path.
        if (PreferencesUtils.getBoolean(AppConstant.KEY_FIRST_TIME, true)) {
            connectBilling();
        } else {
            doneAllSetup();
        }
    }


    private void connectBilling() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread in
        // onCreate, and runs the callback after 5000 ms.
        new Handler().postDelayed(() -> {
            doneAllSetup();
        }, 5000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("dsk3", "onStop: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("dsk3", "onResume: ");
    }

    /**
     * Once this flag is set, later calls to doneAllSetup do nothing, so the fragment receives at
     * most one report.
     */
    private boolean isDone = false;

    private void doneAllSetup() {
        if (!isDone) {
            isDone = true;
            doneAllSetupFinal();
        }
    }

    private void doneAllSetupFinal() {
        // runOnUiThread runs the block directly when the caller is already on the UI thread;
        // otherwise it posts the block there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashFragment.doneAllSetupIAP(isRemovead, isPremium);
            }
        });
    }
}
