/*
 * Reads numbers from a byte array that is allocated at the first limit given, using a cursor that
 * only the read and skip methods move. setLimit can change the limit later, and bytesLeft measures
 * from the cursor to it. readUtf8EncodedLong decodes one variable-length value and moves the
 * cursor only once the whole sequence checks out.
 */
package unnamed;

/** Reads numbers from a byte array up to a limit. */
public final class ByteReader {
    public final byte[] data;
    private int position;
    private int limit;

    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPosition() {
        return position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads a number coded like a UTF-8 character (1 to 7 bytes); throws {@link NumberFormatException} if invalid. */
    public long readUtf8EncodedLong() {
        int length = 0;
        // The byte is read signed, so lead bytes of 0x80 and above start out negative; the mask
        // below clears those extended sign bits.
        long value = data[position];
        // Looks for the highest zero bit. At bit 7 the value is one byte long. At bit 6 the byte
        // is a continuation byte, so the length stays 0 and it is rejected. Below bit 6 the length
        // is 7 - j: 0xC3 stops at j = 5, which keeps 3 with a length of 2.
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0 || position + length > limit) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        // Each continuation byte adds six bits: 0xC3 0xA9 gives (3 << 6) | 0x29 = 233.
        for (int i = 1; i < length; i++) {
            int nextByte = data[position + i];
            if ((nextByte & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (nextByte & 0x3F);
        }
        // Any exception leaves the cursor at the lead byte.
        position += length;
        return value;
    }
}
