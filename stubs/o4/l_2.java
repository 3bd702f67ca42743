// Stand-in for the R8-merged static media3 helpers of Log and Assertions (z = Log.w, o = Log.w
// with a throwable, i = checkState); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package o4;

public final class l_2 {
    public static void z(String tag, String message) {
    }

    public static void o(String tag, String message, Throwable throwable) {
    }

    public static void i(boolean expression) {
    }
}
