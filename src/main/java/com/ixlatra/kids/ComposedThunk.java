package com.ixlatra.kids;

import standin.compose.runtime.SaveableStateRegistryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

/**
 * Kind 0 forwards six states to homeScreenLayout. Any other kind updates a holder and re-registers
 * its entry only when registry or key changed.
 */
public final class ComposedThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposedThunk(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return MainActivityKt.homeScreenLayout((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth);
            }
            default: {
                i1.b_2 holder = (i1.b_2) this.first;
                i1.j_2 saver = (i1.j_2) this.second;
                i1.f_2 registry = (i1.f_2) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                // Registry is compared by identity and key by equality. Saver, fifth and inputs are
                // always overwritten but never count as a change.
                boolean changed = holder.k != registry;
                if (changed) {
                    holder.k = registry;
                }
                if (!Intrinsics.areEqual(holder.l, key)) {
                    holder.l = key;
                    changed = true;
                }
                holder.j = saver;
                holder.m = this.fifth;
                holder.n = inputs;
                // An existing entry is dropped and registered again when anything changed.
                final i1.e_2 entry = holder.o;
                // With no entry, the fields are updated and nothing is registered.
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                if (!changed) {
                    return Unit.INSTANCE;
                }
                ((SaveableStateRegistryEntry) entry).unregister();
                // The entry is cleared before a() runs, so a() starts with no entry set.
                holder.o = null;
                holder.a();
                return Unit.INSTANCE;
            }
        }
    }
}
