/*
 * Lists code-creation categories as collapsible rows, each holding an inner grid RecyclerView
 * whose item choices are passed on through CallBackItemCategory2. For users who are not premium
 * and have a network connection, an ad row sits at adapter position 1: getItemCount adds one, and
 * binding maps positions above 1 down by one. Each category has a counter that goes up on every
 * bind and every header tap, and its parity decides whether a tap hides or shows the inner grid.
 * The field position holds the most recently bound category index and is shared with the click
 * listeners.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.listener.CallBackItemCategory;
import com.ralderex.qrcode.listener.CallBackItemCategory2;
import com.ralderex.qrcode.listener.ItemClickListener;
import com.ralderex.qrcode.model.Item;
import com.ralderex.qrcode.utils.PhotorTool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralretia.ads.AdsController;

import java.util.ArrayList;

public class ExpandableRecyclerViewCreateCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Item> nameList = new ArrayList<>();
    /**
     * One count per category, starting at 0; when a header is tapped, an even count keeps the grid
     * visible and an odd count hides it.
     */
    ArrayList<Integer> counter = new ArrayList<>();
    /**
     * Item list for each category, indexed like nameList and handed to the inner adapter.
     */
    ArrayList<ArrayList> itemNameList = new ArrayList<>();
    Context context;
    FirebaseAnalytics mFirebaseAnalytics;
    CallBackItemCategory2 callBackItemCategory2;
    private final int VIEW_TYPE_ADS = 1;
    private final int VIEW_TYPE_NORMAL = 0;

    public ExpandableRecyclerViewCreateCodeAdapter(Context context, ArrayList<Item> nameList, ArrayList<ArrayList> itemNameList, CallBackItemCategory2 callBackItemCategory2) {
        this.nameList = nameList;
        this.itemNameList = itemNameList;
        this.context = context;
        this.callBackItemCategory2 = callBackItemCategory2;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Sizes counter to match nameList and clears every rotate flag, so all categories start
        // unrotated.
        for (int i = 0; i < nameList.size(); i++) {
            counter.add(0);
        }
        for (int i = 0; i < nameList.size(); i++) {
            nameList.get(i).setRotate(false);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_create_code, parent, false);
            return new AdsHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_create_code, parent, false);
            return new ViewHolder(view);

        }
    }

    /**
     * Category index of the most recently bound row, overwritten on each bind and read by the
     * header click listeners.
     */
    int position = 0;

    /**
     * Checked again on each item count, view type and bind, so a connectivity change between calls
     * can change whether the ad row is counted.
     */
    public boolean isHaveNetwork() {
        return PhotorTool.haveNetworkConnection(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdsHolder) {
            ((AdsHolder) holder).showAd((Activity) context, false);
            return;
        }

        if (holder instanceof ViewHolder) {
            // With the ad row present, adapter position 0 stays 0 and positions 2, 3 and so on map
            // to categories 1, 2 and so on.
            this.position = position;
            // skip the ad row that sits at adapter position 1
            if (isHaveNetwork()) {
                if (!AppConstant.isPremium) {
                    if (position > 1) {
                        this.position = position - 1;
                    }

                }

            }

            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.name.setText(nameList.get(this.position).getName());

            InnerRecyclerViewAdapter innerRecyclerViewAdapter = new InnerRecyclerViewAdapter(itemNameList.get(this.position), context, new CallBackItemCategory() {
                @Override
                public void callBack(String checkcase) {
                    callBackItemCategory2.callBack(checkcase);
                }
            });
            // Categories 0, 1 and 3 lay out their items in two columns; all other categories use
            // three.
            if (this.position == 0 || this.position == 1 || this.position == 3) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                viewHolder.cardRecyclerView.setLayoutManager(gridLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                viewHolder.cardRecyclerView.setLayoutManager(gridLayoutManager);
            }


            if (nameList.get(this.position).equals("Social Media")) {
                viewHolder.imHexagon.setVisibility(View.VISIBLE);
                viewHolder.imPro.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imHexagon.setVisibility(View.GONE);
                viewHolder.imPro.setVisibility(View.GONE);
            }

            viewHolder.cardRecyclerView.setVisibility(View.VISIBLE);
            // Each bind advances this category's counter, so the parity at tap time also depends
            // on how often the row has been bound.
            counter.set(this.position, counter.get(this.position) + 1);
            viewHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {


                    // Shifts positions above 1 down by one to pick the counter entry; for example,
                    // a tap at adapter position 3 reads counter index 2.
                    if (position > 1) {
                        position = position - 1;
                    }

                    Log.d("dat123", position + "");
                    // An even count shows the grid with the right chevron and clears rotate; an
                    // odd count hides the grid with the left chevron and sets rotate on the
                    // category at the shared position field. The count is then incremented, so the
                    // next tap flips the state.
                    if (counter.get(position) % 2 == 0) {
                        nameList.get(ExpandableRecyclerViewCreateCodeAdapter.this.position).setRotate(false);
                        Log.d("dat123", "a2");
                        ((ViewHolder) holder).dropBtn.setImageResource(R.drawable.ic_chevron_right_w);
                        ((ViewHolder) holder).cardRecyclerView.setVisibility(View.VISIBLE);


                    } else {
                        nameList.get(ExpandableRecyclerViewCreateCodeAdapter.this.position).setRotate(true);
                        Log.d("dat123", "a3");
                        ((ViewHolder) holder).dropBtn.setImageResource(R.drawable.ic_chevron_letf_w);
                        ((ViewHolder) holder).cardRecyclerView.setVisibility(View.GONE);


                    }
                    mFirebaseAnalytics.logEvent("ChoCreate2_Minisize_Clicked", new Bundle());
                    counter.set(position, counter.get(position) + 1);


                }
            });


            // A new inner adapter is created and attached on every bind.
            viewHolder.cardRecyclerView.setAdapter(innerRecyclerViewAdapter);


        }


    }

    @Override
    public int getItemViewType(int position) {
        // The ad type applies only at position 1, and only for users who are not premium and have
        // a network connection.
        if (!AppConstant.isPremium) {
            if (isHaveNetwork()) {
                if (position == 1) return VIEW_TYPE_ADS;
            }

        }

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public int getItemCount() {
        // Follows the same premium and network rule as getItemViewType, so the extra row is
        // counted exactly when position 1 is an ad.
        if (!AppConstant.isPremium) {
            if (isHaveNetwork()) return nameList.size() + 1;
        }

        return nameList.size();
    }

    class AdsHolder extends RecyclerView.ViewHolder {
        FrameLayout ad_container_url;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            ad_container_url = itemView.findViewById(R.id.ad_container_url);

        }

        /**
         * Inflates a native ad layout and passes it, together with this row's container, to
         * AdsController's showLoadedAd.
         */
        public void showAd(Activity activity, boolean isPremium) {

            View view = LayoutInflater.from(activity).inflate(R.layout.layout_admob_native_qr, null, false);
            AdsController.Companion.getInstance().showLoadedAd("Admob_Native_28012023", null, ad_container_url, view, null, 15000L, null);

        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name;
        ImageView dropBtn, imHexagon, imPro;
        RecyclerView cardRecyclerView;
        RelativeLayout cardView;
        FrameLayout ad_container_url;
        private ItemClickListener itemClickListener;

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public ViewHolder(View itemView) {

            super(itemView);
            ad_container_url = itemView.findViewById(R.id.ad_container_url);
            name = (TextView) itemView.findViewById(R.id.categoryTitle);
            dropBtn = (ImageView) itemView.findViewById(R.id.categoryExpandBtn);
            cardRecyclerView = (RecyclerView) itemView.findViewById(R.id.innerRecyclerView);
            cardView = (RelativeLayout) itemView.findViewById(R.id.cardView);
            imHexagon = itemView.findViewById(R.id.ibHexagon);
            imPro = itemView.findViewById(R.id.imPro);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the raw adapter position; the listener set in onBindViewHolder applies the
            // ad-row shift itself.
            itemClickListener.onClick(view, getAdapterPosition(), false);
        }
    }
}
