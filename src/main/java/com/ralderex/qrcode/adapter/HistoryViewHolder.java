/*
 * Binds one saved history entry into a list row: the constructor lets ButterKnife fill the
 * annotated views, and setData fills them from a HistoryModel. setData also installs a row click
 * handler that passes the item, its index and the whole list to the listener given through
 * setOnClickItemHistory. That listener is read only when the row is tapped, so it may be set
 * before or after setData. The entry's type string picks the icon, and Glide loads it only when
 * the pro flag is true.
 */
package com.ralderex.qrcode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.listener.OnClickItemHistory;
import com.ralderex.qrcode.model.HistoryModel;

import java.util.ArrayList;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txtLink)
    TextView link;

    @BindView(R.id.ivQRCode)
    ImageView ivProduct;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    /**
     * Listener used when the row is tapped; while it is null, taps do nothing.
     */
    OnClickItemHistory onClickItemHistory;

    public HistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        // The annotated view fields stay null until this binding runs, so it must come before any
        // setData call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null item returns before any view or click handler is touched, so the row keeps whatever
     * it was last bound with.
     */
    public void setData(final HistoryModel item, final int index, final ArrayList<HistoryModel> data,boolean pro) {
        if (item == null) {
            return;
        }
        // The lambda captures item, index and data as they are at bind time, so a tap reports the
        // values from the latest setData call.
        itemView.setOnClickListener(view -> {
            if (onClickItemHistory != null) {
                onClickItemHistory.onClickItem(item, index, data);
            }
        });

        // The date is set before the type check, so an entry with a null type still shows its
        // time.
        txt_time.setText(item.getDate());


        // A switch on a null String throws NullPointerException, hence this guard.
        if(item.getType()==null){
            return;
        }
        // Every case sets the name and link the same way and differs only in the drawable. A type
        // other than these seven leaves name, link and icon as they were. With pro false no icon
        // is loaded, so ivProduct keeps its previous image.
        switch (item.getType()) {
            case "Contact":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.layer_39).into(ivProduct);
                }
                link.setText(item.getLink());
                break;
            case "Website":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.layer_42_copy).into(ivProduct);

                }
                link.setText(item.getLink());
                break;
            case "App":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.ic_icon_app).into(ivProduct);

                }
                link.setText(item.getLink());
                break;
            case "Map":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.layer_40).into(ivProduct);

                }
                link.setText(item.getLink());
                break;
            case "Text":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.layer_41).into(ivProduct);

                }
                link.setText(item.getLink());
                break;
            case "Wifi":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.layer_36_copy).into(ivProduct);

                }
                link.setText(item.getLink());
                break;
            case "Product":
                txtProduct.setText(item.getName());
                if(pro){
                    Glide.with(itemView).load(R.drawable.rectangle_590_copy_5).into(ivProduct);

                }
                link.setText(item.getLink());
                break;

        }

    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnClickItemHistory(OnClickItemHistory onClickItemHistory) {

        this.onClickItemHistory = onClickItemHistory;
    }
}
