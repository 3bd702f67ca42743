package com.ixlatra.kids;

import standin.compose.runtime.SaveableStateRegistryEntryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import standin.compose.runtime.SaveableHolder;
import standin.compose.runtime.SaveableStateRegistry;
import standin.compose.runtime.SaveableStateRegistryEntry;
import standin.compose.runtime.Saver;

/**
 * Kind 0 forwards six states to backToTabStart. Any other kind updates a holder and re-registers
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
                return MainActivityKt.backToTabStart((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth);
            }
            default: {
                SaveableHolder holder = (SaveableHolder) this.first;
                Saver saver = (Saver) this.second;
                SaveableStateRegistry registry = (SaveableStateRegistry) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                // Registry is compared by identity and key by equality. Saver, fifth and inputs are
                // always overwritten but never count as a change.
                boolean changed = holder.registry != registry;
                if (changed) {
                    holder.registry = registry;
                }
                if (!Intrinsics.areEqual(holder.key, key)) {
                    holder.key = key;
                    changed = true;
                }
                holder.saver = saver;
                holder.value = this.fifth;
                holder.inputs = inputs;
                // An existing entry is dropped and registered again when anything changed.
                final SaveableStateRegistryEntry entry = holder.entry;
                // With no entry, the fields are updated and nothing is registered.
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                if (!changed) {
                    return Unit.INSTANCE;
                }
                ((SaveableStateRegistryEntryImpl) entry).unregister();
                // The entry is cleared before register() runs, so register() starts with no entry set.
                holder.entry = null;
                holder.register();
                return Unit.INSTANCE;
            }
        }
    }
}
