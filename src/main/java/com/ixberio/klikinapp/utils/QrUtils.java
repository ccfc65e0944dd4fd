package com.ixberio.klikinapp.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public abstract class QrUtils {

  private static final int QR_SIZE = 512;

  /**
   * Encodes the text as a black on white QR code bitmap, or returns null when there is
   * no text or it can't be encoded.
   */
  public static Bitmap encodeText(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    } catch (WriterException e) {
      e.printStackTrace();
      return null;
    }

    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }
}
