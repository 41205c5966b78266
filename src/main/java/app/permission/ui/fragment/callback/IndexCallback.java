/*
 * Selection callback that reports either a single index or a start and end range.
 */
package app.permission.ui.fragment.callback;

public interface IndexCallback {
    void onIndexSelected(int index);
    void onRangeSelected(int start, int end);
}
