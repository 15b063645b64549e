// Stands in for the realtime database's value-to-class mapper.
package datamapper;

import com.google.gson.Gson;

public final class GsonHelper {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(Object value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
