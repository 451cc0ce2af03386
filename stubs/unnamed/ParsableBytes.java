// Stands in for media3's ParsableByteArray: bytes up to limit, read big-endian from position.
package unnamed;

public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Unchecked here; media3's skipBytes throws if position would pass limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (int) readBits(3);
    }

    public long readLong() {
        return readBits(8);
    }

    private long readBits(int bytes) {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
