/*
 * Holds typed references to the views of the activity_yin_yang_calendar layout, whose root is a
 * QMUIWindowInsetLayout from the QMUI library. The inflate overloads inflate that layout, attach
 * it to a parent if asked, and pass the root to bind; bind can also take a tree inflated
 * elsewhere. bind fetches eighteen child views by id in a fixed order and calls the private
 * constructor only when all are present, so every public field of a built instance is non-null. A
 * single absent id ends the whole call with a NullPointerException naming it. getRoot returns the
 * root.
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

public final class ActivityYinYangCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to QMUIWindowInsetLayout, so
   * a root of any other class throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * The three buttons are typed as Button, so each matching view in the layout must be a Button or
   * a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnUseCurrentDate;

  /**
   * etEarthDate and tvEarthDate are separate views with separate ids, et_earth_date and
   * tv_earth_date; only this one is an EditText.
   */
  @NonNull
  public final EditText etEarthDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * Typed as the QMUI class QMUITopBarLayout, so the view with id topbar must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Each of the eleven TextView fields from here on maps to one tv_ id, and bind fills them in the
   * same order as they are declared.
   */
  @NonNull
  public final TextView tvBalanceEnergy;

  @NonNull
  public final TextView tvEarthDate;

  @NonNull
  public final TextView tvUniverseCoordinates;

  @NonNull
  public final TextView tvYangEnergy;

  @NonNull
  public final TextView tvYinEnergy;

  @NonNull
  public final TextView tvYinYangAttribute;

  @NonNull
  public final TextView tvYinYangDay;

  @NonNull
  public final TextView tvYinYangEra;

  @NonNull
  public final TextView tvYinYangMonth;

  @NonNull
  public final TextView tvYinYangTime;

  @NonNull
  public final TextView tvYinYangYear;

  /**
   * Private and reached only from bind, which passes the eighteen views in field order after the
   * root. Many parameters share a type, so swapping two arguments would still compile but bind the
   * wrong views.
   */
  private ActivityYinYangCalendarBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnCalculate, @NonNull Button btnClear, @NonNull Button btnUseCurrentDate,
      @NonNull EditText etEarthDate, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout resultContainer, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvBalanceEnergy, @NonNull TextView tvEarthDate,
      @NonNull TextView tvUniverseCoordinates, @NonNull TextView tvYangEnergy,
      @NonNull TextView tvYinEnergy, @NonNull TextView tvYinYangAttribute,
      @NonNull TextView tvYinYangDay, @NonNull TextView tvYinYangEra,
      @NonNull TextView tvYinYangMonth, @NonNull TextView tvYinYangTime,
      @NonNull TextView tvYinYangYear) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.btnUseCurrentDate = btnUseCurrentDate;
    this.etEarthDate = etEarthDate;
    this.frameContainer = frameContainer;
    this.resultContainer = resultContainer;
    this.topbar = topbar;
    this.tvBalanceEnergy = tvBalanceEnergy;
    this.tvEarthDate = tvEarthDate;
    this.tvUniverseCoordinates = tvUniverseCoordinates;
    this.tvYangEnergy = tvYangEnergy;
    this.tvYinEnergy = tvYinEnergy;
    this.tvYinYangAttribute = tvYinYangAttribute;
    this.tvYinYangDay = tvYinYangDay;
    this.tvYinYangEra = tvYinYangEra;
    this.tvYinYangMonth = tvYinYangMonth;
    this.tvYinYangTime = tvYinYangTime;
    this.tvYinYangYear = tvYinYangYear;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinYangCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinYangCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attachToRoot stays false and the
    // add is done below, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_yin_yang_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinYangCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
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

      id = R.id.btn_use_current_date;
      Button btnUseCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentDate == null) {
        break missingId;
      }

      id = R.id.et_earth_date;
      EditText etEarthDate = ViewBindings.findChildViewById(rootView, id);
      if (etEarthDate == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      // findChildViewById is generic, so the check that this view really is a QMUITopBarLayout
      // happens at this assignment.
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_energy;
      TextView tvBalanceEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEnergy == null) {
        break missingId;
      }

      id = R.id.tv_earth_date;
      TextView tvEarthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthDate == null) {
        break missingId;
      }

      id = R.id.tv_universe_coordinates;
      TextView tvUniverseCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvUniverseCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_yang_energy;
      TextView tvYangEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvYangEnergy == null) {
        break missingId;
      }

      id = R.id.tv_yin_energy;
      TextView tvYinEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvYinEnergy == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_attribute;
      TextView tvYinYangAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangAttribute == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_day;
      TextView tvYinYangDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangDay == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_era;
      TextView tvYinYangEra = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangEra == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_month;
      TextView tvYinYangMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangMonth == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_time;
      TextView tvYinYangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangTime == null) {
        break missingId;
      }

      id = R.id.tv_yin_yang_year;
      TextView tvYinYangYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYangYear == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; this cast is the one that needs
      // the root to be a QMUIWindowInsetLayout.
      return new ActivityYinYangCalendarBinding((QMUIWindowInsetLayout) rootView, btnCalculate,
          btnClear, btnUseCurrentDate, etEarthDate, frameContainer, resultContainer, topbar,
          tvBalanceEnergy, tvEarthDate, tvUniverseCoordinates, tvYangEnergy, tvYinEnergy,
          tvYinYangAttribute, tvYinYangDay, tvYinYangEra, tvYinYangMonth, tvYinYangTime,
          tvYinYangYear);
    }
    // Runs only after a break; getResourceName maps the failing id back to its name, so the
    // message shows a name such as that of result_container rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
