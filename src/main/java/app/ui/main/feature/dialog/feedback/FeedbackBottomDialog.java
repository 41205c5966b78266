/*
 * Shows a bottom feedback panel where the user picks tags and types text, then sends the joined
 * result. Companion.show puts the type, log tag, callback and group-line flag on a new dialog
 * before showing it; onCreate then inflates the layout, wires the clicks and loads the tags for
 * that type. Tag taps and text edits update the selected lists, the count label and whether the
 * send button takes taps. Sending reports an event, passes the text to the callback and dismisses.
 */
package app.ui.main.feature.dialog.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.utils.U;
import com.vallarel.photo.ai.widget.TagCloudView;
import com.melvozo.picpik.aigpt.cn.databinding.DialogFeedbackBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.util.codec.codec.codec.StringDecoder;
import app.ui.main.feature.config.RemoteConfig;
import app.ui.main.feature.model.FeedbackType;
import app.ui.main.feature.stat.EventReporter;

public final class FeedbackBottomDialog extends Dialog {
    public static final Companion Companion = new Companion(null);

    public FeedbackBottomDialog(Context context) {
        super(context, com.melvozo.picpik.aigpt.cn.R.style.FeedbackDialog);
    }

    /**
     * Longest input kept: afterTextChanged cuts anything past it, and the count label reads n/300.
     */
    public final int keyMain = 300;
    /**
     * Picks the tag list that loadTags reads; it has to be set before the dialog is shown, since
     * onCreate reads it.
     */
    public FeedbackType binding = FeedbackType.DEFAULT;
    public DialogFeedbackBinding viewBinding;
    public String logTag;
    public boolean showQqGroup;
    /**
     * selectedIndices and selectedTags change together on each tag tap; updateButton looks only at
     * the indices, and buildResult only at the tags.
     */
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();
    public final ArrayList<String> selectedTags = new ArrayList<>();
    public final ArrayList<String> tagList = new ArrayList<>();
    public Function1<? super String, Unit> resultCallback;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the window takes the full height
                // and sits at the bottom.
                attributes.height = -1;
                attributes.gravity = 80;
            }
        }
        DialogFeedbackBinding it = DialogFeedbackBinding.inflate(getLayoutInflater());
        viewBinding = it;
        setContentView(it.getRoot());
        // Clicks outside the panel close the dialog.
        View root = viewBinding.getRoot();
        root.setOnClickListener(new DismissClickListener(root, 800L, this));
        // Consumes clicks on the panel so they don't reach the root.
        View dialogRoot = viewBinding.dialogRoot;
        dialogRoot.setOnClickListener(new DialogRootClickListener(dialogRoot, 800L));
        View imageView = viewBinding.ivClose;
        imageView.setOnClickListener(new CloseClickListener(imageView, 800L, this));
        setupViews();
        loadTags();
    }

    public final void setupViews() {
        viewBinding.etInput.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int n = s != null ? s.length() : 0;
                // Deleting here calls this watcher again with the shorter text, and that pass
                // finds nothing to cut. Pasting up to 305 chars removes chars 300 to 304 and
                // leaves 300.
                if (n > keyMain && s != null) {
                    s.delete(keyMain, n);
                }
                updateCount();
                updateButton();
            }
        });
        this.updateCount();
        viewBinding.tagView.setOnTagClickListener(new TagCloudView.OnTagClickListener(){

            @Override
            public void onTagClick(int position) {
                String tag = tagList.get(position);
                boolean selected = selectedIndices.contains(position);
                if (!selected) {
                    selectedIndices.add(position);
                    selectedTags.add(tag);
                    viewBinding.tagView.setTagSelected(position, true);
                } else {
                    // Integer.valueOf makes remove drop the value rather than the element at that
                    // index. With indices [4, 1], tapping 1 leaves [4].
                    selectedIndices.remove(Integer.valueOf(position));
                    selectedTags.remove(tag);
                    viewBinding.tagView.setTagSelected(position, false);
                }
                updateButton();
            }
        });
        U.setOnSingleClick(viewBinding.tvBtn, new Function1<View, Unit>(){

            @Override
            public Unit invoke(View view) {
                this.handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                buildResult();
            }
        });
        // Sets the button's starting state; with no tag and empty text it takes no taps and shows
        // the disabled background.
        this.updateButton();
        // Defaults to true when show$default is called with bit 8; the line shows a resource
        // string formatted with a value from RemoteConfig.
        if (showQqGroup) {
            viewBinding.qqGroupTv.setVisibility(View.VISIBLE);
            String string = RemoteConfig.Companion.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBinding.qqGroupTv.setText(U.getString(com.melvozo.picpik.aigpt.cn.R.string.feedback_qq_group, string));
        }
    }

    public final void setResultCallback(Function1<? super String, Unit> callback) {
        resultCallback = callback;
    }

    public final void loadTags() {
        this.tagList.clear();
        // DEFAULT and GENERAL get the general tags, RESULT and RESULT_DETAIL the result tags. The
        // list is cleared first, so a second call doesn't double it.
        switch (this.binding) {
            case DEFAULT: 
            case GENERAL: {
                this.tagList.addAll(RemoteConfig.Companion.getInstance().getGeneralTags());
                break;
            }
            case RESULT: 
            case RESULT_DETAIL: {
                this.tagList.addAll(RemoteConfig.Companion.getInstance().getResultTags());
            }
        }
        viewBinding.tagView.setTags(this.tagList);
    }

    public final void updateCount() {
        Editable editable = viewBinding.etInput.getText();
        int n = editable != null ? editable.length() : 0;
        if (n > this.keyMain) {
            viewBinding.tvCount.setText(this.keyMain + "/" + this.keyMain);
        } else {
            viewBinding.tvCount.setText(n + "/" + this.keyMain);
        }
    }

    public final void updateButton() {
        // The button is on when at least one tag is picked or the main input isn't empty.
        // idInputEt doesn't count, and whitespace-only input counts as non-empty here even though
        // buildResult trims it away.
        boolean bl = this.selectedIndices.size() > 0;
        if (!bl) {
            if (!(!String.valueOf(viewBinding.etInput.getText()).isEmpty())) {
                viewBinding.tvBtn.setClickable(false);
                viewBinding.tvBtn.setBackgroundResource(com.melvozo.picpik.aigpt.cn.R.drawable.bg_feedback_btn_disabled);
                return;
            }
        }
        viewBinding.tvBtn.setClickable(true);
        viewBinding.tvBtn.setBackgroundResource(com.melvozo.picpik.aigpt.cn.R.drawable.bg_feedback_btn_enabled);
    }

    public final void buildResult() {
        // Builds the result from each selected tag in tap order, each followed by a separator,
        // then the trimmed input, then a separator and the trimmed idInputEt text. Empty trimmed
        // parts add nothing.
        StringBuffer buffer = new StringBuffer();
        Iterator<String> iterator = this.selectedTags.iterator();
        while (iterator.hasNext()) {
            buffer.append(iterator.next());
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String s = StringsKt.trim(String.valueOf(viewBinding.etInput.getText())).toString();
        if (s.length() > 0) {
            buffer.append(s);
        }
        String k = StringsKt.trim(String.valueOf(viewBinding.idInputEt.getText())).toString();
        if (k.length() > 0) {
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(k);
        }
        this.sendResult(buffer.toString());
    }

    /**
     * Reports the event with the type's lower-case name, the text and the log tag. The callback,
     * if set, runs before the dialog is dismissed.
     */
    public final void sendResult(String data) {
        String typeName = FeedbackType.Companion.nameOf(this.binding);
        String tag = this.logTag;
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), typeName, data, tag);
        Function1<? super String, Unit> callback = this.resultCallback;
        if (callback != null) {
            callback.invoke(data);
        }
        U.dismissSafely(this);
    }

    // No-op.
    public static final void setCurrentDialog(FeedbackBottomDialog dialog) {}

    public static final class Companion {
        public Companion() {}

        public static final void onDialogDismiss(DialogInterface dialogInterface) {
            FeedbackBottomDialog.setCurrentDialog(null);
        }

        /**
         * Default-argument entry point: bit 8 replaces showQqGroup with true and bit 0x10 replaces
         * callback with null, and other bits are ignored. With mask 0x18 the group line shows and
         * there is no callback.
         */
        public static void show$default(Companion companion, FeedbackType type, String logTag, Context context,
                boolean showQqGroup, Function1 callback, int mask, Object unused) {
            companion.show(type, logTag, context,
                    (mask & 8) != 0 ? true : showQqGroup, (mask & 0x10) != 0 ? null : callback);
        }

        /**
         * All fields are set before U.showSafely because onCreate, which runs when the dialog is
         * first shown, reads the type and showQqGroup. The dismiss listener is attached only after
         * showing.
         */
        public final void show(FeedbackType type, String logTag, Context context, boolean showQqGroup,
                Function1<? super String, Unit> callback) {
            FeedbackBottomDialog dialog = new FeedbackBottomDialog(context);
            dialog.binding = type;
            dialog.logTag = logTag;
            dialog.setResultCallback(callback);
            dialog.showQqGroup = showQqGroup;
            U.showSafely(dialog);
            dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));
            FeedbackBottomDialog.setCurrentDialog(dialog);
        }

        /**
         * The marker only sets this constructor apart from the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
