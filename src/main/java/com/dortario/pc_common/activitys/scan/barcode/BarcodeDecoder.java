/*
 * Decodes a barcode from an image file or an Android bitmap with ZXing and returns its text, or
 * null when nothing is found. decodeFile loads a downsampled bitmap through loadSampledBitmap and
 * passes it to decodeBitmap. decodeBitmap copies the pixels into a luminance source and tries two
 * binarizers in turn. Both attempts read the shared static hint map, which the static block fills
 * once.
 */
package com.dortario.pc_common.activitys.scan.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeDecoder {

    /**
     * Every decode call shares this map. It is public and mutable, so a change made anywhere
     * affects all later decodes. The static block fills it with the format list, a character set
     * and a TRY_HARDER entry.
     */
    public final static Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);

    static {
        // POSSIBLE_FORMATS receives this list of 17 formats, so the reader limits itself to them.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        decodeHints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

    }

    /**
     * Returns the decoded text or null. A null bitmap throws at getWidth inside the try and leaves
     * source null, so the retry is skipped and null is returned.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one ARGB int per pixel, read row by row with stride width; a 300 x 400 bitmap
            // needs 120,000 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            // The first attempt wraps the luminance source in HybridBinarizer. Any failure falls through to the
            // GlobalHistogramBinarizer attempt below.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    decodeHints).getText();
        } catch (Exception e) {
            e.printStackTrace();
            // retry the same pixels with the other binarizer
            try {
                // source is null only if the failure came before it was built, such as from a null
                // bitmap, and then there is nothing to retry.
                if (source != null) {
                    return new MultiFormatReader()
                            .decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), decodeHints)
                            .getText();
                }
            } catch (Throwable ee) {
                ee.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null if the file cannot be decoded or an exception occurs. The first decodeFile call
     * only reads the image dimensions into opts.
     */
    private static Bitmap loadSampledBitmap(String picPath) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, opts);

            // downsample so the decoded height stays around 400 px
            int scale = opts.outHeight / 400;
            // Uses integer division: a 1200 px tall image gives scale 3, while anything under 400
            // px gives 0, which is clamped to 1 so no downsampling happens.
            opts.inSampleSize = scale > 0 ? scale : 1;
            opts.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeFile(picPath, opts);
            return bmp;
        } catch (Exception e) {
        }
        return bmp;
    }

    /**
     * An unreadable path yields a null bitmap, and decodeBitmap turns that into a null result.
     */
    public static String decodeFile(String path) {
        Bitmap bitmap = loadSampledBitmap(path);

        return decodeBitmap(bitmap);
    }
}
