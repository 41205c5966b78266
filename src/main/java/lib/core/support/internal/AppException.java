package lib.core.support.internal;

import ReceiverRegistry.util.StringDecoder.Preconditions;

import app.util.codec.codec.codec.StringDecoder;

public final class AppException extends RuntimeException {

    public AppException(String message) {
        super(Preconditions.message(checkedMessage(message), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // Runs the null check on the message before it reaches the super constructor.
    private static String checkedMessage(String message) {
        Preconditions.require(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return message;
    }
}
