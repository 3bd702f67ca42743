// Stand-in for an R8-renamed media3 session/renderer type; only R8-merged library code that no job
// runs reaches it (app/render/ComponentWrapper.kt).
package w3;

public class f_2 {
}
