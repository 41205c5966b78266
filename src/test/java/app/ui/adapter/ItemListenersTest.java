/*
 * Lays out a RecyclerView at 400 by 2000 pixels with 100-pixel rows so that every item gets a
 * view, then checks what the adapters do. PagingAdapter binds each row through its ItemBinder,
 * reports clicks with the item and its position, and asks for the next page through its callback
 * while binding. ItemListeners reports a row's current position on a click, not the position it
 * was bound at.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListenersTest {

    @Test
    public void bindsRowsReportsClicksAndAsksForTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] pageRequests = {0};
        PagingAdapter<String> adapter = new PagingAdapter<>(new ItemListeners.ItemBinder<String>() {
            @Override public void bind(String item, ItemViewHolder holder, int viewType, int position) {
                // Each row is fixed at 100 pixels, so all three rows fit in the 2000-pixel list
                // and each one is laid out.
                holder.itemView.getLayoutParams().height = 100;
                ((TextView) holder.itemView.findViewById(R.id.a97)).setText(item);
            }
            @Override public int getLayoutId(int viewType) {
                return R.layout.gn;
            }
        }, 2, () -> { pageRequests[0]++; return Unit.INSTANCE; });
        String[] clicked = {null};
        adapter.setClickListener((item, position) -> clicked[0] = item + "@" + position);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 2000));
        adapter.setItems(new ArrayList<>(Arrays.asList("a", "b", "c")));
        list.measure(400, 2000);
        list.layout(0, 0, 400, 2000);

        assertEquals(3, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1).findViewById(R.id.a97)).getText().toString());
        // Binding the three rows leads to exactly one page request, not one per row.
        assertEquals(1, pageRequests[0]);
        // Position 3 is past the last of the three items, and getItem answers null there instead
        // of throwing.
        assertNull(adapter.getItem(3));

        // Main-looper work queued during layout runs here, and the clock moves on a second, before
        // the row is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(2).performClick();
        assertEquals("c@2", clicked[0]);
    }

    @Test
    public void aClickAfterAnInsertAboveReportsTheTappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemListeners<String> adapter = new ItemListeners<>(new ItemListeners.ItemBinder<String>() {
            @Override public void bind(String item, ItemViewHolder holder, int viewType, int position) {
                holder.itemView.getLayoutParams().height = 100;
            }
            @Override public int getLayoutId(int viewType) {
                return R.layout.gn;
            }
        });
        String[] clicked = {null};
        adapter.setClickListener((item, position) -> clicked[0] = item + "@" + position);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 2000));
        adapter.setItems(new ArrayList<>(Arrays.asList("a", "b")));
        list.measure(400, 2000);
        list.layout(0, 0, 400, 2000);
        // Keeps the view that holds "a" from before the insert, so the click below comes from a
        // row whose bound position is now stale.
        View rowA = list.getChildAt(0);

        // Inserting at 0 moves "a" from position 0 to position 1; the relayout below lets the list
        // take in the change.
        adapter.insert("new", 0);
        list.measure(400, 2000);
        list.layout(0, 0, 400, 2000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rowA.performClick();

        // The click names position 1, the row's place after the insert, not 0 where it was bound.
        assertEquals("a@1", clicked[0]);
    }
}
