package platform.module.main.startup;

/** The app's implementation of AccountApi, registered by ServiceRegistrant. */
public final class AccountApiImpl implements sdk.module.impl.service.AccountApi {

    public static final AccountApiImpl instance = new AccountApiImpl();
}
