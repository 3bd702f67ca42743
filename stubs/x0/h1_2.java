// Plain stand-in for Compose runtime's ParcelableSnapshotMutableState as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package x0;

public class h1_2 {
    public void setValue(Object value) {
    }
}
