// Stand-in for a media3 track-selection type; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.media3;

public class Media3TrackSelectionType {
}
