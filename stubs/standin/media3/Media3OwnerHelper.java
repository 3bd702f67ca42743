// Stand-in for a media3 helper built around its owner; only merged library code that no job runs
// reaches it (app/render/ComponentWrapper.kt).
package standin.media3;

public class Media3OwnerHelper {
    public Media3OwnerHelper(Object owner) {
    }
}
