package app.net.api.core.model;

/** The account server's answer to a WeChat bind request (no fields are read by its callers). */
public class PageInfo {
}
