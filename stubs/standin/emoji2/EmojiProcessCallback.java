// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package standin.emoji2;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    Object getResult();
}
