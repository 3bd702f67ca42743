// Stand-in for an R8-merged static holder (h = one shared value); only R8-merged library code that
// no job runs reaches it (app/render/ComponentWrapper.kt).
package x8;

public final class c_2 {
    public static Object h;
}
