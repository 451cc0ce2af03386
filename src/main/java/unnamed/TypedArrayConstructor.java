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

/**
 * A single Constructable that dispatches on kind, so every global constructor listed below shares
 * this class.
 */
public final class TypedArrayConstructor implements Constructable {

    public final byte kind;

    public TypedArrayConstructor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Scriptable construct(Context context, Scriptable scriptable, Object[] args) {
        // Kinds 0 to 11 map to fixed targets. Kinds 7 and 8 build a promise and a symbol, not
        // typed arrays.
        switch (this.kind) {
            case 0:
                return NativeArrayBuffer.l(context, scriptable, args);
            case 1:
                return NativeDataView.m(context, scriptable, args);
            case 2:
                return NativeFloat32Array.U(context, scriptable, args);
            case 3:
                return NativeFloat64Array.U(context, scriptable, args);
            case 4:
                return NativeInt16Array.T(context, scriptable, args);
            case 5:
                return NativeInt32Array.U(context, scriptable, args);
            case 6:
                return NativeInt8Array.T(context, scriptable, args);
            case 7:
                return NativePromise.m(context, scriptable, args);
            case 8:
                return NativeSymbol.k(context, scriptable, args);
            case 9:
                return NativeUint16Array.T(context, scriptable, args);
            case 10:
                return NativeUint32Array.U(context, scriptable, args);
            case 11:
                return NativeUint8Array.U(context, scriptable, args);
            // Any other kind, including 12 and negative bytes, falls through to Uint8ClampedArray.
            default:
                return NativeUint8ClampedArray.U(context, scriptable, args);
        }
    }
}
