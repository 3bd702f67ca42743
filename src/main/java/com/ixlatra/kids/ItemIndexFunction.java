package com.ixlatra.kids;

import a8.a_2;
import a8.p_2;

import x0.m_2;

/**
 * All kinds pass the same item, callback and index unchanged with composer and changed. Kinds 2
 * and above render the playlist card.
 */
public final class ItemIndexFunction implements p_2 {
    public final int kind;
    public final KidsVideoItem item;
    public final a_2 callback;
    public final int index;

    public ItemIndexFunction(KidsVideoItem item, a_2 callback, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return MainActivityKt.showCleanVideoCard41102(
                    (KidsVideoItem) this.item,
                    (a_2) this.callback,
                    (int) this.index,
                    (m_2) composer,
                    (Integer) changed);
            }

            case 1: {
                return MainActivityKt.shortVideoItem94993(
                    (KidsVideoItem) this.item,
                    (a_2) this.callback,
                    (int) this.index,
                    (m_2) composer,
                    (Integer) changed);
            }

            default: {
                return MainActivityKt.playlistItemCard19661(
                    (KidsVideoItem) this.item,
                    (a_2) this.callback,
                    (int) this.index,
                    (m_2) composer,
                    (Integer) changed);
            }
        }
    }
}
