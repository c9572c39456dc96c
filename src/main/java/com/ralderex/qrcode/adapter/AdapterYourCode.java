/*
 * Shows the user's created codes in a RecyclerView with an ad slot at adapter position 0, so every
 * code row is bound and clicked at its adapter position minus one. The constructor marks each
 * Yourcode as a favorite when some Favorite has the same id and time, and reads the
 * item_code_created status from ReSplashFragment.list. Tapping a row posts a
 * CustomMessageEventYourCode on the default EventBus. The heart icon toggles favorites in Room and
 * in the local flag, and the overflow menu shares the code image or deletes the code after a
 * confirmation dialog. The sorting methods reorder the shared yourcodeList in place and redraw the
 * whole list.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.R;
import com.ralderex.qrcode.fragment.ReSplashFragment;
import com.ralderex.qrcode.fragment.YourCreatedCodeFragment;
import com.ralderex.qrcode.listener.CustomMessageEventYourCode;
import com.ralderex.qrcode.listener.ItemClickListener;
import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.roomdatabase.Yourcode;
import com.ralderex.qrcode.utils.AsyntaskRoom;
import com.ralderex.qrcode.utils.BaseViewHolder;
import com.ralderex.qrcode.utils.ImageUtils;
import com.ralderex.qrcode.utils.OnClickMenu;
import com.ralderex.qrcode.utils.PowerMenuUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skydoves.powermenu.PowerMenu;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterYourCode extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, held by reference and changed in place by sorting, favorite flags and
     * deletion; list index i is shown at adapter position i + 1.
     */
    List<Yourcode> yourcodeList;
    List<Favorite> favoriteList;
    Context context;
    AsyntaskRoom.InsertFavorite insertFavorite;
    public PowerMenu powerMenu;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Status of the entry named item_code_created in ReSplashFragment.list; it stays false when
     * that list is null or has no such entry, and the last match wins if there are several.
     */
    boolean isStatus;
    private boolean isPremium = false;
    private final int VIEW_TYPE_ADS = 1;
    private final int VIEW_TYPE_NORMAL = 0;

    /**
     * Elapsed-realtime timestamp of the last accepted delete choice from the popup menu, used to
     * ignore repeats within one second.
     */
    long mLastClickTime2 = 0;
    public AdapterYourCode(Context context, List<Yourcode> yourcodeList, List<Favorite> favoriteList, boolean isPremium) {
        this.yourcodeList = yourcodeList;
        this.favoriteList = favoriteList;
        this.context = context;
        this.isPremium = isPremium;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Runs before any row is bound, so the favorite icons match the stored favorites from the
        // first draw.
        setIsFavorite();
        if(ReSplashFragment.list != null){
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("item_code_created")) {
                    isStatus = ReSplashFragment.list.get(i).isStatus();
                }
            }
        }

    }


    /**
     * Clears every flag, then sets it on each code whose id and time both equal those of some
     * Favorite; for example, a code with id 7 matches only a Favorite with idyourcode 7 and the
     * same time string, so the same id with a different time marks nothing. The cost is one
     * comparison per favorite-code pair.
     */
    private void setIsFavorite() {
        for (int i = 0; i < yourcodeList.size(); i++) {
            yourcodeList.get(i).setFavorite(false);
        }
        for (int i = 0; i < favoriteList.size(); i++) {
            for (int j = 0; j < yourcodeList.size(); j++) {
                if (favoriteList.get(i).getIdyourcode() == yourcodeList.get(j).getId() && favoriteList.get(i).getTime().equals(yourcodeList.get(j).getTime())) {
                    yourcodeList.get(j).setFavorite(true);
                }
            }
        }

        if (favoriteList.size() == 0) {
            for (int i = 0; i < yourcodeList.size(); i++) {
                yourcodeList.get(i).setFavorite(false);
            }
        }

    }

    /**
     * Orders codes by ascending key and then redraws every row; Collections.sort is stable, so
     * codes with equal keys keep their relative order.
     */
    public void sortCategory() {
        Collections.sort(yourcodeList, new Comparator<Yourcode>() {
            @Override
            public int compare(Yourcode p1, Yourcode p2) {
                return p1.getKey() > p2.getKey() ? 1 : (p1.getKey() < p2.getKey() ? -1 : 0);
            }
        });
        notifyDataSetChanged();

    }

    /**
     * Orders codes newest first by parsing each time string as day/month/year with a 24-hour
     * clock; comparing d2 to d1 reverses the natural order, so later times sort earlier.
     */
    public void sortDate() {

        Collections.sort(yourcodeList, new Comparator<Yourcode>() {
            @Override
            public int compare(Yourcode o1, Yourcode o2) {
                DateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date d1 = null;
                Date d2 = null;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only adapter position 0 gets the ad view type (see getItemViewType), so the list holds a
        // single ad row.
        if (viewType == VIEW_TYPE_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false);
            return new AdsHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_created_code, parent, false);
            return new Viewholder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdsHolder) {
            ((AdsHolder) holder).showAd((Activity) context, isPremium);
            return;
        }
        Viewholder viewholder = (Viewholder) holder;
        // row 0 is the ad slot
        position = position - 1;
        // A title longer than 15 characters shows its first 15 characters plus "..."; for example,
        // a 20-character title loses its last 5 characters. A null title shows empty text.
        if (yourcodeList.get(position).getTitle() != null) {
            if (yourcodeList.get(position).getTitle().length() > 15) {
                viewholder.tvTitle.setText(yourcodeList.get(position).getTitle().substring(0, 15) + "...");
            } else {
                viewholder.tvTitle.setText(yourcodeList.get(position).getTitle());
            }
        } else {
            viewholder.tvTitle.setText("");
        }
        viewholder.tvTime.setText(yourcodeList.get(position).getTime());
        if (yourcodeList.get(position).isFavorite()) {
            viewholder.imFavorite.setImageResource(R.drawable.ic_liked2);
        } else {
            viewholder.imFavorite.setImageResource(R.drawable.ic_unfavorite);
        }
        // Sets the row's image from the code's category through ImageUtils, which receives the
        // list index rather than the adapter position.
        ImageUtils.setIm(position, viewholder, yourcodeList.get(position).getCategory());
        // Copy of the list index, captured for the listeners below; it is fixed at bind time and
        // refers to the code bound here.
        int finalPosition = position;
        viewholder.imFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unliking deletes the stored Favorite that matches this code's time and id, and
                // liking inserts a new Favorite copied from the code. The icon and the in-memory
                // flag switch at once, without waiting for the database work, and setAnim tells
                // the created-code fragment which way the change went.
                if (yourcodeList.get(finalPosition).isFavorite()) {
                    mFirebaseAnalytics.logEvent("MGCode2_" + yourcodeList.get(finalPosition).getCategory() + "_Unlike_Clicked", new Bundle());
                    YourCreatedCodeFragment.getInstance().setAnim(false);
                    viewholder.imFavorite.setImageResource(R.drawable.ic_unfavorite);
                    deleteFavorite(yourcodeList.get(finalPosition).getTime(), yourcodeList.get(finalPosition).getId());
                    yourcodeList.get(finalPosition).setFavorite(false);
                } else {
                    mFirebaseAnalytics.logEvent("MGCode2_" + yourcodeList.get(finalPosition).getCategory() + "_Like_Clicked", new Bundle());
                    insertFavorite(finalPosition);
                    YourCreatedCodeFragment.getInstance().setAnim(true);
                    viewholder.imFavorite.setImageResource(R.drawable.ic_liked2);
                    yourcodeList.get(finalPosition).setFavorite(true);

                }
            }
        });


        viewholder.imMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setPopupMenu(finalPosition, view);
            }
        });

        // This listener receives a list index that Viewholder.onClick has already reduced by one;
        // it posts the code's content, image bytes and category for an EventBus subscriber to
        // display.
        viewholder.setClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                mFirebaseAnalytics.logEvent("MGCode2_" + yourcodeList.get(position).getCategory() + "_Createdcode_Clicked", new Bundle());
                CustomMessageEventYourCode customMessageEventYourCode = new CustomMessageEventYourCode();
                customMessageEventYourCode.setResult(yourcodeList.get(position).getContent());
                customMessageEventYourCode.setBitmap(yourcodeList.get(position).getImage());
                customMessageEventYourCode.setCode(yourcodeList.get(position).getCategory());
                EventBus.getDefault().post(customMessageEventYourCode);
            }
        });


    }

    /**
     * Menu index 0 shares the code; any other index deletes it, and only the delete path is
     * debounced.
     */
    private void setPopupMenu(int position, View view) {

        PowerMenuUtils.menu(context, view, new OnClickMenu() {
            @Override
            public void onClick(int menuCurrentIndex) {
                if (menuCurrentIndex != 0) {
                    // A second delete choice within 1000 ms of the last accepted one is ignored;
                    // for example, choices at 5000 ms and 5600 ms of elapsed time trigger only the
                    // first.
                    if (SystemClock.elapsedRealtime() - mLastClickTime2 < 1000) {
                        return;
                    }
                    mLastClickTime2 = SystemClock.elapsedRealtime();

                    mFirebaseAnalytics.logEvent("MGCode2_" + yourcodeList.get(position).getCategory() + "_History_Delete_Clicked", new Bundle());
                    delete(position);
                } else {
                    mFirebaseAnalytics.logEvent("MGCode2_" + yourcodeList.get(position).getCategory() + "_Share_Clicked", new Bundle());
                    share(position);
                }


            }
        });
    }



    /**
     * Decodes the stored image bytes to a bitmap and saves it through MediaStore to get a content
     * URI. It then offers that URI as image/jpeg through the system share chooser.
     */
    private void share(int position) {
        bitmap = BitmapFactory.decodeByteArray(yourcodeList.get(position).getImage(), 0, yourcodeList.get(position).getImage().length);
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Image Description", null));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, bmpUri);
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }

    /**
     * Bitmap last decoded by share.
     */
    Bitmap bitmap;

    /**
     * Deletion happens only after the user confirms; Cancel just closes the dialog.
     */
    private void delete(int position) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.do_you_want_to_delete))
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The Room delete runs on its own thread, while the entry is removed from
                        // the list and the rows are redrawn at once; removing the last code shows
                        // the fragment's empty-state layout.
                        deleteYourcode(yourcodeList.get(position));
                        yourcodeList.remove(yourcodeList.get(position));
                        notifyDataSetChanged();
                        if (yourcodeList.size() == 0) {
                            YourCreatedCodeFragment.getInstance().layoutNothing.setVisibility(View.VISIBLE);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                }).create().show();


    }

    /**
     * Copies the code's id (as idyourcode), title, image, time, content, category and key into a
     * new Favorite; setIsFavorite later matches it back by id and time. The insert runs through
     * AsyntaskRoom.InsertFavorite.
     */
    public void insertFavorite(int position) {
        insertFavorite = new AsyntaskRoom.InsertFavorite(context);
        Favorite favorite = new Favorite();
        favorite.setIdyourcode(yourcodeList.get(position).getId());
        favorite.setTitle(yourcodeList.get(position).getTitle());
        favorite.setImage(yourcodeList.get(position).getImage());
        favorite.setTime(yourcodeList.get(position).getTime());
        favorite.setContent(yourcodeList.get(position).getContent());
        favorite.setCategory(yourcodeList.get(position).getCategory());
        favorite.setKey(yourcodeList.get(position).getKey());

        insertFavorite.execute(favorite);
    }


    /**
     * Runs the Room delete on a new background thread; the caller does not wait for it to finish.
     */
    public void deleteYourcode(Yourcode yourcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(context).yourcodeDao().Delete(yourcode);
            }
        }).start();

    }

    /**
     * Deletes favorites by time and code id on a new thread, using the same pair that
     * setIsFavorite matches on.
     */
    public void deleteFavorite(String time, int idyourcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(context).favoriteDao().deleteFavoritebyYourcode(time, idyourcode);
            }
        }).start();

    }


    @Override
    public int getItemCount() {
        // Adds one row for the ad slot at position 0, so an empty code list still yields one row.
        return yourcodeList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_ADS : VIEW_TYPE_NORMAL;
    }

    class AdsHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_ads;
        FrameLayout layout_add;
        ViewGroup frameAD;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            layout_ads = itemView.findViewById(R.id.layout_ads);
            frameAD = itemView.findViewById(R.id.frame_ad);
            layout_add = itemView.findViewById(R.id.layout_add);
        }

        public void showAd(Activity activity, boolean isPremium) {
        }


    }

    /**
     * Holder for a code row; onBindViewHolder and ImageUtils.setIm fill its public views.
     */
    public class Viewholder extends BaseViewHolder implements View.OnClickListener {
        public ImageView imItem;
        public ImageView imFavorite;
        public ImageView imMore;
        public TextView tvTitle;
        public TextView tvTime;
        ItemClickListener itemClickListener;


        public Viewholder(@NonNull View itemView) {
            super(itemView);
            imItem = itemView.findViewById(R.id.im_item);
            imFavorite = itemView.findViewById(R.id.im_favorite);
            imMore = itemView.findViewById(R.id.im_more);

            tvTitle = itemView.findViewById(R.id.tv_titile);
            tvTime = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(this);
        }

        public void setClick(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // Subtracts one for the ad row so the listener gets a yourcodeList index; for example,
            // the first code, at adapter position 1, reports index 0.
            itemClickListener.onClick(view, getAdapterPosition() - 1, false);
        }
    }
}
