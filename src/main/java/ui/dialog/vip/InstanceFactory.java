package ui.dialog.vip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<Callback2> implements Function0<Callback2> {
    // 单例类实例
    public static final InstanceFactory keyMain = new InstanceFactory();


    // 构造方法
    public InstanceFactory() {
        super(0);
    }

    // 实现 Function0 的 invoke 方法
    @Override
    public final Callback2 invoke() {
        // 返回 Callback2 的新实例
        return new Callback2();
    }
}
