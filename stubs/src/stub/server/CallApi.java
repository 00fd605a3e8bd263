package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The relayed calls. takeTime: the user's minutes left (the limit of the next call). PCall, the
 * relay: checks the request's sign and that the caller has the minutes it asks for, then creates
 * the call with an order id. phoneAdd: the app reports the placed call; it is stored on the user
 * and one minute (the least a connected call costs) is taken off.
 */
class CallApi {
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();

    CallApi(final StubServer server) {
        server.api("takeTime", request -> {
            JsonObject user = server.users.byToken(request.get("token"));
            if (user == null) {
                return SignInApi.answer("400", "请先登录", null);
            }
            int minutes = user.get("minutes").getAsInt();
            if (minutes <= 0) {
                return SignInApi.answer("201", "您的通话时长已用完，请先充值", null);
            }
            Map<String, Object> answer = SignInApi.answer("200", "ok", null);
            answer.put("result", String.valueOf(minutes));
            return answer;
        });
        server.api("PCall", request -> {
            String mynumber = request.get("mynumber"), callnumber = request.get("callnumber"), max = request.get("max");
            if (!md5(callnumber + max + mynumber).equals(request.get("sign"))) {
                return SignInApi.answer(0, "签名错误", null);
            }
            JsonObject user = server.users.byPhone(mynumber);
            int limit = request.getInt("max", 0);
            if (user == null || callnumber.isEmpty()) {
                return SignInApi.answer(0, "主叫或被叫号码有误", null);
            }
            if (limit <= 0 || limit > user.get("minutes").getAsInt()) {
                return SignInApi.answer(0, "通话时长不足", null);
            }
            JsonObject call = new JsonObject();
            call.addProperty("orderid", "C" + (10001 + calls.size()));
            call.addProperty("mynumber", mynumber);
            call.addProperty("callnumber", callnumber);
            call.addProperty("max", limit);
            call.addProperty("return_url", request.get("return_url"));
            calls.put(call.get("orderid").getAsString(), call);
            Map<String, Object> answer = SignInApi.answer(1, "呼叫成功", null);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("orderid", call.get("orderid").getAsString());
            answer.put("data", data);
            return answer;
        });
        server.api("phoneAdd", request -> {
            JsonObject user = server.users.byToken(request.get("token"));
            JsonObject call = calls.get(request.get("orderid"));
            if (user == null) {
                return SignInApi.answer("400", "请先登录", null);
            }
            if (call == null || !call.get("mynumber").getAsString().equals(user.get("phone").getAsString())
                    || !call.get("callnumber").getAsString().equals(request.get("callnumber"))) {
                return SignInApi.answer("201", "没有这个通话", null);
            }
            if (!user.has("calls")) {
                user.add("calls", new JsonArray());
            }
            JsonArray stored = user.getAsJsonArray("calls");
            if (stored.contains(call)) {
                return SignInApi.answer("201", "通话已记录", null);
            }
            stored.add(call);
            user.addProperty("minutes", user.get("minutes").getAsInt() - 1);
            return SignInApi.answer("200", "ok", null);
        });
    }

    /** The sign the app's MyUtils.md5call makes: MD5, lower-case hex, of callnumber + max + mynumber. */
    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
