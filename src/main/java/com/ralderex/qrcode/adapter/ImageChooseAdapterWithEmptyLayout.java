/*
 * Shows a list of image paths as tappable thumbnails and highlights the one picked last. A null
 * list gives no rows, an empty list gives one blank placeholder row, and otherwise each path gets
 * an inflated image row. Tapping a row stores its position in mSelectedItem, redraws every row so
 * only that one gets the yellow background, then reports the position to the listener set with
 * addOnClickItemListener.
 */
package com.ralderex.qrcode.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.R;

import java.util.List;

public class ImageChooseAdapterWithEmptyLayout extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_NON_EMPTY = 2;
    private Context mContext;
    private OnClickItemListener mOnClickItemListener;

    /**
     * -1 matches no position, so every row starts with a transparent background until one is
     * tapped.
     */
    private int mSelectedItem = -1;

    public ImageChooseAdapterWithEmptyLayout(Context context, List<String> pathImages) {
        mContext = context;
        mPathImages = pathImages;
    }

    private List<String> mPathImages;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder is a bare View with no layout and no content.
        if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(new View(mContext));
        } else if (viewType == TYPE_NON_EMPTY) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.image_choose_item, parent, false);
            return new ImageHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The placeholder row has nothing to bind.
        if (getItemViewType(position) == TYPE_NON_EMPTY) {
            ImageHolder viewHolder = (ImageHolder) holder;
            final String path = mPathImages.get(position);
            // Both branches set the background, so a recycled view never keeps the highlight from
            // the row it showed before.
            if(getSelectedItem() == position){
                viewHolder.img.setBackgroundColor(Color.parseColor("#ffc715"));
            }else {
                viewHolder.img.setBackgroundColor(Color.TRANSPARENT);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItem(position);
                    // A full rebind is needed to clear the old row's highlight as well as to draw
                    // the new one.
                    notifyDataSetChanged();
                    if(mOnClickItemListener != null){
                        mOnClickItemListener.onClick(position);
                    }
                }
            });
            // A null or empty path loads no image into the row.
            if (null != path && !path.isEmpty()) {
                Glide.with(mContext).load(path).centerCrop().into(viewHolder.img);
                // The 2-pixel padding leaves a thin rim of img's own background around the loaded
                // picture, which is how the yellow selection shows as a border.
                viewHolder.img.setPadding(2,2,2,2);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
    @Override
    public int getItemCount() {
        // For example, null gives 0 rows, an empty list gives 1 placeholder row, and three paths
        // give 3 rows.
        if (mPathImages == null) {
            return 0;
        } else if (mPathImages.size() == 0) {
            return 1;
        } else {
            return mPathImages.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the list is either empty, with its single
        // placeholder, or wholly made of image rows.
        if (mPathImages.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NON_EMPTY;
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        View btnNew;

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ImageHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(com.ralderex.qrcode.barcode.scanner.reader.R.id.img);
        }
    }

    public interface OnClickItemListener {
        void onClick(int value);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void addOnClickItemListener(OnClickItemListener listener){
        mOnClickItemListener = listener;
    }

    public int getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Only stores the value; the caller must notify the adapter for the highlight to change on
     * screen.
     */
    public void setSelectedItem(int selectedItem) {
        this.mSelectedItem = selectedItem;
    }
}
