/*
 * Validates the fields of a request record that is otherwise handed unchanged to TokenRecord.
 */
package app.page.loader;

import kotlin.jvm.internal.Intrinsics;

import app.ads.core.listener.TokenRecord;

import app.util.codec.codec.codec.StringDecoder;

public class PageRequest extends TokenRecord {

    public PageRequest(String id, String timeStamp, String hash, String content, long size, Long extraSize) {
        super(id, timeStamp, hash, content, size, extraSize);
        // Only id, hash and content are checked, so timeStamp and extraSize may be null.
        Intrinsics.checkNotNullParameter(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(hash, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
