/*
 * Shows the code types a user can create as an expandable list under five headings, and opens the
 * matching input screen when an entry is tapped. onViewCreated sets up analytics, the back, scan
 * and upgrade icons, then calls setRecyclerView. That method builds the headings and their child
 * lists and passes both to the adapter. The adapter reports a tapped entry's label through the
 * callback, and actionFragment turns that label into a navigation action. The five headings and
 * the five child lists are built in the same group order, so the i-th heading and the i-th child
 * list describe the same group.
 */
package com.ralderex.qrcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.ExpandableRecyclerViewCreateCodeAdapter;
import com.ralderex.qrcode.listener.CallBackItemCategory2;
import com.ralderex.qrcode.model.Category;
import com.ralderex.qrcode.model.Item;
import com.ralderex.qrcode.utils.DialogUtil;
import com.ralderex.qrcode.utils.IapCommon;
import com.ralderex.qrcode.utils.MyBounceInterpolator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class CreateCodeFragment extends BaseFragmentNew {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    ImageView ibBack, ibScan;
    /**
     * One inner list of Category per heading, in the same order as parentList; the raw ArrayList
     * element type leaves the inner lists unchecked.
     */
    ArrayList<ArrayList> childListHolder;
    /**
     * Heading items, one per group, built by setItemCategory from string resources.
     */
    ArrayList<Item> parentList;
    /**
     * Assigned in onViewCreated; the dialog callback in onResume and every click handler rely on
     * it being set.
     */
    NavController navController;
    private String mParam1;
    private String mParam2;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
        if (AppConstant.showIap) {
            // The first callback opens the remove-ads screen and catches any navigation failure so
            // it cannot crash the dialog; the second callback does nothing. Both return null, the
            // only value they supply.
            DialogUtil.INSTANCE.showIapDialog(getContext(), () -> {
                try {
                    navController.navigate(R.id.removeAdFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }, () -> null);
            // Cleared after the dialog is shown, so a raised flag opens the dialog once and the
            // next resume skips it.
            AppConstant.showIap = false;
        }
    }

    public CreateCodeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CreateCodeFragment.
     */
    public static CreateCodeFragment newInstance(String param1, String param2) {
        // Arguments go into the fragment's Bundle, which survives recreation and is read back in
        // onCreate.
        CreateCodeFragment fragment = new CreateCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built through the empty constructor, and the
        // two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // Logged each time the view is created, so returning from a child screen logs it again.
        mFirebaseAnalytics.logEvent("ChoCreate2_Show", bundle);

        navController = Navigation.findNavController(view);
        recyclerView = view.findViewById(R.id.recyclerViewCategoryCode);
        ibBack = view.findViewById(R.id.ibBack);
        ibScan = view.findViewById(R.id.ibScan);
        ImageView imgPro = view.findViewById(R.id.img_pro);
        imgPro.setOnClickListener(v -> {
            Bundle bundle_iap = new Bundle();
            bundle_iap.putString("iap", "IAP_Create-listcode_IC_Tap");
            // The key is set before the purchase dialog opens, so it is already in place when the
            // dialog appears.
            AppConstant.keyIap = "Createcode_IC";
            IapCommon.INSTANCE.showDialogIap(getActivity());
        });
        // The bounce uses a custom interpolator with amplitude 0.2 and frequency 20 and is started
        // once per view creation.
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        double animationAmplitude = 0.2;
        int animationFrequency = 20;
        MyBounceInterpolator interpolator = new MyBounceInterpolator(animationAmplitude, animationFrequency);
        myAnim.setInterpolator(interpolator);
        imgPro.startAnimation(myAnim);
        // A remote config value of exactly "UI_Holiday" picks the holiday icon; any other value
        // keeps the default icon.
        if (AppConstant.REMOTE_UI_IAP.equals("UI_Holiday")) {
            Glide.with(view).load(R.drawable.ic_ads_remove_d2).into(imgPro);
        } else {
            Glide.with(view).load(R.drawable.ic_ads_remove).into(imgPro);
        }
        // For premium users the icon is only hidden; its listener and animation are still set up
        // above.
        if (AppConstant.isPremium) imgPro.setVisibility(View.GONE);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("ChoCreate2_Backbtn_Clicked", bundle);
                getActivity().onBackPressed();
            }
        });
        ibScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates only while this fragment is the current destination. The action
                // belongs to this destination, and calling it from another destination (for
                // example after a quick double tap) would throw.
                if (navController.getCurrentDestination().getId() == R.id.createCodeFragment) {
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("ChoCreate2_Iconscancode_Clicked", bundle);
                        navController.navigate(R.id.action_createCodeFragment_to_scanCodeFragment);
                    }
                }
            }
        });

        // Runs after navController and the analytics instance are set, because the adapter
        // callback uses both when an entry is tapped.
        setRecyclerView();

    }

    private void setRecyclerView() {
        // Both lists are rebuilt from scratch here before the adapter is created, so recreating
        // the view never duplicates entries.
        setItemCategory();
        setchildList();
        ExpandableRecyclerViewCreateCodeAdapter recyclerViewCreateCodeAdapter = new ExpandableRecyclerViewCreateCodeAdapter(
                getActivity(),
                parentList,
                childListHolder,
                new CallBackItemCategory2() {
                    @Override
                    public void callBack(String checkcase) {
                        actionFragment(checkcase);
                    }
                });
        // The list size is fixed once the adapter is set, which lets RecyclerView skip relayout
        // when item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(recyclerViewCreateCodeAdapter);
    }

    /**
     * Logs an event that contains the tapped label, e.g. "Wifi" gives "ChoCreate2_Wifi_Check",
     * then maps the label to a destination. Labels must match the Category names in setchildList
     * character for character, including "Contact infor" and "Printerest". A label with no case is
     * only logged.
     */
    private void actionFragment(String checkcase) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("ChoCreate2_" + checkcase + "_Check", bundle);
        switch (checkcase) {
            case "Contact infor":
                setAction(R.id.action_createCodeFragment_to_contactFragment);
                break;
            case "Wifi":
                setAction(R.id.action_createCodeFragment_to_wifiFragment);
                break;
            case "URL":
                setAction(R.id.action_createCodeFragment_to_urlFragment);
                break;
            case "Simple Text":
                setAction(R.id.action_createCodeFragment_to_simpleTextFragment);
                break;
            // The three product barcode types share one input screen, and the label itself is not
            // passed on.
            case "Code 128":
            case "UPC":
            case "EAN":
                setAction(R.id.action_createCodeFragment_to_UEAFragment);
                break;
            case "Email":
                setAction(R.id.action_createCodeFragment_to_emailFragment);
                break;
            case "SMS":
                setAction(R.id.action_createCodeFragment_to_SMSFragment);
                break;
            case "Account":
                setAction(R.id.action_createCodeFragment_to_accountFragment);
                break;
            case "Phone Number":
                setAction(R.id.action_createCodeFragment_to_phoneNumberFragment);
                break;
            // All six social networks open the same destination with no arguments, so that screen
            // cannot tell from navigation which network was tapped.
            case "Printerest":
            case "Twitter":
            case "Linkedin":
            case "Whatsapp":
            case "Instagram":
            case "Facebook":
                setAction(R.id.action_createCodeFragment_to_twitterFragment);
                break;

        }
    }

    /**
     * Guards against navigating twice, as in the scan button handler, because the action ids used
     * here are only valid from createCodeFragment.
     */
    private void setAction(int resId) {
        if (navController.getCurrentDestination().getId() == R.id.createCodeFragment) {
            if (navController != null) {
                navController.navigate(resId);
            }
        }
    }

    /**
     * Each Category pairs a label with an icon. The label is also the key that actionFragment
     * switches on, so renaming one here needs the same change there.
     */
    private void setchildList() {
        // here we set the child data

        childListHolder = new ArrayList<>();


        ArrayList<Category> TextdataList = new ArrayList<>();

        TextdataList.add(new Category("URL", R.drawable.ic_url_update));
        TextdataList.add(new Category("Simple Text", R.drawable.ic_simple_text));

        childListHolder.add(TextdataList);


        ArrayList<Category> sercurityList = new ArrayList<>();
        sercurityList.add(new Category("Account", R.drawable.ic_account));
        sercurityList.add(new Category("Wifi", R.drawable.ic_wifi));

        childListHolder.add(sercurityList);


        ArrayList<Category> socialMediaList = new ArrayList<>();
        socialMediaList.add(new Category("Instagram", R.drawable.ic_instargram));
        socialMediaList.add(new Category("Facebook", R.drawable.ic_facebook));
        socialMediaList.add(new Category("Whatsapp", R.drawable.ic_whatsapp));
        socialMediaList.add(new Category("Twitter", R.drawable.ic_twitter));
        socialMediaList.add(new Category("Linkedin", R.drawable.ic_linkind));
        socialMediaList.add(new Category("Printerest", R.drawable.ic_pinterest));

        childListHolder.add(socialMediaList);

        ArrayList<Category> contactList = new ArrayList<>();
        contactList.add(new Category("Email", R.drawable.ic_email));
        contactList.add(new Category("Phone Number", R.drawable.ic_phone_number));
        contactList.add(new Category("SMS", R.drawable.ic_mail));
        contactList.add(new Category("Contact infor", R.drawable.ic_contact));
        childListHolder.add(contactList);

        // Product codes form the fifth group, matching the last heading from setItemCategory.
        ArrayList<Category> productList = new ArrayList<>();
        productList.add(new Category("EAN", R.drawable.ic_uea));
        productList.add(new Category("UPC", R.drawable.ic_upc));
        productList.add(new Category("Code 128", R.drawable.ic_code128));

        childListHolder.add(productList);
    }

    private void setItemCategory() {
        // Heading order here (text data, security, social media, contact, product) matches the
        // order in which setchildList adds its child lists.
        String[] categoryArr = {getString(R.string.textdata), getString(R.string.sercurity), getString(R.string.socialmedia), getString(R.string.contact), getString(R.string.product)};

        parentList = new ArrayList<>();
        for (int i = 0; i < categoryArr.length; i++) {
            Item obj = new Item(categoryArr[i]);
            parentList.add(obj);
        }

    }
}
