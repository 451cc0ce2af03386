/*
 * A coroutine body that runs one of nine jobs chosen by a type code, each job acting on its own
 * payload object. invoke builds a fresh instance through create, which carries over the type and
 * casts the payload, then calls invokeSuspend on it with Unit. From invoke, types 1, 2, 5 and 7
 * return the job's result, and the rest return Unit. Job 7 fetches a signed update description,
 * verifies it against an embedded certificate and checks its fields before reporting whether an
 * update exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okio.Okio;

public final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Codes 0 to 7 pick their own jobs, and any other code selects the observer-detach job.
     */
    public final byte type;
    public final Object payload;

    public UpdateCoroutine(byte type, Continuation continuation, Object obj) {
        super(2, continuation);
        this.type = type;
        this.payload = obj;
    }

    /**
     * Each call runs a fresh copy made by create, not this instance; create ignores the scope
     * argument passed to it, and the four Unit-returning branches drop the job's own result.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (type) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) first;
                ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) first;
                ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) first;
                return ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                ((UpdateCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The copy keeps this type code and payload, and the cast throws ClassCastException if the
     * payload does not fit the job; any unknown code becomes 8 in the copy.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        switch (type) {
            case 0:
                return new UpdateCoroutine((byte) 0, continuation, (PendingAction) payload);
            case 1:
                return new UpdateCoroutine((byte) 1, continuation, (JournalCache) payload);
            case 2:
                return new UpdateCoroutine((byte) 2, continuation, (DownloadCoordinator) payload);
            case 3:
                return new UpdateCoroutine((byte) 3, continuation, (LoadTracker) payload);
            case 4:
                return new UpdateCoroutine((byte) 4, continuation, (SyncJob) payload);
            case 5:
                return new UpdateCoroutine((byte) 5, continuation, (ComposeState) payload);
            case 6:
                return new UpdateCoroutine((byte) 6, continuation, (ScreenModel) payload);
            case 7:
                return new UpdateCoroutine((byte) 7, continuation, (UpdateService) payload);
            default:
                return new UpdateCoroutine((byte) 8, continuation, (ObserverOwner) payload);
        }
    }

    /**
     * Every branch rethrows a failed resume value through throwOnFailure before doing its work;
     * job 7 casts its payload first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (type) {
            case 0:
                Results.throwOnFailure(obj);
                ((PendingAction) payload).perform();
                return Unit.INSTANCE;
            case 1:
                Results.throwOnFailure(obj);
                JournalCache journal = (JournalCache) payload;
                // All journal work runs under the journal's lock, and a journal that is not
                // initialized or is already closed is left untouched.
                synchronized (journal.lock) {
                    if (!journal.initialized || journal.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // A failed trim is recorded in trimFailed instead of being thrown, so the
                        // rebuild check below still runs.
                        journal.trimToSize();
                    } catch (IOException unused) {
                        journal.trimFailed = true;
                    }
                    try {
                        // A rebuild happens only once redundant operations reach 2000; at 1999 it
                        // is skipped.
                        if (journal.redundantOpCount >= 2000) {
                            journal.rebuildJournal();
                        }
                    } catch (IOException unused2) {
                        // After a failed rebuild, the writer is swapped for an Okio blackhole
                        // sink, so later journal writes are discarded instead of failing.
                        journal.rebuildFailed = true;
                        journal.journalWriter = Okio.buffer(Okio.blackhole());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                Results.throwOnFailure(obj);
                DownloadCoordinator coordinator = (DownloadCoordinator) payload;
                coordinator.getClass();
                // The LinkedHashMap keeps rows in cursor order; a later row with the same id
                // replaces the earlier value but keeps its position.
                Map downloads = new LinkedHashMap();
                DownloadIndexStore store = coordinator.downloadManager.index;
                int[] states = new int[0];
                store.ensureReady();
                Cursor cursor = store.query(DownloadIndexStore.stateSelection(states), null);
                RowCursor rows = new RowCursor(cursor);
                // Collect every stored row keyed by its request id
                try {
                    // Moving to the next index returns false past the last row, which ends the
                    // loop; a freshly queried cursor starts before the first row.
                    while (rows.cursor.moveToPosition(rows.cursor.getPosition() + 1)) {
                        String id = DownloadIndexStore.readRow(cursor).request.id;
                        id.getClass();
                        downloads.put(id, DownloadIndexStore.readRow(cursor));
                    }
                } catch (Throwable th) {
                    // On any failure, the throwable is passed to closeFinally with the row cursor
                    // and then propagates out of the job.
                    try {
                        throw th;
                    } finally {
                        IoUtils.closeFinally(rows, th);
                    }
                }
                // On success the cursor is closed here instead, and the filled map becomes the
                // job's result.
                rows.close();
                return downloads;
            case 3:
                // The incremented counter value is discarded; the job returns Unit.
                Results.throwOnFailure(obj);
                ((LoadTracker) payload).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 4:
                Results.throwOnFailure(obj);
                SyncJob.runPending((SyncJob) payload);
                return Unit.INSTANCE;
            case 5:
                Results.throwOnFailure(obj);
                ComposeState composeState = (ComposeState) payload;
                // The combined value is stored on the state and also returned as the job's result.
                return composeState.result = Combiner.combine(composeState.first, composeState.second);
            case 6:
                Results.throwOnFailure(obj);
                ScreenModel screenModel = (ScreenModel) payload;
                // Starts a separate screen task in the model's scope and returns without waiting
                // for it.
                CoroutineLauncher.launch(Scopes.scopeOf(screenModel), null, new ScreenTask((byte) 0, null, screenModel), 3);
                return Unit.INSTANCE;
            case 7:
                UpdateService holder = (UpdateService) payload;
                Results.throwOnFailure(obj);
                byte[] decode;
                // Any Exception raised while fetching, parsing, verifying or validating is turned
                // into an UpdateFailed result below instead of propagating.
                try {
                    NetworkClient request = (NetworkClient) holder.httpClient;
                    JsonCodec json = (JsonCodec) holder.cache;
                    RequestBuilder context = new RequestBuilder((byte) 9);
                    context.url("https://updates.example/api/latest");
                    HttpRequest trigger = new HttpRequest(context);
                    request.getClass();
                    final HttpResponse args = new HttpCall(request, trigger).execute();
                    final SignedEnvelope sender;
                    try {
                        // A non-success status throws; a 404 response, for example, ends as
                        // UpdateFailed with the message "Update server returned HTTP 404".
                        if (!args.successful) {
                            throw new IllegalStateException(("Update server returned HTTP " + args.code).toString());
                        }
                        // The body is read as text and decoded into a SignedEnvelope that carries
                        // a Base64 payload and a Base64 signature.
                        String valueContext = args.body.string();
                        sender = (SignedEnvelope) json.decode(SignedEnvelope.Companion.serializer(), valueContext);
                    } catch (Throwable th) {
                        // If reading or decoding fails, the response goes to closeFinally with the
                        // throwable, which then reaches the outer catch.
                        try {
                            throw th;
                        } finally {
                            IoUtils.closeFinally(args, th);
                        }
                    }
                    // On success the response is closed before any verification work starts.
                    args.close();
                    // These decoded bytes are exactly what the signature covers, so they are only
                    // parsed after verification.
                    decode = Base64.getDecoder().decode(sender.payload);
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    // Base64-encoded X.509 certificate bytes; only the certificate's public key is
                    // used below.
                    byte[] event = Base64.getDecoder().decode("MIIEGDCCAoCgAwIBAgIQYKZIKH8w/4NG2YPXflhHAzANBgkqhkiG9w0BAQsFADAfMR0wGwYDVQQDDBRDcmF0ZSBVcGRhdGUgU2lnbmluZzAeFw0yNjA5MjcyMzM4MzJaFw0zNjA5MjcyMzQ4MzFaMB8xHTAbBgNVBAMMFENyYXRlIFVwZGF0ZSBTaWduaW5nMIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAyU/qcxaij+meJiyjL+eM5zt92tI4/DGt/adY31Ty9p7oLOx80c+NvVgbNsl51676k8UVKrfX91aZjygnqQdU5JCwAwrh+6VOMmY7LWPMGNxHW+LyusKq6KJzNs7fPoFlTh1sSzSn8InXBJ/qlAJS1HXPDtSu9ENASDCbB4EC4HBPofnXzbdMfDP20rLYArosyCIpsDLWBtQNnmES/H5/6w73No8CQpVuxHeGIsi1NOwMZMeU31D6emJNIdRZoZep1om3w+tLjKGil0YMaluFr//U5fMoA+ruakVAnlkPuDrtFd3Nqatxl/xYf6tQY3nR4JbFzuPanI4z3PV6OrhbqoUMtPEu+EOeDcjQNylbiULzpab1h9A50dADGf+bEaN2Ye5m/IDEGnJg+4e7eLeXegypmTCcjIxUsAKp41Wz1veJvxKaRkBap28+C/H2cmDaKG7Z84w//zIZC3kMa/cI834QON8gr++S8Z5XuGRPPRkNFiY/fnrjazSzQPOku1ptAgMBAAGjUDBOMA4GA1UdDwEB/wQEAwIHgDAdBgNVHSUEFjAUBggrBgEFBQcDAgYIKwYBBQUHAwEwHQYDVR0OBBYAFEuJWK98N2xOKnx6k7IEildfuW+bMA0GCSqGSIb3DQEBCwUAA4IBgQAtQsglRsa+2+Lr50gr9yIpbqTafiGipwCNHuxW7Cx1qEo0zBusIgkQVrrDM65nF/4+Ae+SYj7yGQ0M89iWWhQ04ACQxyXMYR4sNxSkxqiX2MQD07N54owqSSNSAdd5PJYEArfZOngePwGxcT0iWnDwobhI/aIDA3MGQl7nQaKGN2l24EqM9/cv8s637DvdAOSAT2lSVEdI6Xb4HzbcYriTgXuDlZu1IBwS4blS6lbv7mpCErzv939Z4Zgy6L07NcysyH7Q8/ctjiUsRCb2YZwPGmpyBTM6ysiLGAGiyEluyiN/Ah82LCOXmNX2DBvqRR0jonnnw3hUDCIvx1cC9l8nSRIRZeCGPxwiVrL8IKIlCtHuxvsAF8XHJIYSa5+0xfg0ai2dfkninGDc9tMFVknjUfFatAHk9SMT8Adc4hXC93S41WrDd0b79FQpyt7x27btERSIXuvz4V7DaLRwwOtLcjkh/2leijocan5exjS9asZmyEwdJA3IvdWal4mmZiM=");
                    event.getClass();

                    // The payload must carry a valid signature of the embedded certificate's key
                    final Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(event));
                    Signature verifier = Signature.getInstance("SHA256withRSA");
                    verifier.initVerify(certificate.getPublicKey());
                    verifier.update(decode);
                    // A mismatch throws, and a malformed Base64 signature makes the decoder throw
                    // IllegalArgumentException; both end as UpdateFailed.
                    if (!verifier.verify(Base64.getDecoder().decode(sender.signature))) {
                        throw new IllegalStateException("Update signature is invalid");
                    }
                    // The verified bytes become text through the charset constant and are then
                    // parsed into UpdateInfo.
                    String bytes = new String(decode, CharsetConstants.defaultCharset);
                    final UpdateInfo intent = (UpdateInfo) json.decode(UpdateInfo.Companion.serializer(), bytes);
                    if (!StringUtils2.startsWith(intent.downloadUrl, "https://", false)) {
                        throw new IllegalStateException("Update URL is not HTTPS");
                    }
                    String hash = intent.sha256;
                    // Exactly 64 lowercase hex characters match, which is the hex length of a
                    // SHA-256 digest; uppercase digits or any other length fail.
                    Pattern compile = Pattern.compile("[0-9a-f]{64}");

                    compile.getClass();
                    // A null hash throws NullPointerException here, which the catch below also
                    // turns into UpdateFailed.
                    hash.getClass();
                    if (!compile.matcher(hash).matches()) {
                        throw new IllegalStateException("Update hash is malformed");
                    }
                    int collection = intent.versionCode;
                    // Version codes of 8 or less report no update; higher ones are stored in
                    // holder.latestUpdate and reported as available.
                    if (collection <= 8) {
                        return NoUpdate.INSTANCE;
                    } else {
                        holder.latestUpdate = intent;
                        return new UpdateAvailable(intent.versionName, intent.releaseNotes, collection);
                    }
                } catch (Exception exception) {
                    // Exceptions without a message, such as a bare NullPointerException, report
                    // the fixed fallback text instead.
                    String valueCount = exception.getMessage();
                    if (valueCount == null) {
                        valueCount = "Could not check for updates.";
                    }
                    return new UpdateFailed(valueCount);
                }

            default:
                Results.throwOnFailure(obj);
                ObserverOwner owner = (ObserverOwner) payload;
                // With an attachment present, its job is cancelled without a cause, and both its
                // observer and the attachment itself are removed from the lifecycle when those are
                // present.
                ObserverAttachment attachment = owner.attachment;
                if (attachment != null) {
                    LifecycleHost lifecycle = attachment.lifecycle;
                    attachment.job.cancel(null);
                    StateObserver observer = attachment.observer;
                    if (observer != null && lifecycle != null) {
                        lifecycle.removeObserver(observer);
                    }
                    if (lifecycle != null) {
                        lifecycle.removeObserver(attachment);
                    }
                }
                // Cleared every time, even when the attachment was already null.
                owner.attachment = null;
                return Unit.INSTANCE;
        }
    }
}
