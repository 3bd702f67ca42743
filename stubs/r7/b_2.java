// Plain stand-in for kotlin.coroutines.CombinedContext as R8 renamed it (constructor arguments element, left); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package r7;

public class b_2 implements g_2 {
    public b_2(Object element, g_2 left) {
    }

    @Override
    public g_2 l(g_2 context) {
        return this;
    }

    @Override
    public g_2 n(Object key) {
        return this;
    }

    @Override
    public Object F(Object key) {
        return null;
    }
}
