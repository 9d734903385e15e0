/*
 * Copies the pixels inside an Image's crop rectangle from its three YUV planes into one NV21 byte
 * array. The luma plane goes first, then the two chroma planes are interleaved after it, with
 * plane 2 on even and plane 1 on odd positions. The single method walks each plane row by row and
 * honours each plane's own row stride and pixel stride. Callers reach it through the shared
 * INSTANCE.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils.util;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

/**
 * Helper util class for handling YUV images. It is responsible of providing a fast conversion from
 * YUV_420 to NV21.
 */
@RequiresApi(21)
public final class YuvNV21Util {

  public static final YuvNV21Util INSTANCE = new YuvNV21Util();

  private YuvNV21Util() {
  }

  /**
   * Method converting YUV_420 pixel format of image to NV21 format which is returned as Byte
   * Array
   *
   * @param image Image to convert.
   * @return Byte Array.
   */
  public final byte[] yuv420toNV21(Image image) {

    Image.Plane[] planes;
    Rect crop = image.getCropRect();
    int format = image.getFormat();
    int width = crop.width();
    int height = crop.height();
    planes = image.getPlanes();
    // The output size comes from the format's bits per pixel: for a 12-bit format and a 640x480
    // crop it is 640*480*12/8 = 460800 bytes.
    byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
    // Scratch buffer for one strided row; it is sized by the luma plane's row stride, which the
    // strided reads must fit within.
    byte[] rowData = new byte[planes[0].getRowStride()];
    int offset = 0;
    int outputStride = 1;
    int i = 0;
    for (int length = planes.length; i < length; i++) {
      if (i != 0) {
        if (i != 1) {
          if (i == 2) {
            offset = width * height;
            outputStride = 2;
          }
        } else {
          offset = width * height + 1;
          outputStride = 2;
        }
      } else {
        offset = 0;
        outputStride = 1;
      }

      ByteBuffer buffer = planes[i].getBuffer();
      int rowStride = planes[i].getRowStride();
      int pixelStride = planes[i].getPixelStride();
      // Chroma planes have half the width and height, so a shift of 1 halves the size and the crop
      // origin: a 640x480 crop gives 320x240 chroma samples.
      int shift = i == 0 ? 0 : 1;
      int w = width >> shift;
      int h = height >> shift;
      buffer.position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));
      for (int row = 0; row < h; row++) {
        int y = 0;
        // Bulk copy is possible only when the source samples are contiguous and the destination is
        // not interleaved.
        if (pixelStride == 1 && outputStride == 1) {
          y = w;
          buffer.get(data, offset, w);
          offset += w;
        } else {
          // Reads only up to the last needed sample: with w = 320 and pixel stride 2 that is 639
          // bytes, and every second byte is then taken.
          y = (w - 1) * pixelStride + 1;
          buffer.get(rowData, 0, y);
          for (int col = 0; col < w; col++) {
            data[offset] = rowData[col * pixelStride];
            offset += outputStride;
          }
        }
        // The skip over row padding is left out after the last row, where the buffer may end
        // before a full row stride.
        if (row < h - 1) {
          buffer.position(buffer.position() + rowStride - y);
        }
      }
    }
    return data;
  }
}
