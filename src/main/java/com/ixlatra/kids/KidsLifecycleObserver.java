package com.ixlatra.kids;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Forwards every lifecycle event, together with its owner, to
 * MainActivityKt.bindHomeScreenLifecycle along with seventeen captured values. Nothing here
 * filters by event type, so the callee sees every event.
 */
public final class KidsLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState stateA;
    public final CoroutineScope scope;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableIntState handler;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableLongState callbackA;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;

    /**
     * The constructor order is context, screen model, stateA, stateB, then the SlotState, with the
     * ValueState after stateE. In the call, handler comes after stateD and callbackA after stateH,
     * so the two orders differ. All holders share one type, so keep callers matched to this
     * signature.
     */
    public KidsLifecycleObserver(Context context, CoroutineScope screenModel, MutableState stateHolder, MutableState stateHolder2, MutableLongState slotState, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableIntState valueState, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableState stateHolder13) {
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
