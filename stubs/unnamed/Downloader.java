// Stands in for NewPipe Extractor's Downloader: the HTTP access the app hands the extractor (HttpDownloader).
package unnamed;

import java.io.IOException;

public abstract class Downloader {
    /** Posts a JSON body and gives the answer's text; a failed request throws. */
    public abstract String post(String url, byte[] body) throws IOException;
}
