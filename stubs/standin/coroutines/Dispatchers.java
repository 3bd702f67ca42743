// Stand-in for kotlinx.coroutines' Dispatchers; only merged library code that no job runs reaches
// it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public final class Dispatchers {
    public static DefaultScheduler Default;
}
