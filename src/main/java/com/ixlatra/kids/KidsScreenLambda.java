package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds the 22 values shared by two MainActivityKt composables. Variant 0 calls homeScreenContent
 * and any other value calls KidsHomeScreen, both with the same values in the same order.
 */
public final class KidsScreenLambda implements Function2 {
    public final int variant;
    public final MutableState stateA;
    public final MutableState stateB;
    public final List items;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableIntState handler;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableLongState callbackP;
    public final MutableState stateQ;
    public final MutableIntState handlerB;

    /**
     * This is the variant 0 constructor, and its parameter order differs from the call order in
     * three places. The first two holders come before the list, context and screen model. stateL
     * comes before the ValueState, and stateQ comes before the SlotState. Every holder shares one
     * type, so a swapped argument still compiles and only shows up as wrong state on screen.
     */
    public KidsScreenLambda(MutableState stateHolder, MutableState stateHolder2, List list, Context context, CoroutineScope screenModel, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableState stateHolder12, MutableIntState valueState, MutableState stateHolder13, MutableState stateHolder14, MutableState stateHolder15, MutableState stateHolder16, MutableLongState slotState, MutableIntState valueState2) {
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
    public KidsScreenLambda(List list, Context context, CoroutineScope screenModel, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11, MutableIntState valueState, MutableState stateHolder12, MutableState stateHolder13, MutableState stateHolder14, MutableState stateHolder15, MutableLongState slotState, MutableState stateHolder16, MutableIntState valueState2) {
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
