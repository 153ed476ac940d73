/*
 * Holds typed references to the views of the activity_bofang layout. inflate creates the layout
 * and hands it to bind, which finds nine required views by id in a fixed order and passes them to
 * the private constructor. A missing view makes bind throw a NullPointerException naming that id,
 * so every instance holds all nine views.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityBofangBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Field names differ from their ids: image is bound from R.id.img, progressText from progress,
   * settings from shezhi, totalText from total and download from xiazai.
   */
  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final ImageButton playOrPause;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView download;

  private ActivityBofangBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull QMUIRadiusImageView2 image,
      @NonNull ImageButton playOrPause, @NonNull TextView progressText, @NonNull SeekBar seekBar,
      @NonNull ImageView settings, @NonNull QMUITopBarLayout topBar, @NonNull TextView totalText,
      @NonNull ImageView download) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.image = image;
    this.playOrPause = playOrPause;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.settings = settings;
    this.topBar = topBar;
    this.totalText = totalText;
    this.download = download;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_bofang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBofangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The checks run in this order, so when several views are missing only the first one in this
      // order is reported.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playorpause;
      ImageButton playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Each lookup result is cast to the declared type of its local, so a view that has this id
      // but a different type throws ClassCastException instead of breaking out.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.xiazai;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root type
      // throws ClassCastException.
      return new ActivityBofangBinding((QMUIWindowInsetLayout2) rootView, bannerView, image,
          playOrPause, progressText, seekBar, settings, topBar, totalText, download);
    }
    // getResourceName gives the full package:type/name form, so a missing seek bar is reported
    // with a name ending in id/seekbar.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
