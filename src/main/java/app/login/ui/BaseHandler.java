package app.login.ui;

/** A sign-in handler with the context it runs in and its login type. */
public abstract class BaseHandler extends ResponseHandler {

    public final ContextProvider provider;
    public final int codeTwo;

    public BaseHandler(ContextProvider provider, int codeTwo) {
        this.provider = provider;
        this.codeTwo = codeTwo;
    }
}
