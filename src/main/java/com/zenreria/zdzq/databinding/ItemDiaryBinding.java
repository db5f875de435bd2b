/*
 * Binds the views of the item_diary layout, whose LinearLayout root has two ImageView and four
 * TextView descendants, to typed final fields. inflate inflates the layout, optionally adds it to
 * the parent, and passes the root to bind. bind resolves six ids in order and builds the object
 * only if all are found; otherwise it throws NullPointerException with the name of the first
 * missing id. getRoot returns the root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caxyazy.ggzrghbizc.gtknf.R;

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their ids: deleteIcon comes from iv_delete and diaryIcon from
   * iv_diary_icon, while content, location, time and title come from tv_content, tv_location,
   * tv_time and tv_title.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView diaryIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView diaryIcon, @NonNull TextView content, @NonNull TextView location,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.diaryIcon = diaryIcon;
    this.content = content;
    this.location = location;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below can be optional; a true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_diary_icon;
      ImageView diaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiaryBinding((LinearLayout) rootView, deleteIcon, diaryIcon, content, location,
          time, title);
    }
    // Only reached through a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
