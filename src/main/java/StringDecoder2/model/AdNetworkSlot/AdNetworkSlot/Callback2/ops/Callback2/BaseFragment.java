package StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.ops.Callback2;

import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.AdNetworkSlot.AdNetwork;
import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.target.Resolver;
import StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.target.Target;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.BaseFragmentEntry;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.ItemStore;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.Unit;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.ref.Reference;

public class BaseFragment extends AbortException<BaseFragmentEntry> {
    public Unit.Counter holder = null;
    public ItemStore.Pool pool = null;

    /**
     * A null slot leaves holder and pool null, so count must only be called on instances built
     * with a non-null slot.
     */
    public BaseFragment(AdNetwork adNetwork, ItemStore source, ItemStore slot, Target target) {
        super(adNetwork, source, target);
        if (slot != null) {
            // The pool wraps the exact counter kept in holder, so count increments the owner's
            // getPages counter that this pool uses.
            pool = slot.wrap(holder = slot.getOwner().getPages);
        }
    }

    @Override
    public BaseFragmentEntry getItem(Resolver owner, BaseFragmentEntry key) {
        return owner.getFragment(key);
    }

    @Override
    public Unit.Counter binding(ItemStore item) {
        return item.getOwner().getPages;
    }

    @Override
    public int count(BaseFragmentEntry parent) {
        // Each lookup is counted as a use before the index is resolved
        holder.binding++;
        return pool.fragmentSize(parent);
    }

    @Override
    public BaseFragmentEntry owner(Reference network) {
        return network.getOwner();
    }
}
