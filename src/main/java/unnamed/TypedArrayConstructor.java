/*
 * A Rhino Constructable whose byte kind picks which JavaScript global constructor to run with the
 * given arguments. construct calls Context.newObject with that constructor name and the caller's
 * scope, and returns the new object.
 */
package unnamed;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.mozilla.javascript.typedarrays.NativeFloat32Array;
import org.mozilla.javascript.typedarrays.NativeFloat64Array;
import org.mozilla.javascript.typedarrays.NativeInt16Array;
import org.mozilla.javascript.typedarrays.NativeInt32Array;
import org.mozilla.javascript.typedarrays.NativeInt8Array;
import org.mozilla.javascript.typedarrays.NativeUint16Array;
import org.mozilla.javascript.typedarrays.NativeUint32Array;
import org.mozilla.javascript.typedarrays.NativeUint8Array;
import org.mozilla.javascript.typedarrays.NativeUint8ClampedArray;

public final class TypedArrayConstructor implements Constructable {

    /**
     * Fixed at construction. Any value above 11, and any negative byte, falls to the default
     * branch and builds a Uint8ClampedArray.
     */
    public final byte kind;

    public TypedArrayConstructor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Scriptable construct(Context context, Scriptable scope, Object[] args) {
        // Each kind constructs through the scope's global constructor of that name (Rhino's
        // public newObject), as the imported classes register them.
        // Kinds 0 to 11 map to fixed targets. Kinds 7 and 8 build a promise and a symbol, not
        // typed arrays.
        switch (this.kind) {
            case 0:
                // Arguments pass through unchanged, so argument checks and conversions are done by
                // the JavaScript constructor itself.
                return context.newObject(scope, "ArrayBuffer", args);
            case 1:
                return context.newObject(scope, "DataView", args);
            case 2:
                return context.newObject(scope, "Float32Array", args);
            case 3:
                // For example, kind 3 with args holding the number 4 gives a Float64Array of four
                // zeros.
                return context.newObject(scope, "Float64Array", args);
            case 4:
                return context.newObject(scope, "Int16Array", args);
            case 5:
                return context.newObject(scope, "Int32Array", args);
            case 6:
                return context.newObject(scope, "Int8Array", args);
            case 7:
                // The Promise constructor expects an executor function as its first argument.
                return context.newObject(scope, "Promise", args);
            case 8:
                return context.newObject(scope, "Symbol", args);
            case 9:
                return context.newObject(scope, "Uint16Array", args);
            case 10:
                return context.newObject(scope, "Uint32Array", args);
            case 11:
                return context.newObject(scope, "Uint8Array", args);
            default:
                // Reached for kind 12 and for every other unlisted value.
                return context.newObject(scope, "Uint8ClampedArray", args);
        }
    }
}
