// Stand-in for Compose ui's SubcomposeSlotReusePolicy as R8 renamed it (e = getSlotsToRetain, z =
// areCompatible); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package i2;

public interface r1_2 {
    void e(q1_2 slotIds);

    boolean z(Object slotId, Object reusableSlotId);
}
