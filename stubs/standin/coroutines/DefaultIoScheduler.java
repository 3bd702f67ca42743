// Stand-in for kotlinx.coroutines' DefaultIoScheduler holder as R8 renamed it (l = the instance);
// only R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public final class DefaultIoScheduler {
    public static Object INSTANCE;
}
