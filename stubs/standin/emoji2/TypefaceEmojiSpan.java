// Stand-in for emoji2's TypefaceEmojiSpan; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.emoji2;

public class TypefaceEmojiSpan {
    public TypefaceEmojiSpan(TypefaceEmojiRasterizer metadata) {
    }
}
