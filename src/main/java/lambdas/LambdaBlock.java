/*
 * Maps one integer kind, fixed at construction, to a no-argument draw method on one of three
 * ComposableSingletons holders, so every receiverless composable body shares one Function2 class.
 * Kinds 2 to 20 select MainActivityKt bodies, 21 selects the native player's back icon, and 22 to
 * 25 select Shorts feed bodies. Kinds 0 and 1 have no case and throw, as does any unknown kind.
 * Because the kind is checked only when Compose first runs the body, a holder that passes a wrong
 * number fails at first composition, not at construction.
 */
package lambdas;

import androidx.compose.runtime.Composer;

import com.ixlatra.kids.ComposableSingletons$MainActivityKt;
import com.ixlatra.kids.ComposableSingletons$NativeVideoPlayerActivityKt;
import com.ixlatra.kids.ComposableSingletons$ShortsFeedScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * The app's group of composable bodies without a receiver: each ComposableSingletons holder wraps
 * {@code new LambdaBlock(kind)} in a ComposableLambdaImpl, and invoke(composer, changed) runs the
 * holder's draw method that the kind names. ComposableSingletonLambda is the same group for
 * the bodies that take a scope receiver.
 */
public final class LambdaBlock implements Function2 {
    /**
     * Set once by the constructor; it must match one of the cases in invoke.
     */
    public final int kind;

    public LambdaBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Compose passes the Composer first and the changed flags second as a boxed Integer.
        // Unboxing into int throws NullPointerException on null, and a wrong type fails the cast
        // before any body runs.
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.kind) {
            case 2:
                return ComposableSingletons$MainActivityKt.drawHomeScreen(composer, changed);
            case 3:
                return ComposableSingletons$MainActivityKt.drawLargeShortBadge(composer, changed);
            case 4:
                return ComposableSingletons$MainActivityKt.drawHomeTheme(composer, changed);
            case 5:
                return ComposableSingletons$MainActivityKt.drawChannelBadge(composer, changed);
            case 6:
                return ComposableSingletons$MainActivityKt.drawShortBadge(composer, changed);
            case 7:
                return ComposableSingletons$MainActivityKt.drawAppContent(composer, changed);
            case 8:
                return ComposableSingletons$MainActivityKt.drawBackIcon2(composer, changed);
            case 9:
                return ComposableSingletons$MainActivityKt.drawBackIcon3(composer, changed);
            case 10:
                return ComposableSingletons$MainActivityKt.drawShortsTabIcon(composer, changed);
            case 11:
                // Kinds 11, 21 and 22 each call a method named drawBackIcon, but on different
                // holders, so the kind alone decides which screen's back icon is drawn.
                return ComposableSingletons$MainActivityKt.drawBackIcon(composer, changed);
            case 12:
                return ComposableSingletons$MainActivityKt.drawRefreshIcon(composer, changed);
            case 13:
                return ComposableSingletons$MainActivityKt.drawVideosTabIcon(composer, changed);
            case 14:
                return ComposableSingletons$MainActivityKt.drawVideosTabLabel(composer, changed);
            case 15:
                return ComposableSingletons$MainActivityKt.drawShortsTabLabel(composer, changed);
            case 16:
                return ComposableSingletons$MainActivityKt.drawWebsitesTabIcon(composer, changed);
            case 17:
                return ComposableSingletons$MainActivityKt.drawWebsitesTabLabel(composer, changed);
            case 18:
                return ComposableSingletons$MainActivityKt.drawCloseIcon(composer, changed);
            case 19:
                return ComposableSingletons$MainActivityKt.drawSearchIcon(composer, changed);
            case 20:
                return ComposableSingletons$MainActivityKt.drawPlaylistChip(composer, changed);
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
                // An unmatched kind throws instead of drawing nothing, which surfaces a mismatch
                // between a holder and this table at first composition.
                throw new IllegalStateException("No composable body for LambdaBlock kind " + this.kind);
        }
    }
}
