// Plain stand-in for R8's merged static class d8.a_2 (Kotlin collection builders: g = listOf(vararg), N = listOf(offset, isVertical)); only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package d8;

import java.util.Arrays;
import java.util.List;

public final class a_2 {
    public static List g(Object[] items) {
        return Arrays.asList(items);
    }

    public static List N(float offset, boolean vertical) {
        return Arrays.asList(offset, vertical);
    }
}
