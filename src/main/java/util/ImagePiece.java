package util;

import android.graphics.Bitmap;

/**
 * One piece of a split picture: its place in the picture (row by row from 0) and its bitmap.
 */
public class ImagePiece {
    private final int index;
    private final Bitmap bitmap;

    public ImagePiece(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
