package app.extras;

public interface Callback2 {

    void report();
}
