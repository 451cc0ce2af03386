/*
 * Downloads the update named by UpdateService.latestUpdate into the app cache, checks it, and
 * hands it to the system installer. The outcome is returned as an UpdateDownloaded or UpdateFailed
 * value. invoke builds a fresh copy through create and runs invokeSuspend, which does all the work
 * in one pass. The checks run in order: HTTP status, byte count, file SHA-256, package name,
 * version code, a single signer, and its certificate fingerprint. The first check to fail throws,
 * and the outer catch turns its message into UpdateFailed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import dev.crate.CrateApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

public final class ApkUpdateDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateService service;

    public ApkUpdateDownloader(UpdateService service, Continuation resumable) {
        super(2, resumable);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ApkUpdateDownloader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Ignores the scope argument; each copy carries only the service, so state lives in
     * UpdateService and not in this object.
     */
    @Override
    public final Continuation create(Continuation resumable, Object obj) {
        return new ApkUpdateDownloader(this.service, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        UpdateService service = this.service;
        UpdateInfo update = (UpdateInfo) service.latestUpdate;
        CrateApp app = (CrateApp) service.app;
        // Returns rather than throws, so a missing check result reaches the caller as an ordinary
        // UpdateFailed.
        if (update == null) {
            return new UpdateFailed("Check for updates first.");
        }
        try {
            int versionCode = update.versionCode;
            File dir = new File(app.getCacheDir(), "updates");
            dir.mkdirs();
            // The file name carries the version: versionCode 42 gives cache/updates/crate-42.apk,
            // and a retry of the same version overwrites it because FileOutputStream truncates. If
            // mkdirs fails, opening the stream throws and the run ends in UpdateFailed.
            File file = new File(dir, "crate-" + versionCode + ".apk");
            NetworkClient client = (NetworkClient) service.httpClient;
            RequestBuilder builder = new RequestBuilder((byte) 9);
            builder.url(update.downloadUrl);
            HttpRequest request = new HttpRequest(builder);
            HttpResponse response = new HttpCall(client, request).execute();
            // Each nested block closes its resource with the original throwable on failure and
            // plainly on success. Whichever step throws, the file stream, body stream and response
            // are closed in reverse order of opening.
            try {
                if (!response.successful) {
                    throw new IllegalStateException(("Download failed: HTTP " + response.code).toString());
                }
                InputStream inputStream = response.body.source().inputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        IoUtils.copy(inputStream, fileOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            IoUtils.closeFinally(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        IoUtils.closeFinally(inputStream, th);
                        throw th2;
                    }
                }
                inputStream.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    IoUtils.closeFinally(response, th);
                    throw th2;
                }
            }
            response.close();
            // The size check comes before hashing: a 5,000,000-byte file against an expected size
            // of 5,000,001 is rejected without reading it again.
            if (file.length() != update.size) {
                throw new IllegalStateException("Downloaded APK size does not match");
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] fileDigest;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The whole APK is buffered in memory before digesting, starting with a capacity
                // of at least 8192 bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                IoUtils.copy(fileInputStream, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                fileDigest = messageDigest.digest(byteArray);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    IoUtils.closeFinally(fileInputStream, th);
                    throw th2;
                }
            }
            fileInputStream.close();
            // Digest bytes are joined with an empty separator through DispatchFunction mode 8 and
            // compared to update.sha256 exactly, with no case folding, unlike the certificate
            // check below.
            if (!ListUtils.joinToString(fileDigest, "", new DispatchFunction((byte) 8), 30).equals(update.sha256)) {
                throw new IllegalStateException("Downloaded APK hash does not match");
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // The flag value follows the same SDK 28 split as the signer lookup below, which reads
            // signingInfo on 28 and later and signatures before that. A null result means the
            // package manager could not parse the file.
            PackageInfo packageArchiveInfo = app.getPackageManager().getPackageArchiveInfo(file.getPath(), sdkInt >= 28 ? 134217728 : 64);
            if (packageArchiveInfo == null) {
                throw new IllegalStateException("Downloaded file is not an APK");
            }
            if (!Intrinsics.areEqual(packageArchiveInfo.packageName, app.getPackageName())) {
                throw new IllegalStateException("APK package name does not match");
            }
            if (packageArchiveInfo.versionCode != versionCode) {
                throw new IllegalStateException("APK version does not match");
            }
            // Only a single signer is accepted
            Signature signature = null;
            if (sdkInt >= 28) {
                SigningInfo signingInfo = packageArchiveInfo.signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null && apkContentsSigners.length == 1) {
                        signature = apkContentsSigners[0];
                    }
                }
            } else {
                Signature[] signatures = packageArchiveInfo.signatures;
                if (signatures != null && signatures.length == 1) {
                    signature = signatures[0];
                }
            }
            // Null covers missing signing info, no signers and more than one signer alike, so all
            // three give this message.
            if (signature == null) {
                throw new IllegalStateException("APK has an unexpected signer");
            }
            byte[] certificateDigest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            // Upper-casing with Locale.ROOT keeps the comparison independent of the device locale.
            String upperCase = ListUtils.joinToString(certificateDigest, "", new DispatchFunction((byte) 8), 30).toUpperCase(Locale.ROOT);
            // SHA-256 fingerprint of the expected signing certificate
            if (!upperCase.equals("1054FDF724958197F8F57FB1A3473FB4E887812924187FBF434042378A8A29F1")) {
                throw new IllegalStateException("APK signing certificate does not match");
            }
            // The authority is the package name plus .updates and must match a FileProvider
            // declared for the app; otherwise getUriForFile throws and the run ends in
            // UpdateFailed.
            Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".updates", file);
            Intent intentFlags = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
            // Without install permission the user is sent to this package's unknown-sources
            // settings instead, and the install screen is not opened; the result is still
            // UpdateDownloaded.
            if (app.getPackageManager().canRequestPackageInstalls()) {
                app.startActivity(intentFlags);
            } else {
                app.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + app.getPackageName())).addFlags(268435456));
            }
            return new UpdateDownloaded(update.versionName, update.releaseNotes, versionCode);
        } catch (Exception e) {
            String message = e.getMessage();
            return new UpdateFailed(message == null ? "Could not download update." : message);
        }
    }
}
