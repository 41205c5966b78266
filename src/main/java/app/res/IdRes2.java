/*
 * Holds view identifier constants: eight fixed integers assigned in the static initializer, plus
 * toolbarId and webViewId, which are taken from the generated R class.
 */
package app.res;

import com.melvozo.picpik.aigpt.cn.R;

public final class IdRes2 {
    public static final int octonaryId;
    public static final int primaryId;
    public static final int quaternaryId;
    public static final int quinaryId;
    public static final int secondaryId;
    public static final int senaryId;
    public static final int septenaryId;
    public static final int tertiaryId;
    /**
     * These two follow R.id, so they track the generated resource ids, while the eight literal
     * values below stay fixed.
     */
    public static final int toolbarId = R.id.toolbar;
    public static final int webViewId = R.id.webView;

    static {
        primaryId = 2131361894;
        secondaryId = 2131363614;
        tertiaryId = 2131362081;
        quaternaryId = 2131361903;
        quinaryId = 2131361896;
        senaryId = 2131363799;
        septenaryId = 2131363859;
        octonaryId = 2131362141;
    }
}
