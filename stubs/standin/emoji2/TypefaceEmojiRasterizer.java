// Stand-in for emoji2's TypefaceEmojiRasterizer (cache = its cache state bits); only merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.emoji2;

public class TypefaceEmojiRasterizer {
    public int cache;
}
