/*
 * Unit test that the ad view pool hands back a released view to a later acquire for the same slot
 * token.
 */
package app.ads.core.listener.pool;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.TokenRecord;

public class PooledViewFactoryTest {

    /**
     * Its isReady always returns true, so readiness can't keep it out of the pool; the other
     * members return fixed empty values.
     */
    static final class ReadyView extends BaseView<AdListener, TokenRecord> {
        ReadyView(TokenRecord record) { super(record); }
        @Override public boolean isReady() { return true; }
        @Override public void perform() { }
        @Override public Double getRatio() { return null; }
        @Override public int getCount() { return 0; }
        @Override public String getVersion() { return ""; }
        @Override public String getSource() { return ""; }
    }

    /** A ready ad released for a new slot token is handed out again for that token. */
    @Test
    public void releasedViewIsAcquiredAgain() {
        // A constructor reference works as the factory, because PooledViewFactory has a single
        // method that takes a record and returns a view.
        PooledViewFactory<TokenRecord, ReadyView> factory = ReadyView::new;
        TokenRecord slot = new TokenRecord("k", null, "slot-1", "sig", 0L, null);
        ReadyView view = new ReadyView(slot);
        PooledViewFactory.AdSlotConfig.release(factory, slot, view);
        // assertSame, not equality, shows that acquire gave back the released instance and didn't
        // build a new one.
        assertSame(view, PooledViewFactory.AdSlotConfig.acquire(factory, slot));
    }
}
