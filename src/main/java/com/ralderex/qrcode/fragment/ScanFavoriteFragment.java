/*
 * Shows the saved favorite codes in a RecyclerView, reading a single snapshot of the list from
 * HistoryViewModel, with a placeholder when it is empty. The view and setup are cached so a
 * recreated view reuses them. A static reference lets other code reach the live instance through
 * getInstance to play the like animation with setAnim. onDestroy clears that reference and closes
 * any open adapter menu.
 */
package com.ralderex.qrcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.AdapterFavorite;
import com.ralderex.qrcode.model.HistoryViewModel;
import com.ralderex.qrcode.roomdatabase.Favorite;

import java.util.List;

public class ScanFavoriteFragment extends BaseFragmentNew {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static ScanFavoriteFragment newInstance(String param1, String param2) {
        // Arguments are read back into mParam1 and mParam2 in onCreate.
        ScanFavoriteFragment fragment = new ScanFavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private String mParam1;
    private String mParam2;
    /**
     * Last instance whose view was set up and that is not yet destroyed. getInstance returns null
     * until onViewCreated has run once.
     */
    private static ScanFavoriteFragment scanFavoriteFragment;
    ImageView imLike;
    View viewAll;
    RecyclerView recyclerView;
    HistoryViewModel historyViewModel;
    ConstraintLayout layoutnothing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated once and returned again on later calls.
        if (viewAll == null) {
            viewAll = inflater.inflate(R.layout.fragment_scan_favorite, container, false);
        }
        return viewAll;
    }

    public static ScanFavoriteFragment getInstance() {
        return scanFavoriteFragment;
    }

    boolean isLoad = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isLoad makes view lookup, registration and list loading happen only once per instance,
        // even if onViewCreated runs again.
        if (!isLoad) {
            isLoad = true;
            scanFavoriteFragment = this;
            recyclerView = view.findViewById(R.id.recyclerviewFavorite);
            layoutnothing = view.findViewById(R.id.layout_nothing);
            imLike = view.findViewById(R.id.imLike);
            setRecyclerView();
        }


    }

    Animation animation;

    public void setAnim() {
        // imLike is set only in onViewCreated, so setAnim must not be called before it.
        imLike.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tranlate_like);
        imLike.startAnimation(animation);
    }

    public AdapterFavorite adapterFavorite;

    private void setRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The ViewModel is scoped to this fragment.
        historyViewModel = ViewModelProviders.of(this).get(HistoryViewModel.class);
        // The activity is the lifecycle owner, and the observer removes itself after the first
        // delivery, so later favorite changes do not rebuild the list.
        historyViewModel.getListFavorite().observe(getActivity(), new Observer<List<Favorite>>() {
            @Override
            public void onChanged(List<Favorite> favoriteArrayList) {
                // An empty list shows the placeholder; the RecyclerView stays visible in both
                // cases.
                if (favoriteArrayList.size() < 1) {
                    layoutnothing.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layoutnothing.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                adapterFavorite = new AdapterFavorite(getActivity(), favoriteArrayList, isPremium);
                recyclerView.setAdapter(adapterFavorite);
                historyViewModel.getListFavorite().removeObserver(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if it still points here, so a newer instance stays
        // registered.
        if (scanFavoriteFragment == this) {
            scanFavoriteFragment = null;
        }
        // If no list was delivered yet, adapterFavorite is null and the resulting
        // NullPointerException is caught.
        try {
            if (adapterFavorite.powerMenu != null && adapterFavorite.powerMenu.isShowing())
                adapterFavorite.powerMenu.dismiss();
        } catch (Exception ex) {

        }
    }
}
