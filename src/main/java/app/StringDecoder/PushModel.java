package app.StringDecoder;

/**
 * Holder of the pushed message that EntryConverter turns into an Entry.
 */
public final class PushModel {

    /** One pushed message: its id, link, big image, text, message type and tag. */
    public static class PushMsg {
        public String id = null;
        public String url = null;
        public String bigImage = null;
        public String description = null;
        public int messageType = 0;
        public String tag = null;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getBigImage() {
            return bigImage;
        }

        public String getDescription() {
            return description;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getTag() {
            return tag;
        }
    }
}
