/*
 * Gives typed access to the views of the activity_wallpaper_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up five ids in a fixed order and calls the private constructor only when every one is found.
 * Callers holding an already inflated tree can call bind themselves. Instances therefore always
 * carry five non-null views, plus the root returned by getRoot.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caxyazy.ggzrghbizc.gtknf.R;

public final class ActivityWallpaperDetailBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so this layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  /**
   * Declared as ViewPager, so the view with id photo_view must be a ViewPager; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager photoView;

  @NonNull
  public final TextView tvTitle;

  private ActivityWallpaperDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDownload, @NonNull ImageView btnFavorite,
      @NonNull ViewPager photoView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.photoView = photoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted; the add happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ViewPager photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWallpaperDetailBinding((RelativeLayout) rootView, btnBack, btnDownload,
          btnFavorite, photoView, tvTitle);
    }
    // The code after the labeled block runs only on a break, because a full pass returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
