package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import d8.a_2;

import f0.s1_2;

import g3.l_2;

import h3.o_2;

import java.util.Map;

import q8.u_2;

import r7.g_2;
import r7.h_2;

import v2.b0_2;

/**
 * A two-argument function whose body is chosen by kind. Kinds 0 to 28 each have a branch, and any
 * other value takes the default branch.
 */
public final class SwitchFunction2 implements Function2 {
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 and p1 to the types its kind expects. A caller passing other types
        // gets a ClassCastException.
        switch (this.kind) {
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
                return MainActivityKt.videoItemKey2((Integer) p0, (KidsVideoItem) p1);
            }
            case 5: {
                return MainActivityKt.homeVideoKey2((Integer) p0, (KidsVideoItem) p1);
            }
            case 6: {
                s1_2 state = (s1_2) p1;
                return a_2.N(state.a.j(), (s.i1_2) state.f.getValue() == s.i1_2.Vertical);
            }
            case 7: {
                i1.d_2 registry = (i1.d_2) p1;
                Map saved = registry.j;
                l.h0_2 entries = registry.k;
                Object[] keys = entries.b;
                Object[] values = entries.c;
                long[] metadata = entries.a;
                // The loop visits groups 0 through lastIndex, one long per group, so the final
                // metadata entry is never read as a group.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        // Each byte of slot stands for one entry, read from the low byte up by the
                        // shift below. The whole group is passed over only when every byte has its
                        // high bit set and its lowest bit clear.
                        long slot = metadata[group];
                        // Walk the full slots of this 8-slot group
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // groupSize is 8 for every group before lastIndex and 7 for the last
                            // one. With lastIndex 2, groups 0 and 1 get 8 and group 2 gets 7.
                            int groupSize = 8 - (~(group - lastIndex) >>> 31);
                            for (int slotIndex = 0; slotIndex < groupSize; slotIndex++) {
                                // Only bytes below 128 are read as entries.
                                if ((0xffL & slot) < 128L) {
                                    int index = (group << 3) + slotIndex;
                                    Object key = keys[index];
                                    Map map = ((i1.f_2) values[index]).b();
                                    // An empty map removes the key instead of being stored, so
                                    // saved never keeps an empty entry.
                                    if (map.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, map);
                                    }
                                }
                                slot >>= 8;
                            }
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
                // Returns null rather than an empty map.
                return saved.isEmpty() ? null : saved;
            }
            case 8: {
                return p1;
            }
            case 9: {
                Boolean flag = (Boolean) p0;
                return flag;
            }
            case 10: {
                return ((g_2) p0).l((r7.e_2) p1);
            }
            case 11: {
                return ((g_2) p0).l((r7.e_2) p1);
            }
            case 12: {
                int intValue = (Integer) p0;
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return intValue + 1;
            }
            case 13: {
                return ((q.l1_2) p1).a.j();
            }
            case 14: {
                return p0;
            }
            case 15: {
                // t1.d_2.b() runs only for non-null p0, and the branch always returns null.
                if (p0 != null) {
                    t1.d_2.b();
                }
                return null;
            }
            case 16: {
                return (u_2) p0;
            }
            case 17: {
                String accumulated = (String) p0;
                r7.e_2 element = (r7.e_2) p1;
                // The first element gets no separator: "" with A gives "A", then B gives "A, B".
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
            case 18: {
                g_2 left = (g_2) p0;
                r7.e_2 element = (r7.e_2) p1;
                g_2 result = element;
                // The element's key is removed from left first so it is not held twice. If nothing
                // remains, element alone is the result.
                g_2 remaining = left.n(element.getKey());
                h_2 empty = h_2.j;
                if (remaining != empty) {
                    // An entry under r7.d_2.j is pulled out and wrapped outermost, with element
                    // placed between it and the rest.
                    r7.d_2 interceptorKey = r7.d_2.j;
                    l8.u_2 interceptor = (l8.u_2) remaining.F(interceptorKey);
                    if (interceptor == null) {
                        result = new r7.b_2(element, remaining);
                    } else {
                        g_2 withoutInterceptor = remaining.n(interceptorKey);
                        if (withoutInterceptor == empty) {
                            result = new r7.b_2(interceptor, result);
                        } else {
                            result = new r7.b_2(interceptor, new r7.b_2(element, withoutInterceptor));
                        }
                    }
                }
                return result;
            }
            case 19: {
                return ((i2.o0_2) p0).X((Integer) p1);
            }
            case 20: {
                return ((i2.o0_2) p0).V((Integer) p1);
            }
            case 21: {
                return ((i2.o0_2) p0).f((Integer) p1);
            }
            case 22: {
                return ((i2.o0_2) p0).R((Integer) p1);
            }
            case 23: {
                Object[] saveValues = new Object[2];
                i1.b_2 scope = (i1.b_2) p0;
                v2.g_2 style = (v2.g_2) p1;
                saveValues[0] = style.k;
                // Index 0 holds style.k as is. Index 1 holds style.j passed through the v2.c0_2.a
                // saver.
                saveValues[1] = v2.c0_2.a(style.j, v2.c0_2.a, scope);
                return a_2.g(saveValues);
            }
            case 24: {
                return ((l_2) p1).a;
            }
            case 25: {
                Float[] coordinates = new Float[2];
                g3.p_2 point = (g3.p_2) p1;
                coordinates[0] = point.a;
                coordinates[1] = point.b;
                return a_2.g(coordinates);
            }
            case 26: {
                Object[] saveValues = new Object[2];
                i1.b_2 scope = (i1.b_2) p0;
                g3.q_2 pair = (g3.q_2) p1;
                long first = pair.a;
                o_2 firstUnit = new o_2(first);
                b0_2 saver = v2.c0_2.v;
                // Both longs are wrapped in o_2 and go through the same saver, first at index 0
                // and second at index 1.
                saveValues[0] = v2.c0_2.a(firstUnit, saver, scope);
                long second = pair.b;
                saveValues[1] = v2.c0_2.a(new o_2(second), saver, scope);
                return a_2.g(saveValues);
            }
            case 27: {
                return ((z2.l_2) p1).j;
            }
            case 28: {
                Object[] saveValues = new Object[2];
                i1.b_2 scope = (i1.b_2) p0;
                v2.l_2 span = (v2.l_2) p1;
                saveValues[0] = span.a;
                saveValues[1] = v2.c0_2.a(span.b, v2.c0_2.i, scope);
                return a_2.g(saveValues);
            }
            default: {
                return ((g3.a_2) p1).a;
            }
        }
    }
}
