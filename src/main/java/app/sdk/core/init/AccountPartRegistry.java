/*
 * Process-wide AccountPartApi slot, read via apiRef. setApi's atomic compare-and-set stores a
 * value only while the slot is null; once a non-null API is set, any later call throws
 * AssertionError.
 */
package app.sdk.core.init;

import androidx.annotation.AnyThread;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.util.codec.codec.codec.StringDecoder;

public class AccountPartRegistry
{
    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();

    @AnyThread
    public static void setApi(AccountPartApi api)
    {
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(StringDecoder.decode(new byte[]{}, new byte[]{78, 96}));
        }
    }
}
