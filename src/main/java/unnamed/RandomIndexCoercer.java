/*
 * Starts playback of a list on the engine passed to invoke. It sets shuffle from the random flag,
 * picks a start index, turns each item into a media item, then sets the items, prepares and plays.
 * When random is on, the start index is drawn uniformly from the list; otherwise the stored index
 * is clamped to the list's bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RandomIndexCoercer implements Function1 {
    public final boolean random;
    public final List items;
    public final int index;

    public RandomIndexCoercer(final boolean random, final List items, final int index) {
        this.random = random;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object input) {
        int index = 0;
        final PlaybackEngine engine = (PlaybackEngine) input;
        engine.getClass();
        final boolean random = this.random;
        engine.setShuffleEnabled(random);
        final List items = this.items;
        if (random) {
            items.getClass();
            // The range 0 to size - 1 is empty for an empty list, and that case goes to
            // emptyRandomRange.
            final IndexRange range = new IndexRange(0, items.size() - 1, 1);
            try {
                if (!range.isEmpty()) {
                    final int last = range.last;
                    final int first = range.first;
                    // These branches keep last + 1 from overflowing: with 5 items, first 0 and
                    // last 4 draw from 0 inclusive to 5 exclusive. The other two branches apply
                    // only when last is Integer.MAX_VALUE.
                    if (last < Integer.MAX_VALUE) {
                        index = RandomSources.DEFAULT.nextInt(first, last + 1);
                    } else if (first > Integer.MIN_VALUE) {
                        index = RandomSources.DEFAULT.nextInt(first - 1, last) + 1;
                    } else {
                        index = RandomSources.DEFAULT.nextInt();
                    }
                } else {
                    // If emptyRandomRange returns normally, index stays 0.
                    RangeErrors.emptyRandomRange(range, "Cannot get random in empty range: ");
                }
            } catch (final IllegalArgumentException ex) {
                // An IllegalArgumentException from this block goes to Failures.raise, and invoke
                // returns null without starting playback.
                Failures.raise(ex.getMessage());
                return null;
            }
        } else {
            items.getClass();
            final IndexRange range = new IndexRange(0, items.size() - 1, 1);
            index = this.index;
            if (range.isEmpty()) {
                // With shuffle off, an empty list returns null before any items are set, although
                // shuffle has already been written to the engine.
                RangeErrors.emptyCoerceRange("Cannot coerce value to an empty range: ", range, 46);
                return null;
            }
            // Example: with 5 items, index -3 becomes 0, index 9 becomes 4, and 2 stays 2.
            if (index < 0) {
                index = 0;
            } else if (index > range.last) {
                index = range.last;
            }
        }
        final ArrayList mediaItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            mediaItems.add(MediaItemMapper.toMediaItem((PendingItem) iterator.next()));
        }
        engine.setItems(mediaItems, index, -9223372036854775807L);
        // The items are set before prepare and play, so the engine prepares the new list.
        engine.prepare();
        engine.play();
        // Unit means playback started; both failure paths return null.
        return Unit.INSTANCE;
    }
}
