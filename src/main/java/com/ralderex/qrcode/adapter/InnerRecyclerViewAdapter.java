/*
 * Lists the code-creation categories as rows with a name and an icon and turns a tap into a
 * category key. Each ViewHolder is the click listener for its own row and forwards the adapter
 * position to an ItemClickListener that the adapter installs at bind time. The adapter then logs
 * an analytics event, matches the category name against a fixed set of known names and, on a
 * match, stores the name in AppConstant.BUNDlE before passing it to the CallBackItemCategory given
 * to the constructor. A name outside that set still logs the event but triggers no callback.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.listener.CallBackItemCategory;
import com.ralderex.qrcode.listener.ItemClickListener;
import com.ralderex.qrcode.model.Category;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class InnerRecyclerViewAdapter extends RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder> {
    /**
     * The constructor swaps this empty list for the caller's list reference, so rows are read from
     * that list by position.
     */
    ArrayList<Category> categories = new ArrayList<>();
    private final int VIEW_TYPE_ADS = 1;
    private final int VIEW_TYPE_NORMAL = 0;
    CallBackItemCategory callBackItemCategory;
    Context context;
    /**
     * FireBase
    */
    FirebaseAnalytics mFirebaseAnalytics;

    public InnerRecyclerViewAdapter(ArrayList<Category> categories, Context context, CallBackItemCategory callBackItemCategory) {
        this.categories = categories;
        this.context = context;
        this.callBackItemCategory = callBackItemCategory;
        // One analytics instance is fetched per adapter and reused for every tap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Every view type inflates the same item_create_code row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_code, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(categories.get(position).getName());
        // If setting the icon throws, the exception is dropped and the row keeps its name with
        // whatever icon the view already had.
        try {
            holder.imageView.setImageResource(categories.get(position).getImage());
        } catch (Exception e) {
        }
        // The listener is set again on each bind. It uses the position passed in at click time,
        // not the one from this bind call.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                setCallBackItemCategory(position);
            }
        });
    }

    private void setCallBackItemCategory(int pos) {
        // The event goes out with an empty Bundle on every tap, before the name is matched, so
        // taps on unknown names are counted too.
        mFirebaseAnalytics.logEvent("Crecode2_show", new Bundle());
        // Each case passes on the same string it matched, for example "URL" leads to
        // setCallback("URL"). Names must match these strings exactly, including case and spelling.
        // A null name would make this switch throw NullPointerException.
        switch (categories.get(pos).getName()) {
            case "Phone Number":
                setCallback("Phone Number");
                break;
            case "Simple Text":
                setCallback("Simple Text");
                break;
            case "URL":
                setCallback("URL");
                break;
            case "Contact infor":
                setCallback("Contact infor");
                break;
            case "Email":
                setCallback("Email");
                break;
            case "SMS":
                setCallback("SMS");
                break;
            case "Account":
                setCallback("Account");
                break;
            case "Wifi":
                setCallback("Wifi");
                break;
            case "Facebook":
                setCallback("Facebook");
                break;
            case "Twitter":
                setCallback("Twitter");
                break;
            case "Linkedin":
                setCallback("Linkedin");
                break;
            case "Instagram":
                setCallback("Instagram");
                break;
            case "Whatsapp":
                setCallback("Whatsapp");
                break;
            case "Printerest":
                setCallback("Printerest");
                break;
            case "EAN":
                setCallback("EAN");
                break;
            case "Code 128":
                setCallback("Code 128");
                break;
            case "UPC":
                setCallback("UPC");
                break;
            default:
                break;
        }
    }

    /**
     * The key is stored in the shared static first, so the callback can already read it from
     * AppConstant.BUNDlE.
     */
    private void setCallback(String key) {
        AppConstant.BUNDlE = key;
        callBackItemCategory.callBack(key);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class AdsHolder extends RecyclerView.ViewHolder {
        View frameAD;
        View layout_placeholder;
        LinearLayout layout_ads;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            layout_ads = itemView.findViewById(R.id.layout_ads);
            frameAD = itemView.findViewById(R.id.frame_ad);

        }

        public void showAd(Activity activity, boolean ispre){
        }

    }

    /**
     * The ViewHolder handles clicks on the whole row because the constructor registers it on
     * itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        ImageView imageView;
        private ItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item);
            imageView = itemView.findViewById(R.id.im_Item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so a row that has moved since it was bound
            // reports its current index.
            this.itemClickListener.onClick(v, getAdapterPosition(), false);

        }

        /**
         * This is set from onBindViewHolder, and onClick calls it with no null check.
         */
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
