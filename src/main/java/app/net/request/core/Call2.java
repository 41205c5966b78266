/*
 * Declares a runnable call: execute() runs it, and builder() returns its RequestBuilder.
 */
package app.net.request.core;

public interface Call2 <T>{

    public void execute();

    public RequestBuilder<T>  builder();


}
