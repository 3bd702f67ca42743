// Stand-in for androidx.collection's container helpers as R8 renamed them (a = the DELETED
// marker); only R8-merged library code that no job runs reaches it
// (app/core/ComponentHolder.java).
package standin.collection;

public final class ContainerHelpers {
    public static final Object DELETED = new Object();
}
