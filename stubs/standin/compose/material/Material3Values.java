// Stand-in for a merged Compose material3 facade (a_3 = one of its values); only merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.material;

public final class Material3Values {
    public static standin.compose.ui.UiLayoutType a_3;
}
