// Stand-in for media3's Extractor interface as R8 renamed it; only R8-merged library code that no
// job runs reaches it (app/core/ComponentHolder.java).
package m5;

public interface n_2 {
}
