package stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The version check: an app older than the seed's newest version gets the update answer. */
class VersionApi {
    VersionApi(StubServer server) {
        final JsonObject version = server.seed.getAsJsonObject("version");
        server.api("getVersionNet", request -> {
            String newest = version.get("newest").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            if (compare(request.get("versions"), newest) >= 0) {
                answer.put("code", 200);
                answer.put("msg", "已是最新版本");
            } else {
                answer.put("code", 201);
                answer.put("msg", "有新版本");
                answer.put("down_link", version.get("down_link").getAsString());
                answer.put("qianggeng", version.get("forced").getAsBoolean() ? "1" : "0");
                answer.put("qianggeng_info", "发现新版本 " + newest + "，" + version.get("notes").getAsString());
            }
            return answer;
        });
    }

    /** Compares dotted versions number by number. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
