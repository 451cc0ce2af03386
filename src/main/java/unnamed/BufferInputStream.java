/*
 * Adapts an okio Buffer to an InputStream. Reads take bytes out of the buffer, available reports
 * its size capped to int, and close leaves it as it is.
 */
package unnamed;

import java.io.InputStream;
import okio.Buffer;

public final class BufferInputStream extends InputStream {

  public final Buffer buffer;

  public BufferInputStream(Buffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public int read() throws java.io.IOException {
    // Masking with 255 maps the signed byte to 0..255, so -1 keeps meaning end of stream.
    return this.buffer.size() > 0 ? this.buffer.readByte() & 255 : -1;
  }

  @Override
  public int read(byte[] sink, int offset, int byteCount) {
    return this.buffer.read(sink, offset, byteCount);
  }

  @Override
  public int available() {
    return (int) Math.min(this.buffer.size(), Integer.MAX_VALUE);
  }

  // Closing the stream leaves the buffer untouched.
  @Override
  public void close() {}

  @Override
  public String toString() {
    return this.buffer + ".inputStream()";
  }
}
