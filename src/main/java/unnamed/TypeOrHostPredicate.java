package unnamed;

import java.io.Serializable;
import java.net.URL;
import java.util.function.Predicate;

/**
 * Kind 0 tests whether an object is an instance of the stored Class. Any other kind tests
 * whether the stored URL's host starts with the given string.
 */
public final class TypeOrHostPredicate implements Predicate {

    public final byte kind;

    public final Serializable value;

    public TypeOrHostPredicate(Serializable value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        Serializable value = this.value;
        switch (this.kind) {
            case 0:
                return ((Class) value).isInstance(obj);
            default:
                URL url = (URL) value;
                String prefix = (String) obj;
                // The prefix comparison is case-sensitive.
                return url.getHost().startsWith(prefix);
        }
    }
}
