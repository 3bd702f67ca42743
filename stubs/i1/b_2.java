// Plain stand-in for Compose runtime-saveable's SaveableHolder as R8 renamed it (j = saver, k = registry, l = key, m = value, n = inputs, o = entry, a = register); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default), the library branch of ComposedThunk (its default kind)).
package i1;

public class b_2 {
    public j_2 j;
    public f_2 k;
    public Object l;
    public Object m;
    public Object[] n;
    public e_2 o;

    public void a() {
    }
}
