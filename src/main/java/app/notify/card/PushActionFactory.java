/*
 * Turns a push card's JSON text into a PushPayload, reading common fields first and then the
 * fields of the chosen card style. Style 3 takes a short path that fills only an id, two args and
 * extra. Every other style gets the general title, button and action fields. Style 1 and style 2
 * then add their own fields on top of those. A missing key leaves its default: 0 for ints and an
 * empty string for strings.
 */
package app.notify.card;

import android.text.TextUtils;

import app.push.message.store.entity.PushPayload;
import org.json.JSONObject;

public class PushActionFactory {
    public static PushPayload parse(String json) {
        PushPayload actionData = new PushPayload();
        // Any exception, including malformed JSON, is caught below, and the caller gets null
        // rather than a half-filled payload.
        try {
            JSONObject jsonObject = new JSONObject(json);
            actionData.setMessageType(jsonObject.optInt("message_type"));

            int cardStyle = jsonObject.optInt("card_style");
            actionData.setCardStyle(cardStyle);
            actionData.setFlags(jsonObject.optInt("feedback_prob"));
            // The fallback of true means a payload that leaves out replace_old still replaces the
            // old card.
            actionData.setReplaceOld(jsonObject.optBoolean("replace_old", true));

            // Style 3 returns here, so none of the general fields below are set for it.
            if (cardStyle == 3) {
                actionData.setId(jsonObject.optInt("id"));
                actionData.setArg1(jsonObject.optString("arg1"));
                actionData.setArg2(jsonObject.optString("arg2"));
                actionData.setExtra(jsonObject.optString("extra"));
                return actionData;
            }

            //general
            actionData.setActionUrl(jsonObject.optString("icon"));
            actionData.setTitle(jsonObject.optString("title"));

            String button = jsonObject.optString("button");
            // Button and action_button are set only as a pair, and only when the button text is
            // non-empty.
            if (!TextUtils.isEmpty(button)) {
                actionData.setButton(button);
                actionData.setActionButton(jsonObject.optString("action_button"));
            }
            actionData.setActionMain(jsonObject.optString("action_main"));
            actionData.setExtra(jsonObject.optString("extra"));
            actionData.setWeakNotification(jsonObject.optInt("weak_notification"));

            if (cardStyle == 1) {
                actionData.setSubTitle(jsonObject.optString("sub_title"));
                actionData.setBigImage(jsonObject.optString("big_image"));
                // A style 1 card takes a tag only when it has no button.
                if (TextUtils.isEmpty(button)) {
                    actionData.setTag(jsonObject.optString("tag"));
                }
                actionData.setDescription(jsonObject.optString("description"));
            }
            else if (cardStyle == 2) {
                actionData.setDescription(jsonObject.optString("description"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return actionData;
    }
}
