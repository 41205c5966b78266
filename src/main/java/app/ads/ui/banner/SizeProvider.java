package app.ads.ui.banner;

/** The VIP page's own load-failed view: its layout and the ids of its two buttons (by hand, to indicate). */
public interface SizeProvider {

    int getLayoutRes();

    int getByHandId();

    int getToIndicateId();
}
