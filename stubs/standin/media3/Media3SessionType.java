// Stand-in for a media3 session/renderer type; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.media3;

public class Media3SessionType {
}
