// Stand-in for kotlinx.coroutines' DefaultIoScheduler holder; only merged library code that no job
// runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public final class DefaultIoScheduler {
    public static Object INSTANCE;
}
