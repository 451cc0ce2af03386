/*
 * Holds the suspended state of a saveEncryptedCookie call: the owner, the saved entry, the resumed
 * input and a flags word. When resumed it stores the input, sets the flags' sign bit and calls
 * saveEncryptedCookie again with itself as the continuation.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCookieContinuation extends ContinuationImpl {

    public final CrateHolder owner;
    public StoredEntry entry;
    public Object input;
    public int flags;

    public SaveCookieContinuation(CrateHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        // Only the top bit is set; the other flag bits are kept as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.saveEncryptedCookie(null, SaveCookieContinuation.this);
    }
}
