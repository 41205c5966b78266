/*
 * Records push message delivery in the local SQLite table push_messages and binds the device to
 * the server. Marking goes from one message to a list to a per-row update that turns status -1
 * into 1, while getPending reads unexpired -1 rows; both are synchronized on the class. The
 * register methods check the id, save a non-empty cid and send a BindDeviceRequest via HttpHelper.
 */
package app.push.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import push.callback.ResponseCallback;
import app.callback.ResponseData;
import app.callback.ErrorCallback;
import app.callback.ResponseHandler;
import app.push.encoding.KeyValueStore;
import app.exception.AppException;
import app.net.http.HttpHelper;
import app.net.request.BindDeviceRequest;
import app.push.storage.PushDatabaseHelper;
import app.push.message.store.entity.PushMessage;

public class PushMessageDb {
	
	public static boolean markOneDelivered(
			@NonNull Context context,
			PushMessage pushMessage) {
		if (pushMessage == null) {
			return false;
		}

		List<PushMessage> messages = new ArrayList<PushMessage>(1);
		messages.add(pushMessage);
		
		return markAllDelivered(context, messages);
	}
	
	public static boolean markAllDelivered(
			@NonNull Context context,
			List<PushMessage> pushMessages) {
		if (pushMessages == null) {
			return false;
		}

		for (PushMessage pushMessage : pushMessages) {
			// Messages with a negative keyMain are skipped. The method still returns true, even if
			// every message was skipped or an update failed.
			if (pushMessage.keyMain < 0) {
				continue;
			}
			
			markDelivered(context, pushMessage);
		}
		
		return true;
	}
	
	public synchronized static void markDelivered(
			@NonNull Context context,
			PushMessage pushMessage) {		
		ContentValues values = new ContentValues();
		values.put("msg_status", 1);
		
		SQLiteDatabase writableDb = PushDatabaseHelper.getWritableDb(context);
		// If no database is available, or if the update throws, the call ends quietly and the
		// caller is not told.
		if (writableDb != null) {			
			try {
				// only messages still pending (status -1) are updated
				writableDb.update("push_messages",
						values,
						"_id=" + pushMessage.keyMain + " and msg_status=-1",
						null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public synchronized static List<PushMessage> getPending(@NonNull Context context) {	
		List<PushMessage> pushMessages = new ArrayList<PushMessage>();
		
		// msg_localexpire is compared in seconds, so the current millis are divided by 1000. For
		// example, 1,700,000,000,500 ms gives 1700000000, and only rows expiring after that are
		// kept.
		String selection = "msg_status=-1 AND msg_localexpire > "
				+ System.currentTimeMillis() / 1000L;
		
		SQLiteDatabase readableDb = PushDatabaseHelper.getReadableDb(context);
		if (readableDb != null) {
			// Rows come back newest server time first. Rows that fromCursor cannot turn into a
			// message are dropped, and an empty list is returned when the database is missing or
			// nothing matches.
			Cursor cursor = readableDb.query(
					"push_messages", 
					null, 
					selection,
					null, 
					null, 
					null, 
					"msg_servertime desc");
			
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						PushMessage pushMessage = PushMessage.fromCursor(cursor);
						if (pushMessage != null) {
							pushMessages.add(pushMessage);
						}
					} while (cursor.moveToNext());
				} 
				
				cursor.close();
			}
		}
		return pushMessages;
	}

	public static void registerJPush(@NonNull Context context, String cid, String registrationId, ResponseHandler responseHandler) {
		// An id that is empty or 512 characters or longer goes to onException instead of the
		// network.
		if (!TextUtils.isEmpty(registrationId) && registrationId.length() < 512) {
			ResponseCallback<ResponseData> callback = null;
			ErrorCallback errorCallback = null;

			if (responseHandler != null) {
				callback = responseHandler.getSuccessListener()::onResponse;
				errorCallback = responseHandler.getErrorListener();
			}
			if (!TextUtils.isEmpty(cid)) {
				KeyValueStore.put2("_client_id_jpush", cid);
			}

			// This follows the same flow as registerClient, but the cid is kept under its own key
			// and the request gets the extra true flag.
			BindDeviceRequest bindDeviceRequest = new BindDeviceRequest(context, cid, registrationId, callback, errorCallback, true);
			HttpHelper.send(bindDeviceRequest);
		} else {
			if (responseHandler != null) {
				responseHandler.onException(new AppException("Registration id is invalid : " + registrationId));
			}
		}
	}

	/**
	 * 向服务器注册
	 */
	public static void registerClient(@NonNull Context context, String cid, String registrationId, ResponseHandler responseHandler) {
		// Without a handler the request is sent with null callbacks, so its outcome is not
		// reported.
		if (!TextUtils.isEmpty(registrationId) && registrationId.length() < 512) {
			ResponseCallback<ResponseData> callback = null;
			ErrorCallback errorCallback = null;

			if (responseHandler != null) {
				callback = responseHandler.getSuccessListener()::onResponse;
				errorCallback = responseHandler.getErrorListener();
			}
			if (!TextUtils.isEmpty(cid)) {
				KeyValueStore.put2("_client_id", cid);
			}

			BindDeviceRequest bindDeviceRequest = new BindDeviceRequest(context, cid, registrationId, callback, errorCallback);
			HttpHelper.send(bindDeviceRequest);
		} else {
			if (responseHandler != null) {
				responseHandler.onException(new AppException("Registration id is invalid : " + registrationId));
			}
		}
	}
}
