package data.repository.core.lookup;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads one list of barrage comments (avatar, name, content) from the barrage file's JSON, by the list's key. */
public final class BarrageParser {

    public static final BarrageParser INSTANCE = new BarrageParser();

    private final Gson gson = new Gson();

    private BarrageParser() {
    }

    public List<BarrageAndComment> parse(String key, String json) throws JSONException {
        JSONArray array = new JSONObject(json).getJSONArray(key);
        List<BarrageAndComment> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(gson.fromJson(array.getJSONObject(i).toString(), BarrageAndComment.class));
        }
        return list;
    }
}
