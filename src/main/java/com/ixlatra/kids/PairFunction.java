package com.ixlatra.kids;

import s1.z_2;

import w.u_2;

import x0.m_2;

import y.c_2;

/**
 * Kind 0 and the default share a z_2 first and a u_2 scope, while kind 1 takes two states and a
 * c_2 scope.
 */
public final class PairFunction implements a8.q_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always builds kind 2 and takes second before first.
     */
    public PairFunction(KidsVideoGroupItem second, z_2 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object a(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return MainActivityKt.channelGridCard((z_2)this.first,
                    (KidsChannelItem)this.second, (u_2)scope,
                    (m_2)composer, (Integer)changed);
            }
            case 1: {
                return MainActivityKt.homeVideoSectionTitledSection585(
                    (x0.y0_2)this.first, (x0.y0_2)this.second,
                    (c_2)scope, (m_2)composer, (Integer)changed);
            }
            default: {
                return MainActivityKt.groupFolderCard20266((KidsVideoGroupItem)this.second,
                    (z_2)this.first, (u_2)scope, (m_2)composer, (Integer)changed);
            }
        }
    }
}
