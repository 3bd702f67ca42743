// Stand-in for an R8-merged static holder (h = one shared value); only R8-merged library code that
// no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.other;

public final class SharedValueHolder {
    public static Object h;
}
