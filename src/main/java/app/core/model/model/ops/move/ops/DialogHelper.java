package app.core.model.model.ops.move.ops;

import app.core.model.model.ops.buffer.Buffer;
import app.core.model.model.ops.buffer.ItemMapper;
import app.core.model.model.ops.model.Callback2;
import app.core.model.ops.ops.Contents;
import app.core.model.ops.ops.DialogItem;
import app.core.model.ops.ops.Source;
import app.core.model.ops.ops.input.ItemReader;

public class DialogHelper
        extends AbortException<DialogItem>
{
    public Contents.ProductViewHolder holder = null;
    public Source.Binding binding = null;

    public DialogHelper(Callback2 selectionVariables, Source fragment, Source CV, Buffer buffer)
    {
        super(selectionVariables, fragment, buffer);

        // Without CV, holder and binding stay null; holder comes from the same count field that
        // getCount returns.
        if (CV != null)
        {
            this.binding = CV.getBinding(holder = CV.getItem().count);
        }
    }

    @Override
    public void onDragStart(final Buffer buffer, final int start, final int mTo)
    {
        buffer.select(mTo);
    }

    @Override
    public void onMove(final Buffer buffer, final int start, final int mFrom, final int mTo, final int end)
    {
        // The item lands at end rather than mTo, and a move onto its own index is skipped.
        if (mFrom != end)
        {
            buffer.move(mFrom, end);
        }
    }

    @Override
    public DialogItem onCreateViewHolder(ItemMapper parent, DialogItem techniques)
    {
        return parent.mapDialog(techniques);
    }

    @Override
    public Contents.ProductViewHolder getCount(Source fragment)
    {
        return fragment.getItem().count;
    }

    @Override
    public int bind(DialogItem holder)
    {
        // Bump the counter, then attach the item
        this.holder.binding++;
        return binding.onAttach(holder);
    }

    @Override
    public DialogItem getView(ItemReader holder)
    {
        return holder.getHolder();
    }
}
