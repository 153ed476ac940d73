package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c_2;

import com.puzzle.game.app.R;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  /**
   * Fills topBar, puzzleLayout and tvLevel on target from the views under source, by id. Each
   * quoted string names the field being filled.
   */
  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.puzzleLayout = c_2.c(source, R.id.puzzleLayout, "field 'puzzleLayout'", PuzzleLayout.class);
    target.tvLevel = c_2.c(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
  }
}
