// Stand-in for media3's Format; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java, app/render/ComponentWrapper.kt).
package standin.media3;

public class Format {
    public String label;
    public String language;
    public int roleFlags;

    public Format(FormatBuilder builder) {
    }
}
