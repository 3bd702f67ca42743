// Stand-in for kotlinx.coroutines' Dispatchers as R8 renamed it (a = Default); only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public final class Dispatchers {
    public static standin.coroutines.DefaultScheduler Default;
}
