/*
 * Turns one ARGB bitmap at a time into a 256-color palette and LZW-compressed index data, writing
 * bytes to out. Data flows from image to pixels, then to palette and indexedPixels, then to out;
 * writeImageData drops both arrays, so each frame needs the full sequence again. out, width,
 * height and image must be set first, and the bit buffer and sub-block state are reset at the
 * start of every writeImageData.
 */
package gif;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The frame parts of an animated GIF89a. CompressActivity.encodeGif writes the header, the screen
 * descriptor, the color tables, the control extensions and the image descriptors; per frame it
 * calls getImagePixels, analyzePixels and then writeImageData, which writes the LZW image data.
 */
public class GifEncoder {
    public OutputStream out;
    public boolean started;
    public boolean sizeSet;
    public boolean firstFrame = true;
    public int width;
    public int height;
    public Bitmap image;
    // The color table size exponent: 2^(7+1) = 256 entries.
    public int colorDepth = 7;
    /**
     * 256 RGB triples, three bytes per entry; analyzePixels rewrites it per frame and leaves
     * entries past the last box zero.
     */
    public byte[] palette = new byte[768];

    private int[] pixels;
    private byte[] indexedPixels;

    // Bytes of the data sub-block being filled, and the bits not yet written.
    private final byte[] block = new byte[255];
    private int blockSize;
    private int bitBuffer;
    private int bitCount;

    /**
     * Writes value as two bytes, low byte first, e.g. 300 gives 0x2C then 0x01; bits above 16 are
     * dropped.
     */
    public void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    // Reads the ARGB pixels of image, scaled to the canvas size when it differs.
    public void getImagePixels() {
        Bitmap frame = image;
        if (frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createScaledBitmap(image, width, height, true);
        }
        pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Median cut over a 5-5-5 bit color histogram: the box with the most pixels times its longest
     * side is split at the pixel median of that side until there are 256 boxes or none can be
     * split. Each box's palette entry is the mean color of its pixels.
     */
    public void analyzePixels() {
        // One slot per 15-bit cell, 5 high bits each of red, green and blue. The sums keep full
        // 8-bit values, so palette colors are true means rather than cell corners.
        int[] count = new int[32768];
        long[] sumR = new long[32768];
        long[] sumG = new long[32768];
        long[] sumB = new long[32768];
        for (int argb : pixels) {
            int r = (argb >> 16) & 0xff;
            int g = (argb >> 8) & 0xff;
            int b = argb & 0xff;
            // e.g. r=200, g=100, b=50 give 25, 12 and 6, so cell = 25<<10 | 12<<5 | 6 = 25990.
            int cell = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            count[cell]++;
            sumR[cell] += r;
            sumG[cell] += g;
            sumB[cell] += b;
        }
        int cellCount = 0;
        int[] cells = new int[32768];
        for (int cell = 0; cell < 32768; cell++) {
            if (count[cell] > 0) {
                cells[cellCount++] = cell;
            }
        }
        // Boxes are ranges of the cells array; box 0 starts as all occupied cells, and each split
        // divides one range in place.
        int[] boxStart = new int[256];
        int[] boxEnd = new int[256];
        int boxes = 1;
        boxEnd[0] = cellCount;
        while (boxes < 256) {
            int best = -1;
            long bestScore = 0;
            int bestShift = 0;
            for (int i = 0; i < boxes; i++) {
                // A one-cell box cannot be split; when every box is like that, best stays -1 and
                // the loop ends with fewer than 256 colors.
                if (boxEnd[i] - boxStart[i] < 2) {
                    continue;
                }
                long population = 0;
                int longest = 0;
                int shift = 0;
                // s of 0, 5 and 10 test blue, green and red; the >= lets a later channel win a
                // tie, so equal ranges choose red.
                for (int s = 0; s <= 10; s += 5) {
                    int min = 31;
                    int max = 0;
                    for (int k = boxStart[i]; k < boxEnd[i]; k++) {
                        int v = (cells[k] >> s) & 31;
                        min = Math.min(min, v);
                        max = Math.max(max, v);
                    }
                    if (max - min >= longest) {
                        longest = max - min;
                        shift = s;
                    }
                }
                for (int k = boxStart[i]; k < boxEnd[i]; k++) {
                    population += count[cells[k]];
                }
                // e.g. 500 pixels over a 20-step range score 10500, beating 2000 pixels over a
                // 4-step range at 10000.
                long score = population * (longest + 1);
                if (score > bestScore) {
                    bestScore = score;
                    best = i;
                    bestShift = shift;
                }
            }
            if (best < 0) {
                break;
            }
            int from = boxStart[best];
            int to = boxEnd[best];
            // Sorts the box's cells by the chosen channel (kept in bits 15 and up while sorting).
            for (int k = from; k < to; k++) {
                cells[k] |= ((cells[k] >> bestShift) & 31) << 15;
            }
            Arrays.sort(cells, from, to);
            long population = 0;
            for (int k = from; k < to; k++) {
                cells[k] &= 0x7fff;
                population += count[cells[k]];
            }
            // The split leaves at least one cell on each side. e.g. sorted counts 1, 1, 10
            // (population 12) stop at split = from + 2, giving boxes of two cells and one.
            int split = from + 1;
            long seen = count[cells[from]];
            while (split < to - 1 && seen * 2 < population) {
                seen += count[cells[split++]];
            }
            boxStart[boxes] = split;
            boxEnd[boxes] = to;
            boxEnd[best] = split;
            boxes++;
        }
        Arrays.fill(palette, (byte) 0);
        // Maps each occupied cell to its box; box numbers above 127 become negative bytes, which
        // writeImageData undoes with & 0xff.
        byte[] cellIndex = new byte[32768];
        for (int i = 0; i < boxes; i++) {
            long n = 0;
            long r = 0;
            long g = 0;
            long b = 0;
            for (int k = boxStart[i]; k < boxEnd[i]; k++) {
                int cell = cells[k];
                cellIndex[cell] = (byte) i;
                n += count[cell];
                r += sumR[cell];
                g += sumG[cell];
                b += sumB[cell];
            }
            if (n > 0) {
                palette[i * 3] = (byte) (r / n);
                palette[i * 3 + 1] = (byte) (g / n);
                palette[i * 3 + 2] = (byte) (b / n);
            }
        }
        indexedPixels = new byte[pixels.length];
        for (int p = 0; p < pixels.length; p++) {
            int argb = pixels[p];
            indexedPixels[p] = cellIndex[(((argb >> 19) & 31) << 10) | (((argb >> 11) & 31) << 5) | ((argb >> 3) & 31)];
        }
    }

    /**
     * Writes the frame's image data: the minimum code size 8, the LZW codes (variable width from 9
     * to 12 bits, a clear code first and whenever the 4096-entry table is full) in data sub-blocks,
     * and the block terminator. Then the frame's pixels are dropped.
     */
    public void writeImageData() throws IOException {
        final int clear = 256;
        final int end = 257;
        // Open-addressed table from (prefix << 8) | pixel to the entry's code; at most 3838
        // entries fit before a clear, so the 8192 slots stay under half full.
        int[] keys = new int[8192];
        int[] codes = new int[8192];
        Arrays.fill(keys, -1);
        int codeSize = 9;
        int next = 258;
        blockSize = 0;
        bitBuffer = 0;
        bitCount = 0;
        out.write(8);
        writeCode(clear, codeSize);
        // Needs at least one pixel, since index 0 is read before the loop.
        int prefix = indexedPixels[0] & 0xff;
        for (int p = 1; p < indexedPixels.length; p++) {
            int pixel = indexedPixels[p] & 0xff;
            int key = (prefix << 8) | pixel;
            // Keeps the top 13 bits of the product, a slot from 0 to 8191; a collision steps to
            // the next slot, wrapping at the end.
            int slot = (key * 0x9E3779B1) >>> 19;
            while (keys[slot] != -1 && keys[slot] != key) {
                slot = (slot + 1) & 8191;
            }
            if (keys[slot] == key) {
                prefix = codes[slot];
                continue;
            }
            writeCode(prefix, codeSize);
            if (next < 4096) {
                keys[slot] = key;
                codes[slot] = next++;
                // A decoder widens its codes one code later than the encoder adds the entry.
                if (next > (1 << codeSize)) {
                    // e.g. at 9 bits, adding code 512 makes next 513 and widens codes to 10 bits.
                    codeSize++;
                }
            } else {
                // When the table is full no entry is added; the clear code goes out at 12 bits and
                // the decoder resets its table too.
                writeCode(clear, codeSize);
                Arrays.fill(keys, -1);
                codeSize = 9;
                next = 258;
            }
            prefix = pixel;
        }
        writeCode(prefix, codeSize);
        writeCode(end, codeSize);
        if (bitCount > 0) {
            writeByte(bitBuffer & 0xff);
        }
        if (blockSize > 0) {
            out.write(blockSize);
            out.write(block, 0, blockSize);
        }
        out.write(0);
        pixels = null;
        indexedPixels = null;
    }

    // Packs the code's bits, lowest first, into the byte stream.
    private void writeCode(int code, int size) throws IOException {
        // bitCount stays below 8 between calls, so at most 19 bits are held, well inside an int.
        bitBuffer |= code << bitCount;
        bitCount += size;
        while (bitCount >= 8) {
            writeByte(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    private void writeByte(int value) throws IOException {
        block[blockSize++] = (byte) value;
        // A full 255-byte sub-block goes out after its length byte; a shorter tail is written by
        // writeImageData.
        if (blockSize == 255) {
            out.write(255);
            out.write(block, 0, 255);
            blockSize = 0;
        }
    }
}
