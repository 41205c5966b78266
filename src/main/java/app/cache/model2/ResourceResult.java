package app.cache.model2;

/** The video a custom swap is made on (its id) and the two faces in it that the user's photos replace. */
public final class ResourceResult {
    private final int id;
    private final String source1;
    private final String source2;

    public ResourceResult(int id, String source1, String source2) {
        this.id = id;
        this.source1 = source1;
        this.source2 = source2;
    }

    public int getId() {
        return id;
    }

    public String getSource1() {
        return source1;
    }

    public String getSource2() {
        return source2;
    }
}
