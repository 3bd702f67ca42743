package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Every constructor fixes the variant. invoke then passes the same seventeen fields, in one order,
 * to homeHeaderSection (0), kidsHomeScreen (1) or renderShortItemInfo (any other value).
 */
public final class MainScreenSupplier implements Function0 {
    public final int variant;
    public final Context context;
    public final MutableState stateA;
    public final CoroutineScope scope;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableIntState handler;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableLongState callbackA;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;

    /**
     * Variant 0 takes context, stateA, screen model, then stateB to stateD, the ValueState, stateE
     * to stateH, the SlotState and stateI to stateM. invoke puts scope before stateA and callbackA
     * fifth, so the constructor order and call order differ.
     */
    public MainScreenSupplier(Context context, MutableState stateHolder, CoroutineScope screenModel, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableIntState valueState, MutableState stateHolder5, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableLongState slotState, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableState stateHolder13) {
        this.variant = 0;
        this.context = context;
        this.stateA = stateHolder;
        this.scope = screenModel;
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

    /**
     * This constructor sets variant 2, not 1. The SlotState comes third, straight after the first
     * holder. The ValueState follows four holders here instead of three, and the stored fields
     * line up the same way as in the other constructors.
     */
    public MainScreenSupplier(Context context, MutableState stateHolder, MutableLongState slotState, CoroutineScope screenModel, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableIntState valueState, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableState stateHolder13) {
        this.variant = 2;
        this.context = context;
        this.stateA = stateHolder;
        this.callbackA = slotState;
        this.scope = screenModel;
        this.stateB = stateHolder2;
        this.stateC = stateHolder3;
        this.stateD = stateHolder4;
        this.stateE = stateHolder5;
        this.handler = valueState;
        this.stateF = stateHolder6;
        this.stateG = stateHolder7;
        this.stateH = stateHolder8;
        this.stateI = stateHolder9;
        this.stateJ = stateHolder10;
        this.stateK = stateHolder11;
        this.stateL = stateHolder12;
        this.stateM = stateHolder13;
    }

    /**
     * Variant 1 takes the screen model first and the context fourth. The three constructors have
     * the same parameter types in different positions, so the type order at the call site is the
     * only thing that picks the variant. Moving one argument can bind to a different constructor.
     */
    public MainScreenSupplier(CoroutineScope screenModel, MutableState stateHolder, MutableState stateHolder2, Context context, MutableState stateHolder3, MutableState stateHolder4, MutableIntState valueState, MutableState stateHolder5, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableLongState slotState, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableState stateHolder13) {
        this.variant = 1;
        this.scope = screenModel;
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.context = context;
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

    @Override // functions.UiModifier
    public final Object invoke() {
        // Every branch passes identical arguments, so all three targets must keep the same
        // parameter list.
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeHeaderSection(this.context, this.scope, this.stateA, this.stateB, this.callbackA, this.stateC, this.stateD, this.stateE, this.handler, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM);
            case 1:
                return MainActivityKt.kidsHomeScreen(this.context, this.scope, this.stateA, this.stateB, this.callbackA, this.stateC, this.stateD, this.stateE, this.handler, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM);
            default:
                return MainActivityKt.renderShortItemInfo(this.context, this.scope, this.stateA, this.stateB, this.callbackA, this.stateC, this.stateD, this.stateE, this.handler, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM);
        }
    }
}
