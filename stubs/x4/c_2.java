// Stand-in for an R8-renamed media3 DRM type; only R8-merged library code that no job runs reaches
// it (app/render/ComponentWrapper.kt).
package x4;

public class c_2 {
}
