/*
 * Reads variable-length integers of one to eight bytes, where the position of the first set bit in
 * the first byte gives the total length. readState 1 means the first byte and length are known but
 * the rest are still unread.
 */
package media.ebml;

import c7.d_2;

import java.io.IOException;

public final class VarintReader {
    public static final long[] lengthMasks = new long[]{128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int readState;
    public int varintLength;

    public final long readVarint(d_2 extractorInput, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) throws IOException, InterruptedException {
        if (this.readState == 0) {
            // Returns -1 when no first byte can be read and end of input is allowed.
            if (!extractorInput.g(this.buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            this.varintLength = findLengthMask(this.buffer[0] & 255);
            if (this.varintLength != -1) {
                // If reading the rest throws, this state survives, so the next call skips the
                // first byte and reuses buffer[0].
                this.readState = 1;
            } else {
                throw new IllegalStateException("No valid varint length mask found");
            }
        }
        if (this.varintLength > maxLength) {
            this.readState = 0;
            // An over-long value is rejected with -2 before its trailing bytes are read.
            return -2;
        }
        if (this.varintLength != 1) {
            extractorInput.g(this.buffer, 1, this.varintLength - 1, false);
        }
        this.readState = 0;
        return parseVarint(this.buffer, this.varintLength, removeLengthMask);
    }

    public static long parseVarint(byte[] varintBytes, int length, boolean removeLengthMask) {
        long value = ((long) varintBytes[0]) & 255;
        if (removeLengthMask) {
            // XOR with -1 inverts the mask. Example: bytes 0x40 0x05 give length 2; 0x40 with 64
            // cleared is 0, then shifted and joined with 0x05 gives 5.
            value &= lengthMasks[length - 1] ^ -1;
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (((long) varintBytes[i]) & 255);
        }
        return value;
    }

    // Returns the byte count given by the position of the first set bit, or -1 if none is set.
    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < lengthMasks.length; i++) {
            if ((((long) firstByte) & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }
}
