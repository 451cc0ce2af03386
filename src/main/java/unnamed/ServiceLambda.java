/*
 * Looks the container up through the given service on every call and returns that container's
 * download manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import dev.crate.download.CrateDownloadService;

/**
 * Kind 17: the download service's downloader, the container's one download manager.
 */
public final class ServiceLambda implements Function0<Object> {
    public final CrateDownloadService service;
    public final byte kind;

    public ServiceLambda(CrateDownloadService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Containers.of(service).downloads().downloadManager;
    }
}
