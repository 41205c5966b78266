package app.ui.fragment.base;

public interface LifecycleDispatch {

    /**
     * 在 onFirstVisible 或 onVisible 之前调用
     */
    default void onBeforeVisible() {

    }

    /**
     * 在首次可见时调用
     */
    default void onFirstVisible() {

    }

    /**
     * 在再次可见时调用，一定在 Invisible 之后执行
     */
    default void onVisible() {

    }

    /**
     * 在 Invisible 时调用
     */
    default void onInvisible() {

    }
}
