// Stand-in for a merged static facade of Compose ui text helpers; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.compose.ui;

public final class TextInputPreconditions {
    public static void throwIllegalArgumentException(String message) {
    }
}
