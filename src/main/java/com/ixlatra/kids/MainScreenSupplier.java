package com.ixlatra.kids;

import functions.UiModifier;

import android.content.Context;

import model.ScreenModel;
import runtime.SlotState;
import runtime.StateHolder;
import runtime.ValueState;

/**
 * Every constructor fixes the variant. invoke then passes the same seventeen fields, in one order,
 * to homeHeaderSection (0), kidsHomeScreen (1) or renderShortItemInfo (any other value).
 */
public final class MainScreenSupplier implements UiModifier {
    public final int variant;
    public final Context context;
    public final StateHolder stateA;
    public final ScreenModel scope;
    public final StateHolder stateB;
    public final StateHolder stateC;
    public final StateHolder stateD;
    public final ValueState handler;
    public final StateHolder stateE;
    public final StateHolder stateF;
    public final StateHolder stateG;
    public final StateHolder stateH;
    public final SlotState callbackA;
    public final StateHolder stateI;
    public final StateHolder stateJ;
    public final StateHolder stateK;
    public final StateHolder stateL;
    public final StateHolder stateM;

    /**
     * Variant 0 takes context, stateA, screen model, then stateB to stateD, the ValueState, stateE
     * to stateH, the SlotState and stateI to stateM. invoke puts scope before stateA and callbackA
     * fifth, so the constructor order and call order differ.
     */
    public MainScreenSupplier(Context context, StateHolder stateHolder, ScreenModel screenModel, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, ValueState valueState, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, SlotState slotState, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13) {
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
    public MainScreenSupplier(Context context, StateHolder stateHolder, SlotState slotState, ScreenModel screenModel, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, ValueState valueState, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13) {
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
    public MainScreenSupplier(ScreenModel screenModel, StateHolder stateHolder, StateHolder stateHolder2, Context context, StateHolder stateHolder3, StateHolder stateHolder4, ValueState valueState, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, SlotState slotState, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13) {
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
