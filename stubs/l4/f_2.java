// Stand-in for media3's C constants as R8 renamed them (a = UUID_NIL); only R8-merged library code
// that no job runs reaches it (app/render/ComponentWrapper.kt).
package l4;

import java.util.UUID;

public final class f_2 {
    public static final UUID a = new UUID(0L, 0L);
}
