package com.ralderex.qrcode.activity;

import androidx.annotation.AnimRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class BaseActivity extends AppCompatActivity {

    /**
     * Adds the fragment over the whole content area, entering with the given animation (0 for
     * none).
     */
    public void addFragment(Fragment fragment, @AnimRes int enterAnim) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (enterAnim != 0) {
            transaction.setCustomAnimations(enterAnim, 0);
        }
        transaction.add(android.R.id.content, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }
}
