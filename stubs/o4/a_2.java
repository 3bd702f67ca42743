// Stand-in for media3's AtomicFile.AtomicFileOutputStream as R8 renamed it; only R8-merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package o4;

import java.io.File;
import java.io.FileNotFoundException;

public class a_2 {
    public a_2(File file) throws FileNotFoundException {
    }
}
