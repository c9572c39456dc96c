/*
 * Shows a five-star rating prompt and routes the user's choice. Touching a star fills that star
 * and every star before it, and records whether any star was chosen and whether it was the fifth.
 * The submit button reads those two flags: five stars open the app rating flow, fewer close the
 * screen through the menu callback, and no star shows a toast. Both buttons first store false
 * under FIRST_TIME in preferences. ButterKnife binds the views in onCreateView, and onDestroyView
 * releases them.
 */
package com.ralderex.qrcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderex.qrcode.R;
import com.ralderex.qrcode.listener.MenuInterface;
import com.ralderex.qrcode.utils.PreferencesUtils;

public class RateFragment extends BaseFragment2 implements View.OnTouchListener {

    /**
     * Receives onClose on a low-star submit and on back press. It stays null until
     * setMenuInterface is called, and while null those calls are skipped.
     */
    private MenuInterface menuInterface;
    /**
     * True only while the fifth star is the latest one touched. clickSubmit uses it to choose
     * between rating the app and closing the screen.
     */
    private boolean isFiveStar = false;
    /**
     * Set by touching any star and never cleared, so once it is true a submit no longer shows the
     * pick-a-star toast.
     */
    private boolean isChoseStar = false;

    @BindView(R.id.one_star)
    ImageView one_star;

    @BindView(R.id.two_star)
    ImageView two_star;

    @BindView(R.id.three_star)
    ImageView three_star;

    @BindView(R.id.four_star)
    ImageView four_star;

    @BindView(R.id.five_star)
    ImageView five_star;

    @BindView(R.id.img1)
    ImageView img1;
    /**
     * Holds the binding created in onCreateView. onDestroyView unbinds it, so it must be set
     * before the view is destroyed.
     */
    Unbinder unbinder;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_rate;
    }

    @Override
    protected void initChildView() {

    }

    @Override
    protected void initData() {

    }

    void setMenuInterface(MenuInterface menuInterface) {
        this.menuInterface = menuInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rate, container, false);
        // Binding must come before the listener calls below, because ButterKnife.bind is what
        // fills the star fields they use.
        unbinder = ButterKnife.bind(this, v);
        one_star.setOnTouchListener(this);
        two_star.setOnTouchListener(this);
        three_star.setOnTouchListener(this);
        four_star.setOnTouchListener(this);
        five_star.setOnTouchListener(this);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Each star case paints stars one through N with star_checked and the rest with star_uncheck;
     * for example, touching three_star checks stars 1 to 3 and unchecks 4 and 5. The switch
     * ignores the touch action, so every event in a gesture repaints. Returning false leaves the
     * event unconsumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.five_star:
                isChoseStar = true;
                isFiveStar = true;
                one_star.setImageResource(R.drawable.star_checked);
                two_star.setImageResource(R.drawable.star_checked);
                three_star.setImageResource(R.drawable.star_checked);
                four_star.setImageResource(R.drawable.star_checked);
                five_star.setImageResource(R.drawable.star_checked);
                break;
            case R.id.four_star:
                isChoseStar = true;
                isFiveStar = false;
                one_star.setImageResource(R.drawable.star_checked);
                two_star.setImageResource(R.drawable.star_checked);
                three_star.setImageResource(R.drawable.star_checked);
                four_star.setImageResource(R.drawable.star_checked);
                five_star.setImageResource(R.drawable.star_uncheck);
                break;
            case R.id.one_star:
                isChoseStar = true;
                isFiveStar = false;
                one_star.setImageResource(R.drawable.star_checked);
                two_star.setImageResource(R.drawable.star_uncheck);
                three_star.setImageResource(R.drawable.star_uncheck);
                four_star.setImageResource(R.drawable.star_uncheck);
                five_star.setImageResource(R.drawable.star_uncheck);
                break;
            case R.id.three_star:
                isChoseStar = true;
                isFiveStar = false;
                one_star.setImageResource(R.drawable.star_checked);
                two_star.setImageResource(R.drawable.star_checked);
                three_star.setImageResource(R.drawable.star_checked);
                four_star.setImageResource(R.drawable.star_uncheck);
                five_star.setImageResource(R.drawable.star_uncheck);
                break;
            case R.id.two_star:
                isChoseStar = true;
                isFiveStar = false;
                one_star.setImageResource(R.drawable.star_checked);
                two_star.setImageResource(R.drawable.star_checked);
                three_star.setImageResource(R.drawable.star_uncheck);
                four_star.setImageResource(R.drawable.star_uncheck);
                five_star.setImageResource(R.drawable.star_uncheck);
                break;
            default:
                break;
        }
        return false;
    }

    @OnClick(R.id.txt_later)
    void clickLater() {
        // The preference is written before either exit path, so it is stored whichever way the
        // screen is left.
        PreferencesUtils.putBoolean("FIRST_TIME", false);
        // The listener is taken from the hosting context when not yet set. The cast throws
        // ClassCastException if that context does not implement ChangeFragmentListener.
        if (mChangeFragmentListener == null) {
            mChangeFragmentListener = (ChangeFragmentListener) getContext();
        }
        mChangeFragmentListener.popBackStackFragments();
    }

    @OnClick(R.id.btn_submit)
    void clickSubmit() {
        PreferencesUtils.putBoolean("FIRST_TIME", false);
        // With no star touched only the toast is shown, but FIRST_TIME has already been set to
        // false above.
        if (isChoseStar) {
            if (isFiveStar) {
                PreferencesUtils.rateApp(getActivity());
            } else {
                // If either the listener or the menu callback is null, a low-star submit does
                // nothing more. Otherwise the screen is popped first and onClose(false, true) is
                // sent after.
                if (mChangeFragmentListener != null && menuInterface != null) {
                    mChangeFragmentListener.popBackStackFragments();
                    menuInterface.onClose(false, true);
                }

            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.pls_chose_star), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press sends onClose(false, false), which differs from a low-star submit only in the
        // second argument.
        if (menuInterface != null) {
            menuInterface.onClose(false, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound star fields and removes the click listeners. A second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
