package dev.crate.download;

import unnamed.BaseDownloadService;
import unnamed.LazyValue;
import unnamed.ServiceLambda;

/**
 * Download service whose downloader is built only on first access.
 */
public final class CrateDownloadService extends BaseDownloadService {
    public final LazyValue downloader = new LazyValue(new ServiceLambda(this, (byte) 17));
}
