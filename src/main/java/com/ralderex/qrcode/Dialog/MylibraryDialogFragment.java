/*
 * Builds the picture chooser entirely in code: a title, an empty-state label and a RecyclerView in
 * a white vertical layout, stretched to full screen in onStart. onCreateView starts a background
 * thread that queries the media store through loadPictures. The thread then posts the path list
 * back to the root view, so the adapter and the empty label change on the main thread. Each row's
 * click runs onPicture, which dismisses the dialog and then calls the listener set through
 * setListener or, if there is none, the one held by MainFragment's instance.
 */
package com.ralderex.qrcode.Dialog;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralderex.qrcode.fragment.MainFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pictures on the device, newest first; tapping one closes the list and hands its path
 * to the listener.
 * <p>
 * The list is also opened as a navigation destination, where the navigator creates the instance
 * without a listener: that one reports to the listener of the home screen's list
 * (MainFragment.mylibraryDialogFragment).
 */
public class MylibraryDialogFragment extends DialogFragment {
    /**
     * Set only through setListener and not saved with the fragment, so a recreated instance starts
     * with null here.
     */
    private addItemClick listener;

    public interface addItemClick {
        /**
         * Receives the file path read from the media store DATA column, after the dialog has been
         * dismissed.
         */
        void onClickImage(String path);
    }

    public void setListener(addItemClick listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("Choose a picture");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        // 16 dp converted to pixels; the same padding is reused on the empty label.
        int padding = dp(16);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);

        TextView empty = new TextView(context);
        empty.setText("No pictures");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(padding, padding, padding, padding);
        empty.setVisibility(View.GONE);
        root.addView(empty);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PictureAdapter adapter = new PictureAdapter();
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take the space left under the title and label.
        root.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Captured by the background thread instead of calling requireContext there, which throws
        // once the fragment is detached.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            List<String> paths = loadPictures(appContext);
            // post moves the update to the main thread, where the RecyclerView and TextView must
            // be changed.
            root.post(() -> {
                adapter.setPaths(paths);
                // The label shows only when the query returned no paths, which also happens after
                // a failed query.
                empty.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example before the dialog exists, so the full-screen size is
        // applied only when a window is there.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Paths of the pictures in the media store that exist as files. Without the storage
     * permission the list is empty.
     */
    private static List<String> loadPictures(Context context) {
        List<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Sorted by DATE_ADDED descending, newest first; try-with-resources closes the cursor, and
        // a null cursor yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // A missing DATA column gives index -1, which ends the loop before the first row.
                while (index >= 0 && cursor.moveToNext()) {
                    String path = cursor.getString(index);
                    // Rows whose path is null, or whose file is gone or is not a regular file, are
                    // skipped.
                    if (path != null && new File(path).isFile()) {
                        paths.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException without permission, is logged and the paths
            // read so far are returned.
            e.printStackTrace();
        }
        return paths;
    }

    private void onPicture(String path) {
        // The dialog is dismissed before either listener runs.
        dismiss();
        addItemClick target = listener;
        // Falls back to the listener of the home screen's instance; if that is missing too, the
        // tap only closes the list.
        if (target == null && MainFragment.mylibraryDialogFragment != null) {
            target = MainFragment.mylibraryDialogFragment.listener;
        }
        if (target != null) {
            target.onClickImage(path);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the current density and truncates; at density 2.0, dp(16) is
        // 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Starts empty, so getItemCount is 0 until the background query delivers its paths.
     */
    private class PictureAdapter extends RecyclerView.Adapter<Holder> {
        private List<String> paths = new ArrayList<>();

        void setPaths(List<String> paths) {
            // Keeps the given list itself, without copying, and redraws every row.
            this.paths = paths;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            // The row fills the list's width; its height wraps the 64 dp thumbnail plus 8 dp
            // padding above and below.
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(dp(64), dp(64)));
            TextView name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setPadding(dp(16), 0, 0, 0);
            // Zero width with weight 1 gives the name all the width left after the thumbnail.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return new Holder(row, image, name);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String path = paths.get(position);
            holder.name.setText(new File(path).getName());
            // Glide loads the file asynchronously; with the ImageView as target, a new load
            // replaces one started earlier for a recycled row.
            Glide.with(holder.image).load(path).into(holder.image);
            // Set again on every bind, so a recycled row reports the path it currently shows.
            holder.itemView.setOnClickListener(v -> onPicture(path));
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }

    /**
     * Keeps the thumbnail and name views, so binding does not have to search the row.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView, ImageView image, TextView name) {
            super(itemView);
            this.image = image;
            this.name = name;
        }
    }
}
