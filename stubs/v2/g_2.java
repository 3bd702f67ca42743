// Stand-in for Compose ui's AnnotatedString as R8 renamed it (k = text, j = annotations); only
// R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java and the Saver
// branch of SwitchFunction2).
package v2;

public class g_2 {
    public Object k;
    public Object j;

    public g_2(String text) {
        this.k = text;
    }
}
