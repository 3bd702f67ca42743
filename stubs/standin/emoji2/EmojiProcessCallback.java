// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback as R8 renamed it (n = handleEmoji, c =
// getResult); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.emoji2;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    Object getResult();
}
