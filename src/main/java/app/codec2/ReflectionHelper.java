package app.codec2;

import java.lang.reflect.Method;

public final class ReflectionHelper {
    private ReflectionHelper() {}

    /**
     * Calls className.methodName(args) on target (the target's own class when className is empty),
     * hidden methods included; null when it can't be called.
     */
    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] types, Object... args) {
        try {
            Class<?> cls = className == null || className.isEmpty() ? target.getClass() : Class.forName(className);
            Method method = cls.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
