package app.core.model.model.ops.move.ops;

import app.core.model.model.ops.buffer.Buffer;
import app.core.model.model.ops.buffer.ItemMapper;
import app.core.model.model.ops.model.Callback2;
import app.core.model.ops.ops.Contents;
import app.core.model.ops.ops.LazyItem;
import app.core.model.ops.ops.Source;
import app.core.model.ops.ops.input.ItemReader;

public class LazyKt
        extends AbortException<LazyItem>
{
    public Contents.ProductViewHolder holder = null;
    public Source.Binding binding = null;

    public LazyKt(Callback2 variables, Source object, Source cloud, Buffer buffer)
    {
        super(variables, object, buffer);

        // Without cloud, holder and binding stay null; holder comes from the same title field that
        // getCount returns.
        if (cloud != null)
        {
            this.binding = cloud.getBinding(holder = cloud.getItem().title);
        }
    }

    @Override
    public void onDragStart(final Buffer buffer, final int left, final int mTo)
    {
        buffer.selectLazy(mTo);
    }

    @Override
    public void onMove(final Buffer buffer, final int left, final int mFrom, final int mTo, final int right)
    {
        // The target is right rather than mTo; moving onto the same index does nothing.
        if (mFrom != right)
        {
            buffer.moveLazy(mFrom, right);
        }
    }

    @Override
    public LazyItem onCreateViewHolder(ItemMapper holder, LazyItem details)
    {
        return holder.mapLazy(details);
    }

    @Override
    public Contents.ProductViewHolder getCount(Source object)
    {
        return object.getItem().title;
    }

    @Override
    public int bind(LazyItem holder)
    {
        // Bump the counter, then attach the item
        this.holder.binding++;
        return binding.onAttachLazy(holder);
    }

    @Override
    public LazyItem getView(ItemReader holder)
    {
        return holder.getRecycled();
    }
}
