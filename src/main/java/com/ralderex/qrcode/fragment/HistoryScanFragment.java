/*
 * Shows the saved scan history in a RecyclerView, newest first, alongside the saved favorites
 * list. Loading starts once in onViewCreated and runs as two chained AsyncTasks. ListHistory reads
 * the history table off the main thread and hands its result to ListFavorite. ListFavorite reads
 * the favorites and then, back on the main thread, sorts the history, reveals the empty-state
 * layout when there is nothing to show, and attaches the adapter. onCreateView reuses one inflated
 * view and the isLoad flag blocks a second load, so the populated list survives the fragment's
 * view being rebuilt.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.AdapterHistoryScan;
import com.ralderex.qrcode.model.HistoryViewModel;
import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.History;
import com.ralderex.qrcode.roomdatabase.RoomData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HistoryScanFragment extends BaseFragmentNew {
    /**
     * Inflated once and kept across onCreateView calls, so the RecyclerView and adapter set up by
     * the first load stay attached.
     */
    View viewAll;
    private String mParam1;
    private String mParam2;
    HistoryViewModel historyViewModel;
    AdapterHistoryScan adapterHistoryScan;
    public ConstraintLayout layoutNothing;
    RecyclerView recyclerView;
    /**
     * Set on the first onViewCreated so that later calls, which receive the same cached view,
     * neither look up views nor query the database again.
     */
    private boolean isLoad = false;

    public static HistoryScanFragment newInstance(String param1, String param2) {
        HistoryScanFragment fragment = new HistoryScanFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating only when no view is cached means a rebuilt fragment view gets back the
        // already-populated layout.
        if (viewAll == null) {
            viewAll = inflater.inflate(R.layout.fragment_history_scan, container, false);
        }
        return viewAll;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned during the first onViewCreated; getInstance returns null until then.
     */
    private static HistoryScanFragment historyScanFragment;

    public static HistoryScanFragment getInstance() {
        return historyScanFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLoad) {
            isLoad = true;
            // Publishes this instance through getInstance so other code can reach it, for example
            // to call setAnim.
            historyScanFragment = this;
            recyclerView = view.findViewById(R.id.recyclerviewHistory);
            layoutNothing = view.findViewById(R.id.layout_nothing);
            imLike = view.findViewById(R.id.imLike);
            new ListHistory().execute();
        }
    }

    ImageView imLike;

    /**
     * A true check shows the liked icon and false shows the unliked one, and the icon is made
     * visible before the animation starts. imLike is only found in onViewCreated, so this must not
     * be called before that.
     */
    public void setAnim(boolean check) {
        if (check) {
            imLike.setImageResource(R.drawable.ic_liked);
        } else {
            imLike.setImageResource(R.drawable.ic_unliked);
        }
        imLike.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tranlate_like);
        imLike.startAnimation(animation);
    }

    Animation animation;

    class ListHistory extends AsyncTask<Void, Void, List<History>> {
        @Override
        protected List<History> doInBackground(Void... voids) {
            // Runs on a background thread because the Room query must not block the main thread.
            return RoomData.getInstance(getActivity()).todoDao().listHistory();
        }

        @Override
        protected void onPostExecute(List<History> historyList) {
            super.onPostExecute(historyList);
            // Chaining the tasks here makes the favorites query start only after the history list
            // exists, so both lists reach the adapter together.
            new ListFavorite(historyList).execute();
        }
    }

    class ListFavorite extends AsyncTask<Void, Void, List<Favorite>> {
        List<History> historyList;

        public ListFavorite(List<History> listHis) {
            this.historyList = listHis;
        }

        @Override
        protected List<Favorite> doInBackground(Void... voids) {
            return RoomData.getInstance(getActivity()).favoriteDao().listFavorites();
        }

        @Override
        protected void onPostExecute(List<Favorite> favoriteList) {
            super.onPostExecute(favoriteList);
            // The empty-state layout is only ever made visible here, and the RecyclerView is still
            // set up below even when the list is empty.
            if (historyList.size() == 0) {
                layoutNothing.setVisibility(View.VISIBLE);
            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            Collections.sort(historyList, new Comparator<History>() {
                @Override
                public int compare(History o1, History o2) {
                    // Each History time string is parsed with this pattern into a Date. Comparing
                    // o2 against o1 reverses the natural order, so of two scans taken one second
                    // apart the later one sorts first.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date o1Date = null, o2Date = null;
                    try {
                        o1Date = dateFormat.parse(o1.getTime());
                        o2Date = dateFormat.parse(o2.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return o2Date.compareTo(o1Date);
                }
            });
            // isPremium is inherited from BaseFragmentNew and passed straight to the adapter
            // together with both lists.
            adapterHistoryScan = new AdapterHistoryScan(getActivity(),
                    getActivity(), historyList, favoriteList, isPremium);

            recyclerView.setAdapter(adapterHistoryScan);
        }
    }
}
