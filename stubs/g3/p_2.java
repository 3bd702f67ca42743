// Plain stand-in for an R8-renamed pair of floats saved by a Saver (a, b); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package g3;

public class p_2 {
    public float a;
    public float b;
}
