package app.model2;

/** An entry of the mixed home list: its item type tells template entries (1) from ad entries (2). */
public interface AdListItem {
    int getItemType();
}
