// Stand-in for media3's DefaultDataSource as R8 renamed it; only R8-merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package r4;

import android.content.Context;

public class m_2 implements h_2 {
    public m_2(Context context, h_2 baseDataSource) {
    }
}
