// Stands in for media3's SimpleDecoder as its decode thread drives it.
package unnamed;

public interface SimpleDecoder {
    /** Decodes the next queued input; false once the decoder is released. */
    boolean decode() throws InterruptedException;
}
