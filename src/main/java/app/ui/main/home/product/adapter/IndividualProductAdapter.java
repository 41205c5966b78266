package app.ui.main.home.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemIndividualProductBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.base.recycler.BaseRecyclerAdapter;
import app.image.ImageLoader;
import app.common.storage.KeyValueStore;
import app.ui.main.home.manager.HighlightManager;
import app.ui.main.home.model.ProductItem;
import app.ui.main.home.timer.CountdownTicker;
import app.util.codec.codec.codec.StringDecoder;

public final class IndividualProductAdapter extends BaseRecyclerAdapter<ProductItem, IndividualProductAdapter.ProductViewHolder> {
    public final Function1<ProductItem, Unit> callback;
    public final CountdownTicker codeTwo;

    public IndividualProductAdapter(Function1<? super ProductItem, Unit> callback) {
        super();
        this.callback = (Function1<ProductItem, Unit>) callback;
        this.codeTwo = new CountdownTicker(0L, 0L, 3, null);
    }

    public final void invokeCallback(ProductItem item) {
        this.callback.invoke(item);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemIndividualProductBinding itemBinding = ItemIndividualProductBinding.inflate(inflater, parent, false);
        return new ProductViewHolder(itemBinding);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final ProductViewHolder binding, final ProductItem item) {
        binding.getBinding().tvGenerateType.setVisibility(item.getStatus() != 1 && item.getStatus() != 3 ? 8 : 0);
        binding.getBinding().tvTitle.setText((CharSequence)item.getTitle());
        ImageLoader.INSTANCE.load(item.getImageUrl(), binding.getBinding().ivProductCover, R.drawable.y6);
        ImageLoader.loadCircleDefault(ImageLoader.INSTANCE, binding.getBinding().ivHeader, item.getAvatarUrl(), binding.getBinding().ivHeader.getContext().getResources().getColor(android.R.color.white), null, null, 1, 24, null);
        if (HighlightManager.Companion.getInstance().shouldHighlight(item.getRecordId(), item.getHighlightTag()) && item.getStatus() == 2) {
            binding.getBinding().ivProductHighlight.setVisibility(0);
        } else {
            binding.getBinding().ivProductHighlight.setVisibility(8);
        }

        final Ref.ObjectRef textRef = new Ref.ObjectRef<>();
        textRef.element = "";
        binding.getBinding().ivMakeFailed.setVisibility(8);
        switch(item.getStatus()) {
            case 1:
                // Only the item at the top drives the shared countdown.
                if (binding.getLayoutPosition() == 0) {
                    codeTwo.cancel();
                    int savedSeconds = KeyValueStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getWaitSeconds());
                    textRef.element = binding.itemView.getContext().getString(R.string.j2, Integer.valueOf(savedSeconds));
                    KeyValueStore.INSTANCE.putValue(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getRecordId());
                    final class Merger extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            merge(((Number) o).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void merge(int subCode) {
                            KeyValueStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-35, 46}), subCode);
                            if (subCode < IndividualProductAdapter.getCodeTwo(IndividualProductAdapter.this).getThreshold()) {
                                KeyValueStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                            }

                            textRef.element = binding.getBinding().tvGenerateType.getContext().getString(R.string.j2, Integer.valueOf(subCode));
                        }

                        public Merger() {
                            super(1);
                        }
                    }

                    codeTwo.start(item.getWaitSeconds(), new Merger(), EmptyAction.INSTANCE);
                } else {
                    textRef.element = binding.itemView.getContext().getString(R.string.j0);
                }
                break;
            case 3:
                textRef.element = binding.itemView.getContext().getString(R.string.w1);
                binding.getBinding().ivMakeFailed.setVisibility(0);
                binding.getBinding().tvGenerateType.setVisibility(8);
                break;
            default:
        }

        if (((CharSequence)textRef.element).length() > 0) {
            binding.getBinding().tvGenerateType.setText((CharSequence)textRef.element);
        }

        binding.getBinding().getRoot().setOnClickListener(new DebouncedClickListener(binding.getBinding().getRoot(), 800L, this, item));
    }

    // Static accessors used by the tick callback and the click listener.
    public static final CountdownTicker getCodeTwo(IndividualProductAdapter adapter) {
        return adapter.codeTwo;
    }

    public static final void access(IndividualProductAdapter adapter, ProductItem item) {
        adapter.invokeCallback(item);
    }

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
