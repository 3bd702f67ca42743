// Stand-in for OkHttp's named thread factory as R8 renamed it; only R8-merged library code that no
// job runs reaches it (app/render/ComponentWrapper.kt).
package v8;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
