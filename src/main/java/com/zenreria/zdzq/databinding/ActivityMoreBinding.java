/*
 * Holds activity_more's banner container, top bar and list as typed fields. inflate inflates
 * without attaching, adds the root to parent only when attachToParent is true, and passes it to
 * bind. bind looks each view up below the root and builds the object only when all three are
 * there, so no field is ever null. The root itself must be a QMUIWindowInsetLayout2, as bind casts
 * it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * View binding for activity_more: the top bar, the sound grid and the banner container.
 */
public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMoreBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView,
      @NonNull QMUITopBarLayout topBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.topBar = topBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The reflective inflate call in AdActivity reaches this form, which leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first absent one is named in a NullPointerException.
   */
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMoreBinding((QMUIWindowInsetLayout2) rootView, bannerView, topBar, recyclerView);
    }
    // Reaching this line means a break left the block, so id is the failed lookup's id, and
    // getResourceName gives its full name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
