package app.model2;

/** An entry of the mixed template/ad lists: templates report type 1, ad entries (AdItem) type 2. */
public interface AdListItem {

    int getItemType();
}
