package com.ixlatra.kids;

import functions.BinaryFunction;

import android.content.Context;

import java.util.List;

import model.ScreenModel;
import runtime.Composer;
import runtime.SlotState;
import runtime.StateHolder;
import runtime.ValueState;

/**
 * Holds the 22 values shared by two MainActivityKt composables. Variant 0 calls homeScreenContent
 * and any other value calls KidsHomeScreen, both with the same values in the same order.
 */
public final class KidsScreenLambda implements BinaryFunction {
    public final int variant;
    public final StateHolder stateA;
    public final StateHolder stateB;
    public final List items;
    public final Context context;
    public final ScreenModel scope;
    public final StateHolder stateC;
    public final StateHolder stateD;
    public final StateHolder stateE;
    public final StateHolder stateF;
    public final StateHolder stateG;
    public final StateHolder stateH;
    public final StateHolder stateI;
    public final StateHolder stateJ;
    public final StateHolder stateK;
    public final ValueState handler;
    public final StateHolder stateL;
    public final StateHolder stateM;
    public final StateHolder stateN;
    public final StateHolder stateO;
    public final SlotState callbackP;
    public final StateHolder stateQ;
    public final ValueState handlerB;

    /**
     * This is the variant 0 constructor, and its parameter order differs from the call order in
     * three places. The first two holders come before the list, context and screen model. stateL
     * comes before the ValueState, and stateQ comes before the SlotState. Every holder shares one
     * type, so a swapped argument still compiles and only shows up as wrong state on screen.
     */
    public KidsScreenLambda(StateHolder stateHolder, StateHolder stateHolder2, List list, Context context, ScreenModel screenModel, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, ValueState valueState, StateHolder stateHolder13, StateHolder stateHolder14, StateHolder stateHolder15, StateHolder stateHolder16, SlotState slotState, ValueState valueState2) {
        this.variant = 0;
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.items = list;
        this.context = context;
        this.scope = screenModel;
        this.stateC = stateHolder3;
        this.stateD = stateHolder4;
        this.stateE = stateHolder5;
        this.stateF = stateHolder6;
        this.stateG = stateHolder7;
        this.stateH = stateHolder8;
        this.stateI = stateHolder9;
        this.stateJ = stateHolder10;
        this.stateK = stateHolder11;
        this.stateL = stateHolder12;
        this.handler = valueState;
        this.stateM = stateHolder13;
        this.stateN = stateHolder14;
        this.stateO = stateHolder15;
        this.stateQ = stateHolder16;
        this.callbackP = slotState;
        this.handlerB = valueState2;
    }

    /**
     * This is the variant 1 constructor, and it takes its parameters in exactly the order invoke
     * passes them on. The two constructors differ only in type order, so the order a caller uses
     * decides the variant.
     */
    public KidsScreenLambda(List list, Context context, ScreenModel screenModel, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, ValueState valueState, StateHolder stateHolder12, StateHolder stateHolder13, StateHolder stateHolder14, StateHolder stateHolder15, SlotState slotState, StateHolder stateHolder16, ValueState valueState2) {
        this.variant = 1;
        this.items = list;
        this.context = context;
        this.scope = screenModel;
        this.stateA = stateHolder;
        this.stateB = stateHolder2;
        this.stateC = stateHolder3;
        this.stateD = stateHolder4;
        this.stateE = stateHolder5;
        this.stateF = stateHolder6;
        this.stateG = stateHolder7;
        this.stateH = stateHolder8;
        this.stateI = stateHolder9;
        this.stateJ = stateHolder10;
        this.stateK = stateHolder11;
        this.handler = valueState;
        this.stateL = stateHolder12;
        this.stateM = stateHolder13;
        this.stateN = stateHolder14;
        this.stateO = stateHolder15;
        this.callbackP = slotState;
        this.stateQ = stateHolder16;
        this.handlerB = valueState2;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. A
        // null obj2 throws NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeScreenContent(this.items, this.context, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.handler, this.stateL, this.stateM, this.stateN, this.stateO, this.callbackP, this.stateQ, this.handlerB, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MainActivityKt.KidsHomeScreen(this.items, this.context, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.handler, this.stateL, this.stateM, this.stateN, this.stateO, this.callbackP, this.stateQ, this.handlerB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
