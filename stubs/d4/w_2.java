// Stand-in for emoji2's TypefaceEmojiRasterizer as R8 renamed it (c = its cache state bits); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package d4;

public class w_2 {
    public int c;
}
