/*
 * Holds one of many unrelated helper behaviours in a single class: the int kind picks the
 * behaviour, and the two untyped slots primary and secondary hold its state. Each constructor sets
 * kind and fills the slots with the objects that kind needs. Each method then casts those slots to
 * the types its kind expects, so a method must only be called on a holder built by the matching
 * constructor. The behaviours cover several areas: RecyclerView item-info records, span position
 * arrays and bounds checks; Compose layout dispatch, text edit batches, slot reuse and offset
 * animation; a Media3 codec adapter, its factory and related loaders; atomic file writes; emoji
 * spans; save/restore; and flow collection.
 */
package app.core;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableOrderedScatterSet;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.collection.SimpleArrayMap;
import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.offline.FilterableManifest;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.extractor.Extractor;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ComponentHolder
   implements SubcomposeSlotReusePolicy,
   standin.media3.MediaCodecAdapter,
   standin.media3.MediaCodecAdapterFactory,
   standin.emoji2.EmojiProcessCallback,
   ParsingLoadable.Parser,
   androidx.compose.runtime.saveable.Saver,
   kotlinx.coroutines.flow.Flow,
   DataSource.Factory {

   // selects which of the merged behaviours this instance provides
   public int kind;
   /**
    * Meaning depends on kind, e.g. the item-info map for kind 6, the int position array for span
    * lookup, the MediaCodec for kind 8, the base file for kind 25.
    */
   public Object primary;
   /**
    * Second slot whose type also depends on kind, e.g. the full-span item list, the old-holder
    * sparse array, the backup file or the loudness holder; a cast to a type the slot does not hold
    * throws ClassCastException.
    */
   public Object secondary;

   /**
    * Builds the slot contents for the kinds listed below; the marker argument only separates this
    * constructor's signature from the other int constructors.
    */
   public ComponentHolder(int kind, byte unusedMarker) {
      this.kind = kind;
      switch (kind) {
         case 3:
            // Two empty sparse int maps; clearAll empties the first one.
            this.primary = new SparseIntArray();
            this.secondary = new SparseIntArray();
            return;
         case 6:
            // Holder-to-record map used by putPendingTarget, popItemInfo, clearDisappearedFlag and
            // removeViewHolder, with the long-keyed old-holder array beside it.
            this.primary = new SimpleArrayMap(0);
            this.secondary = new standin.collection.LongSparseArray();
            return;
         case 17:
            this.primary = new standin.compose.runtime.MutableVector(new standin.compose.ui.LayoutNode[16]);
            return;
         case 20:
            // Growable vector of references paired with a queue that the references can be
            // registered on.
            this.primary = new standin.compose.runtime.MutableVector(new Reference[16]);
            this.secondary = new ReferenceQueue<>();
            return;
         case 24:
            // Snapshot state starting at false; structural equality means writing an equal value
            // does not count as a change.
            this.primary = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            return;
         default: {
            // Any other kind gets a float animation state at 0, with both time fields at
            // Long.MIN_VALUE and the running flag false; animateOffsetBy replaces this state
            // later.
            standin.compose.animation.TwoWayConverterImpl converter = standin.compose.animation.AnimationCoreHelpers.FloatToVector;
            Float zero = 0.0F;
            this.secondary = new standin.compose.animation.AnimationState(converter, zero, (standin.compose.animation.AnimationVector) converter.convertToVector.invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
            return;
         }
      }
   }

   /**
    * A node whose globallyPositionedObservers is not positive is skipped together with its whole subtree. Otherwise its
    * entries carrying bit 256 are visited, needsOnGloballyPositionedDispatch is cleared, and the children are processed
    * recursively. Recursion depth equals tree depth.
    */
   public static void dispatchHierarchy(standin.compose.ui.LayoutNode node) {
      if (node.globallyPositionedObservers <= 0) return;

      // The modifier chain is only visited when the node is idle, has no pending measure or
      // layout, is active and placed; otherwise only the flag is cleared and the children are
      // still visited.
      standin.compose.ui.LayoutState state = node.layoutDelegate.layoutState;
      if (state == standin.compose.ui.LayoutState.Idle && !node.getLayoutPending() && !node.getMeasurePending() && !node.isDeactivated && node.isPlaced()) {
         standin.compose.ui.ModifierNode loopHead = node.nodes.head;
         // The head's aggregate kind set says whether any entry in the chain carries bit 256, so a
         // chain without such an entry is skipped in one check.
         if ((loopHead.aggregateChildKindSet & 256) != 0) {
            for (standin.compose.ui.ModifierNode current = loopHead; current != null; current = current.child) {
               if ((current.kindSet & 256) != 0) {
                  standin.compose.ui.ModifierNode newHead = current;
                  // Lazily created stack of further matching delegates, used when a delegating
                  // node has more than one of them.
                  standin.compose.runtime.MutableVector foundHead = null;

                  // Walks one entry and the delegates reachable from it, calling
                  // onGloballyPositioned on every position-aware node found.
                  while (newHead != null) {
                     if (newHead instanceof standin.compose.ui.GlobalPositionAwareModifierNode) {
                        standin.compose.ui.GlobalPositionAwareModifierNode target = (standin.compose.ui.GlobalPositionAwareModifierNode) newHead;
                        target.onGloballyPositioned(standin.compose.ui.UiNodeHelpers.requireCoordinator(target, 256));

                     } else if ((newHead.kindSet & 256) != 0 && newHead instanceof standin.compose.ui.DelegatingNode) {
                        standin.compose.ui.DelegatingNode delegateNode = (standin.compose.ui.DelegatingNode) newHead;
                        standin.compose.ui.ModifierNode delegateNext = delegateNode.delegate;
                        // Counts the delegates carrying bit 256. The first one becomes the next
                        // node to visit. From the second one on, both the first and the current
                        // one are pushed onto foundHead, and newHead is set to null so it is not
                        // visited twice.
                        int count = 0;

                        while (delegateNext != null) {
                           if ((delegateNext.kindSet & 256) != 0) {
                              ++count;
                              if (count == 1) {
                                 newHead = delegateNext;
                              } else {
                                 if (foundHead == null) {
                                    foundHead = new standin.compose.runtime.MutableVector(new standin.compose.ui.ModifierNode[16]);
                                 }

                                 if (newHead != null) {
                                    foundHead.add(newHead);
                                    newHead = null;
                                 }

                                 foundHead.add(delegateNext);
                              }
                           }

                           delegateNext = delegateNext.child;
                        }

                        // a single matching delegate is visited directly
                        if (count == 1) {
                           continue;
                        }
                     }

                     // Reached after a visited node, a delegating node with zero or several
                     // matches, or any other node; the walk continues with the next node taken
                     // from foundHead.
                     newHead = standin.compose.ui.UiNodeHelpers.pop(foundHead);
                  }
               }

               // The scan stops at the first entry whose aggregateChildKindSet lacks bit 256.
               if ((current.aggregateChildKindSet & 256) == 0) {
                  break;
               }
            }
         }
      }

      // Cleared for every node whose observer count is positive, even one that was not idle or
      // placed and whose modifiers were therefore not visited.
      node.needsOnGloballyPositionedDispatch = false;
      standin.compose.runtime.MutableVector children = node.getChildren();
      Object[] arr = children.content;
      int len = children.size;

      // Size and content are read once before the loop, so the recursion sees the child list as it
      // was at this point.
      for (int i = 0; i < len; ++i) {
         dispatchHierarchy((standin.compose.ui.LayoutNode) arr[i]);
      }
   }

   /**
    * Counts the rows completed when itemCount items are laid out spanCount per row. For example, 5
    * items with spanCount 2 close rows at items 2 and 4 and return 2; the fifth item's partial row
    * is not counted. For a positive spanCount the column is back in 0..spanCount-1 after the loop,
    * so the last check adds nothing. Both that check and the column > spanCount branch only take
    * effect when spanCount is zero or negative.
    */
   public static int countWrappedRows(int itemCount, int spanCount) {
      int column = 0;
      int rows = 0;

      for (int index = 0; index < itemCount; index++) {
         column++;
         if (column == spanCount) {
            rows++;
            column = 0;
         } else if (column > spanCount) {
            rows++;
            column = 1;
         }
      }

      if (column + 1 > spanCount) {
         rows++;
      }

      return rows;
   }

   /**
    * Stores the post-layout info for a holder, taking a record from the pool the first time the
    * holder is seen, and sets bit 8 so popItemInfo(holder, 8) can return it.
    */
   public void putPendingTarget(RecyclerView.ViewHolder holder, standin.recyclerview.ItemHolderInfo info) {
      SimpleArrayMap infos = (SimpleArrayMap) this.primary;
      standin.recyclerview.InfoRecord record = (standin.recyclerview.InfoRecord) infos.get(holder);
      if (record == null) {
         record = standin.recyclerview.InfoRecord.obtain();
         infos.put(holder, record);
      }

      record.postInfo = info;
      record.flags |= 8;
   }

   /**
    * Applies each command to the editing buffer in secondary in list order, then builds the new
    * value from the buffer's text, selection and composition. That value is stored in primary as
    * the previous value for the next batch.
    */
   public standin.compose.ui.TextFieldValue applyEditBatch(List commands) {
      standin.compose.ui.TextRange keptSelection = null;
      standin.compose.ui.EditCommand command = null;
      try {
         int size = commands.size();
         for (int i = 0; i < size; i++) {
            command = (standin.compose.ui.EditCommand) commands.get(i);
            command.applyTo((standin.compose.ui.EditingBuffer) this.secondary);
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         int length = ((standin.compose.ui.PartialGapBuffer) ((standin.compose.ui.EditingBuffer) this.secondary).gapBuffer).getLength();
         String composition = String.valueOf(((standin.compose.ui.EditingBuffer) this.secondary).getComposition());
         standin.compose.ui.EditingBuffer buffer = (standin.compose.ui.EditingBuffer) this.secondary;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + standin.compose.ui.TextRange.toString(standin.compose.ui.TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
         builder.append('\n');
         CollectionsKt.joinTo(commands, builder, ", ", "", "", -1, "...", new standin.compose.foundation.EditCommandTextLambda(4, command, this));
         String message = builder.toString();
         throw new RuntimeException(message, e);
      }

      standin.compose.ui.EditingBuffer buffer = (standin.compose.ui.EditingBuffer) this.secondary;
      String text = ((standin.compose.ui.PartialGapBuffer) buffer.gapBuffer).toString();
      standin.compose.ui.AnnotatedString annotatedText = new standin.compose.ui.AnnotatedString(text);
      standin.compose.ui.EditingBuffer current = (standin.compose.ui.EditingBuffer) this.secondary;
      // Selection is packed into one long; the previous value's selection decides below whether it
      // is used as-is.
      long selection = standin.compose.ui.TextRangeKt.TextRange(current.selectionStart, current.selectionEnd);
      standin.compose.ui.TextRange newSelection = new standin.compose.ui.TextRange(selection);
      if (!standin.compose.ui.TextRange.getReversed(((standin.compose.ui.TextFieldValue) this.primary).selection)) {
         keptSelection = newSelection;
      }

      // a reversed previous selection keeps its direction
      long finalSelection = keptSelection != null ? keptSelection.packedValue : standin.compose.ui.TextRangeKt.TextRange(standin.compose.ui.TextRange.getMin(selection), standin.compose.ui.TextRange.getMax(selection));
      standin.compose.ui.TextRange composition = ((standin.compose.ui.EditingBuffer) this.secondary).getComposition();
      standin.compose.ui.TextFieldValue value = new standin.compose.ui.TextFieldValue(annotatedText, finalSelection, composition);
      this.primary = value;
      return value;
   }

   /**
    * Marks every span position as unknown (-1) and drops the full-span item list; a
    * never-allocated array is left null.
    */
   public void resetPositions() {
      int[] positions = (int[]) this.primary;
      if (positions != null) {
         Arrays.fill(positions, -1);
      }

      this.secondary = null;
   }

   @Override
   public standin.media3.AsynchronousMediaCodecAdapter createAdapter(standin.media3.MediaCodecAdapterConfiguration configuration) throws IOException {
      // Codec creation sits inside a trace section named after the codec, so it shows up in system
      // traces.
      String codecName = ((standin.media3.MediaCodecInfo) configuration.codecInfo).name;
      standin.media3.AsynchronousMediaCodecAdapter adapter = null;
      MediaCodec codec = null;
      try {
         Trace.beginSection("createCodec:" + codecName);
         codec = MediaCodec.createByCodecName(codecName);
         // The callback runs on the thread supplied by secondary's supplier, and the adapter gets
         // the thread from primary's supplier; both suppliers are made by the int constructor.
         standin.media3.AsynchronousMediaCodecCallback callback = new standin.media3.AsynchronousMediaCodecCallback(codec, (HandlerThread) ((standin.media3.AsynchronousMediaCodecAdapterFactoryLambdas) this.secondary).get());
         adapter = new standin.media3.AsynchronousMediaCodecAdapter(codec, (HandlerThread) ((standin.media3.AsynchronousMediaCodecAdapterFactoryLambdas) this.primary).get(), callback, (standin.compose.ui.DrawContextLoudnessHolder) configuration.loudnessCodecController);
         Trace.endSection();
         Surface surface = (Surface) configuration.surface;
         // Without a surface, the codec is configured with a detached surface only if the codec
         // supports it and the platform is SDK 35 or later; otherwise flags stay 0.
         int flags = surface == null && ((standin.media3.MediaCodecInfo) configuration.codecInfo).detachedSurfaceSupported && Util.SDK_INT >= 35 ? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0;
         standin.media3.AsynchronousMediaCodecAdapter.initialize(adapter, (MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, flags);
         return adapter;
      } catch (Exception e) {
         if (adapter == null) {
            if (codec != null) {
               codec.release();
            }
         } else {
            adapter.release();
         }
         throw e;
      }
   }

   /**
    * Makes the position array long enough to hold index, with new entries set to -1. The first
    * array has max(index, 10) + 1 entries, so index 3 gives 11. A short array doubles until it
    * exceeds index: length 11 with index 30 becomes 22, then 44.
    */
   public void ensureCapacity(int index) {
      if ((int[]) this.primary == null) {
         this.primary = new int[Math.max(index, 10) + 1];
         Arrays.fill((int[]) this.primary, -1);
      } else if (index >= ((int[]) this.primary).length) {
         int newLength;
         for (newLength = ((int[]) this.primary).length;
            newLength <= index;
            newLength *= 2
         ) {
            ;
         }

         Object old = this.primary;
         this.primary = new int[newLength];
         // The old values keep their positions, and only the grown tail is filled with -1.
         System.arraycopy((int[]) old, 0, (Object) this.primary, 0, ((int[]) old).length);
         Arrays.fill(
            (int[]) this.primary, ((int[]) old).length, ((int[]) this.primary).length, -1
         );
      }
   }

   /**
    * Scans children from fromIndex toward toIndex, with toIndex excluded, in either direction. The
    * first child matching preferredFlags is returned at once. Otherwise the result is the last
    * child seen that matched acceptableFlags, or null. A flag value of 0 turns that test off.
    */
   public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      standin.recyclerview.BoundFlags boundFlags = (standin.recyclerview.BoundFlags) this.secondary;
      standin.recyclerview.ViewBoundsCheckCallback callback = (standin.recyclerview.ViewBoundsCheckCallback) this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int step = toIndex > fromIndex ? 1 : -1;
      View acceptable = null;
      for (; fromIndex != toIndex; fromIndex += step) {
         View child;
         switch (callback.kind) {
            case 0:
               child = callback.layoutManager.getChildAt(fromIndex);
               break;
            default:
               child = callback.layoutManager.getChildAt(fromIndex);
               break;
         }
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         // The shared bounds object is overwritten for each child, so calls on one holder must not
         // overlap.
         boundFlags.rvStart = parentStart;
         boundFlags.rvEnd = parentEnd;
         boundFlags.childStart = childStart;
         boundFlags.childEnd = childEnd;
         if (preferredFlags != 0) {
            boundFlags.flags = preferredFlags;
            if (boundFlags.boundsMatch()) {
               return child;
            }
         }
         if (acceptableFlags != 0) {
            boundFlags.flags = acceptableFlags;
            if (boundFlags.boundsMatch()) {
               acceptable = child;
            }
         }
      }
      return acceptable;
   }

   /**
    * Returns null once the extension class is known to be missing. A ClassNotFoundException sets
    * the flag, so later calls skip the lookup. The lookup runs under the flag's lock so only one
    * thread resolves the constructor, and instantiation happens outside it.
    */
   public Extractor createExtractor(Object... args) {
      AtomicBoolean failed = (AtomicBoolean) this.secondary;
      Constructor constructor;
      synchronized (failed) {
         if (failed.get()) {
            constructor = null;
         } else {
            try {
               constructor = ((standin.media3.ExtensionLoader) this.primary).getConstructor();
            } catch (ClassNotFoundException e) {
               failed.set(true);
               constructor = null;
            } catch (Exception e) {
               throw new RuntimeException("Error instantiating extension", e);
            }
         }
      }

      if (constructor == null) {
         return null;
      } else {
         try {
            return (Extractor) constructor.newInstance(args);
         } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
         }
      }
   }

   public MeasurePolicy getMeasurePolicy() {
      // Reads the policy from the snapshot state set by the node-and-policy constructor, so the
      // read is observed by the current snapshot.
      return (MeasurePolicy) ((MutableState) this.secondary).getValue();
   }

   public void clearAll() {
      ((SparseIntArray) this.primary).clear();
   }

   public boolean isViewDisplayed(View view) {
      standin.recyclerview.BoundFlags boundFlags = (standin.recyclerview.BoundFlags) this.secondary;
      standin.recyclerview.ViewBoundsCheckCallback callback = (standin.recyclerview.ViewBoundsCheckCallback) this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int childStart = callback.getChildStart(view);
      int childEnd = callback.getChildEnd(view);
      boundFlags.rvStart = parentStart;
      boundFlags.rvEnd = parentEnd;
      boundFlags.childStart = childStart;
      boundFlags.childEnd = childEnd;
      // A fixed flag combination for the display check, compared against the view's start and end
      // and the parent's start and end.
      boundFlags.flags = 24579;
      return boundFlags.boundsMatch();
   }

   /**
    * Opens count unknown slots at start by shifting later entries right. For start 2, count 3,
    * entries a, b, c, d become a, b, -1, -1, -1, c, d, and a full-span item at position 4 moves to
    * 7. Nothing changes when the array is null or start is beyond it.
    */
   public void insertGap(int start, int count) {
      int[] positions = (int[]) this.primary;
      if (positions != null && start < positions.length) {
         int end = start + count;
         // Growing to at least end + 1 entries keeps the copy length grown.length - end
         // non-negative. Entries pushed past the end of the array are lost.
         this.ensureCapacity(end);
         int[] grown = (int[]) this.primary;
         System.arraycopy(grown, start, grown, end, grown.length - start - count);
         Arrays.fill((int[]) this.primary, start, end, -1);
         List items = (ArrayList) this.secondary;
         if (items != null) {
            for (int i = items.size() - 1; i >= 0; i--) {
               standin.recyclerview.FullSpanItem item = (standin.recyclerview.FullSpanItem) ((ArrayList) this.secondary).get(i);
               int position = item.position;
               if (position >= start) {
                  item.position = position + count;
               }
            }
         }
      }
   }

   /**
    * Closes count slots at start by shifting later entries left and filling the freed tail with
    * -1. For start 2, count 3, a full-span item at position 3 is removed and one at 6 moves to 3.
    */
   public void removeGap(int start, int count) {
      int[] positions = (int[]) this.primary;
      if (positions != null && start < positions.length) {
         int end = start + count;
         this.ensureCapacity(end);
         int[] grown = (int[]) this.primary;
         System.arraycopy(grown, end, grown, start, grown.length - start - count);
         int[] current = (int[]) this.primary;
         Arrays.fill(current, current.length - count, current.length, -1);
         List items = (ArrayList) this.secondary;
         if (items != null) {
            // Iterates from the end so that removing an item does not skip the one after it.
            for (int i = items.size() - 1; i >= 0; i--) {
               standin.recyclerview.FullSpanItem item = (standin.recyclerview.FullSpanItem) ((ArrayList) this.secondary).get(i);
               int position = item.position;
               if (position >= start) {
                  if (position < end) {
                     ((ArrayList) this.secondary).remove(i);
                  } else {
                     item.position = position - count;
                  }
               }
            }
         }
      }
   }

   /**
    * Removes and returns the pre (4) or post (8) info of a holder, clearing that bit. When neither
    * 4 nor 8 remains set (mask 0xc), the record is reset and returned to the pool. For example,
    * flags 12: popping 4 leaves 8 and keeps the record, and popping 8 afterwards drops it. Returns
    * null if the holder is unknown or the bit is not set.
    */
   public standin.recyclerview.ItemHolderInfo popItemInfo(RecyclerView.ViewHolder holder, int flag) {
      SimpleArrayMap infos = (SimpleArrayMap) this.primary;
      int index = infos.indexOfKey(holder);
      if (index >= 0) {
         standin.recyclerview.InfoRecord record = (standin.recyclerview.InfoRecord) infos.valueAt(index);
         if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
               int remaining = record.flags = flags & ~flag;
               standin.recyclerview.ItemHolderInfo info;
               // 4 selects the pre-layout info, 8 the post-layout info
               if (flag == 4) {
                  info = record.preInfo;
               } else {
                  if (flag != 8) {
                     // Reached only with a flag that has the pre or post bit set but is neither
                     // exactly 4 nor 8; the bit has already been cleared by then.
                     standin.compose.ui.TextInputPreconditions.throwIllegalArgumentException("Must provide flag PRE or POST");
                     return null;
                  }
                  info = record.postInfo;
               }
               if ((remaining & 0xc) == 0) {
                  infos.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  standin.recyclerview.InfoRecord.pool.release(record);
               }
               return info;
            }
         }
      }
      return null;
   }

   public void clearDisappearedFlag(RecyclerView.ViewHolder holder) {
      standin.recyclerview.InfoRecord record = (standin.recyclerview.InfoRecord) ((SimpleArrayMap) this.primary).get(holder);
      if (record == null) {
         return;
      }
      // Clears only bit 1 of the record; a holder without a record is ignored.
      record.flags &= ~1;
   }

   public void removeViewHolder(RecyclerView.ViewHolder holder) {
      standin.collection.LongSparseArray oldHolders = (standin.collection.LongSparseArray) this.secondary;
      // Searches the old-holder array from the end by identity and marks only the first match as
      // DELETED with the garbage flag set, so compaction happens later rather than now.
      int i = oldHolders.size() - 1;
      while (i >= 0) {
         if (holder != oldHolders.valueAt(i)) {
            i--;
            continue;
         }
         Object[] values = oldHolders.values;
         Object value = values[i];
         Object deleted = standin.collection.ContainerHelpers.DELETED;
         if (value != deleted) {
            values[i] = deleted;
            oldHolders.garbage = true;
         }
         break;
      }
      // The holder's info record is removed as well, reset and returned to the shared pool.
      standin.recyclerview.InfoRecord record = (standin.recyclerview.InfoRecord) ((SimpleArrayMap) this.primary).remove(holder);
      if (record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         standin.recyclerview.InfoRecord.pool.release(record);
      }
   }

   /**
    * Does nothing unless something is pending in secondary; otherwise it clears it before calling
    * P0(true) on the owner node.
    */
   public void cancelPending() {
      if (this.secondary != null) {
         this.secondary = null;
         ((standin.compose.foundation.FoundationModifierNode) this.primary).P0(true);
      }
   }

   public standin.media3.AtomicFileOutputStream openAtomicFile() throws IOException {
      // Before writing, the current file is kept as the backup. If no backup exists, the file is
      // renamed to it, and a failed rename only logs a warning. If a backup already exists, the
      // current file is deleted and the backup stays.
      if (((File) this.primary).exists()) {
         if (!((File) this.secondary).exists()) {
            if (!((File) this.primary).renameTo((File) this.secondary)) {
               StringBuilder renameMessage = new StringBuilder("Couldn't rename file ");
               renameMessage.append(this.primary);
               renameMessage.append(" to backup file ");
               renameMessage.append(this.secondary);
               Log.w("AtomicFile", renameMessage.toString());
            }
         } else {
            ((File) this.primary).delete();
         }
      }

      try {
         return new standin.media3.AtomicFileOutputStream((File) this.primary);
      } catch (FileNotFoundException e) {
         File parent = ((File) this.primary).getParentFile();
         if (parent != null) {
            if (parent.mkdirs()) {
               try {
                  return new standin.media3.AtomicFileOutputStream((File) this.primary);
               } catch (FileNotFoundException retryError) {
                  StringBuilder retryMessage = new StringBuilder("Couldn't create ");
                  retryMessage.append(this.primary);
                  throw new IOException(retryMessage.toString(), retryError);
               }
            }
         }

         StringBuilder createMessage = new StringBuilder("Couldn't create ");
         createMessage.append(this.primary);
         throw new IOException(createMessage.toString(), e);
      }
   }

   /**
    * Ignores deltas at or below the scroll-animation threshold converted to pixels. Otherwise it
    * cancels the running job and starts a new one from an offset shifted by -delta. For example, a
    * running value of -10 with delta 20 continues from -30; an idle state starts fresh at -20.
    */
   public void animateOffsetBy(float delta, standin.compose.ui.Density density, CoroutineScope scope) {
      if (delta <= density.toPx(standin.compose.foundation.FoundationThresholds.DeltaThresholdForScrollAnimation)) {
         return;
      }
      Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
      Function1 observer;
      if (snapshot != null) {
         observer = snapshot.getReadObserver();
      } else {
         observer = null;
      }
      // The current value is read with snapshot observation turned off, so this read does not
      // subscribe the caller to the state; the finally block restores the previous snapshot and
      // observer.
      Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
      try {
         float currentValue = ((Number) ((standin.compose.animation.AnimationState) this.secondary).valueState.getValue()).floatValue();
         standin.coroutines.Job job = (standin.coroutines.JobSupport) this.primary;
         if (job != null) {
            job.cancel(null);
         }
         standin.compose.animation.AnimationState animationState = (standin.compose.animation.AnimationState) this.secondary;
         if (animationState.isRunning) {
            this.secondary = standin.compose.animation.AnimationCoreHelpers.copy(animationState, currentValue - delta, 0.0F, 30);
         } else {
            this.secondary = new standin.compose.animation.AnimationState(standin.compose.animation.AnimationCoreHelpers.FloatToVector, Float.valueOf(-delta), null, 60);
         }
         this.primary = standin.coroutines.BuildersKt.launch(scope, null, new standin.compose.foundation.OffsetAnimationLambda(this, null, 0), 3);
      } finally {
         Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
      }
   }

   @Override
   public void release() {
      // Releases the codec and, on SDK 35 and later, unregisters it from the loudness holder. On
      // SDK 30 to 32 the codec is stopped first. If that stop throws, the codec is still
      // unregistered and released before the error is rethrown.
      standin.compose.ui.DrawContextLoudnessHolder loudness = (standin.compose.ui.DrawContextLoudnessHolder) this.secondary;
      MediaCodec codec = (MediaCodec) this.primary;
      int sdk;
      try {
         sdk = Util.SDK_INT;
         if (sdk >= 30 && sdk < 33) {
            codec.stop();
         }
      } catch (Throwable e) {
         if (Util.SDK_INT >= 35 && loudness != null) {
            loudness.removeMediaCodec(codec);
         }
         codec.release();
         throw e;
      }
      if (sdk >= 35 && loudness != null) {
         loudness.removeMediaCodec(codec);
      }
      codec.release();
   }

   @Override
   public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
      int index;
      // Uses a zero timeout so the call never blocks, and skips buffers-changed notices so callers
      // only see a buffer index or the other status codes.
      do {
         index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
      } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
      return index;
   }

   @Override
   public Object getResult() {
      // The spannable built by handleEmoji, or null while no emoji span has been added.
      return (standin.emoji2.UnprecomputeTextOnModificationSpannable) this.primary;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Ref.BooleanRef ref = new Ref.BooleanRef();
      // Collects the upstream operator through a wrapping collector that shares a boolean flag.
      // The suspended marker is passed through unchanged, and completion without suspending
      // returns Unit.
      Object result = ((standin.coroutines.CoroutinesFlowOperator) this.primary).collect(new standin.coroutines.FlowCollectorLambda(ref, collector, (standin.coroutines.CoroutinesFlowType) this.secondary, 1), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public void releaseOutputBuffer(int index) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
   }

   @Override
   public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
      // Counts of retained slots per content type, cleared at each call so only the current set is
      // counted.
      MutableObjectIntMap counts = (MutableObjectIntMap) this.secondary;
      counts.clear();
      MutableOrderedScatterSet set = slotIds.getSet();
      Object[] elements = set.elements;
      long[] links = set.nodes;
      int next;
      for (int index = set.head; index != Integer.MAX_VALUE; index = next) {
         // Each link holds the next index in bits 31 to 61, and Integer.MAX_VALUE ends the chain;
         // next is read before a possible removal so the walk continues.
         next = (int) (links[index] >> 31 & 0x7fffffffL);
         Object slotId = elements[index];
         Object type = ((standin.compose.foundation.LazyLayoutItemContentFactory) this.primary).getContentType(slotId);
         int found = counts.findKeyIndex(type);
         int count;
         if (found >= 0) {
            count = counts.values[found];
         } else {
            count = 0;
         }
         // at most 7 slots of one type are retained
         if (count == 7) {
            // With 9 slots of one content type, the first 7 in set order are kept and the later 2
            // are removed.
            slotIds.remove(slotId);
         } else {
            count++;
            counts.set(type, count);
         }
      }
   }

   @Override
   public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public void flush() {
      ((MediaCodec) this.primary).flush();
   }

   @Override
   public Object save(SaverScope scope, Object value) {
      return ((Function2) this.primary).invoke(scope, value);
   }

   @Override
   public void setVideoScalingMode(int mode) {
      ((MediaCodec) this.primary).setVideoScalingMode(mode);
   }

   @Override
   public FilterableManifest parse(Uri uri, InputStream inputStream) throws IOException {
      FilterableManifest manifest = (FilterableManifest) ((ParsingLoadable.Parser) this.primary).parse(uri, inputStream);
      List streamKeys = (List) this.secondary;
      // A non-empty stream key list narrows the parsed manifest by copying it; a null or empty
      // list returns the manifest as parsed.
      return streamKeys != null && !streamKeys.isEmpty() ? (FilterableManifest) manifest.copy(streamKeys) : manifest;
   }

   @Override
   public MediaFormat getOutputFormat() {
      return ((MediaCodec) this.primary).getOutputFormat();
   }

   @Override
   public Object restore(Object value) {
      return ((Function1) this.secondary).invoke(value);
   }

   @Override
   public boolean handleEmoji(CharSequence text, int start, int end, standin.emoji2.TypefaceEmojiRasterizer metadata) {
      // Metadata with cache bit 4 set gets no span, and returning true keeps the emoji processing
      // going.
      if ((metadata.cache & 4) > 0) {
         return true;
      }
      // The output spannable is created on the first emoji that gets a span. Text that is already
      // Spannable is wrapped directly; other text is copied into a SpannableString. Later emojis
      // add spans to the same object.
      if (this.primary == null) {
         this.primary = new standin.emoji2.UnprecomputeTextOnModificationSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
      }
      standin.emoji2.TypefaceEmojiSpan span = new standin.emoji2.TypefaceEmojiSpan(metadata);
      ((standin.emoji2.UnprecomputeTextOnModificationSpannable) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return true;
   }

   @Override
   public void detachOutputSurface() {
      ((MediaCodec) this.primary).detachOutputSurface();
   }

   @Override
   public ByteBuffer getInputBuffer(int index) {
      return ((MediaCodec) this.primary).getInputBuffer(index);
   }

   @Override
   public void setOutputSurface(Surface surface) {
      ((MediaCodec) this.primary).setOutputSurface(surface);
   }

   @Override
   public void setOnFrameRenderedListener(standin.media3.OnFrameRenderedListener listener, Handler handler) {
      ((MediaCodec) this.primary).setOnFrameRenderedListener(new standin.media3.SynchronousMediaCodecAdapterLambda(this, listener, 1), handler);
   }

   @Override
   public DataSource createDataSource() {
      // Combines the application context with a fresh HTTP data source from the stored factory
      // each time a source is created.
      return new DefaultDataSource((Context) this.primary, ((DefaultHttpDataSource.Factory) this.secondary).createDataSource());
   }

   @Override
   public void setParameters(Bundle bundle) {
      ((MediaCodec) this.primary).setParameters(bundle);
   }

   @Override
   public String toString() {
      // Only kind 23 has its own text, built from the end reason in secondary and the end state in
      // primary.
      switch (this.kind) {
         case 23:
            return "AnimationResult(endReason="
               + (AnimationEndReason) this.secondary
               + ", endState="
               + (standin.compose.animation.AnimationState) this.primary
               + ")";
         default:
            return super.toString();
      }
   }

   @Override
   public ByteBuffer getOutputBuffer(int index) {
      return ((MediaCodec) this.primary).getOutputBuffer(index);
   }

   @Override
   public void queueSecureInputBuffer(int index, standin.media3.CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
      ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags);
   }

   @Override
   public void releaseOutputBuffer(int index, long renderTimeNs) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
   }

   @Override
   public int dequeueInputBufferIndex() {
      // Zero timeout: returns a buffer index, or the codec's try-again status when no input buffer
      // is free.
      return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
   }

   @Override
   public boolean areCompatible(Object first, Object second) {
      standin.compose.foundation.LazyLayoutItemContentFactory factory = (standin.compose.foundation.LazyLayoutItemContentFactory) this.primary;
      // Two slots can reuse each other's content only when their content types are equal, with
      // null equal to null.
      return Intrinsics.areEqual(factory.getContentType(first), factory.getContentType(second));
   }

   /**
    * Generic constructor for kinds whose slot contents are built by the caller; the methods for
    * that kind cast the slots to what they expect.
    */
   public ComponentHolder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ComponentHolder(standin.compose.ui.LayoutNode node, MeasurePolicy policy) {
      this.kind = 15;
      this.primary = node;
      // The policy is kept in snapshot state so getMeasurePolicy reads are tracked and a
      // structurally equal policy does not count as a change.
      this.secondary = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
   }

   public ComponentHolder(standin.media3.VideoRendererPrimary primary, standin.media3.VideoRendererSecondary secondary) {
      this.kind = 18;
      this.primary = primary;
      this.secondary = secondary;
      standin.media3.FormatBuilder formatBuilder = new standin.media3.FormatBuilder();
      new standin.media3.Format(formatBuilder);
   }

   public ComponentHolder(int kind, char unusedMarker) {
      this.kind = kind;
   }

   public ComponentHolder(File file) {
      this.kind = 25;
      this.primary = file;
      // The backup file is the base path with .bak appended; openAtomicFile uses it.
      this.secondary = new File(file.getPath() + ".bak");
   }

   public ComponentHolder(int count) {
      this.kind = 7;
      // Both suppliers get the same count and differ only in the second argument; createAdapter
      // uses primary's thread for the adapter and secondary's for the callback.
      this.primary = new standin.media3.AsynchronousMediaCodecAdapterFactoryLambdas(count, 0);
      this.secondary = new standin.media3.AsynchronousMediaCodecAdapterFactoryLambdas(count, 1);
   }

   public ComponentHolder(Context context) {
      this.kind = 29;
      this.secondary = new DefaultHttpDataSource.Factory();
      // Only the application context is stored, not the given context itself.
      this.primary = context.getApplicationContext();
   }

   public ComponentHolder(MediaCodec codec, standin.compose.ui.DrawContextLoudnessHolder loudness) {
      this.kind = 8;
      this.primary = codec;
      this.secondary = loudness;
      // On SDK 35 and later, the codec is added to the loudness holder's set only if there is no
      // controller or the controller accepted it; the check fails if the codec was already in the
      // set.
      if (Util.SDK_INT >= 35 && loudness != null) {
         LoudnessCodecController controller = (LoudnessCodecController) loudness.loudnessCodecController;
         if (controller == null || controller.addMediaCodec(codec)) {
            Assertions.checkState(((HashSet) loudness.mediaCodecs).add(codec));
         }
      }
   }

   public ComponentHolder(standin.recyclerview.ViewBoundsCheckCallback callback) {
      this.kind = 5;
      this.primary = callback;
      standin.recyclerview.BoundFlags boundFlags = new standin.recyclerview.BoundFlags();
      // The bound flags start cleared; each check method overwrites them before testing.
      boundFlags.flags = 0;
      this.secondary = boundFlags;
   }

   public ComponentHolder(standin.compose.foundation.LazyLayoutItemContentFactory factory) {
      this.kind = 0;
      this.primary = factory;
      ObjectIntMap emptyCounts = ObjectIntMapKt.emptyObjectIntMap();
      // Per-content-type counters used by getSlotsToRetain.
      this.secondary = new MutableObjectIntMap();
   }

   public ComponentHolder(Object value) {
      // Starts as kind 24 with a false boolean state in primary, then keeps the given value in its
      // own snapshot state in secondary.
      this(24, (byte) 0);
      this.secondary = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
      SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   public ComponentHolder(standin.media3.ExtensionLoader extractor) {
      this.kind = 21;
      this.primary = extractor;
      // Starts as not failed, so the first createExtractor call tries to load the constructor.
      this.secondary = new AtomicBoolean(false);
   }

   public ComponentHolder(standin.compose.foundation.FoundationModifierNode owner) {
      this.kind = 28;
      this.primary = owner;
   }
}
