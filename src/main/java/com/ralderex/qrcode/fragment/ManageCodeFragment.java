/*
 * Hosts a tabbed list screen: a ViewPager filled by MyPagerAdapter, a SlidingTabLayout bound to
 * it, a back button, a sort menu and an animated purchase icon. The system back key and the back
 * button both pop the navigation stack down to mainFragment. The sort menu sends category or date
 * sorting to whichever page is showing, reaching that page's adapter through the page fragment's
 * static getInstance. While its view exists, the fragment is registered with EventBus and passes
 * the two message event types, with its NavController, to ManageCodeFragmentUtils. It also
 * publishes itself through a static field from onViewCreated until onDestroyView.
 */
package com.ralderex.qrcode.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.MyPagerAdapter;
import com.ralderex.qrcode.listener.CustomMessageEvent;
import com.ralderex.qrcode.listener.CustomMessageEventYourCode;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.ManageCodeFragmentUtils;
import com.ralderex.qrcode.utils.MyBounceInterpolator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageCodeFragment extends BaseFragmentNew implements View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FirebaseAnalytics mFirebaseAnalytics;
    private String mParam1;
    private String mParam2;
    String resultLowerCase = "";
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    ImageView imBack, imLike, ibSort;
    NavController navController;
    MyPagerAdapter myPagerAdapter;
    Animation animation;

    public ManageCodeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ManageCodeFragment.
     */
    public static ManageCodeFragment newInstance(String param1, String param2) {
        ManageCodeFragment fragment = new ManageCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    PowerMenu powerMenu;

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared checkInter flag every time this screen returns to the foreground.
        AppConstant.checkInter = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The callback is created enabled and registered with this fragment as its lifecycle
        // owner, so the dispatcher only routes back presses to it while this fragment is started.
        // It reads getView(), so it depends on the view still existing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController controller = Navigation.findNavController(getView());
                // The false argument keeps mainFragment and pops only the destinations above it.
                controller.popBackStack(R.id.mainFragment, false);
            }
        };
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, callback);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_manage_code, container, false);
    }

    private static ManageCodeFragment manageCodeFragment;

    /**
     * Returns the instance whose view was created most recently. It is null until onViewCreated
     * has run, and again once that instance's view is destroyed.
     */
    public static ManageCodeFragment getInstance() {
        return manageCodeFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        showBanner();
        ImageView imageViewPro = view.findViewById(R.id.img_pro);
        imageViewPro.setOnClickListener(v -> {
            // The tap is handled only while this screen is the current destination. A tap that
            // arrives during a transition to another screen therefore opens no dialog.
            if (navController != null && navController.getCurrentDestination().getId() == R.id.manageCodeFragment) {
                Bundle bundle = new Bundle();
                bundle.putString("iap", "IAP_Managecode_IC_Tap");
                // The entry-point key is written before the dialog is shown.
                AppConstant.keyIap = "Managecode_IC";
                IapCommon.INSTANCE.showDialogIap(getActivity());
            }
        });
        // Premium users lose the icon, but its listener and animation are still set up below.
        if (AppConstant.isPremium) {
            imageViewPro.setVisibility(View.GONE);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("MGCode2_Show", bundle);
        // The purchase click listener reads navController when the icon is tapped, not now, so
        // assigning it after the listener is set is enough.
        navController = Navigation.findNavController(view);
        manageCodeFragment = this;
        // The child fragment manager makes the pages nested fragments of this screen.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setTextSelectColor(Color.rgb(103, 203, 228));
        tabLayout.setTextUnselectColor(Color.BLACK);
        tabLayout.setIndicatorColor(Color.rgb(103, 203, 228));
        tabLayout.setIndicatorHeight(4f);
        // Any arguments at all make the screen open on page 1, the created-code page according to
        // the sort switches below.
        if (getArguments() != null) {
            viewPager.setCurrentItem(1);
        }
        // The tab strip is bound after the current page is chosen.
        tabLayout.setViewPager(viewPager);
        myPagerAdapter.notifyDataSetChanged();
        // onViewCreated runs again when the view is recreated. EventBus throws if an object
        // registers twice, so registration is guarded here and undone in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        if (AppConstant.REMOTE_UI_IAP.equals("UI_Holiday")) {
            Glide.with(view).load(R.drawable.ic_ads_remove_d2).into(imageViewPro);
        } else {
            Glide.with(view).load(R.drawable.ic_ads_remove).into(imageViewPro);
        }
        // This local animation shadows the field of the same name, which stays unassigned.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        animation.setInterpolator(interpolator);
        imageViewPro.startAnimation(animation);
    }

    /**
     * With the default EventBus thread mode, this runs on whichever thread posts the event. It
     * sets three shared save flags before handing the event to the utility.
     */
    @Subscribe
    public void onEventYourCode(CustomMessageEventYourCode customMessageEventYourCode) {
        AppConstant.CHECKSAVE = true;
        AppConstant.checkthread = false;
        AppConstant.checkThreadSave = true;
        ManageCodeFragmentUtils.eventYourCode(customMessageEventYourCode, navController);
    }

    @Subscribe
    public void onEvent(CustomMessageEvent customMessageEvent) {
        // The lower-cased result is kept in a field and also passed along with the original event.
        resultLowerCase = customMessageEvent.getResult().toLowerCase();
        ManageCodeFragmentUtils.event(customMessageEvent, resultLowerCase, navController);
    }

    private void findView(View view) {
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tablayout);
        imBack = view.findViewById(R.id.ibBack);
        ibSort = view.findViewById(R.id.ibSort);
        imBack.setOnClickListener(this);
        ibSort.setOnClickListener(this);
    }

    /**
     * Page index picks the adapter: 0 is scan history, 1 is created codes, and any other index is
     * favorites. Each branch assumes that page's static instance is set.
     */
    private void sortCategory() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                //history scan
                HistoryScanFragment.getInstance().adapterHistoryScan.sortCategory();

                break;
            case 1:
                YourCreatedCodeFragment.getInstance().adapterYourCode.sortCategory();

                break;
            default:
                ScanFavoriteFragment.getInstance().adapterFavorite.sortCategory();
        }
    }

    private void sortDate() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                //history scan
                HistoryScanFragment.getInstance().adapterHistoryScan.sortDate();

                break;
            case 1:
                YourCreatedCodeFragment.getInstance().adapterYourCode.sortDate();
                break;
            default:
                // Only the favorites branch catches exceptions. If it throws, the list keeps its
                // order and the menu still closes.
                try {
                    ScanFavoriteFragment.getInstance().adapterFavorite.sortDate();
                } catch (Exception e) {

                }
        }
    }

    /**
     * Positions follow the order in which items are added in onClick: 0 is category and 1 is date.
     * The chosen position is recorded before the menu is dismissed. A new menu is built on each
     * sort tap, so the recorded selection is not shown the next time the menu opens.
     */
    OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            switch (position) {
                case 0:
                    mFirebaseAnalytics.logEvent("MGCode2_Categories_Clicked", new Bundle());
                    sortCategory();
                    break;
                case 1:
                    mFirebaseAnalytics.logEvent("MGCode2_Date_Clicked", new Bundle());
                    sortDate();
                    break;
            }
            powerMenu.setSelectedPosition(position); // change selected item
            powerMenu.dismiss();

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                mFirebaseAnalytics.logEvent("MGCode2_Backbtn_Clicked", new Bundle());
                // Uses the same pop-to-mainFragment step as the system back callback, and adds an
                // analytics event.
                NavController controller = Navigation.findNavController(getView());
                controller.popBackStack(R.id.mainFragment, false);
                break;
            case R.id.ibSort:
                // The menu is rebuilt on every tap and replaces the previous reference that onStop
                // and the item listener use.
                powerMenu = new PowerMenu.Builder(getActivity())
                        .addItem(new PowerMenuItem(getString(R.string.category)))
                        .addItem(new PowerMenuItem(getString(R.string.date)))
                        .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT) // Animation start point (TOP | RIGHT).
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_choose))
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE) // change the background color
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setShowBackground(false)
                        .setSelectedMenuColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                        .setOnMenuItemClickListener(onMenuItemClickListener)
                        .build();
                powerMenu.showAsAnchorRightBottom(v);
                break;
            default:
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the popup from staying open once the screen is no longer visible.
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only if it still points at this instance, so a newer
        // instance that has already replaced it is left alone.
        if (manageCodeFragment == this) {
            manageCodeFragment = null;
        }
        super.onDestroyView();
    }
}
