/*
 * Reads a PageInfo section from the JSON root object held by BaseReader, returning null when there
 * is no root object or the section is missing or malformed.
 */
package app.config.json;

import android.content.Context;

import app.net.api.core.model.PageInfo;
import app.network.request.BaseReader;
import app.network.request.ReadException;
import app.util.codec.codec.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigReader extends
		BaseReader<PageInfo> {
	public JsonConfigReader(Context context) {
		super(context);
	}

	@Override
	public PageInfo readSection(String sectionName) throws ReadException {
		JSONObject config = rootObject;
		// A null root yields null rather than a ReadException.
		if (config == null)
			return null;
		try {
			// The section key is stored encoded
			JSONObject layoutSection = config.getJSONObject(StringDecoder
                    .decode(new byte[]{-47, 121, -63, 121}, new byte[]{-75, 24}));
			return PageInfo.fromJson(layoutSection);
		} catch (JSONException e) {
			// A missing key also ends up here, so callers see null for an absent section too.
			return null;
		}
	}

}
