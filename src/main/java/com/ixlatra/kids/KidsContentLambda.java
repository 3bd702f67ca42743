package com.ixlatra.kids;

import functions.BinaryFunction;

import android.content.Context;

import model.ScreenModel;
import runtime.Composer;
import runtime.SlotState;
import runtime.StateHolder;
import runtime.ValueState;

/**
 * Captures seventeen values and has a single target, MainActivityKt.homeSectionLayout, which is
 * why there is no variant field.
 */
public final class KidsContentLambda implements BinaryFunction {
    public final StateHolder stateA;
    public final StateHolder stateB;
    public final Context context;
    public final ScreenModel scope;
    public final StateHolder stateC;
    public final SlotState callbackA;
    public final StateHolder stateD;
    public final StateHolder stateE;
    public final StateHolder stateF;
    public final ValueState handler;
    public final StateHolder stateG;
    public final StateHolder stateH;
    public final StateHolder stateI;
    public final StateHolder stateJ;
    public final StateHolder stateK;
    public final StateHolder stateL;
    public final StateHolder stateM;

    /**
     * The parameter order is not the call order: context and screen model come first, then stateA
     * and stateB, then the SlotState. All holders share one type, so a swapped argument compiles
     * and only shows up as wrong state at run time.
     */
    public KidsContentLambda(Context context, ScreenModel screenModel, StateHolder stateHolder, StateHolder stateHolder2, SlotState slotState, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, ValueState valueState, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13) {
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.context = context;
        this.scope = screenModel;
        this.stateC = stateHolder3;
        this.callbackA = slotState;
        this.stateD = stateHolder4;
        this.stateE = stateHolder5;
        this.stateF = stateHolder6;
        this.handler = valueState;
        this.stateG = stateHolder7;
        this.stateH = stateHolder8;
        this.stateI = stateHolder9;
        this.stateJ = stateHolder10;
        this.stateK = stateHolder11;
        this.stateL = stateHolder12;
        this.stateM = stateHolder13;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object compContext, Object changedMask) {
        // The call order is stateA, stateB, context, scope, then stateC and callbackA. compContext
        // must be a Composer and changedMask a non-null Integer.
        return MainActivityKt.homeSectionLayout(this.stateA, this.stateB, this.context, this.scope, this.stateC, this.callbackA, this.stateD, this.stateE, this.stateF, this.handler, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, (Composer) compContext, ((Integer) changedMask).intValue());
    }
}
