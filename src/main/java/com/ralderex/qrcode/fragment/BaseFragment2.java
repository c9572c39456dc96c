/*
 * Abstract base fragment that inflates the subclass's layout, binds its views with ButterKnife,
 * reads the premium and remove-ad flags from preferences, and then calls initChildView and
 * initData, in that order, once the view exists. The host activity must implement
 * ChangeFragmentListener, or onAttach throws; the reference is cleared in onDetach.
 */
package com.ralderex.qrcode.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.model.HistoryModel;
import com.ralderex.qrcode.utils.PreferencesUtils;

public abstract class BaseFragment2 extends Fragment {
    /**
     * Simple class name of the runtime subclass, not of this base class.
     */
    public final String FRAGMENT_TAG = getClass().getSimpleName();
    public static final String KEY_FIRST_TIME = "FIRST_TIME";
    private Unbinder mUnBinder;
    protected ChangeFragmentListener mChangeFragmentListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    boolean isPremium = false;
    boolean isRemoveAd = false;


    protected abstract int getLayoutRes();

    protected abstract void initChildView();

    protected abstract void initData();


    /**
     * True only while the fragment is attached, not being removed, and has both an activity and a
     * view; callers can check it before touching the UI from delayed work.
     */
    boolean isSafe() {
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }

    void hasNewResult(HistoryModel message) {
        getParentFragment();
    }


    void changeResult(HistoryModel message) {
        getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Both flags are read again on every view creation and default to false when nothing has
        // been stored.
        isPremium = PreferencesUtils.getBoolean(AppConstant.KEY_PREMIUM, false);
        isRemoveAd = PreferencesUtils.getBoolean(AppConstant.KEY_REMOVE_AD, false);
        return view;
    }

    void vLogEvent(String key) {
    }

    void showGiftAd() {
        getParentFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChildView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound view references; an IllegalStateException from unbind is
        // ignored so destruction carries on.
        try {
            if (mUnBinder != null) {
                mUnBinder.unbind();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Adds the fragment to a container in this fragment's child manager and puts it on the back
     * stack under its tag. Committing with state loss allowed means the call does not throw after
     * state has been saved, but that transaction may not be restored.
     */
    void addFragment(Fragment fragment, int fragmentHolder) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragmentHolder, fragment, fragment.getTag());
        transaction.addToBackStack(fragment.getTag());
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast when the host activity cannot take fragment change requests.
        if (context instanceof ChangeFragmentListener) {
            mChangeFragmentListener = (ChangeFragmentListener) context;
        } else {
            throw new ClassCastException("activity ChangeFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mChangeFragmentListener = null;
    }

    public interface ChangeFragmentListener {
        void changeFragment(BaseFragment2 fragment, int containerId);

        void addFragment(BaseFragment2 fragment, int containerId);


        void popBackStackFragments();
    }

    public void startRate() {
    }

    public void backTroVe() {

    }

    public void onBackPressed() {
    }
}
