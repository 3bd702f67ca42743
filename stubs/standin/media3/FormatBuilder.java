// Stand-in for media3's Format.Builder; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package standin.media3;

public class FormatBuilder {
}
