// Stand-in for an R8-renamed Compose material3 value made with no arguments; only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public class Material3DefaultValue {
}
