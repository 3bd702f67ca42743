// Stand-in for kotlinx.coroutines' DefaultScheduler under its R8 name; only R8-merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public class DefaultScheduler {
}
