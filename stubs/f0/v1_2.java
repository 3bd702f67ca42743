// Plain stand-in for Compose foundation's TextLayoutResultProxy as R8 renamed it (a = value, b = innerTextFieldCoordinates, c = decorationBoxCoordinates); only R8-merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default), the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package f0;

public class v1_2 {
    public v2.j0_2 a;
    public i2.u_2 b;
    public i2.u_2 c;
}
