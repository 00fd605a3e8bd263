package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The goods catalogue (goods.json: "goods" and "goods_cates"): an item's details, the "you may
 * like" goods of its category, buying with the user's mall vouchers, and the goods pictures, which
 * the server makes itself (plain placeholder PNGs, /img/...).
 * An item's "platform" gives the codes the app uses: goods_type "1" (Taobao and Tmall, shop type
 * "C" and "B"), "2" Pinduoduo, "3" JD, "5" the app's own (self-run) goods; user_type (the badge)
 * "0" Taobao, "1" Tmall, "2" Pinduoduo, "3" JD, "4" self-run. Prices and earnings follow from reserve_price, coupon_money and rate (%).
 */
public class GoodsApi {
    private static final List<String> PLATFORMS = java.util.Arrays.asList("taobao", "tmall", "pdd", "jd", "self");
    static final String[] SHOP_TYPES = {"淘宝店铺", "天猫旗舰店", "拼多多", "京东自营", "自营"};
    private final StubServer server;

    GoodsApi(StubServer server) {
        this.server = server;
        server.api("getGoodsDetailsNet", request -> {
            JsonObject good = find(request);
            return good == null ? SignInApi.answer(404, "商品不存在", null) : SignInApi.answer(200, "ok", detail(good));
        });
        server.api("getGoodsLikeNet", request -> {
            JsonObject good = find(request);
            if (good == null) {
                return SignInApi.answer(404, "商品不存在", null);
            }
            List<Object> like = new ArrayList<>();
            for (JsonElement e : goods()) {
                JsonObject other = e.getAsJsonObject();
                if (other != good && other.get("cate").getAsInt() == good.get("cate").getAsInt()) {
                    like.add(listEntry(other));
                }
            }
            return SignInApi.answer(200, "ok", like);
        });
        server.api("getGoodsVouNet", request -> {
            JsonObject user = server.users.byToken(request.get("token"));
            JsonObject good = find(request);
            if (user == null) {
                return SignInApi.base(401, "请先登录");
            }
            if (good == null) {
                return SignInApi.base(404, "商品不存在");
            }
            BigDecimal money = new BigDecimal(good.get("coupon_money").getAsString());
            if (request.get("money").isEmpty() || new BigDecimal(request.get("money")).compareTo(money) != 0) {
                return SignInApi.base(400, "抵用券金额有误");
            }
            BigDecimal voucher = AccountApi.voucher(user);
            if (voucher.compareTo(money) < 0) {
                return SignInApi.base(201, "抵用券余额不足");
            }
            user.addProperty("voucher", voucher.subtract(money));
            return SignInApi.base(200, "已扣除" + money.toPlainString() + "元抵用券");
        });
        server.prefix("/img/", request -> png(request.path.hashCode()));
    }

    JsonArray goods() {
        return server.seed.getAsJsonArray("goods");
    }

    /** The item of the request's num_iid, if it has the request's goods_type ("1" too for a self-run item, as the app opens its list entry). */
    private JsonObject find(StubServer.Request request) {
        String type = request.get("goods_type");
        for (JsonElement e : goods()) {
            JsonObject good = e.getAsJsonObject();
            if (good.get("num_iid").getAsString().equals(request.get("num_iid")) && (goodsType(good).equals(type) || platform(good) == 4 && type.equals("1"))) {
                return good;
            }
        }
        return null;
    }

    static String goodsType(JsonObject good) {
        return new String[]{"1", "1", "2", "3", "5"}[platform(good)];
    }

    static int platform(JsonObject good) {
        return PLATFORMS.indexOf(good.get("platform").getAsString());
    }

    String url(String path) {
        return server.host() + "/img/" + path + ".png";
    }

    private List<String> pictures(JsonObject good, String kind, int count) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            urls.add(url(kind + "/" + good.get("num_iid").getAsString() + "_" + i));
        }
        return urls;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal couponPrice(JsonObject good) {
        return new BigDecimal(good.get("reserve_price").getAsString()).subtract(new BigDecimal(good.get("coupon_money").getAsString()));
    }

    /** What every list shows of an item (the fields of the app's goods list entries). */
    public Map<String, Object> listEntry(JsonObject good) {
        BigDecimal couponPrice = couponPrice(good);
        BigDecimal fanli = couponPrice.multiply(good.get("rate").getAsBigDecimal()).movePointLeft(2);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("num_iid", good.get("num_iid").getAsString());
        entry.put("goods_type", goodsType(good));
        entry.put("user_type", String.valueOf(platform(good)));
        entry.put("shop", platform(good) == 1 ? "B" : "C");
        entry.put("title", good.get("title").getAsString());
        entry.put("pict_url", url("goods/" + good.get("num_iid").getAsString() + "_1"));
        entry.put("small_images", pictures(good, "goods", good.get("pics").getAsInt()));
        entry.put("price", good.get("reserve_price").getAsString());
        entry.put("reserve_price", good.get("reserve_price").getAsString());
        entry.put("coupon_price", money(couponPrice));
        entry.put("coupon_money", good.get("coupon_money").getAsString());
        entry.put("coupon_click_url", "http://coupon.example/" + good.get("platform").getAsString() + "?num_iid=" + good.get("num_iid").getAsString());
        entry.put("fanli_money", money(fanli));
        entry.put("upgrade_money", money(fanli.multiply(new BigDecimal(2))));
        entry.put("month_sales", good.get("month_sales").getAsString());
        return entry;
    }

    /** An item in full: its pictures, description pictures, shop and (if it has one) video. */
    Map<String, Object> detail(JsonObject good) {
        Map<String, Object> detail = listEntry(good);
        String id = good.get("num_iid").getAsString();
        detail.put("pict_url", pictures(good, "goods", good.get("pics").getAsInt()));
        detail.put("contont", pictures(good, "des", 3));
        detail.put("provcity", good.has("provcity") ? good.get("provcity").getAsString() : "");
        if (good.has("video")) {
            detail.put("video_url", url("video/" + id));
        }
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shop_type", detail.get("shop"));
        shop.put("shop_title", good.has("shop") ? good.get("shop").getAsString() : SHOP_TYPES[platform(good)]);
        shop.put("type", SHOP_TYPES[platform(good)]);
        shop.put("pict_url", url("shop/" + id));
        detail.put("shop", shop);
        return detail;
    }

    /** A 120×120 PNG of one plain colour picked by the seed. */
    static byte[] png(int seed) throws IOException {
        int size = 120;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + 3 * x] = (byte) (0x60 + (seed & 0x7f));
            row[2 + 3 * x] = (byte) (0x60 + (seed >> 8 & 0x7f));
            row[3 + 3 * x] = (byte) (0x60 + (seed >> 16 & 0x7f));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflate.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("ISO-8859-1"));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes("ISO-8859-1"));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
