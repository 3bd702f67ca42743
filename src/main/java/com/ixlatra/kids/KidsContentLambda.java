package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Captures seventeen values and has a single target, MainActivityKt.homeSectionLayout, which is
 * why there is no variant field.
 */
public final class KidsContentLambda implements Function2 {
    public final MutableState stateA;
    public final MutableState stateB;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState stateC;
    public final MutableLongState callbackA;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableIntState handler;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;

    /**
     * The parameter order is not the call order: context and screen model come first, then stateA
     * and stateB, then the SlotState. All holders share one type, so a swapped argument compiles
     * and only shows up as wrong state at run time.
     */
    public KidsContentLambda(Context context, CoroutineScope screenModel, MutableState stateHolder, MutableState stateHolder2, MutableLongState slotState, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableIntState valueState, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableState stateHolder13) {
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
