/*
 * Binds the wallpaper test layout, whose LinearLayout root has a single required child,
 * btnOpenWallpaper. inflate builds the tree from R.layout.activity_test_wallpaper and delegates to
 * bind, which fails with the child's resource name when the button is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;

/**
 * 说明：壁纸测试页面绑定类
 */
public final class ActivityTestWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenWallpaper;

  private ActivityTestWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenWallpaper) {
    this.rootView = rootView;
    this.btnOpenWallpaper = btnOpenWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 通过 LayoutInflater 创建绑定实例
   * @param inflater 布局填充器
   * @return 绑定类实例
   */
  @NonNull
  public static ActivityTestWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 通过 LayoutInflater 创建绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return 绑定类实例
   */
  @NonNull
  public static ActivityTestWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已有视图到绑定类
   * @param rootView 根视图
   * @return 绑定类实例
   */
  @NonNull
  public static ActivityTestWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id.
    int id;
    // With only one lookup, the labeled block still gives the same single exit to the error path
    // as the larger bindings.
    missingId: {
      id = R.id.btn_open_wallpaper;
      Button btnOpenWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWallpaper == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root of this layout; another root type throws
      // ClassCastException here.
      return new ActivityTestWallpaperBinding((LinearLayout) rootView, btnOpenWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
