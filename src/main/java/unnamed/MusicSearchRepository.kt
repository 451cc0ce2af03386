/*
 * Wraps the NewPipe extractor for music search. Building an instance points NewPipe's global
 * downloader, localization and content country at the given values. Each search method is a
 * hand-written suspend state machine. On its first pass it runs a SearchRequestLambda for one
 * search category on Dispatchers.IO through runOnIo. Once that result is available, either at once
 * or by resuming with label 1, the method keeps only the item type it wants and maps each item.
 * Albums and playlists go through toCollection, artists are mapped inline, and songs go through
 * toTrack, which rebuilds title, artist and thumbnail from the raw video fields.
 */
package unnamed

import java.io.Serializable
import unnamed.PendingItem as Track
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * The downloader is wrapped in HttpDownloader before it is handed to NewPipe.
 */
class MusicSearchRepository(downloader: NetworkClient, localization: String?, country: String?) {
    @JvmField
    val service: StreamingService = StreamingService.YouTube

    @JvmField
    val mutex: CoroutineMutex = CoroutineMutex()

    /**
     * Every new instance overwrites these shared NewPipe fields, so the last instance built sets them
     * for all.
     */
    init {
        // Fills the three arguments in the order of the three {} placeholders of the log message
        // below.
        val args = arrayOfNulls<Any>(3)
        val httpDownloader = HttpDownloader(downloader)
        args[0] = httpDownloader
        val preferredLocalization = Localization(localization, null)
        args[1] = preferredLocalization
        val contentCountry = ContentCountry(country)
        args[2] = contentCountry
        Logs.info("Initializing with downloader={}, localization={}, country={}", args)
        // Global extractor settings
        NewPipe.downloader = httpDownloader
        NewPipe.preferredLocalization = preferredLocalization
        NewPipe.preferredContentCountry = contentCountry
    }

    /**
     * Returns COROUTINE_SUSPENDED while the search runs; otherwise it returns CollectionInfo
     * entries of kind ALBUM, and any result that is not a PlaylistInfoItem is dropped.
     */
    fun searchAlbums(query: String?, continuation: Continuation<Any?>?): Serializable? {
        val cont: SearchAlbumsContinuation
        // A set sign bit in label marks re-entry through this method's own continuation, and
        // clearing it restores the real state. Any other continuation is wrapped in a new
        // SearchAlbumsContinuation that starts at label 0.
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
            // Label is set to 1 before the call, so a resume after suspension lands in the label 1
            // branch and takes the search result from cont.result.
            cont.label = 1
            result = runOnIo(SearchRequestLambda(query, this, "music_albums", null), cont)
            val suspended = COROUTINE_SUSPENDED as Serializable
            if (result == suspended) {
                return suspended
            }
        }
        // Whether the search finished at once or resumed later, its result is read here as an
        // iterable of items.
        val items = result as Iterable<*>
        val albums = ArrayList<PlaylistInfoItem>()
        for (item in items) {
            if (item is PlaylistInfoItem) {
                albums.add(item)
            }
        }
        val collections = ArrayList<CollectionInfo>(CollectionUtils.sizeOrDefault(albums, 10))
        for (album in albums) {
            collections.add(toCollection(album, CollectionKind.ALBUM))
        }
        return collections
    }

    /**
     * Same flow as searchAlbums with the music_artists category; it returns Artist entries built
     * only from ChannelInfoItem results.
     */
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
        val artists = ArrayList<ChannelInfoItem>()
        for (item in items) {
            if (item is ChannelInfoItem) {
                artists.add(item)
            }
        }
        // The three-field mapping is applied to every ChannelInfoItem result.
        val size = CollectionUtils.sizeOrDefault(artists, 10)
        val results = ArrayList<Artist>(size)
        val iterator = artists.iterator()
        while (iterator.hasNext()) {
            val artist: InfoItem = iterator.next()
            // The artist id is the full item URL, not an id parsed from it.
            val id: String = artist.url
            val name: String = artist.name
            val thumbnails: List<*> = artist.thumbnails
            val thumbnail = ThumbnailPicker.pick(thumbnails)
            results.add(Artist(id, name, thumbnail))
        }
        return results
    }

    /**
     * Same flow as searchAlbums with the music_playlists category; the results are tagged PLAYLIST
     * instead of ALBUM.
     */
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
        val playlists = ArrayList<PlaylistInfoItem>()
        for (item in items) {
            if (item is PlaylistInfoItem) {
                playlists.add(item)
            }
        }
        val collections = ArrayList<CollectionInfo>(CollectionUtils.sizeOrDefault(playlists, 10))
        for (playlist in playlists) {
            collections.add(toCollection(playlist, CollectionKind.PLAYLIST))
        }
        return collections
    }

    /**
     * Same flow as searchAlbums with the music_songs category; only StreamInfoItem results are
     * kept and turned into tracks.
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
        val songs = ArrayList<StreamInfoItem>()
        for (item in items) {
            if (item is StreamInfoItem) {
                songs.add(item)
            }
        }
        // Not presized, because toTrack can reject items and the list may end up shorter than
        // songs.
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
     * Returns null for anything that is not a StreamInfoItem or whose video id cannot be read.
     */
    fun toTrack(item: InfoItem?): Track? {
        val isSong = item is StreamInfoItem
        var split: Pair<Any?, Any?>? = null
        if (isSong) {
            // A failure of getId is caught and wrapped in FailedResult, so an unreadable URL makes
            // toTrack return null instead of throwing.
            val idResult: Any? = try {
                StreamLinkHandler.INSTANCE.getId((item as StreamInfoItem).url)
            } catch (e: Throwable) {
                FailedResult(e)
            }
            val videoId = (if (idResult is FailedResult) null else idResult) as String?
            if (videoId != null) {
                val song = item as StreamInfoItem
                val title = song.name
                // A missing uploader becomes an empty string, so the cleaning and the Topic check
                // below work on a non-null value.
                var uploader: String? = song.uploaderName
                if (uploader == null) {
                    uploader = ""
                }
                val thumbnails: List<*> = song.thumbnails
                var thumbnail: String? = ThumbnailPicker.pick(thumbnails)
                // A thumbnail that contains "ytimg.com" is discarded; a URL built
                // from the video id takes its place further down.
                if (thumbnail == null || StringUtils2.contains(thumbnail, "ytimg.com", false)) {
                    thumbnail = null
                }
                val names: Pair<Any?, Any?>
                // With a usable thumbnail, the title is kept unchanged and only the uploader is
                // cleaned.
                if (thumbnail != null) {
                    val artist = TextCleaner.clean(uploader)
                    names = Pair(title, artist)
                } else {
                    val artist = TextCleaner.clean(uploader)
                    // Uploaders that end in " - Topic" keep their trimmed title
                    // without being split.
                    if (!uploader.endsWith(" - Topic", false)) {
                        // Matches of TextCleaner.NOISE are removed from the title and the rest is
                        // trimmed before the split search; this cleaned text is also the fallback
                        // title.
                        val cleaned = StringUtils2.trim(TextCleaner.NOISE.replace(title, "")).toString()
                        val length = cleaned.length
                        // Bracket nesting depth; a stray closing bracket is clamped back to 0
                        // instead of going negative.
                        var depth = 0
                        // Looks for "Artist - Title" split at a spaced dash outside brackets
                        for (index in 0 until length) {
                            when (cleaned[index]) {
                                '(', '[' -> depth++
                                ')', ']' -> {
                                    if (--depth < 0) {
                                        depth = 0
                                    }
                                }
                                '-', '\u2013', '\u2014' -> {
                                    // A hyphen, en dash or em dash splits only outside brackets,
                                    // never at position 0, and only with a space on each side. For
                                    // example, "Band - Song (A - B)" splits at the first dash into
                                    // Band and Song (A - B), while "Band-Song" and "Song (A - B)"
                                    // are not split.
                                    if (depth == 0 && index > 0) {
                                        val before = index - 1
                                        // Because index is above 0 here, before is always in range
                                        // and previous is never null.
                                        val previous: Char? = if (before >= 0 && before < cleaned.length) cleaned[before] else null
                                        if (previous == null || previous != ' ') {
                                            continue
                                        }
                                        val after = index + 1
                                        val next: Char? = if (after >= 0 && after < cleaned.length) cleaned[after] else null
                                        if (next == null || next != ' ') {
                                            continue
                                        }
                                        val left = StringUtils2.trim(cleaned.substring(0, index)).toString()
                                        val right = StringUtils2.trim(cleaned.substring(after)).toString()
                                        // Both sides must be non-empty after trimming; otherwise
                                        // the scan goes on to the next dash.
                                        if (left.length > 0 && right.length > 0) {
                                            split = Pair(left, right)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The text before the dash becomes the artist and the text after it the
                        // title; in this case the cleaned uploader is not used.
                        if (split != null) {
                            val first = split.first as String?
                            val second = split.second as String?
                            names = Pair(second, first)
                        } else {
                            // With no split, the cleaned title is kept and the cleaned uploader is
                            // the artist.
                            names = Pair(cleaned, artist)
                        }
                    } else {
                        // Topic uploaders keep a title that is only trimmed, without the NOISE
                        // removal.
                        val trimmed = StringUtils2.trim(title).toString()
                        names = Pair(trimmed, artist)
                    }
                }
                val trackTitle = names.first as String
                val trackArtist = names.second as String?
                var duration = song.duration
                if (duration < 0L) {
                    duration = 0L
                }
                if (thumbnail == null) {
                    // A thumbnail dropped above is rebuilt from the video id as the hqdefault
                    // image for that id.
                    thumbnail = StringJoins.concat("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg")
                }
                return Track(duration, videoId, trackTitle, trackArtist, null, thumbnail)
            }
        }
        return null
    }

    companion object {
        /**
         * Matches a leading Album, EP or Single label followed by whitespace, a hyphen or en dash,
         * and more whitespace, such as the "EP – " in "EP – Name".
         */
        @JvmField
        val ALBUM_PREFIX: Regex = Regex("^(Album|EP|Single)\\s+[\u2013-]\\s+")

        @JvmStatic
        fun runOnIo(block: ((Any?) -> Any?)?, continuation: Continuation<Any?>?): Any? {
            return CoroutineLauncher.runWithContext(Dispatchers.IO, WithContextBlock(1.toByte(), null, block), continuation)
        }

        @JvmStatic
        fun toCollection(item: PlaylistInfoItem, type: CollectionKind): CollectionInfo {
            val id: String = item.url
            val title: String = item.name
            val uploader = item.uploaderName
            val uploaderName = TextCleaner.clean(uploader ?: "")
            val thumbnails: List<*> = item.thumbnails
            val thumbnail = ThumbnailPicker.pick(thumbnails)
            return CollectionInfo(id, title, uploaderName, thumbnail, type)
        }
    }
}
