package com.ixlatra.kids;

import app.core.s1_2;

import kotlin.jvm.functions.Function0;

import b8.l_2;

import androidx.compose.runtime.MutableState;

/**
 * Kind 0 forwards six states to homeScreenLayout. Any other kind updates a holder and re-registers
 * its entry only when text or key changed.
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
                i1.j_2 event = (i1.j_2) this.second;
                i1.f_2 text = (i1.f_2) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                // Text is compared by identity and key by equality. Event, fifth and inputs are
                // always overwritten but never count as a change.
                boolean changed = holder.k != text;
                if (changed) {
                    holder.k = text;
                }
                if (!l_2.a(holder.l, key)) {
                    holder.l = key;
                    changed = true;
                }
                holder.j = event;
                holder.m = this.fifth;
                holder.n = inputs;
                // An existing entry is dropped and registered again when anything changed.
                final i1.e_2 entry = holder.o;
                // With no entry, the fields are updated and nothing is registered.
                if (entry == null) {
                    return n7.j_2.a;
                }
                if (!changed) {
                    return n7.j_2.a;
                }
                ((s1_2) entry).R();
                // The entry is cleared before a() runs, so a() starts with no entry set.
                holder.o = null;
                holder.a();
                return n7.j_2.a;
            }
        }
    }
}
