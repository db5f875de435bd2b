/*
 * Binds the stellar calendar layout: one input EditText, three buttons, a result container, seven
 * result TextViews, and fl and topbar under a QMUIWindowInsetLayout root. inflate builds the tree
 * from R.layout.activity_stellar_calendar, optionally adds it to a parent, and passes the root to
 * bind. bind looks up all fourteen children in a fixed order, stops at the first that is absent
 * and throws with its resource name. Only when every lookup succeeds does it build the binding, so
 * no field is ever null.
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
 * 说明：银河系纪元历绑定类
 */
public final class ActivityStellarCalendarBinding implements ViewBinding {
  /**
   * Held apart from the public fields and exposed only through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnUseCurrentYear;

  @NonNull
  public final EditText etEarthYear;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvEarthYear;

  @NonNull
  public final TextView tvStellarCoordinates;

  @NonNull
  public final TextView tvStellarCycle;

  @NonNull
  public final TextView tvStellarDay;

  @NonNull
  public final TextView tvStellarEra;

  @NonNull
  public final TextView tvStellarMonth;

  @NonNull
  public final TextView tvStellarTime;

  /**
   * Fourteen views plus the root. Argument order must match the order bind passes them in, since
   * several share a type and a swap would compile but bind the wrong views.
   */
  private ActivityStellarCalendarBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnCalculate, @NonNull Button btnClear, @NonNull Button btnUseCurrentYear,
      @NonNull EditText etEarthYear, @NonNull FrameLayout fl,
      @NonNull LinearLayout resultContainer, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvEarthYear, @NonNull TextView tvStellarCoordinates,
      @NonNull TextView tvStellarCycle, @NonNull TextView tvStellarDay,
      @NonNull TextView tvStellarEra, @NonNull TextView tvStellarMonth,
      @NonNull TextView tvStellarTime) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.btnUseCurrentYear = btnUseCurrentYear;
    this.etEarthYear = etEarthYear;
    this.fl = fl;
    this.resultContainer = resultContainer;
    this.topbar = topbar;
    this.tvEarthYear = tvEarthYear;
    this.tvStellarCoordinates = tvStellarCoordinates;
    this.tvStellarCycle = tvStellarCycle;
    this.tvStellarDay = tvStellarDay;
    this.tvStellarEra = tvStellarEra;
    this.tvStellarMonth = tvStellarMonth;
    this.tvStellarTime = tvStellarTime;
  }

  /**
   * Returns the same root instance on every call; the binding holds no other state besides its
   * final view fields.
   */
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
  public static ActivityStellarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is built without a parent and never
    // attached.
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
  public static ActivityStellarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create LayoutParams for the root; the call returns the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_stellar_calendar, parent, false);
    // Adding happens before bind, so with attachToParent true and a child missing, the tree is
    // already inside parent when bind throws.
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
  public static ActivityStellarCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Every lookup sets id first and then tests for null, and a break carries that id out of the
    // block. For example, a layout lacking tv_stellar_cycle yields a message for that id even if
    // later ones are missing too.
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

      id = R.id.btn_use_current_year;
      Button btnUseCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentYear == null) {
        break missingId;
      }

      id = R.id.et_earth_year;
      EditText etEarthYear = ViewBindings.findChildViewById(rootView, id);
      if (etEarthYear == null) {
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

      id = R.id.tv_earth_year;
      TextView tvEarthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthYear == null) {
        break missingId;
      }

      // The seven result TextViews are looked up one by one like the rest; each one is required,
      // and there is no optional lookup in this method.
      id = R.id.tv_stellar_coordinates;
      TextView tvStellarCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_stellar_cycle;
      TextView tvStellarCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarCycle == null) {
        break missingId;
      }

      id = R.id.tv_stellar_day;
      TextView tvStellarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarDay == null) {
        break missingId;
      }

      id = R.id.tv_stellar_era;
      TextView tvStellarEra = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarEra == null) {
        break missingId;
      }

      id = R.id.tv_stellar_month;
      TextView tvStellarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarMonth == null) {
        break missingId;
      }

      id = R.id.tv_stellar_time;
      TextView tvStellarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStellarTime == null) {
        break missingId;
      }

      // The root cast happens last, so it can only fail after every child was found.
      return new ActivityStellarCalendarBinding((QMUIWindowInsetLayout) rootView, btnCalculate,
          btnClear, btnUseCurrentYear, etEarthYear, fl, resultContainer, topbar, tvEarthYear,
          tvStellarCoordinates, tvStellarCycle, tvStellarDay, tvStellarEra, tvStellarMonth,
          tvStellarTime);
    }
    // The resource name replaces the raw integer id in the message, making the missing view
    // traceable to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
