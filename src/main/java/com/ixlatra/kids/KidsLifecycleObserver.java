package com.ixlatra.kids;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import model.ScreenModel;
import runtime.SlotState;
import runtime.StateHolder;
import runtime.ValueState;

/**
 * Forwards every lifecycle event, together with its owner, to
 * MainActivityKt.bindHomeScreenLifecycle along with seventeen captured values. Nothing here
 * filters by event type, so the callee sees every event.
 */
public final class KidsLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final StateHolder stateA;
    public final ScreenModel scope;
    public final StateHolder stateB;
    public final StateHolder stateC;
    public final StateHolder stateD;
    public final StateHolder stateE;
    public final ValueState handler;
    public final StateHolder stateF;
    public final StateHolder stateG;
    public final SlotState callbackA;
    public final StateHolder stateH;
    public final StateHolder stateI;
    public final StateHolder stateJ;
    public final StateHolder stateK;
    public final StateHolder stateL;
    public final StateHolder stateM;

    /**
     * The constructor order is context, screen model, stateA, stateB, then the SlotState, with the
     * ValueState after stateE. In the call, handler comes after stateD and callbackA after stateH,
     * so the two orders differ. All holders share one type, so keep callers matched to this
     * signature.
     */
    public KidsLifecycleObserver(Context context, ScreenModel screenModel, StateHolder stateHolder, StateHolder stateHolder2, SlotState slotState, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, ValueState valueState, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13) {
        this.context = context;
        this.scope = screenModel;
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.stateC = stateHolder3;
        this.stateD = stateHolder4;
        this.handler = valueState;
        this.stateE = stateHolder5;
        this.stateF = stateHolder6;
        this.stateG = stateHolder7;
        this.stateH = stateHolder8;
        this.callbackA = slotState;
        this.stateI = stateHolder9;
        this.stateJ = stateHolder10;
        this.stateK = stateHolder11;
        this.stateL = stateHolder12;
        this.stateM = stateHolder13;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        MainActivityKt.bindHomeScreenLifecycle(this.context, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.handler, this.stateE, this.stateF, this.stateG, this.stateH, this.callbackA, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, owner, event);
    }
}
