// Stand-in for Compose ui's LayoutDirection; only merged library code that no job runs reaches it
// (app/render/ComponentWrapper.kt).
package standin.compose.ui;

public enum LayoutDirection {
    Ltr,
    Rtl
}
