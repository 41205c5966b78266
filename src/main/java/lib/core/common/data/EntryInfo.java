package lib.core.common.data;

/** The entry (id and name) the VIP purchase screen was opened from. */
public final class EntryInfo {

    public static final EntryInfo INSTANCE = new EntryInfo();

    private int id;
    private String name;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
