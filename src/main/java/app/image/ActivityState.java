/*
 * Keeps one activity's most recent lifecycle state code, starting at 1 (created), and a counter
 * that AppLifecycleTracker raises on each resume.
 */
package app.image;

public final class ActivityState {
    public int codeTwo;
    public int count;

    public final void setCodeTwo(int i) {
        this.codeTwo = i;
    }

    public final int getCodeTwo() {
        return this.codeTwo;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }

    public ActivityState() {
        this.codeTwo = 1;
    }
}
