package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The goods lists over GoodsApi's catalogue, ten goods a page: the search (keyword over title,
 * shop, category and platform; shoptype; cate_id; sort key "type"), the lists the app's server
 * names by URL, the video goods, the JD goods, the brand hall and a brand's goods (lists.json
 * "brands"), and the search in the user's team (lists.json "team": members and who invited them).
 */
public class ListApi {
    private static final int PAGE = 10;
    /** The video list's sort codes, as the search's sort keys. */
    private static final String[] VIDEO_SORTS = {"new", "price_asc", "price_desc", "couponamount_desc", "salse_asc", "", "couponamount_asc", "salse_desc"};
    private final StubServer server;
    private final GoodsApi goods;

    ListApi(StubServer server, GoodsApi goods) {
        this.server = server;
        this.goods = goods;
        server.api("getGoodsTBAllListNet", request -> {
            Predicate<JsonObject> shop = platforms(request.get("shoptype"));
            if (shop == null) {
                return SignInApi.answer(400, "未知的平台", null);
            }
            String cate = request.get("cate_id");
            return SignInApi.answer(200, "ok", page(request, request.get("type"), shop.and(keyword(request))
                    .and(good -> cate.isEmpty() || cate.equals(good.get("cate").getAsString()))));
        });
        // A list of the app's server by its path: leixing/3/go/N are the goods of N×10−0.1 yuan
        // or less after the coupon (9块9, 19块9 ...), on the platforms of shoptype.
        server.prefix("/App/spendMoney/hdkcategoods/leixing/3/go/", request -> {
            Predicate<JsonObject> shop = platforms(request.get("shoptype"));
            BigDecimal most = new BigDecimal(request.path.substring(request.path.lastIndexOf('/') + 1)).multiply(BigDecimal.TEN).subtract(new BigDecimal("0.1"));
            return SignInApi.answer(200, "ok", page(request, request.get("type"), shop == null ? good -> false : shop.and(good -> GoodsApi.couponPrice(good).compareTo(most) <= 0)));
        });
        server.api("getVideoNet", request -> {
            int sort = request.getInt("sort", 0);
            Map<String, Object> answer = SignInApi.answer(200, "ok", page(request, sort >= 0 && sort < VIDEO_SORTS.length ? VIDEO_SORTS[sort] : "",
                    good -> good.has("video")));
            answer.put("page", page(request) + 1);
            return answer;
        });
        server.api("getJDGoodsNet", request -> {
            List<Object> skus = new ArrayList<>();
            for (Object entry : page(request, "", platforms("jd").and(keyword(request)))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> good = (Map<String, Object>) entry;
                Map<String, Object> coupon = new LinkedHashMap<>();
                coupon.put("discount", good.get("coupon_money"));
                coupon.put("link", good.get("coupon_click_url"));
                Map<String, Object> sku = new LinkedHashMap<>();
                sku.put("skuId", good.get("num_iid"));
                sku.put("skuName", good.get("title"));
                sku.put("imageurl", good.get("pict_url"));
                sku.put("wlPrice", good.get("coupon_price"));
                sku.put("pcPrice", good.get("reserve_price"));
                sku.put("inOrderCount", good.get("month_sales"));
                sku.put("couponList", Collections.singletonList(coupon));
                skus.add(sku);
            }
            return SignInApi.answer(200, "ok", skus);
        });
        server.api("getBrands", request -> {
            List<Object> brands = new ArrayList<>();
            for (JsonObject brand : pageOf(request, list("brands"))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", brand.get("id").getAsString());
                entry.put("tb_brand_name", brand.get("tb_brand_name").getAsString());
                entry.put("introduce", brand.get("introduce").getAsString());
                entry.put("brand_logo", server.host() + "/img/brand/" + brand.get("id").getAsString() + ".png");
                entry.put("item", items(brand, 0, 3));
                brands.add(entry);
            }
            return SignInApi.answer(200, "ok", brands);
        });
        server.api("getSinglebrand", request -> {
            for (JsonObject brand : list("brands")) {
                if (brand.get("id").getAsString().equals(request.get("bid"))) {
                    int from = (page(request) - 1) * PAGE;
                    return SignInApi.answer(200, "ok", Collections.singletonMap("products", items(brand, from, from + PAGE)));
                }
            }
            return SignInApi.answer(404, "品牌不存在", null);
        });
        server.api("getMarketNet", request -> {
            JsonObject user = server.users.byToken(request.get("token"));
            String keyword = request.get("keyword").trim();
            if (user == null) {
                return SignInApi.answer(401, "请先登录", null);
            }
            if (keyword.isEmpty()) {
                return SignInApi.answer(400, "请输入成员的手机号、昵称或邀请码", null);
            }
            for (JsonObject member : team(user.get("id").getAsString())) {
                if (member.get("phone").getAsString().equals(keyword) || member.get("invitation").getAsString().equalsIgnoreCase(keyword)
                        || member.get("name").getAsString().contains(keyword)) {
                    return SignInApi.answer(200, "ok", member(member, user));
                }
            }
            return SignInApi.answer(404, "您的团队中没有该成员", null);
        });
    }

    /** The goods of a shoptype: taobao (with Tmall), tmall, pinduoduo, jd, self, coupon or all (not self-run); null if unknown. */
    private static Predicate<JsonObject> platforms(String shoptype) {
        List<String> platforms;
        switch (shoptype) {
            case "taobao":
                platforms = java.util.Arrays.asList("taobao", "tmall");
                break;
            case "tmall":
            case "jd":
            case "self":
                platforms = Collections.singletonList(shoptype);
                break;
            case "pinduoduo":
                platforms = Collections.singletonList("pdd");
                break;
            case "coupon":
                return good -> !"self".equals(good.get("platform").getAsString()) && new BigDecimal(good.get("coupon_money").getAsString()).signum() > 0;
            case "all":
                return good -> !"self".equals(good.get("platform").getAsString());
            default:
                return null;
        }
        return good -> platforms.contains(good.get("platform").getAsString());
    }

    /** Goods whose title, shop, category or platform name holds the request's keyword. */
    private Predicate<JsonObject> keyword(StubServer.Request request) {
        String keyword = request.get("keyword").trim();
        return good -> {
            String cate = "";
            for (JsonElement e : server.seed.getAsJsonArray("goods_cates")) {
                if (e.getAsJsonObject().get("id").getAsInt() == good.get("cate").getAsInt()) {
                    cate = e.getAsJsonObject().get("name").getAsString();
                }
            }
            return (good.get("title").getAsString() + " " + (good.has("shop") ? good.get("shop").getAsString() : "") + " " + cate
                    + " " + GoodsApi.SHOP_TYPES[GoodsApi.platform(good)]).contains(keyword);
        };
    }

    /** Newest first (the larger num_iid), by price after the coupon, by monthly sales or by coupon; else as listed. */
    private static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> order;
        switch (sort.replaceAll("_(asc|desc)$", "")) {
            case "new":
                return Comparator.comparing((JsonObject good) -> good.get("num_iid").getAsString()).reversed();
            case "price":
                order = Comparator.comparing(GoodsApi::couponPrice);
                break;
            case "salse":
                order = Comparator.comparing(good -> good.get("month_sales").getAsInt());
                break;
            case "couponamount":
                order = Comparator.comparing(good -> new BigDecimal(good.get("coupon_money").getAsString()));
                break;
            default:
                return (a, b) -> 0;
        }
        return sort.endsWith("_desc") ? order.reversed() : order;
    }

    private static int page(StubServer.Request request) {
        return Math.max(1, request.getInt("page", 1));
    }

    /** The request's page of the goods that pass, in the order of the sort key, as list entries. */
    private List<Object> page(StubServer.Request request, String sort, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : goods.goods()) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(order(sort));
        List<Object> entries = new ArrayList<>();
        for (JsonObject good : pageOf(request, found)) {
            entries.add(goods.listEntry(good));
        }
        return entries;
    }

    private static List<JsonObject> pageOf(StubServer.Request request, List<JsonObject> all) {
        int from = Math.min(all.size(), (page(request) - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.array(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The brand's goods from..to as the brand lists show them. */
    private List<Object> items(JsonObject brand, int from, int to) {
        JsonArray ids = brand.getAsJsonArray("goods");
        List<Object> items = new ArrayList<>();
        for (int i = from; i < Math.min(to, ids.size()); i++) {
            for (JsonElement e : goods.goods()) {
                if (e.getAsJsonObject().get("num_iid").getAsString().equals(ids.get(i).getAsString())) {
                    Map<String, Object> good = goods.listEntry(e.getAsJsonObject());
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("itemid", good.get("num_iid"));
                    item.put("itemshorttitle", good.get("title"));
                    item.put("itempic", good.get("pict_url"));
                    item.put("itemendprice", good.get("coupon_price"));
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** The members the user invited, and the ones they invited, and so on. */
    private List<JsonObject> team(String upper) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject member : list("team")) {
            if (member.get("upper").getAsString().equals(upper)) {
                team.add(member);
                team.addAll(team(member.get("id").getAsString()));
            }
        }
        return team;
    }

    /** A member as the search shows them: how many they invited and who invited them. */
    private Map<String, Object> member(JsonObject member, JsonObject user) {
        String upper = user.has("nickname") ? user.get("nickname").getAsString() : user.get("phone").getAsString();
        int people = 0;
        for (JsonObject other : list("team")) {
            if (other.get("id").getAsString().equals(member.get("upper").getAsString())) {
                upper = other.get("name").getAsString();
            }
            if (other.get("upper").getAsString().equals(member.get("id").getAsString())) {
                people++;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : new String[]{"name", "level_name", "invitation", "month", "total", "add_time"}) {
            answer.put(key, member.get(key).getAsString());
        }
        answer.put("avatar", server.host() + "/img/avatar/" + member.get("id").getAsString() + ".png");
        answer.put("people", String.valueOf(people));
        answer.put("upper", upper);
        return answer;
    }
}
