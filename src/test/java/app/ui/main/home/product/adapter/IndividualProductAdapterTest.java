/*
 * Binds one MediaTaskResult in a RecyclerView through IndividualProductAdapter registered on a
 * MultiTypeAdapter. It then waits for the binder's ProgressTimer to tick and checks that the row's
 * label shows the current progress formatted with string j2.
 */
package app.ui.main.home.product.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.drakeet.multitype.MultiTypeAdapter;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.cache8.ProgressTimer;
import app.model2.MediaTaskResult;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndividualProductAdapterTest {

    @Test
    public void theTopItemInProgressShowsEachTickOfTheCountdown() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndividualProductAdapter binder = new IndividualProductAdapter(item -> Unit.INSTANCE);
        MultiTypeAdapter adapter = new MultiTypeAdapter(Collections.singletonList(
                new MediaTaskResult(1, 1, "r1", "", "", "", "", "", "", "Work", "")));
        adapter.register(MediaTaskResult.class, binder);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 2000));
        list.measure(400, 2000);
        list.layout(0, 0, 400, 2000);

        // the timer's first tick, posted to the main thread
        for (int i = 0; i < 100 && ProgressTimer.getProgress(binder.codeTwo) == 0; i++) Thread.sleep(20);
        // A further 50 ms after the progress leaves 0 gives the tick's post time to reach the main
        // looper's queue, which idle then runs.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        // Read after idle has run the posted label update, so the value compared is taken once
        // that update is in place.
        int progress = ProgressTimer.getProgress(binder.codeTwo);
        binder.codeTwo.reset();
        TextView label = list.getChildAt(0).findViewById(R.id.a6n);
        // The expected text is string j2 formatted with the progress read above, so the test holds
        // for whichever tick the label reached.
        assertEquals(activity.getString(R.string.j2, progress), label.getText().toString());
    }
}
