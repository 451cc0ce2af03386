// Stands in for Coil, the image loader SuspendWorker.kt calls, by Coil's names (with Coil before
// those that name another thing here): a request builder, pixel sizes, the loader (fetches the
// image's bytes through the app's HTTP client, hands the response to the network fetcher's
// loadStream and decodes the bytes no larger than the requested size) and its success result. Only
// the members the app calls.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Request

// Coil's Dimension.Pixels; a check that a size is positive.
class CoilDimension(@JvmField val px: Int) {
    companion object {
        @JvmStatic
        fun requirePositive(px: Int) = require(px > 0) { "px must be > 0." }
    }
}

// Coil's Size and its SizeResolver.
class CoilSize(@JvmField val width: CoilDimension, @JvmField val height: CoilDimension)

class SizeResolver(@JvmField val size: CoilSize)

// ImageRequest.Builder: the data (a URL) and the size resolver; build() makes the request.
class ImageRequestBuilder(@JvmField val context: Context) {
    @JvmField
    var data: Any? = null

    @JvmField
    var sizeResolver: SizeResolver? = null

    fun build(): ImageRequest = ImageRequest(context, data, sizeResolver?.size)
}

// ImageRequest.
class ImageRequest(@JvmField val context: Context, @JvmField val data: Any?, @JvmField val size: CoilSize?)

// allowHardware(false), so the pixels can be read; the bitmaps decoded here are always in memory.
object ImageRequests {
    @JvmStatic
    fun disallowHardware(request: ImageRequestBuilder) = request
}

// Coil's DataSource: where the image came from.
enum class CoilDataSource { NETWORK }

// A network response: its headers and body bytes.
class NetworkResponse(@JvmField val headers: Headers, @JvmField val body: ByteArray?)

fun Headers.contentType(): String? = get("Content-Type")

// SourceFetchResult: the image's bytes (nothing reads the MIME type and origin it is given).
class SourceFetchResult(@JvmField val source: ByteArray, mimeType: String?, dataSource: CoilDataSource)

// NetworkFetcher for one URL: readBody reads the body, getMimeType gives the MIME type from the
// response's content type or else from the URL's extension.
class NetworkFetcher(@JvmField val url: String) {
    fun readBody(body: ByteArray): ByteArray = body

    companion object {
        @JvmStatic
        fun getMimeType(url: String, contentType: String?): String? =
            if (contentType != null && !contentType.startsWith("text/plain")) contentType.substringBefore(';')
            else MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
    }
}

// SuccessResult: the decoded image.
class SuccessResult(@JvmField val image: Bitmap?)

// Image.toBitmap(): the images here are bitmaps already.
object ImageBitmaps {
    @JvmStatic
    fun toBitmap(image: Any?): Bitmap? = image as? Bitmap
}

// The image loader, over the app's one HTTP client. execute runs a request: a success result, or the
// failure itself as the error result (Coil's execute does not throw).
class CoilImageLoader(@JvmField val client: NetworkClient) {
    suspend fun execute(request: ImageRequest): Any = try {
        val url = request.data.toString()
        val response = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use {
                if (!it.isSuccessful) throw java.io.IOException("HTTP " + it.code + " for " + url)
                NetworkResponse(it.headers, it.body.bytes())
            }
        }
        val fetched = loadStream(NetworkFetcher(url), response)
        val size = request.size
        val max = if (size == null) Int.MAX_VALUE else Math.max(size.width.px, size.height.px)
        SuccessResult(BitmapDecoding.decode(fetched.source, fetched.source.size, max))
    } catch (e: java.io.IOException) {
        e
    }

    companion object {
        @JvmStatic
        fun get(context: Context): CoilImageLoader = CoilImageLoader(Containers.of(context).networkClient)
    }
}
