package app.net.core.http;

import androidx.lifecycle.MutableLiveData;

/** Set to true when a reply says the login has expired (code 44007). */
public final class LoginExpiredEvent {
    public static final MutableLiveData<Boolean> loginExpired = new MutableLiveData<>();

    private LoginExpiredEvent() {}
}
