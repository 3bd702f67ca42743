// Stand-in for Compose material3's MotionScheme (a = the default scheme); only merged library code
// that no job runs reaches it (app/defaults/LocalDefaultFactory.java and the library branch of
// ParameterizedContentLambda).
package standin.compose.material;

public class MotionScheme {
    public static MotionScheme a;
}
