/*
 * Gives activity_game's three views as typed fields, found once when the layout is inflated.
 * inflate never attaches during inflation; it adds the root itself when attachToParent is true and
 * hands it to bind. bind checks every view before building the object, so a binding is either
 * complete or not made at all. The root is cast to QMUIWindowInsetLayout2, so the layout's top
 * element must be of that type.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zenreria.zdzq.view.PuzzleLayout;

/**
 * View binding for activity_game: the top bar, the level text and the puzzle board.
 */
public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final PuzzleLayout puzzleLayout;

  @NonNull
  public final TextView tvLevel;

  private ActivityGameBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUITopBarLayout topBar,
      @NonNull PuzzleLayout puzzleLayout,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.puzzleLayout = puzzleLayout;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // AdActivity's reflective call lands on this one-argument form, which gives a root with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first absent one is named in a NullPointerException.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.puzzleLayout;
      PuzzleLayout puzzleLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ActivityGameBinding((QMUIWindowInsetLayout2) rootView, topBar, puzzleLayout, tvLevel);
    }
    // The block is left only by break, so id still holds the id whose lookup failed;
    // getResourceName turns it into the full package:type/name text for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
