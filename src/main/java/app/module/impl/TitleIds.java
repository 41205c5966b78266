package app.module.impl;

/**
 * Exposes two view resource ids as constants for use elsewhere.
 */
public final class TitleIds
{
    public static final int TITLE_ID = R.id.title;

    public static final int startAboutUsActivityButton = R.id.startAboutUsActivityButton;

}
