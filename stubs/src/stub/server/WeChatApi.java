package stub.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for WeChat's sign-in server (the app reaches it through its server setting), for the
 * WeChat account seeded in users.json ("wechat"): a sign-in code, which the WeChat SDK stand-in
 * makes on the device, is good once and gives an access token; the token and the account's openid
 * give the account's user info.
 */
class WeChatApi {
    private final Set<String> usedCodes = new HashSet<>();
    private final Set<String> tokens = new HashSet<>();

    WeChatApi(StubServer server) {
        JsonObject account = server.seed.getAsJsonObject("wechat");
        server.prefix("/sns/oauth2/access_token", r -> {
            if (r.get("code").isEmpty() || !usedCodes.add(r.get("code"))) {
                return error(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            answer.put("openid", account.get("openid").getAsString());
            return answer;
        });
        server.prefix("/sns/userinfo", r -> {
            if (!tokens.contains(r.get("access_token")) || !r.get("openid").equals(account.get("openid").getAsString())) {
                return error(40001, "invalid access_token");
            }
            return account;
        });
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", code);
        answer.put("errmsg", msg);
        return answer;
    }
}
