// Stand-in for androidx.collection's container helpers (the DELETED marker); only merged library
// code that no job runs reaches it (app/core/ComponentHolder.java).
package standin.collection;

public final class ContainerHelpers {
    public static final Object DELETED = new Object();
}
