/*
 * Lists the codes the user has created, loaded from the Room database and sorted newest first,
 * together with their favorite state. The view is inflated once and cached in viewAll, and
 * onViewCreated stores the current instance in a static field that getInstance returns. setList
 * starts ListYourCode, which reads the codes on a background thread. Its onPostExecute then starts
 * ListFavorite and attaches an observer to HistoryViewModel's favorites LiveData, scoped to the
 * activity. Each time that observer fires, it sorts the codes and builds a new AdapterYourCode.
 * setAnim plays a like or unlike icon animation, and onDestroy detaches the observer and closes
 * the adapter's popup menu.
 */
package com.ralderex.qrcode.fragment;

import android.os.AsyncTask;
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
import com.ralderex.qrcode.adapter.AdapterYourCode;
import com.ralderex.qrcode.model.HistoryViewModel;
import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.roomdatabase.Yourcode;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class YourCreatedCodeFragment extends BaseFragmentNew {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the instance whose onViewCreated ran last; getInstance returns null until that
     * happens.
     */
    private static YourCreatedCodeFragment yourCreatedCodeFragment;
    private String mParam1;
    private String mParam2;
    RecyclerView recyclerView;
    public AdapterYourCode adapterYourCode;
    HistoryViewModel historyViewModel;
    Observer<List<Favorite>> favoriteObserver;
    public ConstraintLayout layoutNothing;
    ImageView imLike;
    Animation animation;

    /**
     * Cached so that a later onCreateView returns the same view instead of inflating a new one.
     */
    View viewAll;
    boolean isLoad = false;
    public YourCreatedCodeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YourCreatedCodeFragment.
     */
    public static YourCreatedCodeFragment newInstance(String param1, String param2) {
        YourCreatedCodeFragment fragment = new YourCreatedCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (viewAll == null){
            viewAll = inflater.inflate(R.layout.fragment_your_created_code, container, false);
        }
        return viewAll;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstant.checkInter = false;

    }

    public static YourCreatedCodeFragment getInstance() {
        return yourCreatedCodeFragment;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isLoad starts false, and this method does not change it.
        if (!isLoad){
            yourCreatedCodeFragment = this;
            recyclerView = view.findViewById(R.id.recyclerviewYourCode);
            imLike = view.findViewById(R.id.imLike);

            layoutNothing = view.findViewById(R.id.layout_nothing);
            setList();
        }


    }
    /**
     * Public, so it can be called again to reload; each call starts a new ListYourCode task.
     */
    public void setList(){
        new ListYourCode().execute();
    }

    /**
     * true shows the liked icon and false the unliked icon; either way the icon is made visible
     * and tranlate_like is played. This needs imLike, which is set in onViewCreated.
     */
    public void setAnim(boolean check) {
        if (check){
            imLike.setImageResource(R.drawable.ic_liked);
        }else {
            imLike.setImageResource(R.drawable.ic_unliked);
        }
        imLike.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tranlate_like);
        imLike.startAnimation(animation);
    }

    class ListYourCode extends AsyncTask<Void, Void, List<Yourcode>> {

        @Override
        protected List<Yourcode> doInBackground(Void... voids) {
            List<Yourcode> yourcodeList = new ArrayList<>();
            try {
                // Any exception leaves the empty list, which the observer then shows as the
                // empty-state layout.
                yourcodeList = RoomData.getInstance(getActivity()).yourcodeDao().listYourcode();
            }catch (Exception e){

            }

            return yourcodeList;
        }

        @Override
        protected void onPostExecute(List<Yourcode> yourcodes) {
            super.onPostExecute(yourcodes);
            new ListFavorite(yourcodes).execute();
            try {
                // Scoped to the activity, so this favorites LiveData is the same object for every
                // fragment of that activity that asks for HistoryViewModel.
                historyViewModel = ViewModelProviders.of(getActivity()).get(HistoryViewModel.class);
                // Removing the previous observer stops repeated setList calls from stacking
                // observers that each rebuild the adapter.
                if (favoriteObserver != null) {
                    historyViewModel.getListFavorite().removeObserver(favoriteObserver);
                }
                favoriteObserver = new Observer<List<Favorite>>() {
                    @Override
                    public void onChanged(List<Favorite> favorites) {
                        // An empty code list shows layoutNothing; the adapter is still built, with
                        // no rows.
                        if (yourcodes.size() == 0) {
                            layoutNothing.setVisibility(View.VISIBLE);
                        } else {
                            layoutNothing.setVisibility(View.GONE);
                        }
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // newest first
                        Collections.sort(yourcodes, new Comparator<Yourcode>() {
                            @Override
                            public int compare(Yourcode p1, Yourcode p2) {

                                // Each time is parsed as "dd/MM/yyyy HH:mm:ss"; comparing p2
                                // against p1 reverses the natural Date order, so later times come
                                // first.
                                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                Date dateStartDate = null;
                                Date dateEndDate = null;
                                try {
                                    dateStartDate = dateFormat.parse(p1.getTime());
                                    dateEndDate = dateFormat.parse(p2.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                return dateEndDate.compareTo(dateStartDate);
                            }
                        });
                        // A new adapter is made on every favorites change, pairing the same code
                        // list with the latest favorites and the inherited isPremium flag.
                        adapterYourCode = new AdapterYourCode(getActivity(), yourcodes, favorites, isPremium);
                        recyclerView.setAdapter(adapterYourCode);
                    }
                };
                // The activity is the lifecycle owner, so the observer would outlive this
                // fragment; that is why onDestroy removes it.
                historyViewModel.getListFavorite().observe(getActivity(), favoriteObserver);
            }catch (Exception e){

            }

        }
    }

    /**
     * Reads the favorites list on a background thread, falling back to an empty list on any
     * exception; its onPostExecute only calls the superclass.
     */
    class ListFavorite extends AsyncTask<Void, Void, List<Favorite>> {
        List<Yourcode> yourcodeList;
        public ListFavorite(List<Yourcode> yourcodeList) {
            this.yourcodeList = yourcodeList;
        }

        @Override
        protected List<Favorite> doInBackground(Void... voids) {
            List<Favorite> favoriteList = new ArrayList<>();
            try {
                favoriteList = RoomData.getInstance(getActivity()).favoriteDao().listFavorites();

            }catch (Exception e){
            }
            return favoriteList;
        }

        @Override
        protected void onPostExecute(List<Favorite> favorites) {
            super.onPostExecute(favorites);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are set only after a list load has run, so either may still be null here.
        if (historyViewModel != null && favoriteObserver != null) {
            historyViewModel.getListFavorite().removeObserver(favoriteObserver);
        }
        // The catch also covers adapterYourCode being null when no favorites emission has built an
        // adapter yet.
        try {
            if (adapterYourCode.powerMenu != null && adapterYourCode.powerMenu.isShowing()){
                adapterYourCode.powerMenu.dismiss();
            }
        }catch (Exception e){

        }

    }

}
