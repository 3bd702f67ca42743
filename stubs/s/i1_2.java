// Plain stand-in for Compose foundation's Orientation as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package s;

public enum i1_2 {
    Vertical,
    Horizontal
}
