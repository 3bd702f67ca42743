// Stand-in for media3's FilterableManifest as R8 renamed it (a = copy(streamKeys)); only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package z4;

import java.util.List;

public class m_2 {
    public Object a(List streamKeys) {
        return this;
    }
}
