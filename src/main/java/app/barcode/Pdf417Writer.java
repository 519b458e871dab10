/*
 * Encodes text as a PDF_417 symbol and turns it into a b_2 with a margin on every side. The public
 * a() method reads optional hints into the encoder and into local defaults, and then passes
 * control to encodeCodewords. encodeCodewords gets a byte grid from the encoder, rotates it when
 * the requested orientation calls for it, and picks an integer scale. toBitMatrix then copies the
 * grid's cells that equal 1 into the output.
 */
package app.barcode;

import ce.d_2;
import ce.e_2;

import java.nio.charset.Charset;
import java.util.Map;

import td.c_2;
import td.g_2;
import td.h_2;

import wd.b_2;

public final class Pdf417Writer implements g_2 {

    /**
     * The output is the grid plus margin on both sides in each direction, so a 100×20 grid with
     * margin 30 gives a 160×80 output. Row 0 of the input goes to the largest y and each later row
     * goes one y lower, so the rows come out in reverse vertical order.
     */
    private static b_2 toBitMatrix(byte[][] input, int margin) {
        int pixelsInHalf = margin * 2;

        b_2 output = new b_2(input[0].length + pixelsInHalf, input.length + pixelsInHalf);
        output.b();
        int y = output.e() - margin - 1;
        for (int i = 0; i < input.length; i++) {
            byte[] inputRow = input[i];
            for (int j = 0; j < input[0].length; j++) {
                if (inputRow[j] == 1) {
                    output.i(j + margin, y);
                }
            }
            y--;
        }

        return output;
    }

    private static b_2 encodeCodewords(e_2 encoder, String content, int errorCorrectionLevel,
                                            int width, int height, int margin) throws h_2 {
        encoder.e(content, errorCorrectionLevel);
        // The first grid uses scale factors 1 and 4 and serves only to measure the symbol's shape
        // for the orientation and scale choices below.
        byte[][] originalScale = encoder.f().b(1, 4);

        boolean rotated = false;
        // The grid is rotated when exactly one of these holds: the target is taller than it is
        // wide, or the grid has fewer columns than rows. If both hold or neither holds, the
        // orientations already agree.
        if ((height > width) ^ (originalScale[0].length < originalScale.length)) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }

        // Integer division gives whole-pixel scaling. For example, a 400×100 target with a
        // 100-column, 20-row grid gives scaleX 4 and scaleY 5, so scale is 4.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = Math.min(scaleX, scaleY);

        // The grid is re-fetched at the chosen scale, with the second factor four times the first,
        // so a rotation has to be applied again. At scale 1 or below, the 1:4 grid is kept.
        if (scale > 1) {
            originalScale = encoder.f().b(scale, scale << 2);
            if (rotated) {
                originalScale = rotate90(originalScale);
            }
            return toBitMatrix(originalScale, margin);
        }
        return toBitMatrix(originalScale, margin);
    }

    /**
     * Turns an R×C grid into a C×R grid by sending input[i][j] to output[j][R-1-i]. For a 2×3
     * input, input[0][0] lands at output[0][1].
     */
    private static byte[][] rotate90(byte[][] input) {
        byte[][] output = new byte[input[0].length][input.length];
        for (int i = 0; i < input.length; i++) {
            int inverseI = input.length - i - 1;
            for (int j = 0; j < input[0].length; j++) {
                output[j][inverseI] = input[i][j];
            }
        }
        return output;
    }

    @Override
    public b_2 a(String contents, td.a_2 format, int width, int height,
                           Map<c_2, ?> hints) throws h_2 {

        // Any format other than PDF_417 is rejected before any encoding work.
        if (format != td.a_2.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        e_2 encoder = new e_2();
        // These are the defaults when no hint overrides them: a margin of 30 and error correction
        // level 2.
        int margin = 30;
        int errorCorrectionLevel = 2;

        // With null hints every default stands. Each hint value is read through toString, so a
        // String or a boxed value both parse. A non-numeric margin or level makes parseInt throw,
        // an unknown charset name makes forName throw, and PDF417_DIMENSIONS must hold a d_2
        // instance or the cast fails.
        if (hints != null) {
            if (hints.containsKey(c_2.PDF417_COMPACT)) {
                encoder.h(Boolean.valueOf(hints.get(c_2.PDF417_COMPACT).toString()));
            }

            if (hints.containsKey(c_2.PDF417_COMPACTION)) {
                encoder.i(ce.c_2
                    .valueOf(hints.get(c_2.PDF417_COMPACTION).toString()));
            }

            if (hints.containsKey(c_2.PDF417_DIMENSIONS)) {
                d_2 dimensions = (d_2) hints.get(c_2.PDF417_DIMENSIONS);
                encoder.j(dimensions.a(), dimensions.c(),
                    dimensions.b(), dimensions.d());
            }

            if (hints.containsKey(c_2.MARGIN)) {
                margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
            }

            if (hints.containsKey(c_2.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(c_2.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(c_2.CHARACTER_SET)) {
                encoder.k(Charset.forName(
                    hints.get(c_2.CHARACTER_SET).toString()));
            }
        }
        return encodeCodewords(encoder, contents, errorCorrectionLevel, width, height, margin);
    }
}
