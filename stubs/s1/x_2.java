// Plain stand-in for an R8-merged Compose ui-graphics facade (g = Paint()); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package s1;

public final class x_2 {
    public static o4.o_2 g() {
        return new o4.o_2();
    }
}
