/*
 * Converts a PhotoTemplate into a TemplateVideoInfo. The constructor gets values copied from the
 * template, with empty strings and zeros for fields the template does not supply. Setters then
 * fill more fields and replace two of the constructor values.
 */
package app.cache.core.core.notify.factory;

import app.model2.PhotoTemplate;
import app.model2.TemplateVideoInfo;

public final class CursorUtils {

    /**
     * Shared instance; the class has no state.
     */
    public static final CursorUtils INSTANCE = new CursorUtils();

    public final TemplateVideoInfo toTemplateVideoInfo(PhotoTemplate template) {
        String thirdTitle = template.getTitle();
        // A null or empty title is replaced with an empty string.
        if (thirdTitle == null || thirdTitle.length() == 0) {
            thirdTitle = "";
        }
        TemplateVideoInfo it = new TemplateVideoInfo(thirdTitle,
                template.getId(),
                template.getType(),
                "",
                template.getSource(),
                template.getExtra(),
                template.getUrl(),
                template.getWidth(),
                template.getHeight(),
                template.getFlag(),
                template.getCount(),
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                0,
                0);
        it.setThirdpartyId(template.getThirdpartyId());
        it.setDescription(template.getDescription());
        it.setCoverUrl(template.getCoverUrl());
        // Overrides the template flag passed to the constructor, so the result always ends with
        // flag 0.
        it.setFlag(0);
        it.setRatio(template.getRatio());
        // Replaces the constructor height from getHeight with the template's item height.
        it.setHeight(template.getItemHeight());
        return it;
    }


}
