// Stand-in for kotlinx.coroutines' DefaultIoScheduler holder as R8 renamed it (l = the instance);
// only R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package s8;

public final class d_2 {
    public static Object l;
}
