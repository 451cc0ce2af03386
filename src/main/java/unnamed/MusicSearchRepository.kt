package unnamed

import java.io.Serializable
import unnamed.PendingItem as Track
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class MusicSearchRepository(downloader: g53, localization: String?, country: String?) {
    @JvmField
    val service: p65 = j04.a

    @JvmField
    val mutex: mw2 = mw2()

    /**
     * Every new instance overwrites these shared dz1 fields, so the last instance built sets them
     * for all.
     */
    init {
        val args = arrayOfNulls<Any>(3)
        val httpDownloader = HttpDownloader(downloader)
        args[0] = httpDownloader
        val preferredLocalization = vb2(localization, null)
        args[1] = preferredLocalization
        val contentCountry = sb0(country)
        args[2] = contentCountry
        it4.G("Initializing with downloader={}, localization={}, country={}", args)
        // Global extractor settings
        dz1.a = httpDownloader
        dz1.b = preferredLocalization
        dz1.c = contentCountry
    }

    /**
     * Same shape for all four searches: label 0 starts the request on runOnIo, label 1 resumes
     * with its result and then maps it.
     */
    fun searchAlbums(query: String?, continuation: Continuation<Any?>?): Serializable? {
        val cont: SearchAlbumsContinuation
        if (continuation is SearchAlbumsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = SearchAlbumsContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            cont.label = 1
            result = runOnIo(SearchRequestLambda(query, this, "music_albums", null), cont)
            val suspended = COROUTINE_SUSPENDED as Serializable
            if (result == suspended) {
                return suspended
            }
        }
        // Results of other types are dropped, so mixed results give only albums.
        val items = result as Iterable<*>
        val albums = ArrayList<ag3>()
        for (item in items) {
            if (item is ag3) {
                albums.add(item)
            }
        }
        val collections = ArrayList<CollectionResult>(h40.Z(albums, 10))
        for (album in albums) {
            collections.add(toCollection(album, CollectionKind.ALBUM))
        }
        return collections
    }

    fun searchArtists(query: String?, continuation: Continuation<Any?>?): Serializable? {
        val cont: SearchArtistsContinuation
        if (continuation is SearchArtistsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = SearchArtistsContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            cont.label = 1
            result = runOnIo(SearchRequestLambda(query, this, "music_artists", null), cont)
            val suspended = COROUTINE_SUSPENDED as Serializable
            if (result == suspended) {
                return suspended
            }
        }
        val items = result as Iterable<*>
        val artists = ArrayList<kz>()
        for (item in items) {
            if (item is kz) {
                artists.add(item)
            }
        }
        // The three-field mapping is applied to every kz result.
        val size = h40.Z(artists, 10)
        val results = ArrayList<ArtistResult>(size)
        val iterator = artists.iterator()
        while (iterator.hasNext()) {
            val artist: rr1 = iterator.next()
            val id: String = artist.l
            val name: String = artist.m
            val thumbnails: List<*> = artist.n
            val thumbnail = ThumbnailPicker.pick(thumbnails)
            results.add(ArtistResult(id, name, thumbnail))
        }
        return results
    }

    fun searchPlaylists(query: String?, continuation: Continuation<Any?>?): Serializable? {
        val cont: SearchPlaylistsContinuation
        if (continuation is SearchPlaylistsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = SearchPlaylistsContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            cont.label = 1
            result = runOnIo(SearchRequestLambda(query, this, "music_playlists", null), cont)
            val suspended = COROUTINE_SUSPENDED as Serializable
            if (result == suspended) {
                return suspended
            }
        }
        val items = result as Iterable<*>
        val playlists = ArrayList<ag3>()
        for (item in items) {
            if (item is ag3) {
                playlists.add(item)
            }
        }
        val collections = ArrayList<CollectionResult>(h40.Z(playlists, 10))
        for (playlist in playlists) {
            collections.add(toCollection(playlist, CollectionKind.PLAYLIST))
        }
        return collections
    }

    /**
     * Songs that toTrack cannot map are left out of the list.
     */
    fun searchSongs(query: String?, continuation: Continuation<Any?>?): Serializable? {
        val cont: SearchSongsContinuation
        if (continuation is SearchSongsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = SearchSongsContinuation(this, continuation)
        }
        var result = cont.result
        val label = cont.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            cont.label = 1
            result = runOnIo(SearchRequestLambda(query, this, "music_songs", null), cont)
            val suspended = COROUTINE_SUSPENDED as Serializable
            if (result == suspended) {
                return suspended
            }
        }
        val items = result as Iterable<*>
        val songs = ArrayList<ba4>()
        for (item in items) {
            if (item is ba4) {
                songs.add(item)
            }
        }
        val tracks = ArrayList<Track>()
        for (song in songs) {
            val track = toTrack(song)
            if (track != null) {
                tracks.add(track)
            }
        }
        return tracks
    }

    /**
     * Returns null for anything that is not a ba4 or whose video id cannot be read.
     */
    fun toTrack(item: rr1?): Track? {
        val isSong = item is ba4
        var split: d93? = null
        if (isSong) {
            // A throw while reading the id is caught and turned into a null id instead of
            // escaping.
            val idResult: Any? = try {
                b75.f.p((item as ba4).l)
            } catch (e: Throwable) {
                br3(e)
            }
            val videoId = (if (idResult is br3) null else idResult) as String?
            if (videoId != null) {
                val song = item as ba4
                val title = song.m
                var uploader: String? = song.p
                // A missing uploader is treated as empty, so the " - Topic" check and cleaning
                // still run.
                if (uploader == null) {
                    uploader = ""
                }
                val thumbnails: List<*> = song.n
                var thumbnail: String? = ThumbnailPicker.pick(thumbnails)
                // A thumbnail that ya4.V matches against "ytimg.com" is discarded; a URL built
                // from the video id takes its place further down.
                if (thumbnail == null || ya4.V(thumbnail, "ytimg.com", false)) {
                    thumbnail = null
                }
                val names: d93
                // With a kept thumbnail the raw title is used unchanged; the title is rewritten
                // only when the thumbnail is missing.
                if (thumbnail != null) {
                    val artist = TextCleaner.clean(uploader)
                    names = d93(title, artist)
                } else {
                    val artist = TextCleaner.clean(uploader)
                    // Uploaders that fb4.L matches against " - Topic" keep their trimmed title
                    // without being split.
                    if (!fb4.L(uploader, " - Topic", false)) {
                        val cleaned = ya4.t0(TextCleaner.NOISE.d(title, "")).toString()
                        val length = cleaned.length
                        // Bracket depth; a dash inside ( ) or [ ] never splits, e.g. "A - B (x -
                        // y)" splits only at the first dash.
                        var depth = 0
                        // Looks for "Artist - Title" split at a spaced dash outside brackets
                        for (index in 0 until length) {
                            when (cleaned[index]) {
                                '(', '[' -> depth++
                                ')', ']' -> {
                                    // A stray closing bracket cannot make the depth negative, so
                                    // dashes after it can still split.
                                    if (--depth < 0) {
                                        depth = 0
                                    }
                                }
                                '-', '\u2013', '\u2014' -> {
                                    // The dash needs a space on both sides; e.g. "Jay-Z - Song"
                                    // skips the first dash and splits at the second.
                                    if (depth == 0 && index > 0) {
                                        val before = index - 1
                                        val previous: Char? = if (before >= 0 && before < cleaned.length) cleaned[before] else null
                                        if (previous == null || previous != ' ') {
                                            continue
                                        }
                                        val after = index + 1
                                        val next: Char? = if (after >= 0 && after < cleaned.length) cleaned[after] else null
                                        if (next == null || next != ' ') {
                                            continue
                                        }
                                        val left = ya4.t0(cleaned.substring(0, index)).toString()
                                        val right = ya4.t0(cleaned.substring(after)).toString()
                                        // If either trimmed side is empty the scan goes on to the
                                        // next dash; the first valid dash wins.
                                        if (left.length > 0 && right.length > 0) {
                                            split = d93(left, right)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The left side is the artist and the right side is the title, so they are
                        // swapped into (title, artist) order.
                        if (split != null) {
                            val first = split.j as String?
                            val second = split.k as String?
                            names = d93(second, first)
                        } else {
                            // With no split, the cleaned title goes with the cleaned uploader.
                            names = d93(cleaned, artist)
                        }
                    } else {
                        val trimmed = ya4.t0(title).toString()
                        names = d93(trimmed, artist)
                    }
                }
                val trackTitle = names.j as String
                val trackArtist = names.k as String?
                var duration = song.s
                // A negative duration is stored as 0.
                if (duration < 0L) {
                    duration = 0L
                }
                // Fallback built from the video id, so every returned track has a thumbnail.
                if (thumbnail == null) {
                    thumbnail = oi3.l("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg")
                }
                return Track(duration, videoId, trackTitle, trackArtist, null, thumbnail)
            }
        }
        return null
    }

    companion object {
        /**
         * Matches a leading "Album", "EP" or "Single" followed by a spaced hyphen or en dash, e.g.
         * the "EP – " in "EP – Name".
         */
        @JvmField
        val ALBUM_PREFIX: to3 = to3("^(Album|EP|Single)\\s+[\u2013-]\\s+")

        @JvmStatic
        fun runOnIo(block: ((Any?) -> Any?)?, continuation: Continuation<Any?>?): Any? {
            return CoroutineLauncher.runWithContext(Dispatchers.IO, WithContextBlock(1.toByte(), null, block), continuation)
        }

        @JvmStatic
        fun toCollection(item: ag3, type: o30): CollectionResult {
            val id: String = item.l
            val title: String = item.m
            val uploader = item.o
            // A missing uploader is cleaned as an empty string rather than passed on as null.
            val uploaderName = TextCleaner.clean(uploader ?: "")
            val thumbnails: List<*> = item.n
            val thumbnail = ThumbnailPicker.pick(thumbnails)
            return CollectionResult(id, title, uploaderName, thumbnail, type)
        }
    }
}
