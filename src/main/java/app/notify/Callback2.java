package app.notify;

/** An action of an update dialog or notification; returns whether it was carried out. */
public interface Callback2<T> {
    boolean call(T t);
}
