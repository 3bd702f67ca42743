// Plain stand-in for Compose runtime's ParcelableSnapshotMutableState; only merged library code that no job runs reaches it
// (the library branch of SelectionEffectLambda (kind 1, onSelectionEffect)).
package standin.compose.runtime;

public class ParcelableSnapshotMutableState {
    public void setValue(Object value) {
    }
}
