// Stand-in for kotlin.random's Random (impl = the backing java.util.Random); only merged library
// code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.kotlin;

public class Random {
    public java.util.Random getImpl() {
        return new java.util.Random();
    }
}
