// Stand-in for a Compose material3 value made with no arguments; only merged library code that no
// job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public class Material3DefaultValue {
}
