/*
 * Empty marker type that bounds the request argument loaders accept.
 */
package app.loader;

public interface Loadable {}
