package unnamed;

public abstract class Base64Alphabets {
    /**
     * Standard alphabet as bytes: 64 symbols ending in '+' and '/'.
     */
    public static final byte[] STANDARD;

    static {
        ByteDataFactory factory = ByteDataFactory.INSTANCE;
        STANDARD = ByteData.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // URL-safe alphabet; the result is not kept.
        ByteData.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
