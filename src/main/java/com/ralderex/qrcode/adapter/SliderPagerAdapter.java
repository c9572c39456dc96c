/*
 * Feeds a ViewPager one centre-cropped ImageView per Slide. Each view is built when the pager
 * needs the page and removed when it drops it, and the view itself is the key the pager keeps for
 * the page.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralderex.qrcode.model.Slide;

import java.util.List;

/**
 * One full-size picture per slide.
 */
public class SliderPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<Slide> slides;

    public SliderPagerAdapter(Activity activity, List<Slide> slides) {
        this.activity = activity;
        this.slides = slides;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getImage must be a drawable resource id; the slide list is held without copying, so
        // changing it requires notifyDataSetChanged on this adapter.
        imageView.setImageResource(slides.get(position).getImage());
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Returning the view makes it the page key, which isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view added in instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
