/*
 * Fills BoFangActivity's view fields from a root view and clears them again: the constructor looks
 * up each id in source and assigns the view, cast to the field's type, and unbind nulls the same
 * nine fields.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BoFangActivity_ViewBinding implements Unbinder {
  private BoFangActivity target;

  /**
   * Each lookup fails with an exception naming the quoted field when the id is missing or the view
   * has another type, so a layout change shows which field broke.
   */
  @UiThread
  public BoFangActivity_ViewBinding(BoFangActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.imgSong = Utils.findRequiredViewAsType(source,R.id.img, "field 'imgSong'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source,R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.playOrPause = Utils.findRequiredViewAsType(source,R.id.playorpause, "field 'playOrPause'", ImageButton.class);
    target.proTime = Utils.findRequiredViewAsType(source,R.id.progress, "field 'proTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source,R.id.total, "field 'totalTime'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source,R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.xiazai = Utils.findRequiredViewAsType(source,R.id.xiazai, "field 'xiazai'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source,R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoFangActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgSong = null;
    target.seekBar = null;
    target.playOrPause = null;
    target.proTime = null;
    target.totalTime = null;
    target.shezhi = null;
    target.xiazai = null;
    target.bannerView = null;
  }
}
