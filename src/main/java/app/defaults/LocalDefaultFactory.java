package app.defaults;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.graphics.ColorKt;

import com.ixlatra.kids.ShortsFeedScreenKt;

import standin.activity.ActivityComposeLocals;

import standin.kotlin.RandomDefault;

import standin.compose.foundation.FoundationTextLocals;

import standin.compose.ui.UiIntValue;

import i1.d_2;
import i1.h_2;

import standin.compose.ui.UiLayoutType;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import standin.coroutines.Dispatchers;

import app.render.v0_2;

import standin.compose.foundation.FoundationDefaultValue;
import standin.compose.foundation.FoundationLocals;

import standin.compose.foundation.TextSelectionColorsKt;
import standin.compose.foundation.TextSelectionLocals;

import standin.compose.foundation.GesturesConstants;

import standin.compose.ui.SolidColor;

import standin.compose.material.Material3ColorsFacade;
import standin.compose.material.Material3DefaultValue;
import standin.compose.material.Material3Dimensions;
import standin.compose.material.Material3Values;

import x0.b0_2;
import x0.r2_2;

/**
 * Supplies the default value for one composition local, chosen by kind. Kind is fixed at
 * construction, and any kind above 28 takes the default branch.
 */
public final class LocalDefaultFactory implements Function0 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 8 have no usable default, so reading such a local without a provider
            // fails at once with this message.
            case 0:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return ShortsFeedScreenKt.whenPageCmd();
            case 2:
                return Unit.INSTANCE;
            case 3: {
                // Reading the field forces the holder class to initialize.
                b0_2 local = ActivityComposeLocals.a;
                return null;
            }
            case 4:
                return new SolidColor(ColorKt.Color(1308617531));
            case 5: {
                r2_2 local = FoundationTextLocals.a;
                return null;
            }
            case 6: {
                // The result spans 65536 to Integer.MAX_VALUE. nextInt gives 0 to 2147418111, and
                // adding 65536 reaches 2147483647 without overflowing.
                return RandomDefault.j.a().nextInt(2147418112) + 65536;
            }
            case 7: {
                r2_2 local = g1.b_2.a;
                return g1.a_2.j;
            }
            case 8:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                return new d_2(new LinkedHashMap());
            case 10: {
                r2_2 local = h_2.a;
                return null;
            }
            case 11: {
                r2_2 local = standin.compose.ui.UiLocals.a;
                return null;
            }
            case 12: {
                r2_2 local = standin.compose.ui.UiMoreLocals.a;
                return null;
            }
            case 13: {
                b0_2 local = standin.compose.foundation.ContextMenuLocals.a;
                return null;
            }
            case 14: {
                j1.x_2 state = new j1.x_2(new v0_2(1));
                state.d();
                return state;
            }
            case 15: {
                b0_2 local = FoundationLocals.a;
                return standin.compose.foundation.FoundationDefaults.a;
            }
            case 16:
                return new FoundationDefaultValue();
            case 17:
                return new ScrollState(0);
            case 18: {
                standin.coroutines.DefaultScheduler dispatcher = Dispatchers.a;
                return standin.coroutines.DefaultIoScheduler.l;
            }
            case 19: {
                b0_2 local = TextSelectionLocals.a;
                return null;
            }
            case 20:
                return TextSelectionColorsKt.b;
            case 21: {
                float value = GesturesConstants.a;
                return Boolean.TRUE;
            }
            case 22:
                return Material3ColorsFacade.e(0L, 0L, 0L, -1);
            case 23: {
                r2_2 local = Material3ColorsFacade.a;
                return Boolean.TRUE;
            }
            case 24: {
                UiLayoutType value = Material3Values.a_3;
                return Boolean.TRUE;
            }
            case 25:
                return new UiIntValue(48);
            case 26: {
                Object local = MaterialThemeKt.getLocalUsingExpressiveTheme();
                return Boolean.FALSE;
            }
            case 27:
                return standin.compose.material.MotionScheme.a;
            case 28: {
                float value = Material3Dimensions.a;
                return standin.compose.material.Material3Defaults.a;
            }
            default:
                return new Material3DefaultValue();
        }
    }
}
