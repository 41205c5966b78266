package app.ads.ui.banner;

public interface SizeProvider {

    int getWidth();

    int getHeight();

    int getPadding();
}
