/*
 * Binds the views of the activity_topic_search layout to typed final fields. The inflate overloads
 * inflate that layout and hand the root to bind, and bind can also be called directly on an
 * already inflated tree. bind checks eight ids one after another and builds the object only when
 * all are found, so no public field is ever null. Otherwise it throws NullPointerException naming
 * the first absent id. getRoot returns the LinearLayout at the top of the tree.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;

public final class ActivityTopicSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a tree with a different
   * root type ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout chipGroupHot;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Typed as EditText, so the view with id et_search must be an EditText; otherwise the typed
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout hotSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private ActivityTopicSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull LinearLayout chipGroupHot,
      @NonNull LinearLayout emptyView, @NonNull EditText etSearch,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout hotSearchContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.chipGroupHot = chipGroupHot;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.frameContainer = frameContainer;
    this.hotSearchContainer = hotSearchContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false; attaching, if asked, is
    // done by addView next, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chip_group_hot;
      LinearLayout chipGroupHot = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_container;
      LinearLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTopicSearchBinding((LinearLayout) rootView, btnBack, btnSearch,
          chipGroupHot, emptyView, etSearch, frameContainer, hotSearchContainer, recyclerView);
    }
    // Only reached after a break, with id set to the lookup that failed; the resource name makes
    // the message show a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
