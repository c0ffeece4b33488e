/*
 * Thin Gson wrapper that turns a parse failure into a null result.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {
    static Gson GSON = new Gson();

    public static <T> T fromJson(String jsonString, Class<T> typeClass) {
        if (GSON != null) {
            try {
                return GSON.fromJson(jsonString, typeClass);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String toJson(Object obj) {
        if (GSON != null) {
            return GSON.toJson(obj);
        }
        return null;
    }
}
