// Stand-in for emoji2's TypefaceEmojiSpan; only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package d4;

public class x_2 {
    public x_2(w_2 metadata) {
    }
}
