/*
 * Abstract base that pairs an Unsafe instance with a byte type tag. Subclasses supply typed reads
 * and writes at raw offsets. isAvailable uses reflection to check that the Unsafe class exposes
 * the offset, int, long and object accessors. A null Unsafe or any missing method makes
 * isAvailable return false, and the failure is logged only when a reflection lookup throws.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Base for typed field and array access through an Unsafe instance. Every type reports a failed
 * capability check through UnsafeAccess.
 */
public abstract class MemoryAccessor {
    /**
     * May be null, in which case isAvailable returns false without logging anything.
     */
    public final Unsafe unsafe;
    /**
     * Here it is only compared with zero in isAvailable, and both outcomes run identical probes.
     */
    public final byte type;

    public MemoryAccessor(Unsafe unsafe, byte type) {
        this.type = type;
        this.unsafe = unsafe;
    }

    public abstract boolean hasUnalignedAccess();

    /**
     * Readers take the offset before the target, the reverse of the writers below.
     */
    public abstract byte getByte(long offset, Object target);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    /**
     * Writers take the target before the offset, unlike the readers above.
     */
    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    // Checks that the Unsafe instance exposes every method needed for field and array access.
    public boolean isAvailable() {
        byte type = this.type;
        // Both branches probe the same nine methods and log the failure alike.
        if (type != 0) {
            Unsafe unsafe = this.unsafe;
            if (unsafe != null) {
                try {
                    Class cls = unsafe.getClass();
                    // Class.getMethod finds only public methods with these exact parameter types.
                    // The first lookup that fails throws and skips the rest.
                    cls.getMethod("objectFieldOffset", new Class[]{Field.class});
                    cls.getMethod("arrayBaseOffset", new Class[]{Class.class});
                    cls.getMethod("arrayIndexScale", new Class[]{Class.class});
                    cls.getMethod("getInt", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putInt", new Class[]{Object.class, Long.TYPE, Integer.TYPE});
                    cls.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putLong", new Class[]{Object.class, Long.TYPE, Long.TYPE});
                    cls.getMethod("getObject", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putObject", new Class[]{Object.class, Long.TYPE, Object.class});
                    // Reached only when all nine lookups succeed.
                    return true;
                } catch (Throwable e) {
                    // Catching Throwable also covers SecurityException from reflection; the method
                    // then falls through to false.
                    UnsafeAccess.logMissingMethod(e);
                }
            }
        } else {
            Unsafe unsafe = this.unsafe;
            if (unsafe != null) {
                try {
                    Class cls = unsafe.getClass();
                    cls.getMethod("objectFieldOffset", new Class[]{Field.class});
                    cls.getMethod("arrayBaseOffset", new Class[]{Class.class});
                    cls.getMethod("arrayIndexScale", new Class[]{Class.class});
                    cls.getMethod("getInt", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putInt", new Class[]{Object.class, Long.TYPE, Integer.TYPE});
                    cls.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putLong", new Class[]{Object.class, Long.TYPE, Long.TYPE});
                    cls.getMethod("getObject", new Class[]{Object.class, Long.TYPE});
                    cls.getMethod("putObject", new Class[]{Object.class, Long.TYPE, Object.class});
                    return true;
                } catch (Throwable e) {
                    UnsafeAccess.logMissingMethod(e);
                }
            }
        }
        // Reached when the Unsafe is null or a probe failed.
        return false;
    }
}
