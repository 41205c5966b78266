/*
 * Push notification payload: a Head of message metadata plus display fields (title, icon, big
 * image, description), a message type and a jump URL. Getters and setters only read and write the
 * public fields, without checks. messageType starts at 0 and every other field starts null.
 */
package app.model3;

public class PushMsg {

    public Head head = null; /* 头 */
    public String title = null;      /* 标题 */
    public String icon = null;       /* 小图标 */
    public String bigImage = null;   /* 大图 */
    public String description = null; /* 描述 */
    public int messageType = 0;       /* 消息类型 */
    public String jumpUrl = null;     /* 跳转地址 */

    @Override
    public String toString() {
        // jumpUrl is left out of this output, and a null head prints as null instead of throwing.
        return "PushMsg{" +
                "head=" + head +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", bigImage='" + bigImage + '\'' +
                ", description='" + description + '\'' +
                ", messageType=" + messageType +
                '}';
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setJumpUrl(String url) {
        this.jumpUrl = url;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
