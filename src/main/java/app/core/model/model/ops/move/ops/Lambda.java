package app.core.model.model.ops.move.ops;

import app.core.model.model.ops.buffer.Buffer;
import app.core.model.model.ops.buffer.Wrapper;
import app.core.model.model.ops.model.Callback2;
import app.core.model.ops.ops.Item;
import app.core.model.ops.ops.Stage;
import app.core.model.ops.ops.Unit;
import app.core.model.tree.ops.move.Label;

public class Lambda extends AbortException<Item> {
    public Unit.ProductViewHolder         holder  = null;
    public Stage.Entry entry = null;

    public Lambda(Callback2 state, Stage prev, Stage next, Buffer buffer) {
        super(state, prev, buffer);
        // With a null next, holder and entry stay null, so addItem needs a non-null next at
        // construction.
        if(next != null) {
            holder = next.getState().codeOne;
            entry = next.findItem(holder);
        }
    }

    @Override
    public void onInserted(Buffer buffer, int fromIndex, int toIndex) {
        int position = toIndex;
        buffer.insertItem(position);
    }

    @Override
    public void onMoved(Buffer buffer, int fromIndexOne, int fromIndexTwo, int toIndexOne, int toIndexTwo) {
        // Only the second index pair is used, and no move happens when source and target match.
        int positionOne = fromIndexTwo;
        int positionTwo = toIndexTwo;

        if(positionOne != positionTwo) {
            buffer.moveItem(positionOne, positionTwo);
        }
    }

    @Override
    public Item createHolder(Wrapper wrapper, Item item) {
        return wrapper.wrap(item);
    }

    @Override
    public Unit.ProductViewHolder getHolder(Stage entry) {
        return entry.getState().codeOne;
    }

    @Override
    public int addItem(Item item) {
        // The counter rises on every call, whatever indexOf returns.
        holder. binding ++;

        return entry.indexOf(item);
    }

    @Override
    public Item createContext(Label root) {
        return root.createContext();
    }
}
