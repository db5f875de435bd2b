/*
 * Shows a list of picture URLs as ViewPager pages, loading each one with Glide into an ImageView
 * taken from a pool that the caller supplies.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ViewPager pages, one picture a URL. Pages that leave the pager go to recycledViews and are used
 * again for the next pages.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> photos;
    /**
     * The pool is passed in rather than created here, so it can outlive this adapter.
     */
    private final List<ImageView> recycledViews;

    public PhotoPagerAdapter(Context context, List<String> photos, List<ImageView> recycledViews) {
        this.context = context;
        this.photos = photos;
        this.recycledViews = recycledViews;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = recycledViews.isEmpty() ? new ImageView(context) : recycledViews.remove(0);
        // Set on each use because a freshly created view has the default scale type.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(photos.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The view is detached from the container first; only then is it free to be added again
        // for another page.
        recycledViews.add((ImageView) object);
    }
}
