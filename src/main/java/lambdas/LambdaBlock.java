package lambdas;

import androidx.compose.runtime.Composer;

import com.ixlatra.kids.ComposableSingletons$MainActivityKt;
import com.ixlatra.kids.ComposableSingletons$NativeVideoPlayerActivityKt;
import com.ixlatra.kids.ComposableSingletons$ShortsFeedScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * The app's group of composable bodies without a receiver: each ComposableSingletons holder wraps
 * {@code new LambdaBlock(kind)} in a ComposableLambdaImpl, and invoke(composer, changed) runs the
 * holder's invokeLambda method that the kind names. ComposableSingletonLambda is the same group for
 * the bodies that take a scope receiver.
 */
public final class LambdaBlock implements Function2 {
    public final int kind;

    public LambdaBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.kind) {
            case 2:
                return ComposableSingletons$MainActivityKt.invokeLambda$_19741386(composer, changed);
            case 3:
                return ComposableSingletons$MainActivityKt.invokeLambda$1800008143(composer, changed);
            case 4:
                return ComposableSingletons$MainActivityKt.invokeLambda$_255942774(composer, changed);
            case 5:
                return ComposableSingletons$MainActivityKt.invokeLambda$_317759229(composer, changed);
            case 6:
                return ComposableSingletons$MainActivityKt.invokeLambda$11379646(composer, changed);
            case 7:
                return ComposableSingletons$MainActivityKt.invokeLambda$_1136104374(composer, changed);
            case 8:
                return ComposableSingletons$MainActivityKt.invokeLambda$_1628492223(composer, changed);
            case 9:
                return ComposableSingletons$MainActivityKt.invokeLambda$_20809416(composer, changed);
            case 10:
                return ComposableSingletons$MainActivityKt.invokeLambda$_951285685(composer, changed);
            case 11:
                return ComposableSingletons$MainActivityKt.invokeLambda$2125757049(composer, changed);
            case 12:
                return ComposableSingletons$MainActivityKt.invokeLambda$_171272388(composer, changed);
            case 13:
                return ComposableSingletons$MainActivityKt.invokeLambda$1569427312(composer, changed);
            case 14:
                return ComposableSingletons$MainActivityKt.invokeLambda$267536269(composer, changed);
            case 15:
                return ComposableSingletons$MainActivityKt.invokeLambda$1888845864(composer, changed);
            case 16:
                return ComposableSingletons$MainActivityKt.invokeLambda$1787620391(composer, changed);
            case 17:
                return ComposableSingletons$MainActivityKt.invokeLambda$505811204(composer, changed);
            case 18:
                return ComposableSingletons$MainActivityKt.invokeLambda$1125304546(composer, changed);
            case 19:
                return ComposableSingletons$MainActivityKt.invokeLambda$1547005062(composer, changed);
            case 20:
                return ComposableSingletons$MainActivityKt.invokeLambda$_1182333311(composer, changed);
            case 21:
                return ComposableSingletons$NativeVideoPlayerActivityKt.drawBackIcon(composer, changed);
            case 22:
                return ComposableSingletons$ShortsFeedScreenKt.drawBackIcon(composer, changed);
            case 23:
                return ComposableSingletons$ShortsFeedScreenKt.drawUnlockTomorrowNotice(composer, changed);
            case 24:
                return ComposableSingletons$ShortsFeedScreenKt.drawBackIcon2(composer, changed);
            case 25:
                return ComposableSingletons$ShortsFeedScreenKt.drawAllChipLabel(composer, changed);
            default:
                throw new IllegalStateException("No composable body for LambdaBlock kind " + this.kind);
        }
    }
}
