package app.core.model.model.ops.move.ops;

import app.core.model.model.ops.buffer.Buffer;
import app.core.model.model.ops.model.Callback2;
import app.core.model.ops.ops.AppContext;
import app.core.model.ops.ops.Stage;
import app.core.model.ops.ops.Unit;
import app.core.model.tree.ops.move.Label;

public class AppSettings extends AbortException<AppContext> {
    public Unit.ProductViewHolder         holder  = null;
    public Unit.ProductViewHolder       binding = null;

    public Stage.Entry holderItem = null;
    public Stage.Entry bindingItem = null;

    public AppSettings(Callback2 state, Stage prev, Stage next, Buffer buffer) {
        super(state, prev, buffer);

        // With a null next, all four fields stay null, so addItem may run only on an instance
        // built with a non-null next.
        if(next != null) {
            holder      = next.getState().holder;
            binding     = next.getState().codeTwo;
            holderItem  = next.findItem(holder);
            bindingItem = next.findItem(binding);
        }
    }

    @Override
    public void onInserted(Buffer buffer, int fromIndex, int toIndex) {
        int position = fromIndex;

        buffer.removeItem(position);
    }

    @Override
    public void onMoved(Buffer buffer, int fromIndexOne, int fromIndexTwo, int toIndexOne, int toIndexTwo) {
        // Only the first index pair is used, and no swap happens when both positions match.
        int positionOne = fromIndexOne;
        int positionTwo = toIndexOne;

        if(positionOne != positionTwo) {
            buffer.swapItems(positionOne, positionTwo);
        }
    }

    @Override
    public AppContext createContext(Label root) {
        return root.getContext();
    }

    @Override
    public Unit.ProductViewHolder getHolder(Stage entry) {
        return entry.getState().holder;
    }

    @Override
    public int addItem(AppContext context) {
        int index = holderItem.insertItem(context);

        // The index chosen by holderItem is recorded in bindingItem, and both binding counters
        // rise together, keeping the two sides in step.
        bindingItem  .add(index);
        holder       .binding ++;
        binding      .binding ++;

        return index;
    }
}
