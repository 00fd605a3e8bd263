package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The server's users, seeded from users.json; each is a JSON object that the APIs change. */
public class Users {
    public final List<JsonObject> all = new ArrayList<>();

    Users(JsonObject seed) {
        JsonArray users = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        for (JsonElement user : users) {
            all.add(user.getAsJsonObject().deepCopy());
        }
    }

    public JsonObject byToken(String token) {
        for (JsonObject user : all) {
            if (!token.isEmpty() && token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    public JsonObject byPhone(String phone) {
        for (JsonObject user : all) {
            if (phone.equals(user.get("phone").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** Gives the user a fresh token, which ends the sessions with the old one. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }
}
