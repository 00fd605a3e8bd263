package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home, category and discover tabs and the messages (home.json): banners (type "1" a web page,
 * "2" a goods list by URL, "3" a screen by its class name under the app's activity package),
 * the category grid, the four tiles, notices, "good things", categories with their subclasses
 * (the goods categories of goods.json), articles by catid (23 messages, 24 discover) newest first
 * in pages of 10, the recommended Taobao and Tmall goods by biggest coupon in pages of 6, and each
 * user's system notifications, which can be filtered, cleared and deleted.
 */
public class HomeApi {
    static final int ARTICLE_PAGE = 10, GOODS_PAGE = 6;
    private final StubServer server;
    private final GoodsApi goods;
    /** The system notifications of all users; clearing and deleting remove them from here. */
    private final List<JsonObject> notices = new ArrayList<>();

    HomeApi(StubServer server, GoodsApi goods) {
        this.server = server;
        this.goods = goods;
        for (JsonElement e : server.array("sys_notices")) {
            notices.add(e.getAsJsonObject().deepCopy());
        }
        server.api("getHomeBannerNet", r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement e : server.array("home_banners")) {
                data.add(withPic(e.getAsJsonObject(), "pic", "banner/" + data.size()));
            }
            Map<String, Object> answer = SignInApi.answer(data.isEmpty() ? 201 : 200, data.isEmpty() ? "暂无轮播图" : "ok", null);
            answer.put("data", data);
            return answer;
        });
        server.api("getHomeCateNet", r -> SignInApi.answer(200, "ok", pictures("home_cates", "pic", "cate/")));
        server.api("getTJNet", r -> SignInApi.answer(200, "ok", pictures("home_tiles", "banner", "tile/")));
        server.api("getNoticeNet", r -> {
            List<JsonObject> list = sorted(server.array("home_notices"), "time");
            List<String> texts = new ArrayList<>();
            for (JsonObject notice : list) {
                texts.add(notice.get("text").getAsString());
            }
            return SignInApi.answer(200, "ok", texts);
        });
        server.api("getGoodthing", r -> {
            List<Object> result = new ArrayList<>();
            for (JsonElement e : server.array("home_goodthings")) {
                JsonObject item = new JsonObject();
                item.addProperty("name", e.getAsString());
                result.add(withPic(item, "pic", "good/" + result.size()));
            }
            return SignInApi.answer(200, "ok", result);
        });
        server.api("getArticleLists", r -> {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement e : server.array("home_articles")) {
                if (e.getAsJsonObject().get("catid").getAsString().equals(r.get("catid"))) {
                    articles.add(article(e.getAsJsonObject()));
                }
            }
            List<JsonObject> page = StubServer.page(sorted(articles, "createtime"), r.getInt("page", 1), ARTICLE_PAGE);
            return stringCode(SignInApi.answer(page.isEmpty() ? 201 : 200, page.isEmpty() ? "没有更多了" : "ok", page));
        });
        server.api("getLastcouponsNet", r -> {
            List<JsonObject> taobao = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("goods")) {
                if (GoodsApi.goodsType(e.getAsJsonObject()).equals("1")) {
                    taobao.add(e.getAsJsonObject());
                }
            }
            taobao.sort(Comparator.comparing((JsonObject g) -> g.get("coupon_money").getAsBigDecimal()).reversed());
            List<Object> products = new ArrayList<>();
            for (JsonObject good : StubServer.page(taobao, r.getInt("page", 1), GOODS_PAGE)) {
                products.add(product(goods.listEntry(good)));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("products", products);
            return stringCode(SignInApi.answer(200, "ok", result));
        });
        server.api("AllCategory", r -> {
            List<Object> result = new ArrayList<>();
            for (JsonElement e : server.array("home_classes")) {
                JsonObject top = e.getAsJsonObject();
                List<Object> subclass = new ArrayList<>();
                for (JsonElement id : top.getAsJsonArray("subclass")) {
                    for (JsonElement c : server.array("goods_cates")) {
                        if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            JsonObject sub = new JsonObject();
                            sub.addProperty("id", id.getAsString());
                            sub.addProperty("category_name", c.getAsJsonObject().get("name").getAsString());
                            subclass.add(withPic(sub, "pic", "class/" + id.getAsString()));
                        }
                    }
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("category_name", top.get("category_name").getAsString());
                entry.put("subclass", subclass);
                result.add(entry);
            }
            return stringCode(SignInApi.answer(200, "ok", result));
        });
        server.api("getSystemNet", r -> {
            JsonObject user = server.users.byToken(r.get("token"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject notice : notices) {
                if (user != null && of(notice, user, r.get("type"))) {
                    mine.add(notice);
                }
            }
            return SignInApi.answer(user == null ? 401 : 200, user == null ? "请先登录" : "ok", sorted(mine, "time"));
        });
        server.api("getRegDelPush", r -> {
            JsonObject user = server.users.byToken(r.get("token"));
            if (user == null) {
                return SignInApi.base(401, "请先登录");
            }
            int removed = 0;
            for (Iterator<JsonObject> it = notices.iterator(); it.hasNext(); ) {
                JsonObject notice = it.next();
                if (of(notice, user, r.get("type")) && (r.get("delall").equals("1") || notice.get("id").getAsString().equals(r.get("id")))) {
                    it.remove();
                    removed++;
                }
            }
            if (r.get("delall").equals("1")) {
                return SignInApi.base(200, "已清空" + removed + "条通知");
            }
            return removed > 0 ? SignInApi.base(200, "删除成功") : SignInApi.base(201, "通知不存在");
        });
    }

    /** Whether the notice is the user's and of the type asked for ("2" all, else that type). */
    private static boolean of(JsonObject notice, JsonObject user, String type) {
        return notice.get("user").getAsString().equals(user.get("id").getAsString())
                && (type.equals("2") || notice.get("type").getAsString().equals(type));
    }

    /** The entries of a list, each given a picture under key. */
    private List<Object> pictures(String list, String key, String path) {
        List<Object> result = new ArrayList<>();
        for (JsonElement e : server.array(list)) {
            result.add(withPic(e.getAsJsonObject(), key, path + result.size()));
        }
        return result;
    }

    private JsonObject withPic(JsonObject entry, String key, String path) {
        JsonObject copy = entry.deepCopy();
        copy.addProperty(key, server.host() + "/img/" + path + ".png");
        return copy;
    }

    private static JsonObject article(JsonObject a) {
        JsonObject copy = new JsonObject();
        copy.addProperty("title", a.get("title").getAsString());
        copy.addProperty("createtime", a.get("createtime").getAsString());
        copy.addProperty("video_url", "http://hsh.example/article/" + a.get("id").getAsString() + ".html");
        return copy;
    }

    /** A goods list entry under the names of the home goods list. */
    private static Map<String, Object> product(Map<String, Object> entry) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("itemid", entry.get("num_iid"));
        p.put("itemshorttitle", entry.get("title"));
        p.put("itemtitle", entry.get("title"));
        p.put("itempic", entry.get("pict_url"));
        p.put("itemprice", entry.get("price"));
        p.put("itemsale", entry.get("month_sales"));
        p.put("couponmoney", entry.get("coupon_money"));
        p.put("itemendprice", entry.get("coupon_price"));
        p.put("tkmoney", entry.get("fanli_money"));
        return p;
    }

    /** Newest first by the given field. */
    private static List<JsonObject> sorted(Iterable<? extends JsonElement> items, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get(key).getAsString()).reversed());
        return list;
    }

    /** The answers whose code the app compares as the text "200". */
    private static Map<String, Object> stringCode(Map<String, Object> answer) {
        answer.put("code", String.valueOf(answer.get("code")));
        return answer;
    }
}
