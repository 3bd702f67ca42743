// Stand-in for media3's ParsingLoadable.Parser as R8 renamed it (k = parse); only R8-merged
// library code that no job runs reaches it (app/core/ComponentHolder.java).
package i5;

import android.net.Uri;
import java.io.IOException;

public interface o_2 {
    z4.m_2 k(Uri uri, r4.j_2 inputStream) throws IOException;
}
