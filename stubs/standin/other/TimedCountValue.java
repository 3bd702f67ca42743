// Stand-in for a class built from a static value, a count and a duration; only merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package standin.other;

public class TimedCountValue {
    public TimedCountValue(Object source, int count, long duration) {
    }
}
