/*
 * Shows a picture puzzle. initData sets up the top bar, then setupGame builds a PuzzleController
 * over the puzzle layout, shows its starting level and starts a Glide load of the picture passed
 * under the "path" extra, and attachController registers this activity for level callbacks. The
 * bitmap reaches the controller only when Glide finishes, so it arrives after the game mode is set
 * and the listener is attached. Level changes reported back by the controller rewrite the level
 * label.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityGameBinding;
import com.zenreria.zdzq.view.PuzzleController;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class GameActivity extends AdActivity<ActivityGameBinding> implements PuzzleController.LevelListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.puzzleLayout)
    PuzzleLayout puzzleLayout;
    @BindView(R.id.tvLevel)
    TextView tvLevel;

    private PuzzleController puzzleController;

    private void attachController() {
        puzzleController.setLevelListener(this);
    }

    private void setupGame() {
        String path = getIntent().getStringExtra("path");
        // The layout and the label are looked up again here, replacing whatever the
        // ButterKnife-bound fields held, so setupGame works from these references.
        puzzleLayout = findViewById(R.id.puzzleLayout);
        puzzleController = new PuzzleController(this, puzzleLayout);
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("难度等级：" + puzzleController.getLevel());
        // 加载图片
        Glide.with(activity).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                puzzleController.setBitmap(resource);
            }
        });
        puzzleController.setGameMode("gameModeNormal");
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle("汽车九宫格");

        // setupGame must run first, because attachController dereferences puzzleController, which
        // exists only after setupGame; swapping these two calls throws a NullPointerException.
        setupGame();
        attachController();
    }

    /**
     * The single View parameter gives the signature that a layout onClick attribute needs; the
     * view itself is not used.
     */
    public void addLevel(View view) {
        puzzleController.addLevel();
    }

    public void reduceLevel(View view) {
        puzzleController.reduceLevel();
    }

    /**
     * The picture's address is stored under "path", the key setupGame reads back.
     */
    public static void show(Context context, String path) {
        Intent intent = new Intent(context, GameActivity.class);
        //要传递的值
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void onLevelChanged(int level) {
        tvLevel.setText("难度等级："+level);
    }

    @Override
    public void onNextLevel(int level) {
        puzzleController.addLevel();
    }
}
