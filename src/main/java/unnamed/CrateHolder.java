/*
 * Keeps the signed-in cookie encrypted with AES-GCM in a file under the no-backup directory, with
 * a 256-bit key in a sibling file created on first use. saveEncryptedCookie encrypts, writes the
 * IV and then the ciphertext on the IO dispatcher, and decrypts what it wrote into the container's
 * cookie; readCookie reads the same layout back. Every cipher takes its key from key().
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The signed-in account's cookie, kept encrypted (AES-GCM) in the app's private storage, under a key
 * made on this device and kept there too. The container reads it back at each start.
 */
public final class CrateHolder {
    static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The file's first 12 bytes hold the IV; write and readCookie both assume this length.
     */
    static final int IV_LENGTH = 12;
    public final Context context;
    public final File keyFile;
    public final File cookieFile;

    public CrateHolder(Context context) {
        this.context = context;
        File dir = context.getNoBackupFilesDir();
        this.keyFile = new File(dir, "cookie.key");
        this.cookieFile = new File(dir, "cookie");
    }

    /**
     * Encrypts the cookie, writes it on the background dispatcher, then signs the container in with
     * what was written. Its frame, SaveCookieContinuation, re-enters here with the sign bit set.
     */
    public Object saveEncryptedCookie(String cookie, Continuation completion) {
        SaveCookieContinuation frame;
        // A set sign bit means the frame is being resumed after suspending, and clearing it leaves
        // only the label in flags; otherwise a fresh frame starts at label 0.
        if (completion instanceof SaveCookieContinuation && (((SaveCookieContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SaveCookieContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SaveCookieContinuation(this, completion);
        }
        try {
            switch (frame.flags) {
                case 0:
                    Results.throwOnFailure(frame.input);
                    StoredEntry entry = encrypt(cookie);
                    // Kept in the frame because a local does not survive a suspended write.
                    frame.entry = entry;
                    frame.flags = 1;
                    Object written = CoroutineLauncher.runWithContext(Dispatchers.getIO(),
                            (Function2) (scope, cont) -> write(entry), frame);
                    // The write suspended: return the marker, and the frame re-enters at case 1
                    // once the write finishes.
                    if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return written;
                    }
                    break;
                case 1:
                    Results.throwOnFailure(frame.input);
                    break;
                default:
                    ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine");
            }
            // The container gets the cookie as it comes back through decryption, so a key or
            // cipher failure surfaces here.
            Containers.of(context).cookie = decrypt(frame.entry);
            return Unit.INSTANCE;
        } catch (GeneralSecurityException | IOException e) {
            // Rethrown unchanged, even though the method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /** The stored cookie, or null while signed out. */
    public String readCookie() throws GeneralSecurityException, IOException {
        if (!cookieFile.exists()) {
            return null;
        }
        byte[] stored = Files.readAllBytes(cookieFile.toPath());
        // Example: a 20-byte cookie is stored as 48 bytes: the 12-byte IV, then 20 ciphertext
        // bytes and the 16-byte GCM tag that decrypt checks.
        return decrypt(new StoredEntry(Arrays.copyOf(stored, IV_LENGTH), Arrays.copyOfRange(stored, IV_LENGTH, stored.length)));
    }

    StoredEntry encrypt(String cookie) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is given, so the cipher makes a fresh one for each encryption and it is returned
        // with the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        return new StoredEntry(cipher.getIV(), cipher.doFinal(cookie.getBytes(StandardCharsets.UTF_8)));
    }

    String decrypt(StoredEntry entry) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // With a 128-bit tag, doFinal throws if the data or tag does not match the key.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, entry.iv));
        return new String(cipher.doFinal(entry.data), StandardCharsets.UTF_8);
    }

    Object write(StoredEntry entry) {
        // Copying the IV into the longer array zero-fills the tail, which arraycopy then
        // overwrites with the data.
        byte[] stored = Arrays.copyOf(entry.iv, IV_LENGTH + entry.data.length);
        System.arraycopy(entry.data, 0, stored, IV_LENGTH, entry.data.length);
        try {
            Files.write(cookieFile.toPath(), stored);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    /** The device's cookie key, made on first use. */
    synchronized SecretKey key() throws GeneralSecurityException, IOException {
        if (keyFile.exists()) {
            return new SecretKeySpec(Files.readAllBytes(keyFile.toPath()), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        Files.write(keyFile.toPath(), key.getEncoded());
        return key;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions pass Java's
        // checks; the return type lets callers write throw.
        throw (T) thrown;
    }
}
