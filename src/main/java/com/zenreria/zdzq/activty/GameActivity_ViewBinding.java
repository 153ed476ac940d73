/*
 * Fills GameActivity's three view fields from a source view and clears them again. The constructor
 * fills topBar, puzzleLayout and tvLevel with findRequiredViewAsType, which fails when an id is
 * missing or its view has another type and names the field in the message; unbind nulls the same
 * three fields.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.puzzleLayout = Utils.findRequiredViewAsType(source, R.id.puzzleLayout, "field 'puzzleLayout'", PuzzleLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.puzzleLayout = null;
    target.tvLevel = null;
  }
}
