/*
 * Binds the diary edit layout to typed fields: inflate builds the tree from
 * R.layout.activity_diary_edit and hands its root to bind. bind finds each of the eight required
 * children by id and passes them to the private constructor. Both entry paths end in bind, so a
 * returned instance always has every public field set, and a tree lacking any child throws
 * instead.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * 说明：日记编辑页面布局绑定类
 */
public final class ActivityDiaryEditBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnGalaxyWander;

  @NonNull
  public final Button btnMarsSunset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private ActivityDiaryEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnGalaxyWander, @NonNull Button btnMarsSunset, @NonNull Button btnSave,
      @NonNull EditText etContent, @NonNull EditText etLocation, @NonNull EditText etTitle,
      @NonNull FrameLayout fl, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.btnGalaxyWander = btnGalaxyWander;
    this.btnMarsSunset = btnMarsSunset;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.etTitle = etTitle;
    this.fl = fl;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * 通过 LayoutInflater 创建绑定实例
   * @param inflater 布局填充器
   * @return 绑定类实例
   */
  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // LayoutParams, and the call returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it before
    // bind runs.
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
  public static ActivityDiaryEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so after a break the shared id names the view
    // that was not found. If several are missing, only the first in this order is reported: with
    // et_title and topbar both absent, the message names et_title.
    missingId: {
      id = R.id.btn_galaxy_wander;
      Button btnGalaxyWander = ViewBindings.findChildViewById(rootView, id);
      if (btnGalaxyWander == null) {
        break missingId;
      }

      id = R.id.btn_mars_sunset;
      Button btnMarsSunset = ViewBindings.findChildViewById(rootView, id);
      if (btnMarsSunset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // root of another type would raise ClassCastException.
      return new ActivityDiaryEditBinding((QMUIWindowInsetLayout) rootView, btnGalaxyWander,
          btnMarsSunset, btnSave, etContent, etLocation, etTitle, fl, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
