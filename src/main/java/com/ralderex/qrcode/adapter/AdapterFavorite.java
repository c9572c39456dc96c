/*
 * Shows the saved favorites as a scrolling list whose first row, at adapter position 0, is
 * reserved for an ad holder, so the favorite at list index n sits at adapter position n + 1 and
 * every bind and click subtracts one. Binding fills in the title, time and category image, and
 * wires three actions. The heart deletes the favorite from Room on a background thread. The more
 * button opens a share/delete menu. A row tap posts an EventBus event whose type depends on
 * whether the favorite carries image bytes. The sort methods reorder the shared list in place and
 * then redraw every row.
 */
package com.ralderex.qrcode.adapter;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderex.qrcode.R;
import com.ralderex.qrcode.fragment.ReSplashFragment;
import com.ralderex.qrcode.fragment.ScanFavoriteFragment;
import com.ralderex.qrcode.listener.CustomMessageEvent;
import com.ralderex.qrcode.listener.CustomMessageEventYourCode;
import com.ralderex.qrcode.listener.ItemClickListener;
import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.RoomData;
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

public class AdapterFavorite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType only for adapter position 0; every other position uses
     * VIEW_TYPE_NORMAL.
     */
    private final int VIEW_TYPE_ADS = 1;
    private final int VIEW_TYPE_NORMAL = 0;
    /**
     * Set by the constructor from the ReSplashFragment.list entry named "item_code_favorite"; if
     * several entries match, the last one wins, and it stays false when the list is null or has no
     * match.
     */
    boolean isStatus;
    public PowerMenu powerMenu;
    List<Favorite> favoriteList;
    FirebaseAnalytics mFirebaseAnalytics;
    Context context;
    /**
     * Passed to AdsHolder.showAd each time the ad row is bound.
     */
    private boolean isPremium = false;
    /**
     * Holds the image most recently decoded by share for an image-only favorite.
     */
    Bitmap bitmap;

    /**
     * Keeps the given list reference rather than copying it, then rebinds every row including the
     * ad row.
     */
    public void setList(List<Favorite> favoriteList) {
        this.favoriteList = favoriteList;
        notifyDataSetChanged();
    }
    /**
     * Orders favorites by ascending key, so keys 3, 1, 2 become 1, 2, 3; the comparator never
     * returns 0.
     */
    public void sortCategory() {
        Collections.sort(favoriteList, new Comparator<Favorite>() {
            @Override
            public int compare(Favorite o1, Favorite o2) {
                return o1.getKey() > o2.getKey() ? 1 : -1;
            }
        });
        notifyDataSetChanged();
    }
    /**
     * Orders favorites newest first by parsing each time string as day/month/year with 24-hour
     * time; a new formatter is built for every comparison.
     */
    public void sortDate() {
        Collections.sort(favoriteList, new Comparator<Favorite>() {
            @Override
            public int compare(Favorite o1, Favorite o2) {
                DateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date d1 = null, d2 = null;
                try {
                    d1 = f.parse(o1.getTime());
                    d2 = f.parse(o2.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Comparing d2 to d1 rather than d1 to d2 reverses the natural order, which puts
                // later times at the top.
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
    /**
     * The context is later cast to Activity for the ad row, so it must be an Activity.
     */
    public AdapterFavorite(Context context, List<Favorite> favoriteList, boolean premium) {
        this.context = context;
        this.favoriteList = favoriteList;
        this.isPremium = premium;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        // A null ReSplashFragment.list skips the scan and leaves isStatus at its default of false.
        if (ReSplashFragment.list != null) {
            for (int i = 0; i < ReSplashFragment.list.size(); i++) {
                if (ReSplashFragment.list.get(i).getName().equals("item_code_favorite"))
                    isStatus = ReSplashFragment.list.get(i).isStatus();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ads, parent, false);
            // The cast succeeds only if the adapter was built with an Activity context.
            return new AdsHolder(view, (Activity) context);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_created_code, parent, false);
        return new Viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int i) {
        if (holder1 instanceof AdsHolder) {
            AdsHolder holder = (AdsHolder) holder1;
            holder.showAd((Activity) context,isPremium);
        } else {
            Viewholder holder = (Viewholder) holder1;
            // Shifts past the ad row: adapter position 1 reads favoriteList index 0, and adapter
            // position 4 reads index 3.
            int position = i - 1;
            // A null title clears the text. Titles over 15 characters show the first 15
            // plus "...", so a 20-character title displays as 18 characters.
            if (favoriteList.get(position).getTitle() != null) {
                if (favoriteList.get(position).getTitle().length() > 15) {
                    holder.tvTitle.setText(favoriteList.get(position).getTitle().substring(0, 15) + "...");
                } else {
                    holder.tvTitle.setText(favoriteList.get(position).getTitle());
                }
            } else {
                holder.tvTitle.setText("");
            }
            holder.tvTime.setText(favoriteList.get(position).getTime());
            ImageUtils.setIm(position, holder, favoriteList.get(position).getCategory());

            // Every row in this list is a favorite, so the heart always starts in the liked state.
            holder.imFavorite.setImageResource(R.drawable.ic_liked2);
            holder.imFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event name embeds the category, so a category of "URL" logs
                    // "MGCode2_URL_Unlike_Clicked".
                    mFirebaseAnalytics.logEvent("MGCode2_" + favoriteList.get(position).getCategory() + "_Unlike_Clicked", new Bundle());
                    ScanFavoriteFragment.getInstance().setAnim();
                    // This only removes the row from the database; nothing in this adapter drops
                    // it from favoriteList, so the list changes when setList is given a new one.
                    deleteFavorite(favoriteList.get(position));
                }
            });
            holder.imMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPowerMenu(view, position);
                }
            });
            // The listener's own position parameter hides the one captured above; it arrives from
            // Viewholder.onClick already shifted down by one.
            holder.setClick(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    mFirebaseAnalytics.logEvent("MGCode2_" + favoriteList.get(position).getCategory() + "_FavoScan_Clicked", new Bundle());
                    // A favorite without image bytes posts content and code; one with bytes posts
                    // content, the bytes, and the category in place of the code.
                    if (favoriteList.get(position).getImage() == null) {
                        CustomMessageEvent event = new CustomMessageEvent();
                        event.setResult(favoriteList.get(position).getContent());
                        event.setCode(favoriteList.get(position).getCode());
                        EventBus.getDefault().post(event);
                    } else {
                        CustomMessageEventYourCode customMessageEvent = new CustomMessageEventYourCode();
                        customMessageEvent.setResult(favoriteList.get(position).getContent());
                        customMessageEvent.setBitmap(favoriteList.get(position).getImage());
                        customMessageEvent.setCode(favoriteList.get(position).getCategory());
                        EventBus.getDefault().post(customMessageEvent);
                    }
                }
            });
        }
    }

    /**
     * Menu item 0 shares the favorite; every other item index leads to the delete confirmation,
     * guarded against double taps.
     */
    private void setPowerMenu(View v, int position) {
        PowerMenuUtils.menu(context, v, new OnClickMenu() {
            @Override
            public void onClick(int item) {
                switch (item) {
                    case 0:
                        share(position);
                        break;
                    default:
                        // Ignore repeated delete taps within one second
                        if (SystemClock.elapsedRealtime() - mLastClickTime2 < 1000) {
                            return;
                        }
                        mLastClickTime2 = SystemClock.elapsedRealtime();
                        delete(position);
                        break;
                }
            }
        });
    }

    /**
     * Time of the last accepted delete tap from any row's menu; 0 lets the first tap through.
     */
    long mLastClickTime2 = 0;

    /**
     * Only the OK button logs and deletes; Cancel just closes the dialog.
     */
    private void delete(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(context.getString(R.string.do_you_want_to_delete)).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mFirebaseAnalytics.logEvent("MGCode2_" + favoriteList.get(position).getCategory() + "_Favo_Delete_Clicked", new Bundle());
                deleteFavorite(favoriteList.get(position));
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

    /**
     * Empty content means an image-only favorite. Its bytes are decoded, inserted into MediaStore,
     * and the returned URI is shared as image/jpeg. Otherwise the content is shared as plain text.
     */
    private void share(int position) {
        mFirebaseAnalytics.logEvent("MGCode2_" + favoriteList.get(position).getCategory() + "_Share_Clicked", new Bundle());
        if (favoriteList.get(position).getContent().isEmpty()) {
            bitmap = BitmapFactory.decodeByteArray(favoriteList.get(position).getImage(), 0, favoriteList.get(position).getImage().length);
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmap, "Image Description", null);
            Uri imageUri = Uri.parse(path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            context.startActivity(Intent.createChooser(share, "Share Image"));

        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, favoriteList.get(position).getContent());
            sendIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(sendIntent, "Share using"));
        }
    }

    /**
     * Room rejects database calls on the main thread by default, so the DAO delete runs on a new
     * thread and the method returns before the row is gone.
     */
    public void deleteFavorite(final Favorite favorite) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomData.getInstance(context).favoriteDao().Delete(favorite);
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the ad row, so an empty favorites list still shows one row.
        return favoriteList.size() + 1;
    }


    /**
     * Holder for the position-0 row inflated from item_ads; it keeps the ad container views found
     * by id.
     */
    public class AdsHolder extends RecyclerView.ViewHolder {
        View layout_placeholder;
        LinearLayout layout_ads;
        ViewGroup frameAD;

        public AdsHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            layout_ads = itemView.findViewById(R.id.layout_ads);
            frameAD = itemView.findViewById(R.id.frame_ad);
        }

        public void showAd(Activity activity, boolean isPremium) {
        }
    }

    /**
     * Row holder for one favorite; a tap anywhere on the row is forwarded to the listener set by
     * setClick.
     */
    public class Viewholder extends BaseViewHolder implements View.OnClickListener {
        public TextView tvTitle;
        public TextView tvTime;
        public ImageView imItem;
        public ImageView imFavorite;
        public ImageView imMore;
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
        public void onClick(View v) {
            // Converts the adapter position to a list index, so a tap on adapter position 3
            // reports favorite index 2.
            itemClickListener.onClick(v, getAdapterPosition() - 1, false);
        }
    }
}
