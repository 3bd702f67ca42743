// Stand-in for Compose material3's MotionScheme under its R8 name (a = the default scheme); only
// R8-merged library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java and
// the library branch of ParameterizedContentLambda).
package u0;

public class b1_2 {
    public static b1_2 a;
}
