/*
 * Registers one handler per endpoint name with the stub server in the constructor, plus a
 * path-prefix handler for uploaded avatars. Each handler goes through withUser, which finds the
 * user by the request's token and gives a fixed refusal when none matches. The seeded lists are
 * deep-copied once at construction into in-memory lists that handlers read and append to. User
 * objects are changed in place, so balances, bindings, used cards and uploads last as long as this
 * object. Every period total comes from mine, then date and sum, over those copies.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The user's account (account.json): profile, balance, earnings (estimates by period, the
 * earnings log and the income report, all summed from the "earnings" entries), withdrawals that
 * lower the balance, the payout account (checked against an SMS code of type "6"), recharge cards
 * (each valid once, adding vouchers), orders, the share link, nickname and avatar (the uploaded
 * picture is kept and served under /avatar/). Seeded entries give their date as days_ago.
 */
class AccountApi {
    /**
     * Rows per page of the sale log: page 1 covers entries 0 to 9, page 3 covers entries 20 to 29.
     */
    private static final int PAGE = 10;
    /**
     * The add_time format; date() relies on its first ten characters being yyyy-MM-dd, and the
     * sale log sorts these strings as text.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /**
     * Keys of the order answer in this order; the "self" or "p2_" prefix decides which request
     * type keeps the list, and the rest names the platform.
     */
    private static final String[] LISTS = {"selfpdd", "selftb", "selfjd", "p2_jd", "p2_tb", "p2_pdd"};
    /**
     * Platform suffix of an order list to the name sent back as order_type.
     */
    private static final Map<String, String> PLATFORMS = new HashMap<>();

    static {
        PLATFORMS.put("tb", "淘宝");
        PLATFORMS.put("pdd", "拼多多");
        PLATFORMS.put("jd", "京东");
    }

    /** What a request without a signed-in user gets, in the code's three forms (text, number, code2). */
    private static final Object TEXT = SignInApi.answer("401", "请先登录", null), NUMBER = SignInApi.answer(401, "请先登录", null),
            BASE = SignInApi.base(401, "请先登录");
    /**
     * Lists copied from the seed and changed by handlers (new withdrawals, used_by on cards); the
     * seed itself stays untouched.
     */
    private final StubServer server;
    private final List<JsonObject> earnings, withdrawals, orders, cards;
    /**
     * Uploaded pictures keyed by the exact path they are served under.
     */
    private final Map<String, byte[]> avatars = new HashMap<>();

    AccountApi(StubServer server) {
        this.server = server;
        earnings = dated("earnings");
        withdrawals = dated("withdrawals");
        orders = dated("orders");
        cards = dated("recharge_cards");
        // 400 ends a session; without a token there is none to end.
        server.api("getUserInfoNet", r -> withUser(r, r.get("token").isEmpty() ? SignInApi.answer(401, "请先登录", null)
                : SignInApi.answer(400, "登录已失效,请重新登录", null),
                user -> SignInApi.answer(200, "ok", profile(user))));
        // Each figure re-filters and re-sums the earnings on every call. In January, last_month
        // sums December of the year before, since minusMonths crosses the year and sameMonth
        // checks both fields.
        server.api("getAccount_money", r -> withUser(r, TEXT, user -> {
            LocalDate today = LocalDate.now();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("today_estimate", GoodsApi.money(sum(mine(earnings, user), d -> d.equals(today))));
            result.put("yestoday_estimate", GoodsApi.money(sum(mine(earnings, user), d -> d.equals(today.minusDays(1)))));
            result.put("month", GoodsApi.money(sum(mine(earnings, user), d -> sameMonth(d, today))));
            result.put("last_month", GoodsApi.money(sum(mine(earnings, user), d -> sameMonth(d, today.minusMonths(1)))));
            result.put("balance", GoodsApi.money(balance(user)));
            return SignInApi.answer("200", "ok", result);
        }));
        server.api("getSale_logs", r -> withUser(r, TEXT, user -> {
            // Type "1" gives withdrawals; any other type gives earnings. mine builds a new list,
            // so the reverse and sort below leave the stored list in its order.
            List<JsonObject> log = mine("1".equals(r.get("type")) ? withdrawals : earnings, user);
            // List.sort is stable, so reversing first puts entries with the same add_time
            // newest-added first.
            Collections.reverse(log);
            // Newest first; the fixed-width time format makes text order match time order.
            log.sort((a, b) -> b.get("add_time").getAsString().compareTo(a.get("add_time").getAsString()));
            // A page below 1 is clamped to offset 0.
            int from = Math.max(0, (r.getInt("page", 1) - 1) * PAGE);
            List<Map<String, Object>> page = new ArrayList<>();
            // The min calls keep a page past the end empty instead of failing: with 12 entries,
            // page 2 gives entries 10 to 11 and page 3 gives none.
            for (JsonObject e : log.subList(Math.min(from, log.size()), Math.min(from + PAGE, log.size()))) {
                Map<String, Object> row = new LinkedHashMap<>();
                // Withdrawal entries are stored without a title, so they get the fixed title.
                // Entries without a state get the default state.
                row.put("title", e.has("title") ? e.get("title").getAsString() : "提现到支付宝");
                row.put("money", e.get("money").getAsString());
                row.put("add_time", e.get("add_time").getAsString());
                row.put("state", e.has("state") ? e.get("state").getAsString() : "已入账");
                page.add(row);
            }
            return SignInApi.answer("200", "ok", page);
        }));
        server.api("getWithdrawMoney", r -> withUser(r, TEXT, user -> {
            BigDecimal money;
            try {
                money = new BigDecimal(r.get("money"));
            } catch (NumberFormatException e) {
                return SignInApi.answer("201", "提现金额有误", null);
            }
            // Checked after parsing but before the amount checks, so a bad number is reported
            // before a missing payout account.
            if (user.get("alipay").getAsString().isEmpty()) {
                return SignInApi.answer("201", "请先绑定支付宝", null);
            }
            // Zero, negative amounts and amounts finer than cents (such as 1.005) are refused;
            // 10.50 passes.
            if (money.signum() <= 0 || money.scale() > 2) {
                return SignInApi.answer("201", "提现金额有误", null);
            }
            // Withdrawing the whole balance is allowed; only more than it is refused.
            if (money.compareTo(balance(user)) > 0) {
                return SignInApi.answer("201", "余额不足", null);
            }
            // The balance drops when the request is made. Nothing in this class changes a
            // withdrawal's state afterwards.
            user.addProperty("balance", balance(user).subtract(money));
            JsonObject entry = new JsonObject();
            // Stored as an int so mine() matches it against the user's id.
            entry.addProperty("user", user.get("id").getAsInt());
            entry.addProperty("money", GoodsApi.money(money));
            entry.addProperty("state", "审核中");
            // Stamped now, so it sorts first in the sale log.
            entry.addProperty("add_time", LocalDateTime.now().format(TIME));
            withdrawals.add(entry);
            return SignInApi.answer("200", "提现申请已提交", null);
        }));
        server.api("getalipay", r -> withUser(r, NUMBER, user -> {
            // An empty captcha is refused before any comparison. The expected code is the one kept
            // for the phone number given in this request, under type "6".
            if (r.get("captcha").isEmpty() || !r.get("captcha").equals(server.signIn.code(r.get("tel"), "6"))) {
                return SignInApi.answer(201, "验证码错误", null);
            }
            // Overwrites any earlier binding.
            user.addProperty("alipay", r.get("ali_account"));
            user.addProperty("aliname", r.get("name"));
            return SignInApi.answer(200, "绑定成功", null);
        }));
        server.api("recharge", r -> withUser(r, BASE, user -> {
            // Finds the first card whose number and password both match.
            for (JsonObject card : cards) {
                if (card.get("number").getAsString().equals(r.get("card_number")) && card.get("password").getAsString().equals(r.get("card_password"))) {
                    // used_by makes each card single-use, even for the user who used it.
                    if (card.has("used_by")) {
                        return SignInApi.base(201, "该卡已被使用");
                    }
                    card.addProperty("used_by", user.get("id").getAsInt());
                    // Adds to any earlier vouchers; a user without any starts from zero.
                    user.addProperty("voucher", voucher(user).add(card.get("voucher").getAsBigDecimal()));
                    return SignInApi.base(200, "充值成功,获得" + card.get("voucher").getAsString() + "元抵用券");
                }
            }
            // A wrong number and a wrong password give the same answer.
            return SignInApi.base(201, "卡号或密码错误");
        }));
        server.api("getfindNet", r -> withUser(r, NUMBER, user -> {
            // Keeps LISTS order, and every kept list appears even when it has no orders.
            Map<String, List<Map<String, Object>>> result = new LinkedHashMap<>();
            for (String list : LISTS) {
                // type "2": the user's own orders, "3": those of the users they brought in, else all
                if (!(list.startsWith("self") ? "3" : "2").equals(r.get("type"))) {
                    result.put(list, new ArrayList<>());
                }
            }
            for (JsonObject o : mine(orders, user)) {
                // Orders whose list was left out for this type find no list here and are skipped.
                List<Map<String, Object>> list = result.get(o.get("list").getAsString());
                if (list != null) {
                    list.add(order(o));
                }
            }
            return SignInApi.answer(200, "ok", result);
        }));
        server.api("getIncomeNet", r -> withUser(r, NUMBER, user -> {
            return SignInApi.answer(200, "ok", income(mine(earnings, user)));
        }));
        server.api("getSetShareAppNet", r -> withUser(r, BASE, user -> {
            // The link is the seed's share_url with the user's invitation code appended.
            return update(server.seed.get("share_url").getAsString() + user.get("invitation").getAsString(), "url", "ok");
        }));
        server.api("getUpdateNickNameNet", r -> withUser(r, BASE, user -> {
            if (r.get("nick_name").isEmpty()) {
                return SignInApi.base(201, "请输入昵称");
            }
            user.addProperty("nickname", r.get("nick_name"));
            return update(r.get("nick_name"), "nick_name", "修改成功");
        }));
        server.api("getUpdateHeadNet", r -> withUser(r, BASE, user -> {
            byte[] picture = r.files.get("avatar");
            if (picture == null || picture.length == 0) {
                return SignInApi.base(201, "请选择图片");
            }
            // Numbered by the count of all stored pictures across all users, so each upload gets a
            // new path and older pictures stay served. For example, user 7 uploading when 2
            // pictures are stored gets /avatar/7-3.png.
            String path = "/avatar/" + user.get("id").getAsString() + "-" + (avatars.size() + 1) + ".png";
            avatars.put(path, picture);
            user.addProperty("headimg", server.host() + path);
            return update(server.host() + path, "avatar", "头像修改成功");
        }));
        // Serves the stored bytes for an exact path match; any other path under the prefix gets
        // the 404 answer.
        server.prefix("/avatar/", r -> avatars.containsKey(r.path) ? avatars.get(r.path) : SignInApi.answer(404, "no such picture", null));
    }

    /** The answer for the request's user; with no such user, the refusal. */
    private Object withUser(StubServer.Request r, Object refusal, Function<JsonObject, Object> answer) {
        JsonObject user = server.users.byToken(r.get("token"));
        return user == null ? refusal : answer.apply(user);
    }

    /** The seed's entries of a key, each with add_time made from its days_ago. */
    private List<JsonObject> dated(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.array(key)) {
            // A deep copy, so added properties such as add_time or used_by never reach the seed.
            JsonObject entry = e.getAsJsonObject().deepCopy();
            if (entry.has("days_ago")) {
                // days_ago 3 becomes noon three days before today. Entries without days_ago keep
                // the add_time the seed gives them.
                entry.addProperty("add_time", LocalDate.now().minusDays(entry.get("days_ago").getAsInt()).atTime(12, 0).format(TIME));
            }
            list.add(entry);
        }
        return list;
    }

    private static List<JsonObject> mine(List<JsonObject> entries, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : entries) {
            if (e.get("user").getAsInt() == user.get("id").getAsInt()) {
                list.add(e);
            }
        }
        return list;
    }

    private static LocalDate date(JsonObject entry) {
        // Reads only the yyyy-MM-dd part of add_time, so the time of day never affects period
        // checks.
        return LocalDate.parse(entry.get("add_time").getAsString().substring(0, 10));
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        // Compares both year and month, so the same month of another year does not count.
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    private static BigDecimal sum(List<JsonObject> entries, Predicate<LocalDate> rule) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject e : entries) {
            if (rule.test(date(e))) {
                // Parses money from its text into a BigDecimal, so sums stay exact in cents.
                sum = sum.add(new BigDecimal(e.get("money").getAsString()));
            }
        }
        return sum;
    }

    /** The report's figures for today, yesterday, this month (cur) and last month. */
    private static Map<String, Object> income(List<JsonObject> mine) {
        LocalDate today = LocalDate.now();
        Map<String, Predicate<LocalDate>> periods = new LinkedHashMap<>();
        periods.put("today", d -> d.equals(today));
        periods.put("yesterday", d -> d.equals(today.minusDays(1)));
        periods.put("cur", d -> sameMonth(d, today));
        periods.put("last", d -> sameMonth(d, today.minusMonths(1)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("gold", GoodsApi.money(sum(mine, d -> true)));
        for (Map.Entry<String, Predicate<LocalDate>> period : periods.entrySet()) {
            String p = period.getKey();
            result.put(p + "_gold_money", GoodsApi.money(sum(mine, period.getValue())));
            for (String platform : new String[]{"tb", "pdd", "jd"}) {
                for (boolean team : new boolean[]{false, true}) {
                    List<JsonObject> part = new ArrayList<>();
                    for (JsonObject e : mine) {
                        if (e.get("platform").getAsString().equals(platform) && e.get("team").getAsBoolean() == team && period.getValue().test(date(e))) {
                            part.add(e);
                        }
                    }
                    // part is already filtered by period, so its total takes every date.
                    result.put(p + "_" + platform + (team ? "_team" : "_my") + "_money", GoodsApi.money(sum(part, d -> true)));
                    result.put("point_" + (team ? "team_" : "") + p + "_" + platform, String.valueOf(part.size()));
                }
            }
        }
        return result;
    }

    private Map<String, Object> profile(JsonObject user) {
        // The level text is parsed as a number and is also the key into the seed's grade names.
        String level = user.get("level").getAsString();
        String avatar = user.get("headimg").getAsString();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", user.get("id").getAsInt());
        result.put("token", user.get("token").getAsString());
        result.put("level", Integer.parseInt(level));
        result.put("grade_name", server.seed.getAsJsonObject("grades").get(level).getAsString());
        result.put("phone", user.get("phone").getAsString());
        result.put("ali_account", user.get("alipay").getAsString());
        result.put("name", user.get("aliname").getAsString());
        result.put("nick_name", user.get("nickname").getAsString());
        // An empty headimg falls back to the server's default picture.
        result.put("avatar", avatar.isEmpty() ? server.host() + "/img/avatar/default.png" : avatar);
        // stripTrailingZeros turns 5.00 into 5 and 12.50 into 12.5. toPlainString keeps 10.00 as
        // "10" instead of the scientific notation 1E+1.
        result.put("voucher", voucher(user).stripTrailingZeros().toPlainString());
        return result;
    }

    private Map<String, Object> order(JsonObject o) {
        String list = o.get("list").getAsString();
        // Built from the order's day without dashes, the user id, and the absolute value of the
        // title hash's remainder by 10000. A hash of -123456 gives 3456. The same title, user and
        // day give the same number.
        String sn = "NO" + date(o).toString().replace("-", "") + o.get("user").getAsString() + Math.abs(o.get("good_title").getAsString().hashCode() % 10000);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("pict_url", server.host() + "/img/order/" + sn + ".png");
        row.put("good_title", o.get("good_title").getAsString());
        row.put("add_time", o.get("add_time").getAsString());
        row.put("amount_pay", o.get("amount_pay").getAsString());
        row.put("re_money", o.get("re_money").getAsString());
        // Strips a leading "self" or "p2_", so "p2_jd" becomes "jd" before the name lookup.
        row.put("order_type", PLATFORMS.get(list.replaceFirst("^(self|p2_)", "")));
        row.put("order_sn", sn);
        row.put("order_state", o.get("order_state").getAsString());
        return row;
    }

    private static BigDecimal balance(JsonObject user) {
        // A user without a balance field counts as zero.
        return user.has("balance") ? user.get("balance").getAsBigDecimal() : BigDecimal.ZERO;
    }

    static BigDecimal voucher(JsonObject user) {
        return user.has("voucher") ? user.get("voucher").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** A plain answer (code2 200) giving back one changed value. */
    private static Map<String, Object> update(String value, String key, String msg) {
        // The base answer plus a result object holding one key, the changed value.
        Map<String, Object> answer = SignInApi.base(200, msg);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(key, value);
        answer.put("result", result);
        return answer;
    }
}
