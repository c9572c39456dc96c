package com.ralderex.qrcode.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ralderex.qrcode.fragment.BaseFragment2;

/**
 * Host of the BaseFragment2 screens, which require their activity to be a ChangeFragmentListener.
 */
public class BaseActivity extends AppCompatActivity implements BaseFragment2.ChangeFragmentListener {

    /**
     * Puts the fragment in place of what the container shows; Back brings that back.
     */
    @Override
    public void changeFragment(BaseFragment2 fragment, int containerId) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.FRAGMENT_TAG)
                .addToBackStack(fragment.FRAGMENT_TAG)
                .commit();
    }

    /**
     * Adds the fragment over what the container shows; container 0 is the whole content area (as
     * for Main2Activity's splash).
     */
    @Override
    public void addFragment(BaseFragment2 fragment, int containerId) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId == 0 ? android.R.id.content : containerId, fragment, fragment.FRAGMENT_TAG)
                .commit();
    }

    /**
     * Closes the screen on top, the last one put on the back stack.
     */
    @Override
    public void popBackStackFragments() {
        getSupportFragmentManager().popBackStack();
    }
}
