package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ImagePiece;

/**
 * The puzzle board: shows the pieces in an n x n grid, row by row, as wide as it is given. In the
 * normal game mode a tap on one piece and then on another swaps them.
 */
public class PuzzleLayout extends ViewGroup {
    public static final String GAME_MODE_NORMAL = "gameModeNormal";

    private List<ImagePiece> pieces = new ArrayList<>();
    private int columns = 1;
    private String gameMode;
    private View selected;
    private Runnable onSwap;

    public PuzzleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    /** The pieces in board order, with each swap applied. */
    public List<ImagePiece> getPieces() {
        return pieces;
    }

    /** Shows the pieces in the order given, columns to a row; onSwap runs after each swap. */
    public void setPieces(List<ImagePiece> pieces, int columns, Runnable onSwap) {
        this.pieces = pieces;
        this.columns = columns;
        this.onSwap = onSwap;
        selected = null;
        removeAllViews();
        for (ImagePiece piece : pieces) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageBitmap(piece.getBitmap());
            view.setOnClickListener(this::onPieceClicked);
            addView(view);
        }
    }

    private void onPieceClicked(View view) {
        if (!GAME_MODE_NORMAL.equals(gameMode)) return;
        if (selected == null) {
            selected = view;
            view.setAlpha(0.5f);
            return;
        }
        View first = selected;
        selected = null;
        first.setAlpha(1f);
        if (first == view) return;
        int a = indexOfChild(first);
        int b = indexOfChild(view);
        Collections.swap(pieces, a, b);
        ((ImageView) first).setImageBitmap(pieces.get(a).getBitmap());
        ((ImageView) view).setImageBitmap(pieces.get(b).getBitmap());
        onSwap.run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell - 2, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, cell * columns);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getMeasuredWidth() / columns;
        for (int i = 0; i < getChildCount(); i++) {
            int left = i % columns * cell + 1;
            int top = i / columns * cell + 1;
            getChildAt(i).layout(left, top, left + cell - 2, top + cell - 2);
        }
    }
}
