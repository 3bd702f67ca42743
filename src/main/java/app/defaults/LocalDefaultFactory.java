/*
 * Supplies default values for composition locals and similar lazy defaults. A single Function0
 * type serves many factories, and the integer kind given at construction picks which value
 * invoke() produces. Some kinds throw to report that a required local was never provided, some
 * build a fresh object on every call, and others return a shared constant or a Boolean. Several
 * kinds read a static field before returning, which makes its holding class initialize.
 */
package app.defaults;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.graphics.ColorKt;

import com.ixlatra.kids.ShortsFeedScreenKt;

import standin.activity.ActivityComposeLocals;

import standin.kotlin.RandomDefault;

import standin.compose.foundation.FoundationTextLocals;

import standin.compose.ui.UiIntValue;

import standin.compose.runtime.SaveableStateHolderImpl;
import standin.compose.runtime.SaveableStateRegistryKt;

import standin.compose.ui.UiLayoutType;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import standin.coroutines.Dispatchers;

import standin.compose.runtime.SnapshotObserverExecutorLambda;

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

import standin.compose.runtime.DynamicProvidableCompositionLocal;
import standin.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Each instance is bound to one kind for its lifetime, and invoke() switches on it at every call,
 * so kinds that construct objects give a new one each time.
 */
public final class LocalDefaultFactory implements Function0 {
    /**
     * Picks the branch in invoke(); any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws instead of returning a fallback, so reading this local where no provider
                // exists fails on the first read.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return ShortsFeedScreenKt.whenPageCmd();
            case 2:
                return Unit.INSTANCE;
            case 3: {
                // Reading the field forces the holder class to initialize.
                DynamicProvidableCompositionLocal local = ActivityComposeLocals.a;
                return null;
            }
            case 4:
                return new SolidColor(ColorKt.Color(1308617531));
            case 5: {
                StaticProvidableCompositionLocal local = FoundationTextLocals.a;
                return null;
            }
            case 6: {
                // The bound of nextInt is exclusive, so the result runs from 65536 up to
                // 2147418111 + 65536, which is Integer.MAX_VALUE; values below 65536 never come
                // out.
                return RandomDefault.Default.getImpl().nextInt(2147418112) + 65536;
            }
            case 7: {
                StaticProvidableCompositionLocal local = standin.compose.runtime.ComposeLocals.a;
                // The field is read only to initialize its class; the value returned is a
                // different constant.
                return standin.compose.runtime.RuntimeLocalDefault.j;
            }
            case 8:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                // Starts from an empty LinkedHashMap, so each call yields an independent holder
                // with no saved entries.
                return new SaveableStateHolderImpl(new LinkedHashMap());
            case 10: {
                StaticProvidableCompositionLocal local = SaveableStateRegistryKt.LocalSaveableStateRegistry;
                return null;
            }
            case 11: {
                StaticProvidableCompositionLocal local = standin.compose.ui.UiLocals.a;
                return null;
            }
            case 12: {
                StaticProvidableCompositionLocal local = standin.compose.ui.UiMoreLocals.a;
                return null;
            }
            case 13: {
                DynamicProvidableCompositionLocal local = standin.compose.foundation.ContextMenuLocals.a;
                return null;
            }
            case 14: {
                standin.compose.runtime.SnapshotStateObserver state = new standin.compose.runtime.SnapshotStateObserver(new SnapshotObserverExecutorLambda(1));
                // Started before it is returned, so the caller gets an observer that is already
                // running.
                state.start();
                return state;
            }
            case 15: {
                DynamicProvidableCompositionLocal local = FoundationLocals.a;
                return standin.compose.foundation.FoundationDefaults.a;
            }
            case 16:
                return new FoundationDefaultValue();
            case 17:
                // Each call gives a new scroll state at position 0.
                return new ScrollState(0);
            case 18: {
                // Dispatchers.Default is read only so its class initializes; the value returned is
                // the IO scheduler instance.
                standin.coroutines.DefaultScheduler dispatcher = Dispatchers.Default;
                return standin.coroutines.DefaultIoScheduler.INSTANCE;
            }
            case 19: {
                DynamicProvidableCompositionLocal local = TextSelectionLocals.a;
                return null;
            }
            case 20:
                return TextSelectionColorsKt.DefaultTextSelectionColors;
            case 21: {
                float value = GesturesConstants.a;
                return Boolean.TRUE;
            }
            case 22:
                return Material3ColorsFacade.e(0L, 0L, 0L, -1);
            case 23: {
                StaticProvidableCompositionLocal local = Material3ColorsFacade.a;
                return Boolean.TRUE;
            }
            case 24: {
                UiLayoutType value = Material3Values.a_3;
                return Boolean.TRUE;
            }
            case 25:
                return new UiIntValue(48);
            case 26: {
                // The expressive-theme local is read and then ignored; the default this kind
                // reports is false.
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
                // Kind 29 and every unmatched value, negatives included, land here and receive a
                // new instance.
                return new Material3DefaultValue();
        }
    }
}
