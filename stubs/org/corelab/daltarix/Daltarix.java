// Stand-in for org.corelab.daltarix (not served): the library's component is not present in this build, so it
// reports itself unavailable.
package org.corelab.daltarix;

public final class Daltarix {

    public static final Daltarix instance = new Daltarix();

    private Daltarix() {
    }

    public boolean isAvailable() {
        return false;
    }
}
