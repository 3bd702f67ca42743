// Stand-in for the merged Guava Supplier lambdas of media3's AsynchronousMediaCodecAdapter.Factory
// that make its HandlerThreads; only merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.media3;

public class AsynchronousMediaCodecAdapterFactoryLambdas {
    public AsynchronousMediaCodecAdapterFactoryLambdas(int trackType, int kind) {
    }

    public Object get() {
        return null;
    }
}
