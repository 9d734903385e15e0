/*
 * Scans a one-dimensional barcode by sampling single rows of a binarized image and handing each
 * row to the subclass's decodeRow, first as read and then reversed. decode drives decodeAtOffsets.
 * Only when the TRY_HARDER hint is present and the source can rotate does decode repeat the scan
 * on a counter-clockwise rotated copy, then convert the orientation and points back. recordPattern
 * and recordPatternInReverse fill run-length counters from a row, and patternVariance scores such
 * counters against an expected pattern; all three are helpers for decodeRow implementations.
 */
package barcode.reader;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitArray;
import common.LocalBinarizer;
import com.google.zxing.Binarizer;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public abstract class OneDimensionalReader implements Reader {
    @Override
    public Result decode(BinaryBitmap image) throws FormatException, NotFoundException {
        // Passing null hints means a single pass of at most 15 rows and no rotation retry.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map map) throws FormatException, NotFoundException {
        try {
            return decodeAtOffsets(image, map);
        } catch (NotFoundException e) {
            // When trying harder, retry on the image turned a quarter counter-clockwise
            if (map != null && map.containsKey(DecodeHintType.TRY_HARDER) && ((Binarizer) image.binarizer).source.isRotateSupported()) {
                LuminanceSource source = ((Binarizer) image.binarizer).source.rotateCounterClockwise();
                LocalBinarizer binarizer = new LocalBinarizer(source);
                BinaryBitmap rotatedImage = new BinaryBitmap(binarizer);
                // If the rotated scan also fails, its own NotFoundException leaves the method
                // instead of the first one.
                Result decodeAtOffsets = decodeAtOffsets(rotatedImage, map);
                Map metadata = decodeAtOffsets.metadata;
                ResultMetadataType orientationType = ResultMetadataType.ORIENTATION;
                // Rotation adds 270 degrees to any orientation the rotated scan reported; a result
                // read reversed there carries 180, giving (180 + 270) % 360 = 90.
                int orientation = (metadata == null || !metadata.containsKey(orientationType)) ? 270 : (((Integer) metadata.get(orientationType)).intValue() + 270) % 360;
                decodeAtOffsets.putMetadata(orientationType, orientation);
                ResultPoint[] points = decodeAtOffsets.points;
                if (points == null) {
                    return decodeAtOffsets;
                }
                // Map the points back into the coordinates of the unrotated image
                int height = ((Binarizer) rotatedImage.binarizer).source.height;
                for (int i = 0; i < points.length; i++) {
                    ResultPoint point = points[i];
                    // height is the rotated image's height, which equals the original width; in a
                    // rotated image 480 high, a point at x 10, y 5 maps to x 474, y 10.
                    points[i] = new ResultPoint((height - point.y) - 1.0f, point.x);
                }
                return decodeAtOffsets;
            }
            throw e;
        }
    }

    @Override
    public void reset() {
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, Map map) throws ChecksumException, FormatException, NotFoundException;

    public final Result decodeAtOffsets(BinaryBitmap image, Map map) throws NotFoundException {
        int width = ((Binarizer) image.binarizer).source.width;
        int height = ((Binarizer) image.binarizer).source.height;
        BitArray row = new BitArray(width);
        boolean tryHarder = map != null ? map.containsKey(DecodeHintType.TRY_HARDER) : false;
        // For a 480-row image the step is 480 >> 5 = 15 normally and 480 >> 8 = 1 when trying
        // harder; max keeps it at 1 for images under 32 or 256 rows.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        // Trying harder allows as many attempts as there are rows, though the loop ends sooner
        // once a computed row leaves the image.
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        Map hints = map;
        for (int x = 0; x < maxLines; x++) {
            // Walk outward from the middle row, alternating on either side of it
            int stepsFromMiddle = (x + 1) / 2;
            boolean isAbove = (x & 1) == 0;
            // For 480 rows and step 15 the rows visited are 240, 225, 255, 210, 270 and so on; the
            // first row outside the image ends the whole scan rather than continuing on the other
            // side.
            int rowNumber = ((isAbove ? stepsFromMiddle : -stepsFromMiddle) * rowStep) + middle;
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // The same BitArray is passed back so it can be reused across rows; a row that
                // cannot be binarized is skipped.
                row = image.getBlackRow(rowNumber, row);
            } catch (NotFoundException e) {
                continue;
            }
            // The second attempt reads the row reversed, for a barcode that is upside down
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    // reverse works in place, which is why each new row number fetches a fresh row
                    // from getBlackRow.
                    row.reverse();
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        // The copy drops the point callback for the reversed pass; once made, the
                        // copy stays in hints for every later row and both of its passes.
                        Map enumMap = new EnumMap(DecodeHintType.class);
                        enumMap.putAll(hints);
                        enumMap.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = enumMap;
                    }
                }
                try {
                    // Any ReaderException from decodeRow, including checksum and format errors,
                    // just moves on to the next pass or row.
                    Result result = decodeRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.points;
                        if (points != null) {
                            // Only the first two points are mirrored back to unreversed
                            // coordinates; with width 640, x 100 becomes 539.
                            points[0] = new ResultPoint((width - points[0].x) - 1.0f, points[0].y);
                            points[1] = new ResultPoint((width - points[1].x) - 1.0f, points[1].y);
                        }
                    }
                    return result;
                } catch (ReaderException e) {
                }
            }
        }
        throw NotFoundException.INSTANCE;
    }

    /**
     * Scales the expected pattern to the measured total width and returns the summed absolute
     * difference as a fraction of that width. It returns infinity if any one element is off by
     * more than maxIndividualVariance unit widths. Counters {3,4,1} against pattern {1,2,1} give
     * unit width 8 / 4 = 2, differences 1, 0, 1 and a result of 2 / 8 = 0.25; a limit of 0.7
     * allows up to 1.4 per element. pattern must be at least as long as counters.
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Fewer pixels than pattern modules would mean a unit bar narrower than one pixel, which
        // is rejected.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitBarWidth = totalWidth / patternLength;
        float maxVariance = maxIndividualVariance * unitBarWidth;
        float totalVariance = 0.0f;
        for (int i = 0; i < length; i++) {
            float counter = counters[i];
            float scaledPattern = pattern[i] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / totalWidth;
    }

    /**
     * Fills counters with the lengths of successive same-colour runs beginning at start, whatever
     * colour start has.
     */
    public static void recordPattern(int start, BitArray row, int[] counters) throws NotFoundException {
        int length = counters.length;
        Arrays.fill(counters, 0, length, 0);
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.INSTANCE;
        }
        // isWhite holds the opposite of the colour being counted, so a pixel equal to it marks a
        // colour change.
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        while (start < end) {
            if (row.get(start) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                counterPosition++;
                if (counterPosition == length) {
                    // On the change that follows the last run, start is left on that pixel and
                    // counting stops.
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            start++;
        }
        // Succeeds if every counter was closed by a colour change, or if all but the last were and
        // the last ran to the row's end; bits 0 0 1 1 1 0 from 0 with three counters give {2, 3,
        // 1}.
        if (counterPosition != length && (counterPosition != length - 1 || start != end)) {
            throw NotFoundException.INSTANCE;
        }
    }

    /**
     * Steps left from start, counting colour changes until counters.length + 1 have been passed,
     * then records forward from the pixel just right of the last change. When start is the first
     * pixel of a run, this records the counters.length runs that end just before start.
     */
    public static void recordPatternInReverse(int start, BitArray row, int[] counters) throws NotFoundException {
        int length = counters.length;
        boolean last = row.get(start);
        while (start > 0 && length >= 0) {
            start--;
            if (row.get(start) != last) {
                length--;
                last = !last;
            }
        }
        // A negative length means enough changes were found; reaching pixel 0 first throws.
        if (length < 0) {
            recordPattern(start + 1, row, counters);
            return;
        }
        throw NotFoundException.INSTANCE;
    }
}
