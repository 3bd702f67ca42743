// Stand-in for an R8-renamed media3 track-selection type; only R8-merged library code that no job
// runs reaches it (app/render/ComponentWrapper.kt).
package e5;

public class i0_2 {
}
