// Stands in for androidx.collection's ScatterMap as its values are read: values and one metadata
// byte per slot (0x80 empty, below 128 full), laid out as HashSetStore's.
package unnamed;

public final class HashedMap {
    public Object[] values = new Object[7];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};
}
