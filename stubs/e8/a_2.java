// Stand-in for kotlin.random's Random as R8 renamed it (a = the backing java.util.Random); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package e8;

public class a_2 {
    public java.util.Random a() {
        return new java.util.Random();
    }
}
