package app.cache.core.page.model;

import java.util.List;

import app.cache.page.PageCacheHelper;
import app.cache.page2.WeightedText;

/**
 * Checks a stored page list (the JSON that PageCacheHelper encodes) against the pages at hand.
 */
public final class WeightedTextValidator {

    /** True when the JSON holds the same pages, text and weight, in the same order. */
    public boolean validate(String jsonString, List<WeightedText> pages) {
        if (pages == null) {
            return false;
        }
        try {
            List<WeightedText> stored = PageCacheHelper.INSTANCE.decodePages(jsonString).getItems();
            if (stored.size() != pages.size()) {
                return false;
            }
            for (int i = 0; i < stored.size(); i++) {
                WeightedText a = stored.get(i);
                WeightedText b = pages.get(i);
                if (!android.text.TextUtils.equals(a.getText(), b.getText()) || a.getWeight() != b.getWeight()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
