// Plain stand-in for a Compose ui-text link annotation as R8 renamed it (a = url/tag, b = styles); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package v2;

public class l_2 {
    public Object a;
    public Object b;
}
