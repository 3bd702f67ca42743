// Stand-in for kotlin.random's Random.Default holder (j = Random.Default); only merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.kotlin;

import e8.a_2;

public final class RandomDefault {
    public static final a_2 j = new a_2();
}
