package lib.core.support.internal;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class AppException extends RuntimeException {

    public AppException(String message) {
        super(Intrinsics.stringPlus(checkedMessage(message), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // Runs the null check on the message before it reaches the super constructor.
    private static String checkedMessage(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return message;
    }
}
