/*
 * Mutable carrier for message metadata: local and server ids, contact id, times, body, status,
 * module, type and expiry. Every field is public, and each setter assigns its value without any
 * check. A PushMsg holds one of these as its head. Fields start at fixed defaults: -1 for the
 * local id and status, null for the server id and body, an empty contact id, and zero for the
 * rest.
 */
package app.model3;

public class Head {

    /**
     * -1 is the value until setLocalMsgId runs; no setter rejects -1, so it can also be set on
     * purpose, and the same holds for status.
     */
    public long localMsgId = -1;
    public String remoteMsgId = null;
    public String contactId = "";
    public long remoteMsgTime = 0;
    public String msgBody = null;
    public int status = -1;
    public long serverTime = 0;
    public int module = 0;
    /**
     * msgType and msgExpire have no initializer, so they start at 0 like serverTime and module.
     */
    public int msgType;
    public long msgExpire;

    @Override
    public String toString() {
        // Labels carry an m prefix that the field names lack, so keys in log output differ from
        // the field names.
        return "Head{" +
                "mLocalMsgId=" + localMsgId +
                ", mRemoteMsgId='" + remoteMsgId + '\'' +
                ", mContactId='" + contactId + '\'' +
                ", mRemoteMsgTime=" + remoteMsgTime +
                ", mMsgBody='" + msgBody + '\'' +
                ", mStatus=" + status +
                ", mServerTime=" + serverTime +
                ", mModule=" + module +
                ", mMsgType=" + msgType +
                ", mMsgExpire=" + msgExpire +
                '}';
    }

    /**
     * .消息类型
     *
     * @param msgType .消息类型
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * 设置服務端消息时间
     *
     * @param serverTime .服務端消息时间
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * 设置消息体
     *
     * @param msgBody .消息体
     */
    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }


    /**
     * 聊天窗口id
     *
     * @param contactId .聊天窗口id
     */
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }


    /**
     * .模块
     *
     * @param module .模块
     */
    public void setModule(int module) {
        this.module = module;
    }

    /**
     * 本地id
     *
     * @param localMsgId .本地id
     */
    public void setLocalMsgId(long localMsgId) {
        this.localMsgId = localMsgId;
    }

    /**
     * 服务端消息Id
     *
     * @param remoteMsgId .服务端消息Id
     */
    public void setRemoteMsgId(String remoteMsgId) {
        this.remoteMsgId = remoteMsgId;
    }

    /**
     * 消息时间
     *
     * @param remoteMsgTime .消息时间
     */
    public void setRemoteMsgTime(long remoteMsgTime) {
        this.remoteMsgTime = remoteMsgTime;
    }


    /**
     * .消息过期时间
     *
     * @param msgExpire .消息过期时间
     */
    public void setMsgExpire(long msgExpire) {
        this.msgExpire = msgExpire;
    }

    /**
     * 状态
     *
     * @param status .状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
