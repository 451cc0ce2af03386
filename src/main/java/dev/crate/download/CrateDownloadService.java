/*
 * Download service whose downloader is built lazily, on first access, by a ServiceLambda bound to
 * this service.
 */
package dev.crate.download;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseDownloadService;
import unnamed.ServiceLambda;

public final class CrateDownloadService extends BaseDownloadService {
    public final Lazy downloader = LazyKt.lazy(new ServiceLambda(this, (byte) 17));
}
