/*
 * Shows a list of recently used photos stored through SlotDao. The user can select a photo, which
 * highlights it and passes its path to a callback, or delete photos while edit mode is on.
 * loadItems records a photo: it stores an unknown id or refreshes the timestamp of a known one,
 * then calls refreshItems. refreshItems reloads every row from the DAO into items, posts a full
 * rebind to the main looper, and shows the empty-state view only while there are no rows. Binding
 * reads three pieces of shared state, items, selectedPath and editMode, so a change to any of them
 * shows only after the affected rows are rebound.
 */
package app.cache.model2.core.recent.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase;
import com.melvozo.picpik.aigpt.cn.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.analytics.log.AnalyticsLogger;
import app.cache.model2.core.recent.data.dao.SlotDao;
import app.cache.model2.core.recent.data.entity.AdNetworkSlot;
import app.cache.model2.core.recent.data.entity.AdSlotConfig;
import app.image.CoroutineLauncher;
import app.image.ImageLoader;
import app.util.codec.codec.codec.StringDecoder;

public final class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

    // view shown when the list is empty
    public WeakReference<View> binding;

    /**
     * Path of the highlighted photo; null or empty means no row is highlighted.
     */
    public String selectedPath;
    /**
     * Starts at false; readers treat null the same as false.
     */
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);

    /**
     * Rows being displayed; refreshItems replaces its contents in place, so this reference never
     * changes.
     */
    public ArrayList<AdNetworkSlot> items = new ArrayList<>();
    public SlotDao dao;
    /**
     * Receives the path of a tapped photo; may be null, and then taps only change the highlight.
     */
    public Function1<? super String, Unit> keyMain;
    /**
     * Used to post adapter notifications and empty-view updates from refreshItems to the main
     * looper.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public GalleryAdapter(Context context, Function1<? super String, Unit> keyMain) {
        this.keyMain = keyMain;
        dao = RecentPhotoDatabase.Companion.getDatabase(context).slotDao();
        // Calls AnalyticsLogger once each time an adapter is constructed.
        AnalyticsLogger.logWithIntDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
        // Holds an empty reference, so getBinding().get() returns null until refreshItems receives
        // a non-null view.
        binding = new WeakReference<>(null);
    }

    public final void toggleEditMode() {
        // A null value counts as false, so the first toggle from null sets true.
        editMode.setValue(!(editMode.getValue() == null ? false : editMode.getValue()));
        try {
            if (getItemCount() > 0) {
                // Rebinds every row so each delete button picks up the new visibility; skipped
                // when the list is empty.
                notifyItemRangeChanged(0, getItemCount());
            }
        } catch (Throwable ignored) {
            // refresh failures are ignored
        }
    }

    public final void setSelectedPath(String path) {
        // A full rebind is needed because the previously highlighted row must also lose its
        // stroke.
        selectedPath = path;
        try {
            if (getItemCount() > 0) {
                notifyItemRangeChanged(0, getItemCount());
            }
        } catch (Throwable ignored) {
            // refresh failures are ignored
        }
    }

    public final void loadItems(final AdSlotConfig config) {
        // Single-step coroutine body with no suspension points, handed to
        // CoroutineLauncher.launchOnMain below.
        final class SaveRecentTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
            int label;

            SaveRecentTask(Continuation<?> completion) {
                super(1, (Continuation<Object>) completion);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object $result) {
                // The returned marker is discarded; nothing in this body suspends, so it runs to
                // the end in one call.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);

                        // a known photo only gets a new timestamp, an unknown one is stored
                        List<AdNetworkSlot> localSlots = dao.findById(config.getId());
                        // When several rows share the id, each one is stamped, and selectedPath
                        // ends as the path of the last row.
                        if (localSlots.isEmpty()) {
                            AdNetworkSlot localSlot = new AdNetworkSlot(0L, config.getId(), config.getPath(), null, 0L, 0L, null, 121, null);
                            selectedPath = config.getPath();
                            dao.insert(localSlot);
                        } else {
                            for (AdNetworkSlot localSlot : localSlots) {
                                localSlot.setUpdateTime(System.currentTimeMillis());
                                dao.update(localSlot);
                                selectedPath = localSlot.getPath();
                            }
                        }
                        // Passing 1 makes refreshItems$default substitute a null view, so
                        // refreshItems keeps the existing empty-state reference.
                        refreshItems$default(GalleryAdapter.this, null, 1, null);
                        return Unit.INSTANCE;
                    default:
                        break;
                }
                // Reached only if label is not 0, which the body never sets.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @NotNull
            @Override
            public final Continuation<Unit> create(@Nullable Continuation<?> value) {
                return (Continuation<Unit>) (Continuation) new SaveRecentTask(value);
            }

            @Nullable
            @Override
            public final Object invoke(@Nullable Continuation<? super Unit> continuation) {
                // Builds a fresh task from the continuation and runs it straight away with Unit as
                // the result.
                return ((SaveRecentTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineLauncher.INSTANCE.launchOnMain(new SaveRecentTask(null));
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.w6, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder holder, final int position) {
        try {
            ImageLoader.loadImage(ImageLoader.INSTANCE, items.get(position).getPath(), holder.imageView(), null, 4, null);

            // Highlights only when selectedPath is non-empty and equals this row's path; areEqual
            // also handles a null path.
            if (!(selectedPath == null || selectedPath.length() == 0) && Intrinsics.areEqual(items.get(position).getPath(), selectedPath)) {
                holder.imageView().setStrokeColorResource(R.color.d3);
            } else {
                holder.imageView().setStrokeColorResource(com.bytedance.sdk.openadsdk.R.color.white);
            }
            // A null editMode compares unequal to true, so the button stays INVISIBLE and still
            // keeps its layout space.
            holder.deleteButton().setVisibility(Intrinsics.areEqual(editMode.getValue(), true) ? View.VISIBLE : View.INVISIBLE);
            // The listener is replaced on every bind and reads the holder's position at click
            // time, not the bind-time position.
            holder.deleteButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    long lastClickTime = System.currentTimeMillis();
                    // taps within 800 ms of the previous one are ignored
                    if ((lastClickTime - U.getLastClickTime(it)) > 800L || (it instanceof Checkable)) {
                        U.setLastClickTime(it, lastClickTime);
                        try {
                            // If the holder is detached this is NO_POSITION, so items.get throws
                            // and the catch drops the tap.
                            int current = holder.getAdapterPosition();
                            AdNetworkSlot target = items.get(current);
                            // The row leaves the in-memory list and animates out at once; the
                            // database delete and reload follow in DeleteTask.
                            items.remove(target);
                            notifyItemRemoved(current);
                            AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{}, new byte[]{76, -55}), null, null, null, 14, null);

                            final class DeleteTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
                                int label;

                                DeleteTask(Continuation<?> completion) {
                                    super(1, (Continuation<Object>) completion);
                                }

                                @Nullable
                                @Override
                                public final Object invokeSuspend(@NotNull Object $result) {
                                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                    switch (this.label) {
                                        case 0:
                                            ResultKt.throwOnFailure($result);

                                            // Deletes the captured row, then reloads everything
                                            // from the DAO, which replaces the locally edited
                                            // list.
                                            dao.delete(target);
                                            refreshItems$default(GalleryAdapter.this, null, 1, null);
                                            return Unit.INSTANCE;
                                        default:
                                            break;
                                    }
                                    // Reached only if label is not 0, which the body never sets.
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-54, -27}));
                                }

                                @NotNull
                                @Override
                                public final Continuation<Unit> create(@Nullable Continuation<?> value) {
                                    return (Continuation<Unit>) (Continuation) new DeleteTask(value);
                                }

                                @Nullable
                                @Override
                                public final Object invoke(@Nullable Continuation<? super Unit> continuation) {
                                    return ((DeleteTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
                                }
                            }
                            CoroutineLauncher.INSTANCE.launchOnMain(new DeleteTask(null));
                        } catch (Throwable ignored) {
                            // deletion failures are ignored
                        }
                    }
                }
            });
            holder.imageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    long lastClickTime = System.currentTimeMillis();
                    // taps within 800 ms of the previous one are ignored
                    if ((lastClickTime - U.getLastClickTime(it)) > 800L || (it instanceof Checkable)) {
                        U.setLastClickTime(it, lastClickTime);
                        int current = holder.getAdapterPosition();
                        // Selection is ignored while edit mode is on, and also while the holder
                        // has no adapter position.
                        if (!Intrinsics.areEqual(editMode.getValue(), true) && current != RecyclerView.NO_POSITION) {
                            AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{}, new byte[]{-50, 69}), null, String.valueOf(current), null, 10, null);
                            AdNetworkSlot target = items.get(current);
                            // Only this row's stroke changes here; other rows show the new
                            // selectedPath on their next bind, for example after setSelectedPath.
                            selectedPath = target.getPath();
                            holder.imageView().setStrokeColorResource(R.color.d3);
                            if (keyMain != null) {
                                keyMain.invoke(target.getPath());
                            }
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
            // binding failures are ignored
        }
    }

    @Override
    public int getItemCount() {
        // Counts the in-memory list, so a row counts as soon as it is removed locally, before its
        // database delete runs.
        return items.size();
    }

    public final MutableLiveData<Boolean> getEditMode() {
        return editMode;
    }

    public final WeakReference<View> getBinding() {
        return binding;
    }

    public final void setBinding(WeakReference<View> weakReference) {
        binding = weakReference;
    }

    public final void refreshItems(final View binding) {
        final class RefreshTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
            int label;

            RefreshTask(Continuation<?> completion) {
                super(1, (Continuation<Object>) completion);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object $result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);

                        List<AdNetworkSlot> newItems = dao.getAll();
                        items.clear();
                        // Clearing and refilling keeps the same list object that onBindViewHolder
                        // and the click listeners read.
                        items.addAll(newItems);

                        if (mainHandler != null) {
                            // The rebind and the visibility change are posted so they run on the
                            // main looper.
                            mainHandler.post(new Runnable() {
                                @Override
                                public final void run() {
                                    try {
                                        notifyDataSetChanged();
                                    } catch (Throwable ignored) {
                                        // refresh failures are ignored
                                    }

                                    if (binding != null) {
                                        // A non-null view replaces the stored reference; a null
                                        // view leaves the earlier one in place.
                                        GalleryAdapter.this.setBinding(new WeakReference<>(binding));
                                    }

                                    // the empty-state view is visible only while there are no items
                                    View emptyView = GalleryAdapter.this.getBinding().get();
                                    if (emptyView != null) {
                                        // For example, 0 rows makes the view VISIBLE and 3 rows
                                        // make it GONE.
                                        emptyView.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                                    }
                                }
                            });
                        }
                        return Unit.INSTANCE;
                    default:
                        break;
                }
                // Reached only if label is not 0, which the body never sets.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-67, -9}));
            }

            @NotNull
            @Override
            public final Continuation<Unit> create(@Nullable Continuation<?> value) {
                return (Continuation<Unit>) (Continuation) new RefreshTask(value);
            }

            @Nullable
            @Override
            public final Object invoke(@Nullable Continuation<? super Unit> continuation) {
                return ((RefreshTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineLauncher.INSTANCE.launchOnMain(new RefreshTask(null));
    }

    /**
     * Bit 1 of i selects the default: with i = 1 the view argument is replaced by null before
     * refreshItems is called.
     */
    public static void refreshItems$default(GalleryAdapter galleryAdapter, View view, int i, Object obj) {
        if ((i & 1) != 0) {
            view = null;
        }
        galleryAdapter.refreshItems(view);
    }
}
