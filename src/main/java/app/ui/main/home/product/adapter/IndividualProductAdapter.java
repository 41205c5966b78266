/*
 * Binds each media task result into a product row of a multi-type list: title, cover and header
 * images, a status label, a highlight marker and a failure icon. Rows in status 1 show a progress
 * label, but only the row at position 0 starts the adapter's shared timer. Each tick of that timer
 * is written to preferences and into that row's label. Taps pass through DebouncedClickListener
 * and come back into the callback with the bound item.
 */
package app.ui.main.home.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemIndividualProductBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.drakeet.multitype.ItemViewBinder;
import app.image.ImageLoader;
import app.data.store.PreferenceStore;
import app.ui.main.home.manager.HighlightManager;
import app.model2.MediaTaskResult;
import app.cache8.ProgressTimer;
import app.util.codec.codec.codec.StringDecoder;

public final class IndividualProductAdapter extends ItemViewBinder<MediaTaskResult, IndividualProductAdapter.ProductViewHolder> {
    /**
     * Receives the bound item for each accepted row tap, reached through DebouncedClickListener
     * and access.
     */
    public final Function1<MediaTaskResult, Unit> callback;
    /**
     * One timer per adapter, not per row, so only the row bound at position 0 starts it.
     */
    public final ProgressTimer codeTwo;

    public IndividualProductAdapter(Function1<? super MediaTaskResult, Unit> callback) {
        super();
        // The cast lets the field be invoked with MediaTaskResult, since a function declared for a
        // supertype accepts it.
        this.callback = (Function1<MediaTaskResult, Unit>) callback;
        this.codeTwo = new ProgressTimer(0L, 0L, 3, null);
    }

    public final void invokeCallback(MediaTaskResult item) {
        this.callback.invoke(item);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemIndividualProductBinding itemBinding = ItemIndividualProductBinding.inflate(inflater, parent, false);
        return new ProductViewHolder(itemBinding);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final ProductViewHolder binding, final MediaTaskResult item) {
        // The label shows for status 1 or 3 and is hidden otherwise: status 2 gives 8 (View.GONE),
        // and status 1 gives 0 (View.VISIBLE).
        binding.getBinding().tvGenerateType.setVisibility(item.getStatus() != 1 && item.getStatus() != 3 ? 8 : 0);
        binding.getBinding().tvTitle.setText((CharSequence)item.getResourceName());
        ImageLoader.INSTANCE.load(item.getStaticUrl(), binding.getBinding().ivProductCover, R.drawable.y6);
        ImageLoader.INSTANCE.loadWithDrawables(binding.getBinding().ivHeader, item.getOriginUrl(), binding.getBinding().ivHeader.getContext().getResources().getColor(android.R.color.white), null, null, 1);
        // Needs both HighlightManager's verdict for this record id and update time and status 2.
        // The else branch resets it, because a recycled holder keeps the previous row's
        // visibility.
        if (HighlightManager.Companion.getInstance().shouldHighlight(item.getRecordId(), item.getUpdateTime()) && item.getStatus() == 2) {
            binding.getBinding().ivProductHighlight.setVisibility(View.VISIBLE);
        } else {
            binding.getBinding().ivProductHighlight.setVisibility(View.GONE);
        }

        // Held in a Ref so the local Merger class can reassign the label text from timer ticks.
        final Ref.ObjectRef textRef = new Ref.ObjectRef<>();
        textRef.element = "";
        // Reset on every bind and shown again only for status 3.
        binding.getBinding().ivMakeFailed.setVisibility(View.GONE);
        switch(item.getStatus()) {
            case 1:
                // Only the item at the top drives the shared countdown.
                if (binding.getLayoutPosition() == 0) {
                    codeTwo.reset();
                    // The first label uses the int stored under a preference key, with the item's
                    // start progress passed alongside, rather than waiting for a tick.
                    int savedSeconds = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getStartProgress());
                    textRef.element = binding.itemView.getContext().getString(R.string.j2, Integer.valueOf(savedSeconds));
                    // Stores the record id of the row now driving the timer.
                    PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getRecordId());
                    final class Merger extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            merge(((Number) o).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void merge(int subCode) {
                            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-35, 46}), subCode);
                            // The timestamp is written only while the tick is below the timer's
                            // maximum. With a maximum of 100, tick 99 stores the current time and
                            // tick 100 leaves the last stored time.
                            if (subCode < IndividualProductAdapter.getCodeTwo(IndividualProductAdapter.this).getMaxProgress()) {
                                PreferenceStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                            }

                            textRef.element = binding.getBinding().tvGenerateType.getContext().getString(R.string.j2, Integer.valueOf(subCode));
                            binding.getBinding().tvGenerateType.setText((CharSequence)textRef.element);
                        }

                        public Merger() {
                            super(1);
                        }
                    }

                    // Starts from the item's start progress, with Merger taking each int value and
                    // EmptyAction as the no-op second action.
                    codeTwo.start(item.getStartProgress(), new Merger(), EmptyAction.INSTANCE);
                } else {
                    textRef.element = binding.itemView.getContext().getString(R.string.j0);
                }
                break;
            case 3:
                textRef.element = binding.itemView.getContext().getString(R.string.w1);
                binding.getBinding().ivMakeFailed.setVisibility(View.VISIBLE);
                binding.getBinding().tvGenerateType.setVisibility(View.GONE);
                break;
            default:
        }

        // An empty string means no case set text, so statuses other than 1 and 3 leave the label's
        // existing text untouched.
        if (((CharSequence)textRef.element).length() > 0) {
            binding.getBinding().tvGenerateType.setText((CharSequence)textRef.element);
        }

        // A new listener is made on each bind so it captures this row's current item. Taps within
        // 800 ms of the last accepted one are dropped.
        binding.getBinding().getRoot().setOnClickListener(new DebouncedClickListener(binding.getBinding().getRoot(), 800L, this, item));
    }

    // Static accessors used by the tick callback and the click listener.
    public static final ProgressTimer getCodeTwo(IndividualProductAdapter adapter) {
        return adapter.codeTwo;
    }

    public static final void access(IndividualProductAdapter adapter, MediaTaskResult item) {
        adapter.invokeCallback(item);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemIndividualProductBinding binding;

        public final ItemIndividualProductBinding getBinding() {
            return this.binding;
        }

        public ProductViewHolder(ItemIndividualProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
