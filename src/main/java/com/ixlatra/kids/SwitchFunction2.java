/*
 * One stateless two-argument function whose kind picks a branch. Kinds 0 to 28 each have their own
 * branch, and every other value falls to the default. The branches fall into four groups: list key
 * builders, savers that turn scroll, text and style objects into lists or numbers, steps for
 * folding coroutine contexts, and small pass-throughs. Apart from kind, nothing is stored, so each
 * call depends only on its two arguments. Each branch casts p0 and p1 to its own types and throws
 * ClassCastException if it receives others.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

import standin.compose.ui.TextUnit;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import standin.coroutines.ThreadState;

import standin.compose.ui.text.NonNullValueClassSaver;
import standin.collection.MutableScatterMap;
import standin.media3.ListenerEventLambda;
import standin.compose.runtime.SaveableHolder;
import standin.compose.ui.Measurable;
import standin.compose.ui.text.LinkAnnotation;
import standin.compose.ui.text.SaversKt;
import standin.compose.ui.text.TextIndent;

public final class SwitchFunction2 implements Function2 {
    /**
     * This is the only field. It is fixed at construction and selects the branch on every
     * invoke().
     */
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // Kinds 0 to 5 build list item keys from the boxed index in p0 and the item in p1. The
            // item is a KidsVideoGroupItem for kind 0 and a KidsVideoItem for kinds 1 to 5.
            case 0: {
                return MainActivityKt.videoGroupKey((Integer) p0, (KidsVideoGroupItem) p1);
            }
            case 1: {
                return MainActivityKt.channelVideoKey((Integer) p0, (KidsVideoItem) p1);
            }
            case 2: {
                return MainActivityKt.channelVideoItemKey((Integer) p0, (KidsVideoItem) p1);
            }
            case 3: {
                return MainActivityKt.videoItemKey((Integer) p0, (KidsVideoItem) p1);
            }
            case 4: {
                return MainActivityKt.playlistVideoKey((Integer) p0, (KidsVideoItem) p1);
            }
            case 5: {
                return MainActivityKt.groupRowVideoKey((Integer) p0, (KidsVideoItem) p1);
            }
            case 6: {
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) p1;
                // Saves a scroller position as a two-element list: the offset, then true when the
                // orientation is Vertical and false otherwise. p0 is unused.
                return CollectionsKt.listOf(position.getOffset(), position.getOrientation() == Orientation.Vertical);
            }
            case 7: {
                standin.compose.runtime.SaveableStateHolderImpl holder = (standin.compose.runtime.SaveableStateHolderImpl) p1;
                // Writes each registry's save result into holder.savedStates under that registry's
                // key, and removes keys whose save is empty. It then returns that same map, or
                // null if the map ends up empty.
                Map saved = holder.savedStates;
                MutableScatterMap registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // With metadata shorter than two longs, lastIndex is negative and the walk is
                // skipped. saved is then checked as it stands.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slot = metadata[group];
                        // Walk the full slots of this 8-slot group
                        if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Below lastIndex, group minus lastIndex is negative, its complement
                            // is non-negative, and >>> 31 gives 0, so groupSize is 8. At lastIndex
                            // the complement of 0 is -1, which gives 1, so groupSize is 7. For
                            // example, with metadata length 3, lastIndex is 1: group 0 walks 8
                            // slots and group 1 walks 7.
                            int groupSize = 8 - (~(group - lastIndex) >>> 31);
                            for (int slotIndex = 0; slotIndex < groupSize; slotIndex++) {
                                // A slot counts as full when its low byte is below 128. The shift
                                // by 8 after each slot brings the next slot's byte down.
                                if ((0xffL & slot) < 128L) {
                                    int index = (group << 3) + slotIndex;
                                    Object key = keys[index];
                                    Map map = ((SaveableStateRegistry) values[index]).performSave();
                                    if (map.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, map);
                                    }
                                }
                                slot >>= 8;
                            }
                            // Only the last group has a size other than 8, so this break ends the
                            // walk after that group. A last group skipped by the test above ends
                            // at the lastIndex check instead.
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                return saved.isEmpty() ? null : saved;
            }
            case 8: {
                // Returns p1 unchanged and ignores p0.
                return p1;
            }
            case 9: {
                // p0 must be a Boolean or null. Any other type throws ClassCastException.
                return (Boolean) p0;
            }
            case 10: {
                // Kinds 10 and 11 both add element p1 to context p0 through plus.
                return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            }
            case 11: {
                return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            }
            case 12: {
                int intValue = (Integer) p0;
                // For example, 4 becomes 5. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return intValue + 1;
            }
            case 13: {
                // Saves a scroll state as its current value and ignores p0.
                return ((ScrollState) p1).getValue();
            }
            case 14: {
                // Returns p0 unchanged and ignores p1.
                return p0;
            }
            case 15: {
                // ListenerEventLambda.b() runs only for non-null p0, and the branch always returns null.
                if (p0 != null) {
                    ListenerEventLambda.b();
                }
                return null;
            }
            case 16: {
                // Only casts p0. A value that is not a ThreadState throws ClassCastException.
                return (ThreadState) p0;
            }
            case 17: {
                String accumulated = (String) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Joins element names. For example, an empty string and element B give "B", while
                // "A" and B give "A, B".
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
            case 18: {
                CoroutineContext left = (CoroutineContext) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext result = element;
                // Removing element's key first lets element replace any entry under the same key.
                // If nothing else remains, element alone is the result.
                CoroutineContext remaining = left.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    // An entry under ContinuationInterceptor.Key is pulled out and wrapped outermost, with element
                    // placed between it and the rest.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
                        if (withoutInterceptor == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 19: {
                // Kinds 19 to 22 each pass the unboxed p1 to a different Measurable method on p0
                // and return its result.
                return ((Measurable) p0).X((Integer) p1);
            }
            case 20: {
                return ((Measurable) p0).V((Integer) p1);
            }
            case 21: {
                return ((Measurable) p0).f((Integer) p1);
            }
            case 22: {
                return ((Measurable) p0).R((Integer) p1);
            }
            case 23: {
                Object[] saveValues = new Object[2];
                SaveableHolder scope = (SaveableHolder) p0;
                standin.compose.ui.AnnotatedString text = (standin.compose.ui.AnnotatedString) p1;
                saveValues[0] = text.text;
                // Index 0 holds text.text as is. Index 1 holds text.annotations passed through the SaversKt.AnnotationRangeListSaver
                // saver.
                saveValues[1] = SaversKt.save(text.annotations, SaversKt.AnnotationRangeListSaver, scope);
                return CollectionsKt.arrayListOf(saveValues);
            }
            case 24: {
                // Saves a text decoration as its mask.
                return ((TextDecoration) p1).getMask();
            }
            case 25: {
                // Saves a geometric transform as a two-element list: scaleX first, then skewX. p0
                // is unused.
                Float[] saveValues = new Float[2];
                TextGeometricTransform transform = (TextGeometricTransform) p1;
                saveValues[0] = transform.getScaleX();
                saveValues[1] = transform.getSkewX();
                return CollectionsKt.arrayListOf(saveValues);
            }
            case 26: {
                Object[] saveValues = new Object[2];
                SaveableHolder scope = (SaveableHolder) p0;
                TextIndent indent = (TextIndent) p1;
                long firstLine = indent.firstLine;
                TextUnit firstLineUnit = new TextUnit(firstLine);
                NonNullValueClassSaver saver = SaversKt.TextUnitSaver;
                // Both longs are wrapped in TextUnit and go through the same saver, firstLine at index 0
                // and restLine at index 1.
                saveValues[0] = SaversKt.save(firstLineUnit, saver, scope);
                long restLine = indent.restLine;
                saveValues[1] = SaversKt.save(new TextUnit(restLine), saver, scope);
                return CollectionsKt.arrayListOf(saveValues);
            }
            case 27: {
                // Saves a font weight as its numeric weight.
                return ((FontWeight) p1).getWeight();
            }
            case 28: {
                Object[] saveValues = new Object[2];
                SaveableHolder scope = (SaveableHolder) p0;
                LinkAnnotation link = (LinkAnnotation) p1;
                // Index 0 holds link.a as it is. Index 1 holds link.styles saved through scope
                // with TextLinkStylesSaver.
                saveValues[0] = link.a;
                saveValues[1] = SaversKt.save(link.styles, SaversKt.TextLinkStylesSaver, scope);
                return CollectionsKt.arrayListOf(saveValues);
            }
            default: {
                // Any kind not matched above, negative values included, reaches this branch. It
                // saves a baseline shift as its multiplier.
                return ((BaselineShift) p1).getMultiplier();
            }
        }
    }
}
