// Stand-in for media3's AtomicFile.AtomicFileOutputStream; only merged library code that no job
// runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

import java.io.File;
import java.io.FileNotFoundException;

public class AtomicFileOutputStream {
    public AtomicFileOutputStream(File file) throws FileNotFoundException {
    }
}
