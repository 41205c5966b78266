/*
 * Uses a dynamic proxy as the SupportSQLiteStatement, so every bind call records its first
 * argument, the column index, against its second, the value, then invokes the adapter's non-public
 * bind method by reflection with one UserVideo and compares the values at indexes 4 to 7.
 */
package app.cache.model2.NotifyGuideDialog.db.dao;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.cache.model2.NotifyGuideDialog.entities.entity.UserVideo;

/** The user_video insert: each field of the row goes to its own column, in the entity's order. */
public class BaseFragmentTest {

    @Test
    public void insertBindsEachFieldToItsOwnColumn() throws Exception {
        UserVideo video = new UserVideo(0L, "real", "key", 1000L, 5000L, "compressed", "cover", 1L, 2L, null);
        Map<Object, Object> bound = new HashMap<>();
        SupportSQLiteStatement statement = (SupportSQLiteStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SupportSQLiteStatement.class}, (proxy, method, args) -> bound.put(args[0], args.length > 1 ? args[1] : null));
        Object adapter = new BaseFragment(null).insertionAdapter;
        Method bind = adapter.getClass().getDeclaredMethod("bind", SupportSQLiteStatement.class, UserVideo.class);
        bind.setAccessible(true);
        bind.invoke(adapter, statement, video);
        // The constructor's fourth to seventh values (1000L, 5000L, "compressed", "cover") are
        // expected at indexes 4 to 7 in that order.
        assertEquals(Arrays.asList(1000L, 5000L, "compressed", "cover"),
                Arrays.asList(bound.get(4), bound.get(5), bound.get(6), bound.get(7)));
    }
}
