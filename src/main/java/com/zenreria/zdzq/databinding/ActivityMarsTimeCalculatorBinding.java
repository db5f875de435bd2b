/*
 * Binds the Mars time calculator layout to typed fields: three buttons, two EditTexts, a result
 * container, three TextViews, plus fl and topbar. inflate builds the tree from
 * R.layout.activity_mars_time_calculator and always finishes in bind. bind resolves all eleven
 * children under the given root before constructing the instance, and throws NullPointerException
 * without returning a binding when any is missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * 说明：火星时间计算器绑定类
 */
public final class ActivityMarsTimeCalculatorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete QMUIWindowInsetLayout type so callers get
   * it without casting.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnUseCurrentTime;

  @NonNull
  public final EditText etEarthDate;

  @NonNull
  public final EditText etEarthTime;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvMarsDate;

  @NonNull
  public final TextView tvMarsSol;

  @NonNull
  public final TextView tvMarsTime;

  /**
   * Eleven child views plus the root, in the order bind finds them. The constructor only stores
   * them and checks nothing, leaving validation to bind.
   */
  private ActivityMarsTimeCalculatorBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnCalculate, @NonNull Button btnClear, @NonNull Button btnUseCurrentTime,
      @NonNull EditText etEarthDate, @NonNull EditText etEarthTime, @NonNull FrameLayout fl,
      @NonNull LinearLayout resultContainer, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvMarsDate, @NonNull TextView tvMarsSol, @NonNull TextView tvMarsTime) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.btnUseCurrentTime = btnUseCurrentTime;
    this.etEarthDate = etEarthDate;
    this.etEarthTime = etEarthTime;
    this.fl = fl;
    this.resultContainer = resultContainer;
    this.topbar = topbar;
    this.tvMarsDate = tvMarsDate;
    this.tvMarsSol = tvMarsSol;
    this.tvMarsTime = tvMarsTime;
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
  public static ActivityMarsTimeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false together with null so the three-argument path never calls addView on a missing
    // parent.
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
  public static ActivityMarsTimeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent, because attachToRoot is false here;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mars_time_calculator, parent, false);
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
  public static ActivityMarsTimeCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Breaking out skips past the return to the error path. id still holds the value set just
    // before the failed lookup, e.g. R.id.et_earth_time when only that field is absent.
    missingId: {
      id = R.id.btn_calculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_use_current_time;
      Button btnUseCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentTime == null) {
        break missingId;
      }

      id = R.id.et_earth_date;
      EditText etEarthDate = ViewBindings.findChildViewById(rootView, id);
      if (etEarthDate == null) {
        break missingId;
      }

      id = R.id.et_earth_time;
      EditText etEarthTime = ViewBindings.findChildViewById(rootView, id);
      if (etEarthTime == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_mars_date;
      TextView tvMarsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarsDate == null) {
        break missingId;
      }

      id = R.id.tv_mars_sol;
      TextView tvMarsSol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarsSol == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven ids were found.
      id = R.id.tv_mars_time;
      TextView tvMarsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarsTime == null) {
        break missingId;
      }

      // rootView must be this layout's own root. A tree from another layout with the same ids but
      // a different root type fails this cast with ClassCastException.
      return new ActivityMarsTimeCalculatorBinding((QMUIWindowInsetLayout) rootView, btnCalculate,
          btnClear, btnUseCurrentTime, etEarthDate, etEarthTime, fl, resultContainer, topbar,
          tvMarsDate, tvMarsSol, tvMarsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown carrying the resolved resource name, rather than returning a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
