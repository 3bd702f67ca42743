// Stand-in for media3's DefaultExtractorsFactory.ExtensionLoader; only merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package standin.media3;

import java.lang.reflect.Constructor;

public class ExtensionLoader {
    public Constructor getConstructor() throws Exception {
        return null;
    }
}
