/*
 * Zero-argument Kotlin function that, when invoked, calls the listener's onFinish with the
 * absolute path of the File held in the shared Ref and returns Unit.
 */
package app.net.progress;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.download.file.ProgressListener;

/**
 * 写入完成后把输出文件的绝对路径交给监听器
 */
public final class ResultHandlerFactory extends Lambda implements Function0 {
    public final ProgressListener $listener;
    public final Ref.ObjectRef<File> $output;

    public ResultHandlerFactory(ProgressListener $listener, Ref.ObjectRef<File> $output) {
        super(0);
        this.$listener = $listener;
        this.$output = $output;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        notifyFinished();
        return Unit.INSTANCE;
    }

    public final void notifyFinished() {
        // Reads the Ref at call time, so it sees whatever File the writer last stored there.
        $listener.onFinish($output.element.getAbsolutePath());
    }
}
