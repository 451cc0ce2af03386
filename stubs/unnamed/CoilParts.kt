// Stands in for Coil, the image loader SuspendWorker.kt calls by its minified names: a request
// builder, pixel sizes, the loader (fetches the image's bytes through the app's HTTP client, hands
// the response to the network fetcher's loadStream and decodes the bytes no larger than the
// requested size) and its success result. Only the members the app calls.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Request

// Coil's Dimension.Pixels; a check that a size is positive.
class gr0(@JvmField val px: Int) {
    companion object {
        @JvmStatic
        fun a(px: Int) = require(px > 0) { "px must be > 0." }
    }
}

// Coil's Size and its SizeResolver.
class k44(@JvmField val width: gr0, @JvmField val height: gr0)

class nn3(@JvmField val size: k44)

// ImageRequest.Builder: c is the data (a URL), i the size resolver; a() builds the request.
class po1(@JvmField val context: Context) {
    @JvmField
    var c: Any? = null

    @JvmField
    var i: nn3? = null

    fun a(): so = so(context, c, i?.size)
}

// ImageRequest.
class so(@JvmField val context: Context, @JvmField val data: Any?, @JvmField val size: k44?)

// allowHardware(false), so the pixels can be read; the bitmaps decoded here are always in memory.
object vo1 {
    @JvmStatic
    fun a(request: po1) = request
}

// Coil's DataSource: where the image came from.
enum class th0 { NETWORK }

// A network response: its headers and body bytes.
class t03(@JvmField val d: Headers, @JvmField val e: ByteArray?)

fun Headers.a(): String? = get("Content-Type")

// SourceFetchResult: the image's bytes (nothing reads the MIME type and origin it is given).
class r74(@JvmField val source: ByteArray, mimeType: String?, dataSource: th0)

// NetworkFetcher for one URL: h reads the body, d gives the MIME type from the response's content
// type or else from the URL's extension.
class q03(@JvmField val a: String) {
    fun h(body: ByteArray): ByteArray = body

    companion object {
        @JvmStatic
        fun d(url: String, contentType: String?): String? =
            if (contentType != null && !contentType.startsWith("text/plain")) contentType.substringBefore(';')
            else MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
    }
}

// SuccessResult: a is the decoded image.
class xc4(@JvmField val a: Bitmap?)

// Image.toBitmap(): the images here are bitmaps already.
object us {
    @JvmStatic
    fun L(image: Any?): Bitmap? = image as? Bitmap
}

// The image loader, over the app's one HTTP client. b executes a request: a success result, or the
// failure itself as the error result (Coil's execute does not throw).
class e44(@JvmField val client: NetworkClient) {
    suspend fun b(request: so): Any = try {
        val url = request.data.toString()
        val response = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use {
                if (!it.isSuccessful) throw java.io.IOException("HTTP " + it.code + " for " + url)
                t03(it.headers, it.body.bytes())
            }
        }
        val fetched = loadStream(q03(url), response)
        val size = request.size
        val max = if (size == null) Int.MAX_VALUE else Math.max(size.width.px, size.height.px)
        xc4(BitmapDecoding.decode(fetched.source, fetched.source.size, max))
    } catch (e: java.io.IOException) {
        e
    }

    companion object {
        @JvmStatic
        fun a(context: Context): e44 = e44(Containers.of(context).networkClient)
    }
}
