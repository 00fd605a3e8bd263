package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Sign-in and registration. SMS codes are made per phone and type ("1" sign-in and registration,
 * "2" password recovery, "6" payout account), printed to the log (there is no SMS gateway) and kept
 * five minutes; while one is unused, no other of its type is sent within a minute. Signing in uses
 * up the phone's codes.
 */
public class SignInApi {
    static final long GAP = 60_000, LIFE = 5 * 60_000;
    private final Users users;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sentAt = new HashMap<>();
    private final Random random = new Random();

    SignInApi(StubServer server) {
        users = server.users;
        server.api("getSendSMSNet", r -> {
            String phone = r.get("phone"), key = phone + "/" + r.get("type");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return base(201, "手机号格式错误");
            }
            if ("2".equals(r.get("type")) && users.byPhone(phone) == null) {
                return base(201, "该手机号未注册");
            }
            if (codes.containsKey(key) && System.currentTimeMillis() - sentAt.get(key) < GAP) {
                return base(201, "验证码已发送,请稍后再试");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(key, code);
            sentAt.put(key, System.currentTimeMillis());
            System.out.println("[stub] SMS to " + phone + " (type " + r.get("type") + "): " + code);
            return base(200, "发送成功");
        });
        server.api("getRegNet", r -> {
            String fault = passwordFault(r);
            if (users.byPhone(r.get("phone")) != null) {
                return answer(201, "该手机号已注册", null);
            }
            if (!valid(r.get("phone"), r.get("captcha"), "1")) {
                return answer(201, "验证码错误", null);
            }
            if (fault != null) {
                return answer(201, fault, null);
            }
            JsonObject user = create(r.get("phone"), "", "");
            user.addProperty("password", r.get("password"));
            return answer(200, "注册成功", session(user, r.get("phone")));
        });
        server.api("getForgetNet", r -> {
            JsonObject user = users.byPhone(r.get("phone"));
            String fault = passwordFault(r);
            if (user == null || !valid(r.get("phone"), r.get("captcha"), "2")) {
                return base(201, user == null ? "该手机号未注册" : "验证码错误");
            }
            if (fault != null) {
                return base(201, fault);
            }
            codes.remove(r.get("phone") + "/2");
            user.addProperty("password", r.get("password"));
            return base(200, "密码修改成功");
        });
        server.api("getQuickLoginNet", r -> {
            JsonObject user = users.byPhone(r.get("phone"));
            if (!valid(r.get("phone"), r.get("captcha"), "1")) {
                return answer(201, "验证码错误", null);
            }
            if (user == null) {
                return answer(201, "该手机号未注册,请先注册", null);
            }
            user.addProperty("rid", r.get("rid"));
            return answer(200, "登录成功", session(user, r.get("phone")));
        });
        server.api("registersNew", r -> {
            if (!valid(r.get("phone"), r.get("captcha"), "1")) {
                return answer(201, "验证码错误", null);
            }
            JsonObject user = users.byPhone(r.get("phone"));
            return answer(200, "登录成功", session(user != null ? user : create(r.get("phone"), "", ""), r.get("phone")));
        });
        server.api("getWXBindNet", r -> {
            JsonObject user = users.byPhone(r.get("phone"));
            if (!valid(r.get("phone"), r.get("code"), "1", "2")) {
                return answer(201, "验证码错误", null);
            }
            if (user == null) {
                return answer(401, "该手机号未注册,请绑定微信", null);
            }
            if (!r.get("unionid").isEmpty()) {
                user.addProperty("unionid", r.get("unionid"));
                user.addProperty("weixininfo", r.get("weixininfo"));
            }
            return answer(200, "登录成功", session(user, r.get("phone")));
        });
        server.api("getRegYQMNet", r -> {
            if (!valid(r.get("phone"), r.get("captcha"), "1", "2")) {
                return answer(201, "验证码错误", null);
            }
            if (!r.get("yqm").isEmpty() && users.all.stream().noneMatch(u -> r.get("yqm").equals(u.get("invitation").getAsString()))) {
                return answer(201, "邀请码不存在", null);
            }
            JsonObject user = users.byPhone(r.get("phone"));
            if (user == null) {
                user = create(r.get("phone"), r.get("weixin_name"), r.get("weixin_avatar"));
                user.addProperty("inviter", r.get("yqm"));
            }
            user.addProperty("unionid", r.get("wx_unionid"));
            user.addProperty("weixininfo", r.get("weixin_info"));
            return answer(200, "注册成功", session(user, r.get("phone")));
        });
    }

    /** The code last sent to the phone for the type, while it may be used; null if none. */
    public String code(String phone, String type) {
        Long at = sentAt.get(phone + "/" + type);
        return at == null || System.currentTimeMillis() - at > LIFE ? null : codes.get(phone + "/" + type);
    }

    private boolean valid(String phone, String captcha, String... types) {
        for (String type : types) {
            if (!captcha.isEmpty() && captcha.equals(code(phone, type))) {
                return true;
            }
        }
        return false;
    }

    private static String passwordFault(StubServer.Request r) {
        if (r.get("password").length() < 6) {
            return "密码不能少于6位";
        }
        return r.get("password").equals(r.get("repassword")) ? null : "两次密码输入不一致";
    }

    private JsonObject create(String phone, String nickname, String avatar) {
        int id = 1000;
        for (JsonObject u : users.all) {
            id = Math.max(id, u.get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("token", "");
        user.addProperty("nickname", nickname.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickname);
        user.addProperty("level", "1");
        user.addProperty("alipay", "");
        user.addProperty("aliname", "");
        user.addProperty("headimg", avatar);
        user.addProperty("invitation", "A" + (id + 1));
        user.addProperty("balance", 0);
        user.addProperty("minutes", 0);
        users.all.add(user);
        return user;
    }

    /** Signs the user in with a fresh token, uses up the phone's codes, and describes the user. */
    private Map<String, Object> session(JsonObject user, String phone) {
        codes.keySet().removeIf(key -> key.startsWith(phone + "/"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", user.get("id").getAsInt());
        result.put("token", users.newToken(user));
        result.put("level", user.get("level").getAsInt());
        result.put("phone", phone);
        result.put("ali_account", user.get("alipay").getAsString());
        result.put("name", user.get("aliname").getAsString());
        result.put("nick_name", user.get("nickname").getAsString());
        result.put("avatar", user.get("headimg").getAsString());
        return result;
    }

    static Map<String, Object> answer(Object code, String msg, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        if (result != null) {
            answer.put("result", result);
        }
        return answer;
    }

    static Map<String, Object> base(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code2", code);
        answer.put("msg2", msg);
        return answer;
    }
}
