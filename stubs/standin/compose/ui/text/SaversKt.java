// Plain stand-in for Compose ui-text's SaversKt; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.compose.ui.text;

import standin.compose.runtime.SaveableHolder;

public final class SaversKt {
    public static Object AnnotationRangeListSaver;
    public static Object TextLinkStylesSaver;
    public static NonNullValueClassSaver TextUnitSaver;

    public static Object save(Object value, Object saver, SaveableHolder scope) {
        return null;
    }
}
