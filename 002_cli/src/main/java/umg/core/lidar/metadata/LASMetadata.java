package umg.core.lidar.metadata;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Metadata of a dataset, as the JSON object
 * {"offset": [x, y, z, t], "scale": [x, y, z, t], "flight_id_definition": {"tag": id, ...}},
 * where flight_id_definition may be left out.
 */
public class LASMetadata {

    private final JSONObject json;

    private LASMetadata(JSONObject json) {
        this.json = json;
    }

    public static LASMetadata parseFromJSON(JSONObject json) {
        return new LASMetadata(json);
    }

    public double[] readOffset() {
        return readXYZT("offset");
    }

    public double[] readScale() {
        return readXYZT("scale");
    }

    /**
     * Flight tag to source ID; empty without flight_id_definition.
     */
    public Map<String, Integer> readFlightIDMap() {
        Map<String, Integer> flightIDs = new HashMap<>();
        JSONObject definition = json.optJSONObject("flight_id_definition");
        if (definition != null) {
            for (String tag : definition.keySet()) {
                flightIDs.put(tag, definition.getInt(tag));
            }
        }
        return flightIDs;
    }

    private double[] readXYZT(String key) {
        JSONArray xyzt = json.getJSONArray(key);
        return new double[]{xyzt.getDouble(0), xyzt.getDouble(1), xyzt.getDouble(2), xyzt.getDouble(3)};
    }
}
