// Plain stand-in for an R8-renamed value holder read by a Saver (a = its value); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package g3;

public class l_2 {
    public Object a;
}
