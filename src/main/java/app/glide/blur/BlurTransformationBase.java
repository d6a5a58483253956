/*
 * Blurs a bitmap by shrinking it first and then blurring the small copy. b draws the input into a
 * bitmap from bitmapPool.e that is reduced by the sampling factor, then passes it to vr.a_2.a. If
 * that throws RSRuntimeException, b runs an in-place stack blur over the pixel array instead. The
 * stack blur makes a horizontal pass into separate red, green and blue arrays, then a vertical
 * pass that reads those arrays and writes back into pixels. The result is wrapped by e.c unless it
 * equals the input.
 */
package app.glide.blur;

import a1.d_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

import g1.e;

import java.lang.reflect.Array;

import t1.m_2;

import x0.h;

import z0.l;

public abstract class BlurTransformationBase implements h<Bitmap> {

    @NonNull
    @Override
    public final l<Bitmap> b(
            @NonNull Context context,
            @NonNull l<Bitmap> resource,
            int outWidth,
            int outHeight
    ) {
        // Sizes that m_2.j rejects end the call with IllegalArgumentException before any bitmap
        // work is done.
        if (!m_2.j(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth
                            + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL"
            );
        }

        d_2 bitmapPool = c_2.a(context).a;

        Bitmap toTransform = resource.get();

        if (outWidth == Integer.MIN_VALUE) {
            toTransform.getWidth();
        }

        if (outHeight == Integer.MIN_VALUE) {
            toTransform.getHeight();
        }

        Context appContext = context.getApplicationContext();

        // Radius and sampling are read through this cast, so b only works when the instance is a
        // BlurTransformation; any other subclass gets ClassCastException here.
        BlurTransformation blurTransformation = (BlurTransformation)this;
        int radius = blurTransformation.radius;

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int sampling;
        sampling = blurTransformation.sampling;
        // The target size is the input size under integer division by sampling, e.g. 1080x1920
        // with sampling 4 gives 270x480; a sampling of 0 throws ArithmeticException here.
        Bitmap bitmap = bitmapPool.e(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling (0.25 for sampling 4) makes the full-size input, drawn
        // at the origin, exactly fill the small bitmap.
        float scale = 1.0F / sampling;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap as it is scaled down
        // instead of picking nearest pixels.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);

        try {
            // vr.a_2.a receives the small bitmap and the radius; only an RSRuntimeException from
            // it leads to the Java blur below, and any other exception propagates out of b.
            vr.a_2.a(appContext, bitmap, radius);
        } catch (RSRuntimeException ex) {
            // RenderScript failed: fall back to a software stack blur
            if (radius < 1) {
                bitmap = null;
            } else {
                int blurWidth = bitmap.getWidth();
                int blurHeight = bitmap.getHeight();
                int pixelCount = blurWidth * blurHeight;
                // Pixels are copied out once as ARGB ints, blurred inside this array, and written
                // back by setPixels at the end.
                int[] pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
                int maxX = blurWidth - 1;
                int maxY = blurHeight - 1;
                int diameter = radius + radius;
                // div is the window width of 2*radius+1 pixels (5 for radius 2) and also the
                // length of the stack ring buffer.
                int div = diameter + 1;
                int[] red = new int[pixelCount];
                int[] green = new int[pixelCount];
                int[] blue = new int[pixelCount];
                // Both passes use this array for cached neighbour positions, so it is sized for
                // the longer side.
                int[] edgeOffsets = new int[Math.max(blurWidth, blurHeight)];
                // halfDiv equals radius+1, and divSum = (radius+1)^2 is the total of the triangle
                // weights radius+1-|i| used below; for radius 2 the weights 1,2,3,2,1 sum to 9.
                int halfDiv = diameter + 2 >> 1;
                int divSum = halfDiv * halfDiv;
                int divTableSize = divSum * 256;
                // Lookup table that replaces division: divTable[s] = s / divSum. The largest
                // weighted sum is 255*divSum, which is below the table size of 256*divSum, so
                // every index stays in range; for radius 2 the table holds 2304 entries.
                int[] divTable = new int[divTableSize];
                for (int i = 0; i < divTableSize; i++) {
                    divTable[i] = i / divSum;
                }
                // Ring buffer of div RGB triples that holds the pixels currently inside the
                // window, indexed modulo div.
                int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
                int radiusPlusOne = radius + 1;
                // rowIndex is the write position into red, green and blue and advances once per
                // pixel; rowStart is the first index of the current row, used for reads.
                int rowIndex = 0;
                int rowStart = 0;

                // horizontal pass
                for (int y = 0; y < blurHeight; y++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // Seeds the window around x=0. Offsets left of the image reuse column 0, and
                    // on rows narrower than the window, offsets past maxX reuse the last column.
                    for (int i = -radius; i <= radius; i++) {
                        int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + rowIndex];
                        int[] entry = stack[i + radius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        // Triangle weight: the centre pixel counts radius+1 times, and pixels at
                        // distance radius count once.
                        int weight = radiusPlusOne - Math.abs(i);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += entry[2] * weight;
                        // Pixels right of the centre go to the in sums; the centre and the pixels
                        // to its left go to the out sums. Each step the sum gains the in sum and
                        // loses the out sum, which shifts every weight by one.
                        if (i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                    }
                    // stackPointer marks the slot that holds the current centre pixel.
                    int stackPointer = radius;
                    for (int x = 0; x < blurWidth; x++) {
                        // Writes the blurred value for column x before the window moves on; alpha
                        // is not kept in these arrays.
                        red[rowIndex] = divTable[redSum];
                        green[rowIndex] = divTable[greenSum];
                        blue[rowIndex] = divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        // (stackPointer - radius + div) % div is the oldest slot, the pixel
                        // leaving on the left. It is dropped from the out sums and then reused for
                        // the incoming pixel.
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (y == 0) {
                            // Incoming column positions x+radius+1, clamped to maxX, are the same
                            // for every row, so they are filled while y is 0 and reused
                            // afterwards.
                            edgeOffsets[x] = Math.min(x + radius + 1, maxX);
                        }
                        int pixel = pixels[rowStart + edgeOffsets[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        // Advancing the pointer moves the new centre pixel from the in sums to the
                        // out sums, keeping the split right for the next step.
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer % div];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        rowIndex++;
                    }
                    rowStart += blurWidth;
                }

                // vertical pass
                for (int x = 0; x < blurWidth; x++) {
                    int i = -radius;
                    // columnOffset starts radius rows above the top; the Math.max(0, columnOffset)
                    // below makes those rows read row 0.
                    int columnOffset = i * blurWidth;
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    for (; i <= radius; i++) {
                        int index = Math.max(0, columnOffset) + x;
                        int[] entry = stack[i + radius];
                        entry[0] = red[index];
                        entry[1] = green[index];
                        entry[2] = blue[index];
                        int weight = radiusPlusOne - Math.abs(i);
                        redSum += red[index] * weight;
                        greenSum += green[index] * weight;
                        blueSum += blue[index] * weight;
                        if (i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                        // The offset stops growing once it reaches row maxY, so on images shorter
                        // than the window the lower positions repeat the last row.
                        if (i < maxY) {
                            columnOffset += blurWidth;
                        }
                    }
                    int stackPointer = radius;
                    int position = x;
                    for (int y = 0; y < blurHeight; y++) {
                        // Masking with ~0xffffff keeps each pixel's original alpha byte and
                        // replaces its RGB with the vertical averages, which are built from the
                        // horizontal results in red, green and blue.
                        pixels[position] = pixels[position] & ~0xffffff | divTable[redSum] << 16
                                | divTable[greenSum] << 8 | divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (x == 0) {
                            // Row offsets of the incoming pixel, y+radius+1 clamped to maxY and
                            // multiplied by blurWidth, are filled during column 0 and reused for
                            // every other column.
                            edgeOffsets[y] = Math.min(y + radiusPlusOne, maxY) * blurWidth;
                        }
                        int index = x + edgeOffsets[y];
                        entry[0] = red[index];
                        entry[1] = green[index];
                        entry[2] = blue[index];
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        position += blurWidth;
                    }
                }
                // Writes the blurred pixels back into the same bitmap that is returned below.
                bitmap.setPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
            }
        }

        // When bitmap equals the input, the original resource is returned unchanged; otherwise
        // bitmap is wrapped by e.c together with bitmapPool.
        return toTransform.equals(bitmap)
                ? resource
                : e.c(bitmapPool, bitmap);
    }

}
