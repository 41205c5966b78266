/*
 * Maps a PushMsg onto a new Entry, one field per getter, with no checks or defaults, returning a
 * fresh object each call.
 */
package app.cache.pages.store.model;

public class EntryConverter {

    public static Entry convert(app.StringDecoder.PushModel.PushMsg pushMsg) {
        Entry entry = new Entry();

        entry.setKey(pushMsg.getId());
        entry.setPath(pushMsg.getUrl());
        entry.setOwner(pushMsg.getBigImage());
        entry.setValue(pushMsg.getDescription());
        // The message type value becomes the Entry's size.
        entry.setSize(pushMsg.getMessageType());
        entry.setTag(pushMsg.getTag());
        return entry;
    }
}
