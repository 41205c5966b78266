/*
 * Groups integer view id constants in one final class. The ID_ fields are fixed literals, while
 * the last two copy their values from the generated R class of the app package, so only those two
 * follow the resource table when it changes.
 */
package app.logger.anim.interpolate;

public final class ResourceIds {

    /**
     * The compiler does not tie these literals to R, so each one stays correct only while the
     * resource table still assigns that same number.
     */
    public static final int ID_7F0A063C = 2131363388;
    public static final int ID_7F0A0643 = 2131363395;
    public static final int ID_7F0A015E = 2131362142;
    public static final int ID_7F0A062E = 2131363374;
    public static final int ID_7F0A0641 = 2131363393;
    public static final int ID_7F0A0633 = 2131363379;
    public static final int ID_7F0A0635 = 2131363381;
    public static final int ID_7F0A063E = 2131363390;
    public static final int ID_7F0A0161 = 2131362145;
    public static final int ID_7F0A0160 = 2131362144;
    public static final int ID_7F0A063B = 2131363387;
    public static final int ID_7F0A015F = 2131362143;
    public static final int ID_7F0A062F = 2131363375;
    public static final int ID_7F0A0632 = 2131363378;
    public static final int ID_7F0A062D = 2131363373;
    public static final int ID_7F0A0634 = 2131363380;
    public static final int ID_7F0A06F4 = 2131363572;
    public static final int ID_7F0A06EB = 2131363563;
    public static final int ID_7F0A063A = 2131363386;
    public static final int ID_7F0A0639 = 2131363385;
    public static final int ID_7F0A0638 = 2131363384;

    /** View tags of the click throttle and debounce (click.StringDecoder): the pending runnable and the last click time. */
    public static final int view_throttle_delay = com.melvozo.picpik.aigpt.cn.R.id.view_throttle_delay;
    public static final int click_time2 = com.melvozo.picpik.aigpt.cn.R.id.click_time2;
}
