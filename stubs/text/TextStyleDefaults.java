// Adapter for the readable name text.TextStyleDefaults: ui-text's FontWeight companion getters
// (FontWeight.Bold, FontWeight.Medium), read by the Java singletons as static fields.
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleDefaults {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
}
