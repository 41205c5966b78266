/*
 * Computes per-item spacing for a RecyclerView in three modes picked by spanCount: a grid when it
 * is above 1, a single row spaced left and right when it is 0, and a single column spaced top and
 * bottom when it is 1. Gaps between neighbours are split in half across the two touching items.
 * The outer edge of the first row or item gets startOffset and that of the last gets binding. All
 * fields are final, so each getItemOffsets call depends only on the child's position and the
 * adapter's item count.
 */
package app.cache.core.core.notify.decoration.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Selects the layout mode. In grid mode it is also the number of columns used to derive row
     * and column from the adapter position. Values below 0 match no branch and leave outRect
     * unchanged.
     */
    public final int spanCount;

    /**
     * Horizontal gap between neighbouring items, applied as codeTwo / 2 on each facing side; an
     * odd value loses one pixel, so 5 gives 2 + 2.
     */
    public final int codeTwo;

    /**
     * Vertical gap between neighbouring rows or items, split in half like codeTwo.
     */
    public final int keyMain;

    /**
     * Extra space before the first row (grid or column) or the first item (row); only positive
     * values are applied, otherwise 0.
     */
    public final int startOffset;

    /**
     * Extra space after the last row or item; only positive values are applied, otherwise 0.
     */
    public final int binding;

    public SpacingItemDecoration(int spanCount, int codeTwo, int keyMain, int startOffset,
                        int binding) {
        this.spanCount = spanCount;
        this.codeTwo = codeTwo;
        this.keyMain = keyMain;
        this.startOffset = startOffset;
        this.binding = binding;
    }

    // Default-argument constructor: each set bit in i replaces the matching argument with its default.
    public SpacingItemDecoration(int spanCount, int codeTwo, int keyMain, int startOffset, int binding, int i, DefaultConstructorMarker dialogHelper) {
        // Bit 1 defaults spanCount to 1, so passing i = 31 yields a single column with no spacing.
        // The marker argument is not read.
        this((i & 1) != 0 ? 1 : spanCount,
                (i & 2) != 0 ? 0 : codeTwo,
                (i & 4) != 0 ? 0 : keyMain,
                (i & 8) != 0 ? 0 : startOffset,
                (i & 16) != 0 ? 0 : binding);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position in the adapter, used to tell the first, last and middle items apart.
        int childPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter the count is 0 and no offsets are written.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount > 0) {
            int column;
            int row;
            if (this.spanCount > 1) {
                int symmetryTwo = itemCount % this.spanCount;
                int lastRow = itemCount / this.spanCount;
                // Ceiling division: 7 items in 3 columns give 7 / 3 = 2 full rows plus one partial
                // row, so allRow = 3.
                int allRow = symmetryTwo == 0 ? lastRow : (lastRow + 1);
                row = childPosition / this.spanCount;
                column = childPosition % this.spanCount;
                // A grid with only one row is both first and last, so it takes startOffset on top
                // and binding on the bottom.
                if (allRow > 1) {
                    if (row == 0) {
                        if (this.startOffset > 0) {
                            outRect.top = this.startOffset;
                        } else {
                            outRect.top = 0;
                        }
                        outRect.bottom = this.keyMain / 2;
                    } else if (row == (allRow - 1)) {
                        outRect.top = this.keyMain / 2;
                        if (this.binding > 0) {
                            outRect.bottom = this.binding;
                        } else {
                            outRect.bottom = 0;
                        }
                    } else {
                        outRect.top = this.keyMain / 2;
                        outRect.bottom = this.keyMain / 2;
                    }
                } else {
                    if (this.startOffset > 0) {
                        outRect.top = this.startOffset;
                    } else {
                        outRect.top = 0;
                    }
                    if (this.binding > 0) {
                        outRect.bottom = this.binding;
                    } else {
                        outRect.bottom = 0;
                    }
                }
                // Outer columns get no side spacing on the grid's edge, so only inner gaps appear.
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = this.codeTwo / 2;
                } else if (column == (this.spanCount - 1)) {
                    outRect.left = this.codeTwo / 2;
                    outRect.right = 0;
                } else {
                    outRect.left = this.codeTwo / 2;
                    outRect.right = this.codeTwo / 2;
                }
            } else if (this.spanCount == 0) {
                // single row: spacing goes left and right
                outRect.top = 0;
                outRect.bottom = 0;
                // A lone item is both first and last, so it takes both outer offsets and no
                // half-gaps.
                if (itemCount > 1) {
                    if (childPosition == 0) {
                        if (this.startOffset > 0) {
                            outRect.left = this.startOffset;
                        } else {
                            outRect.left = 0;
                        }
                        outRect.right = this.codeTwo / 2;
                    } else if (childPosition == (itemCount - 1)) {
                        outRect.left = this.codeTwo / 2;
                        if (this.binding > 0) {
                            outRect.right = this.binding;
                        } else {
                            outRect.right = 0;
                        }
                    } else {
                        outRect.left = this.codeTwo / 2;
                        outRect.right = this.codeTwo / 2;
                    }
                } else {
                    if (this.startOffset > 0) {
                        outRect.left = this.startOffset;
                    } else {
                        outRect.left = 0;
                    }
                    if (this.binding > 0) {
                        outRect.right = this.binding;
                    } else {
                        outRect.right = 0;
                    }
                }
            } else if (this.spanCount == 1) {
                // single column: spacing goes top and bottom
                outRect.left = 0;
                outRect.right = 0;
                // Same first, middle and last handling as the row mode, with keyMain on the
                // vertical axis instead of codeTwo on the horizontal.
                if (itemCount > 1) {
                    if (childPosition == 0) {
                        if (this.startOffset > 0) {
                            outRect.top = this.startOffset;
                        } else {
                            outRect.top = 0;
                        }
                        outRect.bottom = this.keyMain / 2;
                    } else if (childPosition == (itemCount - 1)) {
                        outRect.top = this.keyMain / 2;
                        if (this.binding > 0) {
                            outRect.bottom = this.binding;
                        } else {
                            outRect.bottom = 0;
                        }
                    } else {
                        outRect.top = this.keyMain / 2;
                        outRect.bottom = this.keyMain / 2;
                    }
                } else {
                    if (this.startOffset > 0) {
                        outRect.top = this.startOffset;
                    } else {
                        outRect.top = 0;
                    }
                    if (this.binding > 0) {
                        outRect.bottom = this.binding;
                    } else {
                        outRect.bottom = 0;
                    }
                }
            }
        }
    }
}
