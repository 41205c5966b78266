/*
 * Share dialog built on DialogFragment that shows a horizontal list of share targets and a cancel
 * button. Factory.newInstance stores a title, a content string and a type in the fragment
 * arguments and shows the dialog. The arguments are read lazily, on first use. onStart pins the
 * window to the bottom at full width. onViewCreated builds the list in this order: app entries
 * from AiParams with icons chosen by key, then a copy entry (type 1), then a system-share entry
 * (type 2). A click tracks an event, copies the content or shares the title, runs an export when
 * the dialog type is -1, then dismisses. Factory.showSwitch builds the share text that is passed
 * in.
 */
package app.cache.model2.NotifyGuideDialog.dialog.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogShareBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemShareAppBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.cache.model2.NotifyGuideDialog.dialog.AiParams;
import app.cache.model2.NotifyGuideDialog.dialog.PermissionChecker;
import app.cache.model2.NotifyGuideDialog.dialog.ShareUtils;
import app.cache.model2.Tracker;
import app.cache.model2.model2.config.ShareConfig;
import app.cache.model2.model2.data.AliasDao;
import app.cache.model2.model2.log.AbstractRecordExporter;
import app.cache.model2.model2.types.ShareType;
import app.util.codec.codec.codec.StringDecoder;
import lib.model2.model2.model2.DisplayUtils;

public class AdNetworkSlot extends DialogFragment {

    /**
     * Item keys compared against in onViewCreated to pick the icon for two of the app entries.
     */
    public static final String KEY_TYPE_A;
    public static final String KEY_TYPE_B;
    /**
     * Shared factory, created in the static block. Callers go through it rather than the
     * constructor so the required arguments are always set.
     */
    public static final Factory Factory;

    /**
     * Set in onCreateView. getBinding throws before that point.
     */
    public DialogShareBinding binding;
    public Map<Integer, View> viewCache;
    /**
     * Each lazy reads its argument once, on first access, and caches it. All three throw
     * NullPointerException if the arguments or the key are missing, so an instance made without
     * Factory.newInstance fails on first use.
     */
    public final Lazy argTitle$delegate;
    public final Lazy argContent$delegate;
    public final Lazy argType$delegate;
    public final ArrayList<String> typeKeys;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{98, -67});
        StringDecoder.decode(new byte[]{}, new byte[]{-79, 106});
        StringDecoder.decode(new byte[]{}, new byte[]{-77, -97});
        KEY_TYPE_A = StringDecoder.decode(new byte[]{}, new byte[]{32, -19});
        KEY_TYPE_B = StringDecoder.decode(new byte[]{}, new byte[]{44, -18});
        Factory = new Factory(null);
    }

    public AdNetworkSlot() {
        this.viewCache = new LinkedHashMap<>();
        this.argTitle$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle arguments = AdNetworkSlot.this.getArguments();
                Object obj;
                if (arguments != null) {
                    obj = arguments.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    obj = null;
                }
                if (obj != null) {
                    // The cast throws ClassCastException if the stored value under this key is not
                    // a String.
                    return (String) obj;
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        this.argContent$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle arguments = AdNetworkSlot.this.getArguments();
                Object obj;
                if (arguments != null) {
                    obj = arguments.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    obj = null;
                }
                if (obj != null) {
                    return (String) obj;
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        this.argType$delegate = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                Bundle arguments = AdNetworkSlot.this.getArguments();
                Object obj;
                if (arguments != null) {
                    obj = arguments.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    obj = null;
                }
                if (obj != null) {
                    // The Integer is unboxed here and boxed again by the lazy, so getType reads it
                    // back through Number.
                    return ((Integer) obj).intValue();
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-66, 24}));
                }
            }
        });
        // keys handed to AiParams to build the app entries of the share list
        this.typeKeys = new ArrayList<String>() {
            {
                add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
    }

    /**
     * Three values change behaviour: 0 and -1 select labels in getTypeLabel, and -1 also triggers
     * the export after a click.
     */
    private int getType() {
        return ((Number) this.argType$delegate.getValue()).intValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getTypeLabel reads the type argument, so missing arguments already fail here, before
        // anything is inflated.
        Tracker.trackShow(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getTypeLabel(), null, null, null, 28, null);
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        this.setBinding(DialogShareBinding.inflate(inflater, container, false));
        return this.getBinding().getRoot();
    }

    @Override
    public void onStart() {
        // super.onStart has shown the dialog by now, so its window exists. A ColorDrawable of 0
        // makes the window background transparent and -1 sets a white navigation bar.
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        if (window != null) {
            window.setNavigationBarColor(-1);
        }

        Dialog attrDialog = this.getDialog();
        WindowManager.LayoutParams attributes = null;
        window = attrDialog != null ? attrDialog.getWindow() : null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        // params and attributes refer to the same LayoutParams object. Gravity 80 is
        // Gravity.BOTTOM, width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT, giving a full-width
        // panel at the bottom.
        WindowManager.LayoutParams params = attributes;
        if (attributes != null) {
            attributes.gravity = 80;
        }

        if (attributes != null) {
            attributes.width = -1;
        }

        if (params != null) {
            params.height = -2;
        }

        Dialog lastDialog = this.getDialog();
        if (lastDialog != null) {
            window = lastDialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            // The attributes are set back on the window so the changed gravity and size take
            // effect.
            window.setAttributes(params);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds an 18dp left gap to every item, the first one included.
        this.getBinding().shareRvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DisplayUtils.Companion.dp2px(AdNetworkSlot.this.getContext(), 18.0);
            }
        });
        RecyclerView shareRvList = this.getBinding().shareRvList;
        ShareAdapter shareAdapter = new ShareAdapter(new Function1<PermissionChecker, Unit>() {
            @Override
            public Unit invoke(PermissionChecker item) {
                handleClick(item);
                return Unit.INSTANCE;
            }

            public final void handleClick(PermissionChecker item) {
                // Dispatch by item type: 1 copies the content, 2 shares the title as plain text,
                // and any other type shares the title to the item's app.
                int type = item.getType();
                String channel;
                if (type != 1) {
                    if (type != 2) {
                        String key = item.getKey();
                        if (key != null) {
                            // The key's hashCode is compared first and equals confirms the match,
                            // since different strings can share a hash. A null or unmatched key
                            // leaves channel empty, and the click is still tracked.
                            int hashCode = key.hashCode();
                            if (hashCode != -973170826) {
                                if (hashCode != 361910168) {
                                    if (hashCode == 1536737232
                                            && key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        channel = StringDecoder.decode(new byte[]{}, new byte[]{34, -6});
                                    } else {
                                        channel = "";
                                    }
                                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    channel = StringDecoder.decode(new byte[]{77, 103}, new byte[]{60, 22});
                                } else {
                                    channel = "";
                                }
                            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                channel = StringDecoder.decode(new byte[]{}, new byte[]{-96, 94});
                            } else {
                                channel = "";
                            }
                        } else {
                            channel = "";
                        }
                        String typeLabel = AdNetworkSlot.this.getTypeLabel();
                        Tracker.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{127, 19}), typeLabel, channel, null, 8, null);
                        // The whole item is handed to ShareUtils together with the title, not the
                        // content.
                        ShareUtils.shareToApp(AdNetworkSlot.this.getContext(), item, AdNetworkSlot.this.getTitle());
                    } else {
                        channel = StringDecoder.decode(new byte[]{}, new byte[]{61, -83});
                        String typeLabel = AdNetworkSlot.this.getTypeLabel();
                        Tracker.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{18, 48}), typeLabel, channel, null, 8, null);
                        ShareUtils.shareText(AdNetworkSlot.this.getContext(), AdNetworkSlot.this.getTitle());
                    }
                } else {
                    // type 1 copies the content to the clipboard
                    channel = StringDecoder.decode(new byte[]{}, new byte[]{104, 67});
                    String typeLabel = AdNetworkSlot.this.getTypeLabel();
                    Tracker.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{93, -48}), typeLabel, channel, null, 8, null);
                    // getSystemService may return null. In that case the NullPointerException is
                    // thrown before the clipboard is written or the dialog is dismissed.
                    Object systemService = U.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (systemService == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-67, 109}));
                    }
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), AdNetworkSlot.this.getContent()));
                    U.showToast(AdNetworkSlot.this.getString(R.string.df), true, false);
                }
                // Runs after whichever branch was taken and reuses the channel chosen there.
                if (AdNetworkSlot.this.getType() == -1) {
                    AbstractRecordExporter.INSTANCE.export();
                    Tracker.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{63, 55}), null, channel, null, 10, null);
                }
                // Allowing state loss keeps a click after the host has saved its state from
                // throwing IllegalStateException.
                AdNetworkSlot.this.dismissAllowingStateLoss();
            }
        });
        // The list starts with the AiParams entries built from typeKeys; an entry whose key
        // matches none of the three cases keeps the icon it was built with.
        ArrayList<PermissionChecker> items = AiParams.getInstance().build(this.typeKeys);
        for (PermissionChecker item : items) {
            String s = item.getKey();
            if (s != null) {
                switch (s.hashCode()) {
                    case -973170826:
                        if (s.equals(AdNetworkSlot.KEY_TYPE_A)) {
                            item.setIcon(R.drawable.a0e);
                        }
                        break;
                    case 1536737232:
                        if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            item.setIcon(R.drawable.a0f);
                        }
                        break;
                    case 361910168:
                        if (s.equals(AdNetworkSlot.KEY_TYPE_B)) {
                            item.setIcon(R.drawable.a0c);
                        }
                }
            }
        }

        // Appended after the app entries so it shows after them. Type 1 must match the copy branch
        // in handleClick.
        PermissionChecker copyItem = new PermissionChecker();
        copyItem.setType(1);
        copyItem.setName(this.getString(R.string.de));
        copyItem.setIcon(R.drawable.a0a);
        items.add(copyItem);
        // Type 2 must match the plain-text branch in handleClick.
        PermissionChecker moreItem = new PermissionChecker();
        moreItem.setType(2);
        moreItem.setName(this.getString(R.string.lm));
        moreItem.setIcon(R.drawable.a0b);
        items.add(moreItem);
        // The items go straight into the adapter's own list, so notifyDataSetChanged is needed for
        // them to show.
        shareAdapter.getItems().addAll(items);
        shareAdapter.notifyDataSetChanged();
        shareRvList.setAdapter(shareAdapter);
        this.getBinding().shareTvCancel.setOnClickListener(it -> this.dismissAllowingStateLoss());
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has set the
     * binding.
     */
    public final DialogShareBinding getBinding() {
        DialogShareBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }

        return binding;
    }

    public final void setBinding(DialogShareBinding binding) {
        this.binding = binding;
    }

    public final String getTitle() {
        return (String) this.argTitle$delegate.getValue();
    }

    public final String getContent() {
        return (String) this.argContent$delegate.getValue();
    }

    /**
     * Maps type 0, type -1 and any other type to three separate labels, used for tracking. getType
     * is cached by the lazy, so calling it twice costs nothing.
     */
    public final String getTypeLabel() {
        String label;
        if (this.getType() == 0) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{123, -125});
        } else if (this.getType() == -1) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{-119, -30});
        } else {
            label = StringDecoder.decode(new byte[]{}, new byte[]{-125, -103});
        }

        return label;
    }

    @Override
    public int getTheme() {
        // Style used for the dialog created by this fragment.
        return R.style.g3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The bundle keys must match the ones the three lazies read. The dialog is shown under the
         * class's simple name as its tag, and the instance is returned.
         */
        public final AdNetworkSlot newInstance(FragmentManager manager, String title, String content, int type) {
            AdNetworkSlot slot = new AdNetworkSlot();
            slot.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), title),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), content),
                    TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(type))));
            U.showDialog(slot, manager, AdNetworkSlot.class.getSimpleName());
            return slot;
        }

        /**
         * Builds the share text for the given model; unless shareOnly is set, the dialog is shown with it.
         */
        public final String showSwitch(FragmentManager manager, AliasDao aliasDao, int index, ShareType shareType, boolean shareOnly) {
            // sb gets a prefix, a name part cut from the model, and, when aliasDao is present, its
            // content in Base64. The copy action copies this string.
            StringBuffer sb = new StringBuffer();
            sb.append(ShareConfig.Companion.getPrefix());

            switch (shareType) {
                case TEXT:
                    if (aliasDao != null) {
                        // Keeps everything after the first separator in the title. If the
                        // separator is missing, indexOf gives -1 and +1 gives 0, so the whole
                        // title stays. Example: separator at index 3 in a 7-character title gives
                        // substring(4, 7), the last three characters.
                        String substring = aliasDao.getTitle().substring(StringsKt.indexOf$default(aliasDao.getTitle(),
                                StringDecoder.decode(new byte[]{14}, new byte[]{33, 62}),
                                0, false, 6, null) + 1, aliasDao.getTitle().length());
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(substring);
                    }
                    break;

                default:
                    if (aliasDao != null) {
                        // A wrong index throws IndexOutOfBoundsException. The search for the first
                        // marker starts one before where the second marker begins. If the second
                        // marker is absent that start is -2, which String.indexOf treats as 0. If
                        // the first marker is not found, startIndex is -1 and the whole name is
                        // kept.
                        String modelName = (String) aliasDao.getItems().get(index);
                        int startIndex = StringsKt.indexOf$default(modelName,
                                StringDecoder.decode(new byte[]{88}, new byte[]{119, -97}),
                                StringsKt.indexOf$default(modelName,
                                        StringDecoder.decode(new byte[]{-14}, new byte[]{-35, 82}),
                                        0, false, 6, null) - 1, false, 4, null);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String substring = modelName.substring(startIndex + 1, modelName.length());
                        sb.append(substring);
                    }
                    break;
            }

            if (aliasDao != null) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and ends with a
                // newline, so that newline becomes part of sb.
                byte[] bytes = aliasDao.getContent().getBytes(Charsets.UTF_8);
                sb.append(Base64.encodeToString(bytes, 0));
            }

            // shareText is a localized heading chosen by shareType, a newline, then sb.
            StringBuffer shareText = new StringBuffer();
            switch (shareType) {
                case TEXT:
                    shareText.append(U.getStringRes(R.string.a0i, null, 1, null));
                    break;
                default:
                    shareText.append(U.getStringRes(R.string.a0f, null, 1, null));
                    break;
            }

            shareText.append("\n");
            shareText.append(sb);
            // With shareOnly set, the text is returned and no dialog opens. Otherwise the dialog's
            // title is the full shareText and its content is sb alone, so app sharing sends the
            // heading while copying does not.
            if (shareOnly) {
                return shareText.toString();
            }
            newInstance(manager, shareText.toString(), sb.toString(), shareType.getType());
            return shareText.toString();
        }
    }

    /**
     * The list is mutable and exposed through getItems. Callers must call notifyDataSetChanged
     * after changing it.
     */
    public static final class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
        public final Function1<PermissionChecker, Unit> callback;
        public final ArrayList<PermissionChecker> items;

        @SuppressWarnings("unchecked")
        public ShareAdapter(Function1<? super PermissionChecker, Unit> callback) {
            // Unchecked narrowing of the variance; the callback only ever receives
            // PermissionChecker items.
            this.callback = (Function1<PermissionChecker, Unit>) callback;
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public final ArrayList<PermissionChecker> getItems() {
            return this.items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so RecyclerView supplies default layout params for the
            // item root.
            ItemShareAppBinding binding = ItemShareAppBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The item is re-tagged on every bind, so a recycled holder's listener dispatches the
            // item it currently shows, read when the click happens.
            holder.itemView.setTag(this.items.get(position));
            holder.itemView.setOnClickListener(it -> {
                Object tag = it.getTag();
                if (tag == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-13, -13}));
                }
                this.callback.invoke((PermissionChecker) tag);
            });
            holder.getNameView().setText(this.items.get(position).getName());
            holder.getIconView().setImageResource(this.items.get(position).getIcon());
        }

        /**
         * Holds the icon and name views once, so binding needs no view lookups.
         */
        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView iconView;
            public final TextView nameView;

            public ViewHolder(ItemShareAppBinding binding) {
                super(binding.getRoot());
                this.iconView = binding.shareItemIvIcon;
                this.nameView = binding.shareItemTvName;
            }

            public final ImageView getIconView() {
                return this.iconView;
            }

            public final TextView getNameView() {
                return this.nameView;
            }
        }
    }
}
