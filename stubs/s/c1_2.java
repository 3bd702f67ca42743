// Plain stand-in for Compose foundation's MouseWheelScrollDelta as R8 renamed it (a = value, a(other) = plus); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s;

public class c1_2 {
    public long a;

    public c1_2 a(c1_2 other) {
        return this;
    }
}
