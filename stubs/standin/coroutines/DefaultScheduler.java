// Stand-in for kotlinx.coroutines' DefaultScheduler; only merged library code that no job runs
// reaches it (app/defaults/LocalDefaultFactory.java).
package standin.coroutines;

public class DefaultScheduler {
}
