package util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a picture into an n x n grid of pieces.
 */
public class ImageSplitter {
    /**
     * The n x n pieces in row order, as an ArrayList. The picture is cut from its centred square,
     * so every piece is square and the same size.
     */
    public static List<ImagePiece> split(Bitmap bitmap, int n) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / n;
        int left = (bitmap.getWidth() - side * n) / 2;
        int top = (bitmap.getHeight() - side * n) / 2;
        List<ImagePiece> pieces = new ArrayList<>();
        for (int row = 0; row < n; row++) {
            for (int column = 0; column < n; column++) {
                Bitmap piece = Bitmap.createBitmap(bitmap, left + column * side, top + row * side, side, side);
                pieces.add(new ImagePiece(row * n + column, piece));
            }
        }
        return pieces;
    }
}
