/*
 * Lists scan history below one ad row at position 0, showing each item's title, time, category
 * image and a heart. A history item counts as favorited when some entry in the separate favorites
 * list has an idyourcode equal to the history id and an equal time string. Binding sets the item's
 * flag from that match. The heart toggle updates the flag and the Room favorites table, and on
 * unlike also drops the matching favoriteList entries. Delete asks for confirmation, removes the
 * item from Room on a background thread and from historyList, and reveals the fragment's empty
 * layout once nothing remains. A row tap posts a CustomMessageEvent carrying the content and code.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.R;
import com.ralderex.qrcode.fragment.HistoryScanFragment;
import com.ralderex.qrcode.listener.CustomMessageEvent;
import com.ralderex.qrcode.listener.ItemClickListener;
import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.History;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.utils.AsyntaskRoom;
import com.ralderex.qrcode.utils.BaseViewHolder;
import com.ralderex.qrcode.utils.ImageUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterHistoryScan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<History> historyList;
    /**
     * Holds the task created by the latest like; a new one is built on every call to
     * insertFavorite.
     */
    AsyntaskRoom.InsertFavorite insertFavorite;
    /**
     * Used only to decide each row's heart state and, on unlike, to drop matching entries; likes
     * do not append to it.
     */
    List<Favorite> favoriteList;
    private Context context;
    private final int VIEW_TYPE_ADS = 1;
    private final int VIEW_TYPE_NORMAL = 0;
    /**
     * Passed to the ad holder, while context serves dialogs, strings, analytics and the database.
     */
    private Activity activity;
    private boolean isPremium = false;
    /**
     * Time of the last accepted delete tap, shared by all rows; 0 lets the first tap through.
     */
    long mLastClickTime2 = 0;

    public AdapterHistoryScan(Activity activity, Context context, List<History> historyList, List<Favorite> favoriteList, boolean premium) {
        this.historyList = historyList;
        this.favoriteList = favoriteList;
        this.context = context;
        this.activity = activity;
        this.isPremium = premium;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }
    /**
     * A three-way compare that returns 0 for equal keys; Collections.sort is stable, so keys 2a,
     * 1, 2b become 1, 2a, 2b.
     */
    public void sortCategory() {
        Collections.sort(historyList, new Comparator<History>() {
            @Override
            public int compare(History o1, History o2) {
                return o1.getKey() > o2.getKey() ? 1 : (o1.getKey() < o2.getKey() ? -1 : 0);
            }
        });
        notifyDataSetChanged();
    }
    /**
     * Newest first: each time string is parsed as day/month/year with 24-hour time, and d2 is
     * compared to d1 to reverse the natural order.
     */
    public void sortDate() {
        Collections.sort(historyList, new Comparator<History>() {
            @Override
            public int compare(History o1, History o2) {
                DateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date d1 = null, d2 = null;
                try {
                    d1 = f.parse(o1.getTime());
                    d2 = f.parse(o2.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d2.compareTo(d1);
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_ADS;
        }
        return VIEW_TYPE_NORMAL;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ads, parent, false);
            // The ad row is built the same way for every list, and showAd receives the stored
            // Activity at bind time.
            return new AdsHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_scan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int i) {
        if (holder1 instanceof AdsHolder) {
            AdsHolder holder = (AdsHolder) holder1;
            holder.showAd(activity,isPremium);
        } else {
            ViewHolder holder = (ViewHolder) holder1;
            // Shifts past the ad row, so adapter position 1 reads historyList index 0.
            int position = i - 1;
            // A null title clears the text. Longer than 15 characters shows 15 plus "...".
            if (historyList.get(position).getTitle() != null) {
                if (historyList.get(position).getTitle().length() > 15) {
                    holder.tvTitle.setText(historyList.get(position).getTitle().substring(0, 15) + "...");
                } else {
                    holder.tvTitle.setText(historyList.get(position).getTitle());
                }
            } else {
                holder.tvTitle.setText("");
            }
            holder.tvTime.setText(historyList.get(position).getTime());

            // Binding can only set the flag to true; a stale true is cleared only by the unlike
            // branch below.
            for (int j = 0; j < favoriteList.size(); j++) {
                if (favoriteList.get(j).getIdyourcode() == historyList.get(position).getId() && favoriteList.get(j).getTime().equals(historyList.get(position).getTime())) {
                    historyList.get(position).setFavorite(true);
                }
            }
            if (historyList.get(position).isFavorite()) {
                holder.imFavorite.setImageResource(R.drawable.ic_liked2);
            } else
                holder.imFavorite.setImageResource(R.drawable.ic_unfavorite);
            ImageUtils.setIm(position, holder, historyList.get(position).getCategory());

            holder.imDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignore repeated delete taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime2 < 1000) {
                        return;
                    }
                    mLastClickTime2 = SystemClock.elapsedRealtime();
                    mFirebaseAnalytics.logEvent("MGCode2_" +  historyList.get(position).getCategory() + "_History_Delete_Clicked", new Bundle());
                    AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(context.getString(R.string.do_you_want_to_delete)).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the index captured at bind time; the Room delete runs on its
                            // own thread while the in-memory removal happens at once.
                            deleteHistory(historyList.get(position));
                            // remove(Object) drops the first element equal to this item, not
                            // necessarily by index.
                            historyList.remove(historyList.get(position));
                            notifyDataSetChanged();
                            // Once the last history item is removed, the fragment's empty-state
                            // layout is made visible.
                            if (historyList.size() == 0) {
                                HistoryScanFragment.getInstance().layoutNothing.setVisibility(View.VISIBLE);
                            }
                            dialog.dismiss();
                        }
                    }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            holder.imFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag decides the direction: a true flag unlikes, and a false flag likes
                    // and saves a new favorite.
                    if (historyList.get(position).isFavorite()) {
                        mFirebaseAnalytics.logEvent("MGCode2_" +  historyList.get(position).getCategory() + "_Unlike_Clicked", new Bundle());
                        holder.imFavorite.setImageResource(R.drawable.ic_unfavorite);
                        HistoryScanFragment.getInstance().setAnim(false);
                        // Deletes by time and history id, the same pair used to match favorites
                        // during binding.
                        deleteFavorite(historyList.get(position).getTime(), historyList.get(position).getId());
                        // Walking backwards keeps the unvisited indices stable while removing, and
                        // removes every duplicate match, not just the first.
                        for (int j = favoriteList.size() - 1; j >= 0; j--) {
                            if (favoriteList.get(j).getIdyourcode() == historyList.get(position).getId() && favoriteList.get(j).getTime().equals(historyList.get(position).getTime())) {
                                favoriteList.remove(j);
                            }
                        }
                        historyList.get(position).setFavorite(false);
                    } else {
                        mFirebaseAnalytics.logEvent("MGCode2_" +  historyList.get(position).getCategory() + "_Like_Clicked", new Bundle());
                        // Saves the favorite through AsyntaskRoom only; favoriteList is not
                        // appended here, so the heart relies on the flag set just below.
                        insertFavorite(position);
                        HistoryScanFragment.getInstance().setAnim(true);
                        holder.imFavorite.setImageResource(R.drawable.ic_liked2);
                        historyList.get(position).setFavorite(true);
                    }

                }
            });
            // The position passed in comes from ViewHolder.onClick, already shifted past the ad
            // row.
            holder.setClick(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    mFirebaseAnalytics.logEvent("MGCode2_" +  historyList.get(position).getCategory() + "_HistoryScan_Clicked", new Bundle());
                    CustomMessageEvent customMessageEvent = new CustomMessageEvent();
                    customMessageEvent.setResult(historyList.get(position).getContent());
                    customMessageEvent.setCode(historyList.get(position).getCode());
                    EventBus.getDefault().post(customMessageEvent);
                }
            });
        }

    }

    /**
     * Copies id, title, time, content, category, code and key from the history item into a new
     * Favorite; no image is set on the copy.
     */
    public void insertFavorite(int position) {
        insertFavorite = new AsyntaskRoom.InsertFavorite(context);
        Favorite favorite = new Favorite();
        favorite.setIdyourcode(historyList.get(position).getId());
        favorite.setTitle(historyList.get(position).getTitle());
        favorite.setTime(historyList.get(position).getTime());
        favorite.setContent(historyList.get(position).getContent());
        favorite.setCategory(historyList.get(position).getCategory());
        favorite.setCode(historyList.get(position).getCode());
        favorite.setKey(historyList.get(position).getKey());
        insertFavorite.execute(favorite);
    }

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Room rejects main-thread database calls by default, so this delete runs on a new thread and
     * returns before it finishes.
     */
    public void deleteFavorite(final String time, final int id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(context).favoriteDao().deleteFavoritebyYourcode(time, id);
            }
        }).start();
    }

    /**
     * Same background-thread pattern as deleteFavorite, removing the history entity from its own
     * table.
     */
    public void deleteHistory(final History history) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(context).todoDao().Deltete(history);
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // One slot more than the history size for the ad row, so an empty history still shows one
        // row.
        return historyList.size() + 1;
    }


    /**
     * Holder for the position-0 row inflated from item_ads; it keeps the ad container views found
     * by id.
     */
    public class AdsHolder extends RecyclerView.ViewHolder {
        View layout_placeholder;
        LinearLayout layout_ads;

        ViewGroup frameAD;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            layout_ads = itemView.findViewById(R.id.layout_ads);
            frameAD = itemView.findViewById(R.id.frame_ad);

        }

        public void showAd(Activity activity, boolean isPremium) {
        }
    }

    /**
     * Row holder for one history item; a tap on the whole row is forwarded to the listener set by
     * setClick.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ImageView imItem;
        public ImageView imFavorite;
        public ImageView imDelete;
        TextView tvTitle;
        TextView tvTime;
        ItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imItem = itemView.findViewById(R.id.im_item);
            imFavorite = itemView.findViewById(R.id.im_favorite);
            imDelete = itemView.findViewById(R.id.im_delete);
            tvTitle = itemView.findViewById(R.id.tv_titile);
            tvTime = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(this);
        }

        public void setClick(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Subtracting one turns the adapter position into a historyList index, so adapter
            // position 2 reports index 1.
            itemClickListener.onClick(v, getAdapterPosition() - 1, false);
        }
    }
}
