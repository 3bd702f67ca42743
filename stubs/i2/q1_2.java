// Stand-in for Compose ui's SubcomposeSlotReusePolicy.SlotIdsSet as R8 renamed it (k = its backing
// set); only R8-merged library code that no job runs reaches it (app/core/ComponentHolder.java).
package i2;

public class q1_2 {
    public Object k;

    public boolean remove(Object slotId) {
        return false;
    }
}
