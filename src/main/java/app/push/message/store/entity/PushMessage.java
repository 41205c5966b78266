/*
 * Holds one push message and converts it between three forms: JSON text through fromJson and
 * toJson, an Android Parcel through writeToParcel, readFromParcel and CREATOR, and a row of the
 * push_messages SQLite table through save, exists and fromCursor. The database calls get their
 * handle from PushDatabaseHelper with the app context from AppUtils and give up when that handle
 * is null. notifyReceived and notifyClicked send broadcasts limited to the app's own package, and
 * the click broadcast carries this object as a parcelable extra.
 */
package app.push.message.store.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.push.cache.PushConfig;
import app.push.db.PushMessageDb;
import app.cache.init.AppUtils;
import app.push.storage.PushDatabaseHelper;

public class PushMessage implements Parcelable {

    /**
     * Starts at -1; it is filled from the _id column by fromCursor or from mLocalMessageId by
     * fromJson.
     */
    public long keyMain = -1;
    public String remoteMessageId = null;
    public String binding = "";
    public long remoteMessageTime = 0;
    public String messageBody = null;
    /**
     * Starts at -1; save does not write this field but stores 1 or -1 in msg_status, depending on
     * how serverTime and remoteMessageTime compare.
     */
    public int status = -1;
    public long serverTime = 0;
    public int module = 0;
    public int messageType = 0;
    /**
     * Seconds added to the current epoch second in save to form msg_localexpire.
     */
    public long msgExpire = 0;

    public PushMessage() {
    }

    /**
     * optLong, optInt and optString give 0 or an empty string for missing keys, so a missing
     * mLocalMessageId or mStatus becomes 0 rather than the -1 default. The keys match toJson, so a
     * round trip keeps every field. Any exception, such as malformed JSON, is printed and null is
     * returned.
     */
    public static PushMessage fromJson(String jsonString) {

        try {

            PushMessage pushMessageBean = new PushMessage();
            JSONObject object = new JSONObject(jsonString);
            pushMessageBean.keyMain = object.optLong("mLocalMessageId");
            pushMessageBean.remoteMessageId = object.optString("mRemoteMessageId");
            pushMessageBean.binding = object.optString("mContactId");
            pushMessageBean.remoteMessageTime = object.optLong("mRemoteMessageTime");
            pushMessageBean.messageBody = object.optString("mMessageBody");
            pushMessageBean.status = object.optInt("mStatus");
            pushMessageBean.serverTime = object.optLong("mServerTime");
            pushMessageBean.module = object.optInt("mModule");
            pushMessageBean.messageType = object.optInt("mMessageType");
            pushMessageBean.msgExpire = object.optLong("mMsgExpire");

            return pushMessageBean;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The read order must match writeToParcel exactly: long, string, long, string, three ints,
     * long, string. Swapping any step shifts every later field onto the wrong bytes.
     */
    public static PushMessage readFromParcel(Parcel in) {

        PushMessage m = new PushMessage();
        m.keyMain = in.readLong();
        m.remoteMessageId = in.readString();
        m.remoteMessageTime = in.readLong();
        m.messageBody = in.readString();
        m.status = in.readInt();
        m.module = in.readInt();
        m.messageType = in.readInt();
        m.msgExpire = in.readLong();
        m.binding = in.readString();
        return m;
    }

    /*---------------   parcelable    -------*/

    // Parcelble接口实现

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that readFromParcel replays.
        dest.writeLong(keyMain);
        dest.writeString(remoteMessageId);
        dest.writeLong(remoteMessageTime);
        dest.writeString(messageBody);
        dest.writeInt(status);
        dest.writeInt(module);
        dest.writeInt(messageType);
        dest.writeLong(msgExpire);
        dest.writeString(binding);
    }

    /**
     * Android needs this creator to rebuild the object from a parcel, for example when a receiver
     * reads the CLICK_OBJ extra sent by notifyClicked.
     */
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {

        @Override
        public PushMessage createFromParcel(Parcel source) {
            return PushMessage.fromParcel(source);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };


    public static PushMessage fromParcel(Parcel in) {
        return readFromParcel(in);
    }

    /**
     * Matches rows on msg_id equal to remoteMessageId and returns true as soon as the cursor has a
     * first row. A null database or cursor gives false.
     */
    public static synchronized boolean exists(PushMessage msg) {
        SQLiteDatabase db = PushDatabaseHelper.getReadableDb(AppUtils.getContext());
        if (db != null) {
            Cursor cursor = db
                    .query("push_messages", null, "msg_id"
                                    + "=? ",
                            new String[]{msg.remoteMessageId}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cursor.close();
                    return true;
                }
                cursor.close();
            }
        }
        return false;
    }


    /**
     * The caller must already have the cursor on a row. The msg_servertime column goes into
     * remoteMessageTime, which mirrors where save writes it. A null cursor gives null.
     */
    public static PushMessage fromCursor(Cursor cursor) {

        if (cursor != null) {
            PushMessage pushMessageBean = new PushMessage();
            pushMessageBean.keyMain = cursor.getLong(cursor.getColumnIndex("_id"));
            pushMessageBean.remoteMessageId = cursor.getString(cursor
                    .getColumnIndex("msg_id"));
            pushMessageBean.remoteMessageTime = cursor.getLong(cursor
                    .getColumnIndex("msg_servertime"));
            pushMessageBean.messageBody = cursor.getString(cursor
                    .getColumnIndex("msg_content"));
            pushMessageBean.status = cursor.getInt(cursor
                    .getColumnIndex("msg_status"));

            pushMessageBean.module = cursor.getInt(cursor
                    .getColumnIndex("msg_module"));
            pushMessageBean.messageType = cursor.getInt(cursor
                    .getColumnIndex("msg_type"));
            pushMessageBean.binding = cursor.getString(cursor
                    .getColumnIndex("msg_sid"));
            return pushMessageBean;
        }
        return null;
    }

    /**
     * 通知接收到push消息
     */
    public void notifyReceived() {
        Context c = AppUtils.getContext();
        Intent i = new Intent();
        // setPackage limits delivery to receivers in this application.
        i.setAction("com.wasp.push.onreceivemsg");
        i.setPackage(c.getPackageName());
        c.sendBroadcast(i);
    }

    public String toJson() {

        // Uses the same keys that fromJson reads. If the JSON library throws, the error is printed
        // and an empty string is returned instead of null.
        try {

            JSONObject object = new JSONObject();
            object.put("mLocalMessageId", keyMain);
            object.put("mRemoteMessageId", remoteMessageId);
            object.put("mContactId", binding);
            object.put("mRemoteMessageTime", remoteMessageTime);
            object.put("mMessageBody", messageBody);
            object.put("mStatus", status);
            object.put("mServerTime", serverTime);
            object.put("mModule", module);
            object.put("mMessageType", messageType);
            object.put("mMsgExpire", msgExpire);

            return object.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public void notifyClicked() {
        Context c = AppUtils.getContext();
        Intent i = new Intent();
        // Putting the object as an extra relies on this class being Parcelable, and the receiver
        // gets a copy rebuilt through CREATOR.
        i.putExtra("CLICK_OBJ", this);
        i.setAction("com.wasp.push.onreceivemsg.click");
        i.setPackage(c.getPackageName());
        c.sendBroadcast(i);
    }

    /**
     * 保存当前消息
     */
    public long save() {
        // The whole build, prune and insert runs under the PushMessageDb class lock, so saves made
        // through this method in one process do not interleave.
        synchronized (PushMessageDb.class) {
            ContentValues values = new ContentValues();
            values.put("msg_id", remoteMessageId);

            // Local times are epoch seconds, not milliseconds.
            values.put("msg_localtime", System.currentTimeMillis() / 1000);
            values.put("msg_servertime", remoteMessageTime);
            values.put("msg_content", messageBody);
            // Example: if the current time is 1000 s and msgExpire is 3600, msg_localexpire
            // becomes 4600.
            values.put("msg_localexpire", System.currentTimeMillis() / 1000
                    + msgExpire);
            // Example: serverTime 100 and remoteMessageTime 150 store status 1, and equal times
            // store -1.
            if (serverTime < remoteMessageTime) {
                values.put("msg_status", 1);
            } else {
                values.put("msg_status", -1);
            }
            values.put("msg_module", module);
            values.put("servertime", serverTime);
            values.put("msg_type", messageType);
            values.put("msg_sid", binding);
            Long servertime = 1L;
            SQLiteDatabase db = PushDatabaseHelper.getWritableDb(AppUtils.getContext());
            if (db == null) {
                return -1;
            }
            // In this branch the next value is one above the largest stored msg_servertime: a
            // maximum of 500 gives 501, and an empty table gives 0 + 1 = 1.
            if (values.get("msg_servertime") == null) {
                Cursor c = db.rawQuery("select max(" + "msg_servertime"
                        + ") from push_messages", null);

                if (c != null) {
                    if (c.moveToFirst()) {
                        servertime = c.getLong(0);
                    }
                    c.close();
                }
                servertime += 1;
                values.put("msg_servertime", servertime);

            } else {
                // Otherwise the retention cutoff below is based on the server time that was just
                // put.
                servertime = values.getAsLong("msg_servertime");
            }

            // 删除超过保留天数的旧消息
            int keepdays = PushConfig.getMsgDelDay();
            // Deletes rows whose msg_servertime is older than servertime minus keepdays days.
            // Example: servertime 1,000,000 with keepdays 7 gives a cutoff of 1,000,000 − 604,800
            // = 395,200. No rows are removed when keepdays is 0 or servertime is at most 1.
            if (servertime != null && servertime > 1 && keepdays != 0) {
                db.delete(
                        "push_messages",
                        "msg_servertime" + " < ?",
                        new String[]{String.valueOf(servertime
                                - keepdays * 24 * 60 * 60)});
            }
            // Returns the new row id, or -1 when the insert fails. It also returns -1 earlier when
            // no writable database is available.
            return db.insert("push_messages", null, values);
        }

    }

}
