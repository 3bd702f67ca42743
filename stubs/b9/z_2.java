// Stand-in for an R8-merged media3 class whose kind 2 is DefaultHttpDataSource.Factory (s =
// createDataSource); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package b9;

public class z_2 {
    public z_2(int kind) {
    }

    public r4.h_2 s() {
        return null;
    }
}
