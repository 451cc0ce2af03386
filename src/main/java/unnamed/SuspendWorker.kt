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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PendingItem as Track

suspend fun loadStream(fetcher: q03, response: t03): r74 {
    val body = checkNotNull(response.e) { "body == null" }
    val source = fetcher.h(body)
    val mimeType = q03.d(fetcher.a, response.d.a())
    return r74(source, mimeType, th0.NETWORK)
}

suspend fun runInput(holder: km2, block: suspend Any?.() -> Unit) {
    val state = holder.b as ScrollingLogic
    state.scroll(MutatePriority.UserInput, block)
}

// The launched job only lives while the task runs.
suspend fun runWithJob(scope: CoroutineScope, task: vu): Any? {
    val job = scope.launch(block = e23(2, null))
    try {
        return task.m()
    } finally {
        job.cancel(null)
    }
}

suspend fun extractPalette(loader: ArtworkColorLoader, url: String): n40? {
    val context: Context = loader.context
    val request = po1(context)
    request.c = url
    gr0.a(128)
    val width = gr0(128)
    gr0.a(128)
    val k = k44(width, gr0(128))
    request.i = nn3(k)
    vo1.a(request)

    val imageRequest = request.a()
    val imageLoader = e44.a(context)
    val result = imageLoader.b(imageRequest) as? xc4 ?: return null

    val bitmap: Bitmap? = us.L(result.a)
    val targets = ArrayList<qf4>()
    val filters = ArrayList<g93>()

    if (bitmap != null && !bitmap.isRecycled) {
        filters.add(ej0.m)
        targets.add(qf4.d)
        targets.add(qf4.e)
        targets.add(qf4.f)
        targets.add(qf4.g)
        targets.add(qf4.h)
        targets.add(qf4.i)

        // Scale down to an area of at most 12544 pixels
        val area = bitmap.height * bitmap.width
        // The ratio scales both sides so the area drops to about 12544 pixels. A 400x400 image has
        // area 160000, so the ratio is sqrt(12544/160000) = 0.28 and the copy is 112x112. At or
        // below the limit the ratio is -1 and the original bitmap is used unscaled.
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
        val pixels = IntArray(scaledWidth * height)
        unpackedBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, height)

        val p = p40()
        p.n = FloatArray(3)
        p.m = if (filters.isEmpty()) null else filters.toTypedArray()
        // There are 32768 = 2^15 buckets, one for every possible 15-bit packed colour.
        val histogram = IntArray(32768)
        p.k = histogram

        // Pack every pixel into a 15-bit RGB555 value and count it
        for (i in pixels.indices) {
            val color = pixels[i]
            val r = p40.w(Color.red(color), 8, 5)
            // Red sits in bits 10-14, green in bits 5-9 and blue in bits 0-4. The array is
            // overwritten with the packed values.
            val packed = (p40.w(Color.green(color), 8, 5) shl 5) or (r shl 10) or p40.w(Color.blue(color), 8, 5)
            pixels[i] = packed
            histogram[packed]++
        }

        var uniqueCount = 0
        for (i in 0 until 32768) {
            if (histogram[i] > 0) {
                val rgb = Color.rgb(
                    p40.w((i shr 10) and 0x1f, 5, 8),
                    p40.w((i shr 5) and 0x1f, 5, 8),
                    p40.w(i and 0x1f, 5, 8)
                )
                val hsl = p.n as FloatArray
                f50.a(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl)
                // A colour rejected by p.D gets its count zeroed, so it is neither counted as
                // unique nor copied into colors.
                if (p.D(hsl)) {
                    histogram[i] = 0
                }
            }
            if (histogram[i] > 0) {
                uniqueCount++
            }
        }

        val colors = IntArray(uniqueCount)
        p.j = colors
        var idx = 0
        for (i in 0 until 32768) {
            if (histogram[i] > 0) {
                colors[idx] = i
                idx++
            }
        }

        // With 12 or fewer surviving colours, each colour becomes its own swatch and no cutting is
        // needed.
        if (uniqueCount > 12) {
            // Median cut: keep splitting the box with the largest volume
            val pq = PriorityQueue<o40>(12, p40.o)
            pq.offer(o40(p, 0, (p.j as IntArray).size - 1))

            while (pq.size < 12) {
                val box = pq.poll() ?: break
                val upper = box.b
                var cutIdx = box.a
                // A box holding a single colour cannot be split. The loop stops early, and fewer
                // than 12 boxes can result.
                if (upper + 1 - cutIdx <= 1) break
                val owner = box.j
                check(upper + 1 - cutIdx > 1) { "Can not split a box with only 1 color" }

                val redRange = box.e - box.d
                val greenRange = box.g - box.f
                val blueRange = box.i - box.h
                // The split runs along the widest colour range. On ties red wins over green, and
                // green wins over blue.
                val axis = if (redRange >= greenRange && redRange >= blueRange) {
                    -3
                } else if (greenRange >= redRange && greenRange >= blueRange) {
                    -2
                } else {
                    -1
                }

                val boxColors = owner.j as IntArray
                val boxHistogram = owner.k as IntArray
                p40.v(boxColors, axis, cutIdx, upper)
                // The sort range is inclusive of box.b, hence the + 1.
                Arrays.sort(boxColors, cutIdx, box.b + 1)
                p40.v(boxColors, axis, cutIdx, box.b)

                // The cut lands where the running count first reaches half of box.c. It is capped
                // at box.b - 1 so the upper box keeps at least one colour. For counts 10, 1, 1
                // with box.c = 12, the target is 6. Index 0 already reaches it, so the boxes
                // become [0,0] and [1,2].
                val countAtCut = box.c / 2
                var i = cutIdx
                var count = 0
                while (true) {
                    var last = box.b
                    if (i > last) break
                    count += boxHistogram[boxColors[i]]
                    if (count >= countAtCut) {
                        last--
                        cutIdx = Math.min(last, i)
                        break
                    }
                    i++
                }

                val box2 = o40(owner, cutIdx + 1, box.b)
                box.b = cutIdx
                box.a()
                pq.offer(box2)
                pq.offer(box)
            }

            val results = ArrayList<h93>(pq.size)
            for (queuedBox in pq) {
                val owner = queuedBox.j
                val boxColors = owner.j as IntArray
                val boxHistogram = owner.k as IntArray
                var rA = 0
                var w = 0
                var gA = 0
                var bA = 0
                for (i in queuedBox.a..queuedBox.b) {
                    val index = boxColors[i]
                    val count = boxHistogram[index]
                    w += count
                    rA += ((index shr 10) and 0x1f) * count
                    gA += ((index shr 5) and 0x1f) * count
                    bA += count * (index and 0x1f)
                }
                val total = w.toFloat()
                // The average is weighted by pixel count in 5-bit space, then widened to 8 bits.
                // Counts 3 at red 10 and 1 at red 14 give (30 + 14) / 4 = 11.
                val r = Math.round(rA / total)
                val g = Math.round(gA / total)
                val b = Math.round(bA / total)
                val swatch = h93(Color.rgb(p40.w(r, 5, 8), p40.w(g, 5, 8), p40.w(b, 5, 8)), w)
                // The averaged colour is checked again because it can fall into a rejected region
                // even when every member colour passed.
                if (!p.D(swatch.b())) {
                    results.add(swatch)
                }
            }
            p.l = results
        } else {
            val results = ArrayList<h93>()
            p.l = results
            for (i in 0 until uniqueCount) {
                val color = colors[i]
                results.add(
                    h93(
                        Color.rgb(
                            p40.w((color shr 10) and 0x1f, 5, 8),
                            p40.w((color shr 5) and 0x1f, 5, 8),
                            p40.w(color and 0x1f, 5, 8)
                        ),
                        histogram[color]
                    )
                )
            }
        }

        // Only the scaled copy made here is recycled. The original bitmap came from the loader
        // result.
        if (unpackedBitmap !== bitmap) {
            unpackedBitmap.recycle()
        }

        @Suppress("UNCHECKED_CAST")
        val swatchesList = p.l as ArrayList<h93>
        val usedColors = SparseBooleanArray()
        val targetSwatches: l34<qf4, h93?> = zh()

        var maxPopulation = Int.MIN_VALUE
        var dominant: h93? = null
        for (i in 0 until swatchesList.size) {
            val swatch = swatchesList[i]
            val population = swatch.e
            // A strict comparison means the first swatch wins a tie for largest population.
            if (population > maxPopulation) {
                dominant = swatch
                maxPopulation = population
            }
        }

        for (i in 0 until targets.size) {
            val qf = targets[i]
            val weights = qf.c
            val saturation = qf.a

            // Normalize the positive weights so they add up to 1
            var weightSum = 0f
            // Non-positive weights are left as they are and excluded from the sum. Weights 1, 2, 1
            // become 0.25, 0.5, 0.25. The array is normalised in place, and a second pass leaves
            // it unchanged because the sum is already 1.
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
            var maxSwatch: h93? = null
            for (j in 0 until swatchesList.size) {
                val swatch = swatchesList[j]
                val hsl = swatch.b()
                val sat = hsl[1]
                val lightness = qf.b
                if (sat >= saturation[0] && sat <= saturation[2]) {
                    val light = hsl[2]
                    // A swatch must lie within the target's minimum and maximum saturation and
                    // lightness. It must also not have been taken by an earlier target.
                    if (light >= lightness[0] && light <= lightness[2] && !usedColors.get(swatch.d)) {
                        val swatchHsl = swatch.b()
                        val populationMax = if (dominant != null) dominant.e else 1
                        val targetWeights = qf.c
                        val satWeight = targetWeights[0]
                        val satScore = if (satWeight > 0f) (1f - Math.abs(swatchHsl[1] - saturation[1])) * satWeight else 0f
                        val lightWeight = targetWeights[1]
                        val lightScore = if (lightWeight > 0f) (1f - Math.abs(swatchHsl[2] - lightness[1])) * lightWeight else 0f
                        val popWeight = targetWeights[2]
                        val score = satScore + lightScore +
                            (if (popWeight > 0f) swatch.e.toFloat() / populationMax * popWeight else 0f)
                        // The first eligible swatch is kept even if its score is 0.
                        if (maxSwatch == null || score > maxScore) {
                            maxSwatch = swatch
                            maxScore = score
                        }
                    }
                }
            }
            if (maxSwatch != null) {
                // Marking the colour used keeps later targets from picking the same swatch, so the
                // order of targets decides who gets a colour first.
                usedColors.append(maxSwatch.d, true)
            }
            targetSwatches.put(qf, maxSwatch)
        }

        usedColors.clear()
        // The fallback order is qf4.e, then qf4.h, then the most populous swatch.
        val finalSwatch = targetSwatches.get(qf4.e) ?: targetSwatches.get(qf4.h) ?: dominant

        if (finalSwatch != null) {
            return n40(eg2.c(finalSwatch.d))
        }
    } else {
        om.g("Bitmap is not valid")
    }
    return null
}

suspend fun loadCover(loader: ArtworkColorLoader, action: Track?): n40? {
    if (action == null) return null
    val url = action.artworkUrl ?: return null
    return withContext(as0.a) {
        extractPalette(loader, url)
    }
}

suspend fun refreshDetails(controller: NowPlayingController, track: Track) {
    val details = controller.detailsSource.load(track)
    // The load suspends, so the track may have changed meanwhile. A result for a track that is no
    // longer current is dropped.
    if (controller.currentTrack?.id == track.id) {
        controller.details = details
        controller.refreshState()
        controller.publishState()
    }
}

suspend fun renderArt(controller: NowPlayingController, artworkUrl: String): Bitmap? {
    val app: CrateApp = controller.app
    val request = po1(app)
    request.c = artworkUrl
    gr0.a(384)
    val width = gr0(384)
    gr0.a(384)
    val k = k44(width, gr0(384))
    request.i = nn3(k)

    vo1.a(request)
    val so = request.a()

    val loader = e44.a(app)
    val decoded = loader.b(so) as? xc4 ?: return null
    val source = decoded.a ?: return null
    val bitmap: Bitmap = us.L(source) ?: return null

    // These thumbnails are cropped to 75% of their shorter side
    val isVideoThumb = fb4.L(artworkUrl, "/hqdefault.jpg", false) || fb4.L(artworkUrl, "/sddefault.jpg", false)
    val scaleFactor = if (isVideoThumb) 0.75f else 1.0f

    // For a 480x360 hqdefault thumbnail, minDimen is 360 * 0.75 = 270.
    val minDimen = Math.min(bitmap.width, bitmap.height) * scaleFactor

    // Centre-crop into a 192px square with rounded corners
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val matrix = Matrix()
    // Shifting by half the excess centres the square. In the 480x360 case this gives dx = -105 and
    // dy = -45, then a scale of 192/270 ≈ 0.711. CLAMP repeats the edge pixels if the crop reaches
    // past the image.
    val dx = -(bitmap.width - minDimen) / 2f
    val dy = -(bitmap.height - minDimen) / 2f
    matrix.setTranslate(dx, dy)
    val scale = 192f / minDimen
    matrix.postScale(scale, scale)
    shader.setLocalMatrix(matrix)
    paint.shader = shader

    val output = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawRoundRect(0f, 0f, 192f, 192f, 17.454546f, 17.454546f, paint)

    return output
}

suspend fun invokeBlock(block: suspend (ta3) -> Any?, value: ta3): Any? {
    return block(value)
}

suspend fun classifyText(classifier: TextClassifier?, call: suspend (TextClassifier) -> Any?): Any? {
    if (classifier == null) return null
    return call(classifier)
}

suspend fun syncSession(service: PlaybackService, param: Track) {
    val repository = Containers.of(service).repository
    val db: CrateDatabase = Containers.of(service).database
    ms3.Z(qi0(repository, param, null), db)
}

suspend fun runInScope(scope: CoroutineScope, owner: yb) {
    val target = owner.x.a
    o24.k(target, n91(owner, scope, 4))
}

suspend fun seekBy(p: cv0, aw: ScrollableNode) {
    val mult = if (p.b) -1f else 1f
    val logic = aw.scrollingLogic
    logic.onDragStopped(Velocity.times(mult, p.a), false)
}

suspend fun searchAndCheck(viewModel: SearchViewModel, query: String) {
    h22.h(SettingsStore.get(viewModel.repository.j as CrateApp), n14(query, null, 0))
}

// Failures fall back to an empty list; a cancellation goes on to the caller
suspend fun searchItems(viewModel: SearchViewModel, query: String): List<*> {
    // A blank query or a repeat of the last query returns an empty list without a request.
    if (ya4.d0(query) || query == viewModel.lastQuery.value) return emptyList<Any?>()

    return runCatching {
        SearchApi.request(p55(query, viewModel.api, null, 2)) as List<*>
    }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
        .getOrDefault(emptyList<Any?>())
}

suspend fun launchTask(viewModel: SettingsViewModel, choice: PreferenceChoice) {
    h22.h(SettingsStore.get(viewModel.repository.j as CrateApp), zg0(7, null, choice))
}

suspend fun launchTask(viewModel: SettingsViewModel, mode: PreferenceMode) {
    h22.h(SettingsStore.get(viewModel.repository.j as CrateApp), zg0(8, null, mode))
}

suspend fun dismissAfterTimeout(data: n54?, accessibility: x2?) {
    if (data == null) return
    val timeout: Long = if (accessibility != null) {
        val accessibilityManager: AccessibilityManager = (accessibility as z6).a
        if (Build.VERSION.SDK_INT >= 29) {
            val recommended = h7.p(accessibilityManager, 4000, 3)
            // A recommendation of Int.MAX_VALUE becomes Long.MAX_VALUE, so the delay never ends
            // and no dismissal happens. The default timeout is 4000 ms.
            if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
        } else {
            4000L
        }
    } else {
        4000L
    }
    delay(timeout)
    val continuation = data.b
    // The dismissal is sent only if the continuation is still in the i23 state after the wait.
    if (continuation.t() is i23) {
        continuation.i(w54.Dismissed)
    }
}

suspend fun updateProgress(owner: nc, spec: AnimationSpec) {
    de.a(owner.l as de, 0f, spec, null, 12)
}

suspend fun load(source: ms4, value: pa3): Any? {
    return source.a(value)
}

suspend fun collectSet(source: ms4, release: wd1) {
    try {
        source.c()
    } finally {
        // release runs even when source.c() throws or is cancelled.
        release.a()
    }
}

suspend fun handleEvent(collector: v81, value: Any?) {
    collector.g(value)
}

suspend fun awaitComposition(recomposer: zn3, view: View) {
    try {
        eg2.A(recomposer.u, hi0(2, null, 1))
    } finally {
        // The tag is cleared only while it still refers to this recomposer, so a newer composition
        // context set on the view is kept.
        if (j45.a(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
