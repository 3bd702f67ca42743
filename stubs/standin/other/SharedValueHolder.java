// Stand-in for a merged static holder (h = one shared value); only merged library code that no job
// runs reaches it (app/render/ComponentWrapper.kt).
package standin.other;

public final class SharedValueHolder {
    public static Object h;
}
