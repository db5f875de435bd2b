/*
 * Binds the diary list layout, whose root is a QMUIWindowInsetLayout, to six typed child fields.
 * inflate creates the tree from R.layout.activity_diary_list, optionally adds it to a parent, and
 * delegates to bind. bind can also be called on a tree inflated elsewhere, and either way it
 * throws unless all six children are present.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * 说明：日记列表页面布局绑定类
 */
public final class ActivityDiaryListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnAddDiary;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Each argument is stored once in a final field; bind guarantees none is null.
   */
  private ActivityDiaryListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnAddDiary, @NonNull LinearLayout emptyView, @NonNull FrameLayout fl,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.btnAddDiary = btnAddDiary;
    this.emptyView = emptyView;
    this.fl = fl;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvCategoryTitle = tvCategoryTitle;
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
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without LayoutParams until some container adds it.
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
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides the view types, so if it changes, the field types here must
    // match it. findChildViewById casts to whatever type the variable declares, so a mismatch
    // fails with ClassCastException at run time.
    View root = inflater.inflate(R.layout.activity_diary_list, parent, false);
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
  public static ActivityDiaryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The lookups below run in constructor-argument order, and the first null skips all the ones
    // after it.
    missingId: {
      id = R.id.btn_add_diary;
      Button btnAddDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDiary == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The fl and topbar ids also appear in other bindings. findChildViewById searches only under
      // this rootView, so a view with the same id in another tree cannot satisfy the lookup.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new ActivityDiaryListBinding((QMUIWindowInsetLayout) rootView, btnAddDiary, emptyView,
          fl, recyclerView, topbar, tvCategoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/empty_view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
