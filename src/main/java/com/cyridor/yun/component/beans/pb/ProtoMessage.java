/*
 * Encodes and decodes flat protobuf messages whose fields are varints or length-delimited bytes.
 * Subclasses write values with setLong and read them with getString, both through the shared
 * fields map keyed by field number. toByteArray writes that map. parse can be called on any
 * instance, such as a default one, and fills a fresh instance from newInstance.
 */
package com.cyridor.yun.component.beans.pb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's protobuf messages, written by hand: each field is kept by its number (varints as Long, strings as
 * bytes) and written and read in the protobuf wire format.
 */
public abstract class ProtoMessage {

    /**
     * A TreeMap, so toByteArray writes fields in ascending number order and the same content
     * always gives the same bytes.
     */
    protected final Map<Integer, Object> fields = new TreeMap<>();

    protected abstract ProtoMessage newInstance();

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            if (field.getValue() instanceof Long) {
                // Wire type 0 tag: the field number shifted left by 3. For field 1 this is 0x08,
                // and setOperationCount(300) then writes 0xAC 0x02.
                writeVarint(out, (long) field.getKey() << 3);
                writeVarint(out, (Long) field.getValue());
            } else {
                byte[] bytes = (byte[]) field.getValue();
                // Wire type 2: tag, then the byte length as a varint, then the bytes. Field 1
                // holding "ab" gives 0x0A 0x02 'a' 'b'.
                writeVarint(out, ((long) field.getKey() << 3) | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    /** Reads a new message of this type from its wire bytes; fields it does not know are kept as read. */
    public ProtoMessage parse(byte[] data) throws IOException {
        ProtoMessage message = newInstance();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                message.fields.put(number, readVarint(data, pos));
            } else if (wireType == 2) {
                int length = (int) readVarint(data, pos);
                if (length < 0 || pos[0] + length > data.length) {
                    throw new IOException("truncated message");
                }
                byte[] bytes = new byte[length];
                System.arraycopy(data, pos[0], bytes, 0, length);
                pos[0] += length;
                message.fields.put(number, bytes);
            } else if (wireType == 1 || wireType == 5) {
                // Fixed 64- and 32-bit values are skipped and not stored, so getString on such a
                // field gives an empty string.
                pos[0] += wireType == 1 ? 8 : 4;
            } else {
                throw new IOException("unsupported wire type " + wireType);
            }
        }
        return message;
    }

    protected void setLong(int number, long value) {
        // Zero is not stored, so toByteArray leaves the field out. For example,
        // setSupportGroupPackages(false) omits field 2.
        if (value == 0) {
            fields.remove(number);
        } else {
            fields.put(number, value);
        }
    }

    protected String getString(int number) {
        Object value = fields.get(number);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] data, int[] pos) throws IOException {
        long value = 0;
        // Ten 7-bit groups cover 64 bits. An eleventh continuation byte is rejected as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IOException("truncated varint");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("malformed varint");
    }
}
