// Stand-in for kotlin.random's Random.Default holder (Default = Random.Default); only merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.kotlin;

public final class RandomDefault {
    public static final Random Default = new Random();
}
