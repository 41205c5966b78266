/*
 * Builds a notice from a JSON string by passing the title, description, main action and message
 * type to its setters. The message type is kept in the public type field, which has a getter and a
 * setter.
 */
package app.push.message.store.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotice {

	public int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Missing text keys become null and a missing message_type becomes 0. Malformed JSON throws
	 * JSONException, which is printed, and the method returns null.
	 */
	public static PushNotice fromJson(String jsonObject) {
		try {
			JSONObject object = new JSONObject(jsonObject);

			String title = (String) object.opt("title");
			String description = (String) object.opt("description");
			int message_type = object.optInt("message_type");
			String action_main = (String) object.opt("action_main");

			PushNotice pushNotice = new PushNotice();
			pushNotice.setTitle(title);
			pushNotice.setDescription(description);
			pushNotice.setAction(action_main);
			pushNotice.setType(message_type);

			return pushNotice;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setDescription(String description) {
		
	}

	public void setTitle(String title) {
		
	}

	public void setAction(String action_main) {
		
	}

}
