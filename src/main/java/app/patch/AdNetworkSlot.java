package app.patch;

public interface AdNetworkSlot<T> {}
