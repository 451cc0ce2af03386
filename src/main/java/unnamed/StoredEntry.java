package unnamed;

/** The sign-in cookie as CrateHolder stores it: the cipher's IV and the encrypted bytes. */
public final class StoredEntry {
    public final byte[] iv;
    public final byte[] data;

    public StoredEntry(byte[] iv, byte[] data) {
        this.iv = iv;
        this.data = data;
    }
}
