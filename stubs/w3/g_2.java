// Stand-in for an R8-renamed media3 helper built around its owner; only R8-merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package w3;

public class g_2 {
    public g_2(Object owner) {
    }
}
