package StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.ops.Callback2;

import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.AdNetworkSlot.AdNetwork;
import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.target.Resolver;
import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.target.Target;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.Callback2Entry;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.ItemStore;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.Unit;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.ref.Reference;

public class Callback2 extends AbortException<Callback2Entry> {
    public Unit.Counter holder = null;
    public ItemStore.Pool pool = null;

    /**
     * Constructing without a slot leaves holder and pool null, so count must only be called on
     * instances built with a non-null slot.
     */
    public Callback2(AdNetwork adNetwork, ItemStore source, ItemStore slot, Target target) {
        super(adNetwork, source, target);
        if (slot != null) {
            // holder is the same counter passed to wrap, so the increment in count updates the
            // counter this pool was built on.
            pool = slot.wrap(holder = slot.getOwner().pages);
        }
    }

    @Override
    public void onBind(Target parent, int index, int position) {
        parent.select(position);
    }

    @Override
    public void onMove(Target parent, int index, int position, int projection, int item) {
        // Equal positions skip the swap; index and projection are not used here.
        if (position != item) {
            parent.swap(position, item);
        }
    }

    @Override
    public Callback2Entry getItem(Resolver owner, Callback2Entry key) {
        return owner.getItem(key);
    }

    @Override
    public Unit.Counter binding(ItemStore item) {
        return item.getOwner().pages;
    }

    @Override
    public int count(Callback2Entry parent) {
        // Each lookup is counted as a use before the index is resolved
        holder.binding++;
        return pool.size(parent);
    }

    @Override
    public Callback2Entry owner(Reference network) {
        return network.getPages();
    }
}
