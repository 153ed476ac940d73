package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

import util.ImagePiece;
import util.ImageSplitter;

/**
 * Runs the puzzle on a PuzzleLayout: level 1 is the 3 x 3 nine-grid, each level one row and one
 * column more. Every change of level or picture deals the picture anew, shuffled and never already
 * solved; once every piece is back in place the listener hears onNextLevel.
 */
public class PuzzleController {
    public interface LevelListener {
        void onLevelChanged(int level);

        void onNextLevel(int level);
    }

    private final PuzzleLayout puzzleLayout;
    private int level = 1;
    private Bitmap bitmap;
    private LevelListener levelListener;

    public PuzzleController(Context context, PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
    }

    public int getLevel() {
        return level;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        deal();
    }

    public void setGameMode(String mode) {
        puzzleLayout.setGameMode(mode);
    }

    public void setLevelListener(LevelListener levelListener) {
        this.levelListener = levelListener;
    }

    public void addLevel() {
        changeLevel(level + 1);
    }

    /** Stops at level 1. */
    public void reduceLevel() {
        if (level > 1) {
            changeLevel(level - 1);
        }
    }

    private void changeLevel(int newLevel) {
        level = newLevel;
        deal();
        if (levelListener != null) {
            levelListener.onLevelChanged(level);
        }
    }

    private void deal() {
        if (bitmap == null) return;
        int n = level + 2;
        List<ImagePiece> pieces = ImageSplitter.split(bitmap, n);
        do {
            Collections.shuffle(pieces);
        } while (isSolved(pieces));
        puzzleLayout.setPieces(pieces, n, this::onSwap);
    }

    private void onSwap() {
        if (isSolved(puzzleLayout.getPieces()) && levelListener != null) {
            levelListener.onNextLevel(level);
        }
    }

    private static boolean isSolved(List<ImagePiece> pieces) {
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).getIndex() != i) return false;
        }
        return true;
    }
}
