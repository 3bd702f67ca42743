// Stand-in for an R8-renamed media3 helper built around its owner; only R8-merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.media3;

public class Media3OwnerHelper {
    public Media3OwnerHelper(Object owner) {
    }
}
