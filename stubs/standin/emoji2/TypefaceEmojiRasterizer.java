// Stand-in for emoji2's TypefaceEmojiRasterizer as R8 renamed it (c = its cache state bits); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.emoji2;

public class TypefaceEmojiRasterizer {
    public int c;
}
