// Stand-in for media3's DrmSession as R8 renamed it; only R8-merged library code that no job runs
// reaches it (app/render/ComponentWrapper.kt).
package x4;

public interface i_2 {
}
