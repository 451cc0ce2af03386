/*
 * Top-level suspend helpers that each finish one step of a caller's work. The main step picks one
 * colour from artwork. It loads a small software bitmap through Coil, buckets its pixels into a
 * 15-bit histogram, median-cuts them into at most 12 swatches, scores the swatches against
 * saturation and lightness targets, and falls back to the most populous swatch. Another helper
 * centre-crops artwork into a 192px rounded square. The rest hand off to scrolling, settings
 * storage, search, snackbar timing, Room and Compose, and several of them use try/finally so that
 * cleanup also runs on failure or cancellation.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.util.ArrayMap
import android.util.SparseBooleanArray
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import dev.crate.CrateApp
import dev.crate.app.R
import dev.crate.data.db.CrateDatabase
import dev.crate.playback.PlaybackService
import java.util.ArrayList
import java.util.Arrays
import java.util.PriorityQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PendingItem as Track

/**
 * checkNotNull throws IllegalStateException "body == null" when there is no body. The MIME type
 * comes from the URL and the Content-Type header, and the result is always tagged as a network
 * source.
 */
suspend fun loadStream(fetcher: NetworkFetcher, response: NetworkResponse): SourceFetchResult {
    val body = checkNotNull(response.body) { "body == null" }
    val source = fetcher.readBody(body)
    val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())
    return SourceFetchResult(source, mimeType, CoilDataSource.NETWORK)
}

suspend fun runInput(holder: ScrollingLogicHolder, block: suspend Any?.() -> Unit) {
    // The cast throws ClassCastException if holder.logic is not a ScrollingLogic. The block then
    // runs at UserInput priority.
    val state = holder.logic as ScrollingLogic
    state.scroll(MutatePriority.UserInput, block)
}

// The launched job only lives while the task runs.
suspend fun runWithJob(scope: CoroutineScope, task: JobTask): Any? {
    val job = scope.launch(block = AwaitCancellation(2, null))
    try {
        return task.run()
    } finally {
        // Cancelling in finally stops the helper job whether task.run() returns or throws.
        job.cancel(null)
    }
}

/**
 * Returns null when the image request does not succeed. Throws IllegalArgumentException when the
 * result gives no bitmap or a recycled one. Otherwise it returns the chosen colour.
 */
suspend fun extractPalette(loader: ArtworkColorLoader, url: String): PaletteColor? {
    val context: Context = loader.context
    val request = ImageRequestBuilder(context)
    request.data = url
    CoilDimension.requirePositive(128)
    val width = CoilDimension(128)
    CoilDimension.requirePositive(128)
    val size = CoilSize(width, CoilDimension(128))
    request.sizeResolver = SizeResolver(size)
    // Pixels are read later with getPixels, which a hardware bitmap does not allow.
    ImageRequests.disallowHardware(request)

    val imageRequest = request.build()
    val imageLoader = CoilImageLoader.get(context)
    val result = imageLoader.execute(imageRequest) as? SuccessResult ?: return null

    val bitmap: Bitmap? = ImageBitmaps.toBitmap(result.image)
    val targets = ArrayList<PaletteTarget>()
    val filters = ArrayList<PaletteFilter>()

    if (bitmap != null && !bitmap.isRecycled) {
        filters.add(PaletteDefaults.DEFAULT_FILTER)
        // Order matters here, because each target claims its best swatch before the next target
        // looks. LIGHT_VIBRANT gets first pick, ahead of VIBRANT.
        targets.add(PaletteTarget.LIGHT_VIBRANT)
        targets.add(PaletteTarget.VIBRANT)
        targets.add(PaletteTarget.DARK_VIBRANT)
        targets.add(PaletteTarget.LIGHT_MUTED)
        targets.add(PaletteTarget.MUTED)
        targets.add(PaletteTarget.DARK_MUTED)

        // Scale down to an area of at most 12544 pixels
        val area = bitmap.height * bitmap.width
        // For a 128x128 result the area is 16384, so the ratio is sqrt(12544/16384) = 0.875 and
        // the scaled size is 112x112 = 12544. A ratio of -1.0 means no scaling.
        val ratio = if (area > 12544) Math.sqrt(12544.0 / area) else -1.0
        val unpackedBitmap = if (ratio <= 0.0) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                Math.ceil(bitmap.width * ratio).toInt(),
                Math.ceil(bitmap.height * ratio).toInt(),
                false
            )
        }

        val scaledWidth = unpackedBitmap.width
        val height = unpackedBitmap.height
        // The same array later holds each pixel's packed value in place of its ARGB colour.
        val pixels = IntArray(scaledWidth * height)
        unpackedBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, height)

        val quantizer = ColorCutQuantizer()
        quantizer.tempHsl = FloatArray(3)
        quantizer.filters = if (filters.isEmpty()) null else filters.toTypedArray()
        // There are 32768 bins, one per 15-bit value. Red sits in bits 10 to 14, green in 5 to 9
        // and blue in 0 to 4, matching the shifts and 0x1f masks used below.
        val histogram = IntArray(32768)
        quantizer.histogram = histogram

        // Pack every pixel into a 15-bit RGB555 value and count it
        for (i in pixels.indices) {
            val color = pixels[i]
            val r = ColorCutQuantizer.modifyWordWidth(Color.red(color), 8, 5)
            val packed = (ColorCutQuantizer.modifyWordWidth(Color.green(color), 8, 5) shl 5) or (r shl 10) or ColorCutQuantizer.modifyWordWidth(Color.blue(color), 8, 5)
            pixels[i] = packed
            histogram[packed]++
        }

        var uniqueCount = 0
        for (i in 0 until 32768) {
            if (histogram[i] > 0) {
                val rgb = Color.rgb(
                    ColorCutQuantizer.modifyWordWidth((i shr 10) and 0x1f, 5, 8),
                    ColorCutQuantizer.modifyWordWidth((i shr 5) and 0x1f, 5, 8),
                    ColorCutQuantizer.modifyWordWidth(i and 0x1f, 5, 8)
                )
                val hsl = quantizer.tempHsl as FloatArray
                ColorUtils.RGBToHSL(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl)
                // A colour rejected by shouldIgnoreColor gets its count zeroed, so it is neither counted as
                // unique nor copied into colors.
                if (quantizer.shouldIgnoreColor(hsl)) {
                    histogram[i] = 0
                }
            }
            if (histogram[i] > 0) {
                uniqueCount++
            }
        }

        // colors gets the packed value of every surviving bin in ascending order, so its size
        // equals uniqueCount.
        val colors = IntArray(uniqueCount)
        quantizer.colors = colors
        var idx = 0
        for (i in 0 until 32768) {
            if (histogram[i] > 0) {
                colors[idx] = i
                idx++
            }
        }

        // With 12 or fewer distinct colours each one becomes its own swatch and no cut is made.
        if (uniqueCount > 12) {
            // Median cut: keep splitting the box with the largest volume
            val pq = PriorityQueue<Vbox>(12, ColorCutQuantizer.VBOX_COMPARATOR_VOLUME)
            pq.offer(Vbox(quantizer, 0, (quantizer.colors as IntArray).size - 1))

            // The loop ends at 12 boxes, on an empty queue, or when the box that was polled holds
            // only one colour.
            while (pq.size < 12) {
                val box = pq.poll() ?: break
                val upper = box.upperIndex
                var cutIdx = box.lowerIndex
                if (upper + 1 - cutIdx <= 1) break
                val owner = box.quantizer
                check(upper + 1 - cutIdx > 1) { "Can not split a box with only 1 color" }

                val redRange = box.maxRed - box.minRed
                val greenRange = box.maxGreen - box.minGreen
                val blueRange = box.maxBlue - box.minBlue
                // The axis is -3 when red has the widest range, -2 for green and -1 for blue. Ties
                // go to red, then green.
                val axis = if (redRange >= greenRange && redRange >= blueRange) {
                    -3
                } else if (greenRange >= redRange && greenRange >= blueRange) {
                    -2
                } else {
                    -1
                }

                val boxColors = owner.colors as IntArray
                val boxHistogram = owner.histogram as IntArray
                // Each box is the slice [lowerIndex, upperIndex] of owner.colors, so the sort and
                // both modifySignificantOctet calls work only on that slice.
                ColorCutQuantizer.modifySignificantOctet(boxColors, axis, cutIdx, upper)
                // The sort range is inclusive of box.upperIndex, hence the + 1.
                Arrays.sort(boxColors, cutIdx, box.upperIndex + 1)
                ColorCutQuantizer.modifySignificantOctet(boxColors, axis, cutIdx, box.upperIndex)

                // The cut lands where the running count first reaches half of box.population. It is capped
                // at box.upperIndex - 1 so the upper box keeps at least one colour. For counts 10, 1, 1
                // with box.population = 12, the target is 6. Index 0 already reaches it, so the boxes
                // become [0,0] and [1,2].
                val countAtCut = box.population / 2
                var i = cutIdx
                var count = 0
                while (true) {
                    var last = box.upperIndex
                    if (i > last) break
                    count += boxHistogram[boxColors[i]]
                    if (count >= countAtCut) {
                        last--
                        cutIdx = Math.min(last, i)
                        break
                    }
                    i++
                }

                // The polled box shrinks to [lowerIndex, cutIdx] and is refitted, and the new box
                // takes the rest. Both go back into the queue so the volume comparator ranks them
                // again.
                val upperBox = Vbox(owner, cutIdx + 1, box.upperIndex)
                box.upperIndex = cutIdx
                box.fitBox()
                pq.offer(upperBox)
                pq.offer(box)
            }

            // Each box's swatch is the count-weighted mean of its 5-bit channels, widened back to
            // 8 bits. For red 10 with count 3 and red 20 with count 1, the mean is 50/4 = 12.5,
            // which rounds to 13.
            val results = ArrayList<PaletteSwatch>(pq.size)
            for (queuedBox in pq) {
                val owner = queuedBox.quantizer
                val boxColors = owner.colors as IntArray
                val boxHistogram = owner.histogram as IntArray
                var rA = 0
                var w = 0
                var gA = 0
                var bA = 0
                for (i in queuedBox.lowerIndex..queuedBox.upperIndex) {
                    val index = boxColors[i]
                    val count = boxHistogram[index]
                    w += count
                    rA += ((index shr 10) and 0x1f) * count
                    gA += ((index shr 5) and 0x1f) * count
                    bA += count * (index and 0x1f)
                }
                // w is at least 1, because every colour in a box comes from a bin with a positive
                // count.
                val total = w.toFloat()
                val r = Math.round(rA / total)
                val g = Math.round(gA / total)
                val b = Math.round(bA / total)
                val swatch = PaletteSwatch(Color.rgb(ColorCutQuantizer.modifyWordWidth(r, 5, 8), ColorCutQuantizer.modifyWordWidth(g, 5, 8), ColorCutQuantizer.modifyWordWidth(b, 5, 8)), w)
                // The averaged colour can itself fail shouldIgnoreColor, in which case the box
                // adds no swatch.
                if (!quantizer.shouldIgnoreColor(swatch.getHsl())) {
                    results.add(swatch)
                }
            }
            quantizer.quantizedColors = results
        } else {
            // These colours already passed shouldIgnoreColor when their bins were kept. Each
            // swatch's population is its raw histogram count.
            val results = ArrayList<PaletteSwatch>()
            quantizer.quantizedColors = results
            for (i in 0 until uniqueCount) {
                val color = colors[i]
                results.add(
                    PaletteSwatch(
                        Color.rgb(
                            ColorCutQuantizer.modifyWordWidth((color shr 10) and 0x1f, 5, 8),
                            ColorCutQuantizer.modifyWordWidth((color shr 5) and 0x1f, 5, 8),
                            ColorCutQuantizer.modifyWordWidth(color and 0x1f, 5, 8)
                        ),
                        histogram[color]
                    )
                )
            }
        }

        // Only the scaled copy is recycled. The bitmap from the loader result is left alone.
        if (unpackedBitmap !== bitmap) {
            unpackedBitmap.recycle()
        }

        @Suppress("UNCHECKED_CAST")
        val swatchesList = quantizer.quantizedColors as ArrayList<PaletteSwatch>
        val usedColors = SparseBooleanArray()
        val targetSwatches: ArrayMap<PaletteTarget, PaletteSwatch?> = ArrayMap()

        // Because the test is a strict >, the first swatch with the top population wins. dominant
        // stays null when there are no swatches.
        var maxPopulation = Int.MIN_VALUE
        var dominant: PaletteSwatch? = null
        for (i in 0 until swatchesList.size) {
            val swatch = swatchesList[i]
            val population = swatch.population
            if (population > maxPopulation) {
                dominant = swatch
                maxPopulation = population
            }
        }

        for (i in 0 until targets.size) {
            val target = targets[i]
            // Normalisation writes back into target.weights. Weights 1, 2, 1 become 0.25, 0.5,
            // 0.25. Weights of zero or less stay as they are and are never scored.
            val weights = target.weights
            val saturation = target.saturationTargets

            // Normalize the positive weights so they add up to 1
            var weightSum = 0f
            for (weight in weights) {
                if (weight > 0f) {
                    weightSum += weight
                }
            }
            if (weightSum != 0f) {
                for (j in weights.indices) {
                    val weight = weights[j]
                    if (weight > 0f) {
                        weights[j] = weight / weightSum
                    }
                }
            }

            var maxScore = 0f
            var maxSwatch: PaletteSwatch? = null
            for (j in 0 until swatchesList.size) {
                val swatch = swatchesList[j]
                val hsl = swatch.getHsl()
                val sat = hsl[1]
                val lightness = target.lightnessTargets
                // Both target arrays are read as min, ideal, max at indices 0, 1 and 2. A swatch
                // must fall inside both ranges and its rgb must not be claimed yet.
                if (sat >= saturation[0] && sat <= saturation[2]) {
                    val light = hsl[2]
                    if (light >= lightness[0] && light <= lightness[2] && !usedColors.get(swatch.rgb)) {
                        val swatchHsl = swatch.getHsl()
                        val populationMax = if (dominant != null) dominant.population else 1
                        val targetWeights = target.weights
                        val satWeight = targetWeights[0]
                        val satScore = if (satWeight > 0f) (1f - Math.abs(swatchHsl[1] - saturation[1])) * satWeight else 0f
                        val lightWeight = targetWeights[1]
                        val lightScore = if (lightWeight > 0f) (1f - Math.abs(swatchHsl[2] - lightness[1])) * lightWeight else 0f
                        val popWeight = targetWeights[2]
                        // Suppose weights are 0.25, 0.5, 0.25 and saturation is off by 0.1.
                        // Lightness is exact, and the population is half the dominant's. The score
                        // is 0.225 + 0.5 + 0.125 = 0.85.
                        val score = satScore + lightScore +
                            (if (popWeight > 0f) swatch.population.toFloat() / populationMax * popWeight else 0f)
                        // The first candidate is taken even with a score of 0. Equal scores keep
                        // the earlier swatch.
                        if (maxSwatch == null || score > maxScore) {
                            maxSwatch = swatch
                            maxScore = score
                        }
                    }
                }
            }
            if (maxSwatch != null) {
                // A claimed rgb cannot be picked by a later target.
                usedColors.append(maxSwatch.rgb, true)
            }
            targetSwatches.put(target, maxSwatch)
        }

        usedColors.clear()
        // The fallback order is PaletteTarget.VIBRANT, then PaletteTarget.MUTED, then the most populous swatch.
        val finalSwatch = targetSwatches.get(PaletteTarget.VIBRANT) ?: targetSwatches.get(PaletteTarget.MUTED) ?: dominant

        if (finalSwatch != null) {
            return PaletteColor(ColorValues.color(finalSwatch.rgb.toLong()))
        }
    } else {
        throw IllegalArgumentException("Bitmap is not valid")
    }
    // Reached only when no swatch exists, since dominant is null only for an empty swatch list.
    return null
}

/**
 * Returns null without loading anything when there is no track or artwork URL. Extraction runs on
 * Dispatchers.IO.
 */
suspend fun loadCover(loader: ArtworkColorLoader, action: Track?): PaletteColor? {
    if (action == null) return null
    val url = action.artworkUrl ?: return null
    return withContext(Dispatchers.IO) {
        extractPalette(loader, url)
    }
}

suspend fun refreshDetails(controller: PlayerController, track: Track) {
    val details = controller.detailsSource.load(track)
    // The id check drops details that arrive after the current track has changed during the
    // suspended load. refreshState runs before publishState.
    if (controller.currentTrack?.id == track.id) {
        controller.details = details
        controller.refreshState()
        controller.publishState()
    }
}

/**
 * Requests 384x384 with hardware bitmaps disallowed. Returns null when the load fails or yields no
 * image or bitmap. Otherwise it returns a new 192x192 ARGB_8888 bitmap.
 */
suspend fun renderArt(controller: PlayerController, artworkUrl: String): Bitmap? {
    val app: CrateApp = controller.app
    val request = ImageRequestBuilder(app)
    request.data = artworkUrl
    CoilDimension.requirePositive(384)
    val width = CoilDimension(384)
    CoilDimension.requirePositive(384)
    val size = CoilSize(width, CoilDimension(384))
    request.sizeResolver = SizeResolver(size)

    ImageRequests.disallowHardware(request)
    val imageRequest = request.build()

    val loader = CoilImageLoader.get(app)
    val decoded = loader.execute(imageRequest) as? SuccessResult ?: return null
    val source = decoded.image ?: return null
    val bitmap: Bitmap = ImageBitmaps.toBitmap(source) ?: return null

    // These thumbnails are cropped to 75% of their shorter side
    val isVideoThumb = artworkUrl.endsWith("/hqdefault.jpg", false) || artworkUrl.endsWith("/sddefault.jpg", false)
    val scaleFactor = if (isVideoThumb) 0.75f else 1.0f

    // For a 480x360 video thumbnail, minDimen is 270. dx is -105, dy is -45 and the scale is
    // 192/270, about 0.711. For a 400x300 image, minDimen is 300, dx is -50, dy is 0 and the scale
    // is 0.64.
    val minDimen = Math.min(bitmap.width, bitmap.height) * scaleFactor

    // Centre-crop into a 192px square with rounded corners
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val matrix = Matrix()
    val dx = -(bitmap.width - minDimen) / 2f
    val dy = -(bitmap.height - minDimen) / 2f
    matrix.setTranslate(dx, dy)
    val scale = 192f / minDimen
    // postScale applies after the translation, so the offsets are in source pixels. CLAMP repeats
    // edge pixels if the sampled square runs past the bitmap.
    matrix.postScale(scale, scale)
    shader.setLocalMatrix(matrix)
    paint.shader = shader

    val output = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawRoundRect(0f, 0f, 192f, 192f, 17.454546f, 17.454546f, paint)

    return output
}

suspend fun invokeBlock(block: suspend (Any) -> Any?, value: Any): Any? {
    return block(value)
}

suspend fun classifyText(classifier: TextClassifier?, call: suspend (TextClassifier) -> Any?): Any? {
    // A null classifier returns null without calling call.
    if (classifier == null) return null
    return call(classifier)
}

suspend fun syncSession(service: PlaybackService, param: Track) {
    val db: CrateDatabase = Containers.of(service).database
    // The RecordPlayBlock for this track runs through RoomTransactions.withTransaction on the
    // database from Containers.of(service).
    RoomTransactions.withTransaction(RecordPlayBlock(db, param, null), db)
}

suspend fun runInScope(scope: CoroutineScope, owner: ObserverNode) {
    val target = owner.reads.target
    ObserverNodes.observeReads(target, ObservedBlock(owner, scope, 4))
}

suspend fun seekBy(event: DragStopped, node: ScrollableNode) {
    // reverseDirection flips the sign of the release velocity before it reaches onDragStopped.
    val mult = if (event.reverseDirection) -1f else 1f
    val logic = node.scrollingLogic
    logic.onDragStopped(Velocity.times(mult, event.velocity), false)
}

suspend fun searchAndCheck(viewModel: SearchViewModel, query: String) {
    // The query is written to the settings store through RecentQueryEdit.
    DataStoreEdits.edit(SettingsStore.get(viewModel.repository.app), RecentQueryEdit(query, null, 0))
}

// Failures fall back to an empty list; a cancellation goes on to the caller
suspend fun searchItems(viewModel: SearchViewModel, query: String): List<*> {
    // A blank query, or one equal to lastQuery.value, returns an empty list without sending a
    // request.
    if (StringUtils2.isBlank(query) || query == viewModel.lastQuery.value) return emptyList<Any?>()

    return runCatching {
        SearchApi.request(SearchAllRequest(query, viewModel.api, null, 2)) as List<*>
    }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
        .getOrDefault(emptyList<Any?>())
}

suspend fun launchTask(viewModel: SettingsViewModel, choice: AudioQuality) {
    // The two launchTask overloads differ only in the int given to LaunchTask and the type of
    // setting value passed.
    DataStoreEdits.edit(SettingsStore.get(viewModel.repository.app), LaunchTask(7, null, choice))
}

suspend fun launchTask(viewModel: SettingsViewModel, mode: Origin) {
    DataStoreEdits.edit(SettingsStore.get(viewModel.repository.app), LaunchTask(8, null, mode))
}

suspend fun dismissAfterTimeout(data: SnackbarData?, accessibility: ComposeAccessibilityManager?) {
    if (data == null) return
    // The default is 4000 ms. On API 29 and up the platform's recommended timeout replaces it, and
    // Int.MAX_VALUE maps to Long.MAX_VALUE, so delay then waits until cancelled. A manager that is
    // not an AndroidAccessibilityManager makes the cast throw.
    val timeout: Long = if (accessibility != null) {
        val accessibilityManager: AccessibilityManager = (accessibility as AndroidAccessibilityManager).accessibilityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val recommended = accessibilityManager.getRecommendedTimeoutMillis(4000, 3)
            if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
        } else {
            4000L
        }
    } else {
        4000L
    }
    delay(timeout)
    val continuation = data.continuation
    // The dismissal is sent only if the continuation is still active after the wait.
    if (continuation.isActive) {
        continuation.resume(SnackbarResult.Dismissed)
    }
}

suspend fun updateProgress(owner: AnimatableHolder, spec: AnimationSpec) {
    // Animates the shared Animatable down to 0f with the given spec.
    Animatable.animateTo(owner.animatable as Animatable, 0f, spec, null, 12)
}

suspend fun load(source: SuspendSource, value: Any): Any? {
    return source.load(value)
}

suspend fun collectSet(source: SuspendSource, release: () -> Any?) {
    try {
        source.collect()
    } finally {
        // release runs even when source.collect() throws or is cancelled.
        release()
    }
}

suspend fun handleEvent(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(value)
}

suspend fun awaitComposition(recomposer: Recomposer, view: View) {
    try {
        // Suspends until the recomposer state first satisfies IsShutDown.
        recomposer.state.first(IsShutDown(2, null, 1))
    } finally {
        // The tag is cleared only if the view still points at this recomposer, so a newer context
        // set in the meantime is kept.
        if (CompositionContexts.get(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
