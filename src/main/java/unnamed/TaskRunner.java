/*
 * Packs one of many deferred actions into a no-argument function: the byte code chosen at
 * construction picks a branch in run, and the two stored operands are cast to whatever that branch
 * expects. invoke calls run and rethrows IOException or AuthException unchanged through
 * sneakyThrow, so callers need no throws clause. The branches range from walking a node chain for
 * semantics providers, trimming or rebuilding a back stack, scanning a hash set and pruning a
 * registry, to launching coroutines, opening links and pending intents, and fetching playlist and
 * chart data through a music client. Each invocation reads only its two operands and objects
 * reached through them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import dev.crate.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TaskRunner implements Function0 {
   /**
    * Selects the branch run takes; codes 0 to 19 each have their own case and any other value
    * falls to the default branch.
    */
   public final byte type;
   /**
    * First operand; its runtime type depends on type and each branch casts it, so a mismatched
    * pair fails with ClassCastException only when invoked.
    */
   public final Object first;
   public final Object second;

   /**
    * Fixes code 17, the link-opening branch, with the link as the first operand and the opener as
    * the second.
    */
   public TaskRunner(LinkState state, LinkItem link, UriOpener opener) {
      this.type = 17;
      this.first = link;
      this.second = opener;
   }

   /**
    * Runs the chosen branch; the try only hands the two checked exception types to sneakyThrow,
    * which throws the same object instead of wrapping it.
    */
   @Override
   public final Object invoke() {
      // The InnerTube kinds throw the client's checked exceptions; Kotlin declares none.
      try {
         return run();
      } catch (java.io.IOException | AuthException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Dispatches on type; each case returns its own result, which is Unit for the branches that act
    * only by side effect.
    */
   private Object run() throws java.io.IOException, AuthException {
      switch(this.type) {
      case 0: {
         DelegatableNode layoutNode = (DelegatableNode)this.first;
         Ref.ObjectRef holder = (Ref.ObjectRef)this.second;
         NodeChain chain = layoutNode.nodes;
         // kind bit 8 marks nodes that contribute semantics
         if ((((SuspendNode)chain.head).aggregateKindSet & 8) != 0) {
            // Only entries whose own kindSet has bit 8 start a walk; the check on the head's
            // aggregateKindSet skips the whole chain when that bit is clear there.
            for(SuspendNode entry = (EntryNode)chain.firstEntry; entry != null; entry = entry.next) {
               if ((entry.kindSet & 8) != 0) {
                  SuspendNode node = entry;
                  ItemVector stack = null;

                  // Depth-first walk with an explicit stack instead of recursion: node is the next
                  // to visit, and stack holds delegates still waiting their turn.
                  while(node != null) {
                     if (node instanceof SemanticsProvider) {
                        SemanticsProvider provider = (SemanticsProvider)node;
                        // A merging provider starts a fresh config in holder.element. Later
                        // providers then write into that new config, not the earlier one.
                        if (provider.mergesDescendants()) {
                           SemanticsConfig config = new SemanticsConfig();
                           holder.element = config;
                           config.mergingDescendants = true;
                        }

                        if (provider.clearsDescendants()) {
                           ((SemanticsConfig)holder.element).clearingDescendants = true;
                        }

                        provider.applyTo((SemanticsTarget)holder.element);
                     } else if ((node.kindSet & 8) != 0 && node instanceof CompositeNode) {
                        SuspendNode delegate = ((CompositeNode)node).firstDelegate;
                        int count = 0;

                        // The first matching delegate replaces node; from the second match on,
                        // node and each further match are pushed, so for matches D1, D2, D3 the
                        // stack gets D1, D2, D3 and node becomes null.
                        for(; delegate != null; delegate = delegate.nextDelegate) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 node = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new SuspendNode[16]);
                                 }

                                 if (node != null) {
                                    stack.add(node);
                                    node = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // a single matching delegate is visited directly
                        if (count == 1) {
                           continue;
                        }
                     }

                     // Reached for providers, non-matching nodes and composites with zero or
                     // several matching delegates; the walk of this entry ends when pop gives
                     // null.
                     node = NodeUtils.pop(stack);
                  }
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Lazy lazyConfig = (Lazy)this.first;
         ItemOwner owner = (ItemOwner)this.second;
         // Resolves the lazy config first, then pairs it with the owner's current style to build
         // the model.
         ItemConfig config = (ItemConfig)lazyConfig.getValue();
         StyledConfig styled = new StyledConfig((ItemStyle)owner.holder.styleSource.getValue(), config);
         return new ItemModel(owner, config, styled);
      }
      case 2: {
         DataSpec spec = (DataSpec)this.first;
         SourceOptions options = (SourceOptions)this.second;
         // Builds a source request for the spec with the empty request context and the given
         // options.
         return new SourceRequest(spec, RequestContext.empty, options);
      }
      case 3: {
         CoroutineScope scope = (CoroutineScope)this.first;
         MainActivity activity = (MainActivity)this.second;
         // Starts an ActivityTask for the activity in the given scope and returns without waiting
         // for it.
         CoroutineLauncher.launch(scope, null, new ActivityTask(activity, null), 3);
         return Unit.INSTANCE;
      }
      case 4: {
         ScaleSource source = (ScaleSource)this.first;
         SizedBox box = (SizedBox)this.second;
         DensityInfo density = NodeUtils.layoutOf(box).density;
         box.width.intValue();
         int height = box.height.intValue();
         // One third of the box height; e.g. a height of 90 gives a Length of 30.
         return new Length(0.33333334F * (float)height);
      }
      case 5: {
         SheetState sheet = (SheetState)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         // The sheet task is launched only when the confirm callback accepts PartiallyExpanded;
         // TRUE is returned either way.
         if ((Boolean)sheet.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
            CoroutineLauncher.launch(scope, null, new SheetTask(sheet, null, (byte)7), 3);
         }

         return Boolean.TRUE;
      }
      case 6: {
         BackStackState state = (BackStackState)this.first;
         StackEntry target = (StackEntry)this.second;
         // Holding state.lock makes the read of entries and the write of the trimmed list a single
         // step for all code that locks on it.
         synchronized(state.lock) {
            MutableStateFlow entries = state.entries;
            Iterable current = (Iterable)entries.getValue();
            ArrayList kept = new ArrayList();

            // keep the entries that come before the target
            for(Object entry : current) {
               if (Intrinsics.areEqual((StackEntry)entry, target)) {
                  break;
               }

               kept.add(entry);
            }

            // Example: [A, B, C] with target B becomes [A]; when the target is absent, a copy of
            // the whole list is stored.
            entries.setValue(kept);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         StackModel model = (StackModelImpl)this.first;
         ValueHolder stack = (MutableValue)this.second;
         // Example: a stack [A, B, C] gives hasPrevious true, current C and previous [B, A],
         // nearest first; CollectionsKt.last throws on an empty stack.
         model.setHasPrevious(((List)stack.getValue()).size() > 1);
         StackItem current = new StackItem((StackEntry)CollectionsKt.last((List)stack.getValue()));
         List previous = CollectionsKt.reversed(ListUtils.withoutLast((List)stack.getValue()));
         ArrayList items = new ArrayList(previous.size());
         int size = previous.size();

         for(int index = 0; index < size; ++index) {
            items.add(new StackItem((StackEntry)previous.get(index)));
         }

         List extras = EmptyItemList.INSTANCE;
         model.current = current;
         model.previous = items;
         model.extras = extras;
         ListenerRef listener = model.listener;
         // The observer is told only after current, previous and extras have all been replaced, so
         // it sees the whole new state at once.
         if (listener != null) {
            ((StackObserver)listener.target).onChanged(model);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         PendingCounter counter = (PendingCounter)this.first;
         Function0 callback = (Function0)this.second;
         // The callback runs only if the counter reads zero at this moment; otherwise nothing
         // happens.
         if (((AtomicInteger)counter.count).get() == 0) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         PlayerModel model = (PlayerModel)this.first;
         PendingItem item = (PendingItem)this.second;
         // Launches the player task in the model's own scope, with the item passed along to it.
         CoroutineLauncher.launch(Scopes.scopeOf(model), null, new PlayerTask(model, item, null, (byte)1), 3);
         return Unit.INSTANCE;
      }
      case 10: {
         String route = (String)this.first;
         Navigator navigator = (Navigator)this.second;
         // Creates a route with no list entries and no arguments, whose handler wraps the
         // navigator.
         return Routes.create(route, EmptyItemList.INSTANCE, new Argument[0], new RouteHandler(navigator, (byte)20));
      }
      case 11: {
         HashSetStore set = (HashSetStore)this.first;
         Function1 waiter = (Function1)this.second;
         Object[] elements = set.elements;
         long[] metadata = set.metadata;
         // lastGroup indexes the last metadata word scanned; the array's final word is not read
         // here, and fewer than two words means no element is visited.
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            while(true) {
               long word = metadata[group];
               // skip groups without occupied slots
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // 8 slots for each group before lastGroup and 7 for lastGroup itself: below it,
                  // ~(negative) is non-negative so the shift gives 0; at equality ~0 is -1 and the
                  // shift gives 1.
                  int slots = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slots; ++slot) {
                     // A slot is occupied when its metadata byte has the high bit clear; shifting
                     // word by 8 brings the next slot's byte into the low position.
                     if ((255L & word) < 128L) {
                        waiter.invoke(elements[(group << 3) + slot]);
                     }

                     word >>= 8;
                  }

                  // Only lastGroup has fewer than 8 slots, so this ends the scan right after it.
                  if (slots != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         return Unit.INSTANCE;
      }
      case 12: {
         Regex regex = (Regex)this.first;
         String input = (String)this.second;
         Matcher matcher = regex.toPattern().matcher(input);
         // Searches the whole input from index 0 with the regex's pattern and returns the result
         // of Regexes.find.
         return Regexes.find(matcher, 0, input);
      }
      case 13: {
         EntryKey key = (EntryKey)this.first;
         Registry registry = (Registry)this.second;
         // Nothing happens while key equals the registry's current key.
         if (!Intrinsics.areEqual(key, registry.current)) {
            ArrayList entries = registry.entries;
            int last = entries.size() - 1;
            int index = 0;
            // remove every entry registered for this key, keeping the order of the rest
            if (last >= 0) {
               int kept = 0;

               while(true) {
                  Object entry = entries.get(index);
                  if (!Intrinsics.areEqual(((RegistryEntry)entry).key, key)) {
                     if (kept != index) {
                        entries.set(kept, entry);
                     }

                     ++kept;
                  }

                  // After the last entry, index is reused to hold the new length, the number of
                  // kept entries.
                  if (index == last) {
                     index = kept;
                     break;
                  }

                  ++index;
               }
            }

            // Entries from kept onward are removed from the end backwards, so no removal shifts
            // elements; e.g. keys [a, b, a, c] with key a compact to [b, c, a, c], kept is 2,
            // positions 3 and 2 go, leaving [b, c].
            if (index < entries.size()) {
               int position = entries.size() - 1;
               if (index <= position) {
                  while(true) {
                     entries.remove(position);
                     if (position == index) {
                        break;
                     }

                     --position;
                  }
               }
            }

            // The pending waiter is released whenever key differs from current, even if no entry
            // matched.
            PendingWait pending = registry.pending;
            if (pending != null) {
               Waiter waiter = pending.waiter;
               if (waiter != null) {
                  waiter.release(pending, null);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 14: {
         Context context = (Context)this.first;
         TextClassification classification = (TextClassification)this.second;
         CharSequence text = classification.getText();
         // The request code is the hash of the classified text, or 0 when there is no text.
         PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
         try {
            // From API 34 on, sending goes through Api34Sender; older versions call
            // PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               Api34Sender.send(activity);
            } else {
               activity.send();
            }
         } catch (Throwable thrown) {
            // send() declares a checked exception; pass it on unchanged
            throw sneakyThrow(thrown);
         }

         return Unit.INSTANCE;
      }
      case 15: {
         CoroutineScope scope = (CoroutineScope)this.first;
         Function1 function = (Function1)this.second;
         // Launches a ViewTask carrying the function in the given scope.
         CoroutineLauncher.launch(scope, null, new ViewTask((byte)0, null, function), 1);
         return Unit.INSTANCE;
      }
      case 16: {
         SelectionManager manager = (SelectionManager)this.first;
         // size holds packed dimensions; its upper 32 bits are read as the width further down.
         long size = ((IntDimensions)((MutableValue)this.second).getValue()).packed;
         PackedPoint handle = manager.handlePosition();
         // both coordinates NaN: no position
         long result = 9205357640488583168L;
         if (handle != null) {
            long position = handle.packed;
            StyledText text = manager.text();
            if (text != null && text.text.length() != 0) {
               SelectionHandle dragging = (SelectionHandle)manager.draggingHandle.getValue();
               int branch;
               if (dragging == null) {
                  branch = -1;
               } else {
                  branch = HandleSwitchMap.$SwitchMap$unnamed$SelectionHandle[dragging.ordinal()];
               }

               // With no dragging handle branch is -1 and the NaN result stands; branches 1 and 2
               // use the upper 32 bits of packedRange, branch 3 the lower 32, and any other value
               // returns null.
               if (branch != -1) {
                  long offsetBits;
                  if (branch != 1 && branch != 2) {
                     if (branch != 3) {
                        ErrorHandler.noWhenBranchMatched();
                        return null;
                     }

                     long range = manager.selection().packedRange;
                     int stable = RangeInfo.STABLE;
                     offsetBits = range & 0xffffffffL;
                  } else {
                     long range = manager.selection().packedRange;
                     int stable = RangeInfo.STABLE;
                     offsetBits = range >> 32;
                  }

                  int offset = (int)offsetBits;
                  LayoutState layoutState = manager.layoutState;
                  if (layoutState != null) {
                     TextLayout layout = layoutState.layoutResult();
                     if (layout != null) {
                        LayoutState currentState = manager.layoutState;
                        if (currentState != null) {
                           StyledText shown = (StyledText)currentState.input.text;
                           if (shown != null) {
                              // The offset is mapped into the transformed text and clamped to its
                              // length, so lineForOffset gets an index inside the shown text.
                              int clamped = RangesKt.coerceIn(manager.offsetMapping.toTransformed(offset), 0, shown.text.length());
                              float x = Float.intBitsToFloat((int)(layout.mapOffset(position) >> 32));
                              LayoutLines lines = layout.lines;
                              LineMetrics metrics = lines.metrics;
                              int line = metrics.lineForOffset(clamped);
                              float left = lines.lineLeft(line);
                              float right = lines.lineRight(line);
                              // Taking min and max keeps the bounds ordered whether lineLeft or
                              // lineRight is the smaller value.
                              float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                              if (IntDimensions.areEqual(size, 0L) || !(Math.abs(x - clampedX) > (int)(size >> 32) / 2)) {
                                 float top = metrics.lineTop(line);
                                 float centerY = (metrics.lineBottom(line) - top) / 2.0F + top;
                                 // Packs the raw float bits of clampedX into the upper 32 bits and
                                 // the line's vertical center into the lower 32 bits.
                                 result = (long)Float.floatToRawIntBits(clampedX) << 32 | (long)Float.floatToRawIntBits(centerY) & 0xffffffffL;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return new PackedPoint(result);
      }
      case 17: {
         LinkItem link = (LinkItem)this.first;
         UriOpener opener = (UriOpener)this.second;
         LinkTarget target = (LinkTarget)link.target;
         // Only UrlTarget links are opened; other target kinds return Unit without action.
         if (target instanceof UrlTarget) {
            try {
               String url = ((UrlTarget)target).url;

               try {
                  opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
               } catch (ActivityNotFoundException notFound) {
                  StringBuilder message = new StringBuilder("Can't open ");
                  message.append(url);
                  message.append('.');
                  // The outer catch receives this together with any other IllegalArgumentException
                  // raised while starting the activity.
                  throw new IllegalArgumentException(message.toString(), notFound);
               }
            } catch (IllegalArgumentException ignored) {
               // a link that cannot be opened is ignored
            }
         }

         return Unit.INSTANCE;
      }
      case 18: {
         PlaylistLoader loader = (PlaylistLoader)this.first;
         String playlistId = (String)this.second;
         // browseAll gets the id prefixed with "VL" and a reference to ResponseParser.tracks for
         // pulling tracks out of each response.
         ArrayList tracks = loader.client.browseAll("VL".concat(playlistId), new FunctionRef(1, ResponseParser.INSTANCE, ResponseParser.class, "tracks", "tracks(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, (byte)16));
         HashSet seen = new HashSet();
         ArrayList unique = new ArrayList();

         // drop tracks whose id was already seen
         for(Object track : tracks) {
            // HashSet.add returns false for a repeated id, so the first occurrence wins and the
            // order is kept; e.g. ids [x, y, x] give two tracks.
            if (seen.add(((PendingItem)track).id)) {
               unique.add(track);
            }
         }

         return unique;
      }
      case 19: {
         List items = EmptyItemList.INSTANCE;
         MusicRepository repository = (MusicRepository)this.first;
         String selected = (String)this.second;
         YtMusicClient client = repository.client;
         // Builds {"browseId": "FEmusic_charts", "formData": {"selectedValues": [selected]}} as
         // the browse body; LinkedHashMap keeps that key order.
         Map body = new LinkedHashMap();
         JsonPrimitive browseId = JsonElementKt.JsonPrimitive("FEmusic_charts");
         body.put("browseId", browseId);
         Map formData = new LinkedHashMap();
         ArrayList values = new ArrayList();
         JsonPrimitive selectedValue = JsonElementKt.JsonPrimitive(selected);
         values.add(selectedValue);
         formData.put("selectedValues", new JsonArray(values));
         body.put("formData", new JsonObject(formData));
         JsonObject request = new JsonObject(body);
         JsonElement response = client.callEndpoint("browse", request, RequestContext.empty);
         // Options come from each musicMultiSelectMenuItemRenderer node that the first converter
         // maps to non-null, then pass through the second converter.
         Sequence optionNodes = SequencesKt.mapNotNull(ResponseParser.findAll(response, "musicMultiSelectMenuItemRenderer"), new ValueConverter((byte)22));
         ValueConverter optionConverter = new ValueConverter((byte)23);
         Iterator optionIterator = new ConvertingIterator(optionNodes.iterator(), optionConverter);
         List options;
         // Materializes the options: no element gives the shared empty list, one gives a
         // single-element list, and more give an ArrayList.
         if (!optionIterator.hasNext()) {
            options = items;
         } else {
            Object firstOption = optionIterator.next();
            if (!optionIterator.hasNext()) {
               options = ListUtils.listOf(firstOption);
            } else {
               ArrayList collected = new ArrayList();
               collected.add(firstOption);

               while(optionIterator.hasNext()) {
                  collected.add(optionIterator.next());
               }

               options = collected;
            }
         }

         Object found = null;
         Iterator searchIterator = options.iterator();

         while(searchIterator.hasNext()) {
            Object option = searchIterator.next();
            if (Intrinsics.areEqual(((ChartOption)option).id, selected)) {
               found = option;
               break;
            }
         }

         ChartOption chosen = (ChartOption)found;
         // If no option has the selected id, a placeholder option is built with the selected value
         // in both fields.
         if (chosen == null) {
            chosen = new ChartOption(selected, selected);
         }

         List sections = ResponseParser.sections(response);
         // Items are gathered the same way from musicResponsiveListItemRenderer nodes; items
         // starts as the empty list and stays so when none are found.
         Sequence itemNodes = SequencesKt.mapNotNull(ResponseParser.findAll(response, "musicResponsiveListItemRenderer"), new ValueConverter((byte)24));
         ValueConverter itemConverter = new ValueConverter((byte)25);
         Iterator itemIterator = new ConvertingIterator(itemNodes.iterator(), itemConverter);
         if (itemIterator.hasNext()) {
            Object firstItem = itemIterator.next();
            if (!itemIterator.hasNext()) {
               items = ListUtils.listOf(firstItem);
            } else {
               ArrayList collected = new ArrayList();
               collected.add(firstItem);

               while(itemIterator.hasNext()) {
                  collected.add(itemIterator.next());
               }

               items = collected;
            }
         }

         return new ChartPage(chosen, options, sections, items);
      }
      default: {
         CollectionInfo collection = (CollectionInfo)this.first;
         MusicRepository repository = (MusicRepository)this.second;
         String url = collection.url;
         // The playlist id is the part of the URL after "list=", with the URL itself passed as the
         // fallback argument.
         String playlistId = StringUtils2.substringAfter(url, "list=", url);
         ArrayList tracks = repository.client.browseAll("VL".concat(playlistId), new FunctionRef(1, ResponseParser.INSTANCE, ResponseParser.class, "tracks", "tracks(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, (byte)18));
         HashSet seen = new HashSet();
         ArrayList unique = new ArrayList();

         // drop tracks whose id was already seen
         for(Object track : tracks) {
            // The same deduplication as case 18: the first track with each id is kept, in order.
            if (seen.add(((PendingItem)track).id)) {
               unique.add(track);
            }
         }

         return unique;
      }
      }
   }

   /**
    * Fixes code 6, the back-stack trim, with the state as the first operand and the target entry
    * as the second.
    */
   public TaskRunner(BackStackState state, StackEntry entry, boolean flag) {
      this.type = 6;
      this.first = state;
      this.second = entry;
   }

   /**
    * Used for every other code; the caller must pass operands whose types match what the branch
    * for type casts them to.
    */
   public TaskRunner(Object first, Object second, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
