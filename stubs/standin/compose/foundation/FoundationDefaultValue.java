// Stand-in for a Compose foundation value made with no arguments; only merged library code that no
// job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public class FoundationDefaultValue {
}
