package app.report.bundle;

public interface Callback2 {

    void report();
}
