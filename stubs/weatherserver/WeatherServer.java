// Stand-in for the public weather API (v3 JSON: weather/now, air/now, weather/hourly, weather/daily,
// geo/sun, life/suggestion) that app.network.api.WeatherService calls. It answers for a location "ip"
// (this machine's own city: the table's first row) or "lat:lng" (the nearest city of the table within
// 300 km) from the small city table below and this machine's clock; any other location gets HTTP 404.
// Alone: java -cp target/classes weatherserver.WeatherServer [port]   (loopback, default port 8091)
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

public final class WeatherServer {
    /** A city: mean temperature (°C), humidity (%), pressure (mb), AQI, and the weather codes it goes through. */
    record City(String name, double lat, double lng, int temp, int humidity, int pressure, int aqi, int... codes) {}

    static final City[] CITIES = {
        new City("杭州", 30.2741, 120.1551, 18, 70, 1013, 62, 0, 4, 9, 13, 1, 7),
        new City("南京", 32.0603, 118.7969, 16, 65, 1015, 78, 9, 0, 4, 10, 14),
        new City("苏州", 31.2990, 120.5853, 17, 72, 1014, 55, 4, 13, 9, 0),
        new City("宁波", 29.8683, 121.5440, 18, 76, 1012, 40, 13, 4, 0, 30),
        new City("广州", 23.1291, 113.2644, 25, 80, 1008, 48, 11, 4, 0, 10, 9),
        new City("深圳", 22.5431, 114.0579, 25, 78, 1009, 35, 0, 4, 10, 32),
    };

    /** The API's names of the weather codes 0–38. */
    static final String[] TEXT = ("晴,晴,晴,晴,多云,晴间多云,晴间多云,大部多云,大部多云,阴,阵雨,雷阵雨,雷阵雨伴有冰雹,"
            + "小雨,中雨,大雨,暴雨,大暴雨,特大暴雨,冻雨,雨夹雪,阵雪,小雪,中雪,大雪,暴雪,浮尘,扬沙,沙尘暴,强沙尘暴,"
            + "雾,霾,风,大风,飓风,热带风暴,龙卷风,冷,热").split(",");
    static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("weather server on http://127.0.0.1:" + port + "/");
    }

    /** Starts answering on the loopback port (0: any free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v3/", WeatherServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        City city = locate(query.getOrDefault("location", ""));
        Object body = city == null ? null : answer(exchange.getRequestURI().getPath(), city, query);
        byte[] bytes = (body == null ? "{\"status\":\"location or path unknown\"}" : body.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static City locate(String location) {
        // Here "ip" always gives the table's first city, whatever address the request came from,
        // while the public API places the caller by their IP address.
        if (location.equals("ip")) return CITIES[0];
        String[] latLng = location.split(":");
        if (latLng.length != 2) return null;
        double lat, lng;
        try {
            lat = Math.toRadians(Double.parseDouble(latLng[0]));
            lng = Math.toRadians(Double.parseDouble(latLng[1]));
        } catch (NumberFormatException e) {
            return null;
        }
        City nearest = null;
        double best = 300;
        for (City c : CITIES) {
            double la = Math.toRadians(c.lat), d = Math.acos(Math.min(1, Math.sin(lat) * Math.sin(la)
                    + Math.cos(lat) * Math.cos(la) * Math.cos(lng - Math.toRadians(c.lng)))) * 6371;
            if (d <= best) {
                best = d;
                nearest = c;
            }
        }
        return nearest;
    }

    static Object answer(String path, City c, Map<String, String> query) {
        ZonedDateTime now = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        LocalDate today = now.toLocalDate();
        List<Object> list = new ArrayList<>();
        switch (path) {
            case "/v3/weather/now.json":
                return result(c, now, "now", now(c, now.toLocalDateTime()));
            case "/v3/air/now.json":
                int aqi = aqi(c, today);
                return result(c, now, "air", obj("city", obj("aqi", "" + aqi, "quality", quality(aqi),
                        "pm25", "" + aqi * 3 / 5, "pm10", "" + (aqi * 4 / 5 + 10), "so2", "" + (5 + aqi / 20),
                        "no2", "" + (10 + aqi / 4), "co", String.format(Locale.ROOT, "%.1f", 0.4 + aqi / 200.0), "o3", "" + (30 + aqi / 2))));
            case "/v3/weather/hourly.json":
                ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
                for (int i = 0; i < count(query, "hours", 24); i++, hour = hour.plusHours(1)) {
                    LocalDateTime t = hour.toLocalDateTime();
                    int code = code(c, t);
                    list.add(obj("time", TIME.format(hour), "text", TEXT[code], "code", "" + code,
                            "temperature", "" + temperature(c, t), "humidity", "" + humidity(c, t),
                            "wind_direction", direction(c, t)));
                }
                return result(c, now, "hourly", list);
            case "/v3/weather/daily.json":
                for (int i = 0; i < count(query, "days", 15); i++) {
                    LocalDate day = today.plusDays(i);
                    int code = code(c, day.atTime(12, 0));
                    list.add(obj("date", day.toString(), "text_day", TEXT[code], "code_day", "" + code,
                            "high", "" + high(c, day), "low", "" + low(c, day)));
                }
                return result(c, now, "daily", list);
            case "/v3/geo/sun.json":
                for (int i = 0; i < count(query, "days", 1); i++) {
                    LocalDate day = today.plusDays(i);
                    list.add(obj("date", day.toString(), "sunrise", sun(c, day, -1), "sunset", sun(c, day, 1)));
                }
                return result(c, now, "sun", list);
            case "/v3/life/suggestion.json":
                return result(c, now, "suggestion", suggestion(c, now.toLocalDateTime()));
            default:
                return null;
        }
    }

    static Object now(City c, LocalDateTime t) {
        int code = code(c, t), temperature = temperature(c, t), humidity = humidity(c, t);
        return obj("text", TEXT[code], "code", "" + code, "temperature", "" + temperature,
                "feels_like", "" + (temperature + (humidity - 60) / 10), "pressure", "" + (c.pressure - (rain(code) ? 4 : 0)),
                "humidity", "" + humidity, "wind_direction", direction(c, t), "wind_scale", "" + (1 + (t.getDayOfYear() + t.getHour() / 6) % 4));
    }

    static Object suggestion(City c, LocalDateTime t) {
        int code = code(c, t), temperature = temperature(c, t);
        boolean rain = rain(code);
        LocalDate day = t.toLocalDate();
        return obj(
                "dressing", temperature >= 28 ? index("炎热", "宜穿短袖、短裙等清凉夏装。")
                        : temperature >= 20 ? index("舒适", "宜穿单层棉麻衬衫、T恤等。")
                        : temperature >= 10 ? index("较冷", "宜穿夹克、薄毛衣等。") : index("寒冷", "宜穿棉衣、羽绒服等厚实衣物。"),
                "umbrella", rain ? index("带伞", "有降水，出门请带好雨具。") : index("不带伞", "天气较好，出门无需带伞。"),
                "car_washing", rain ? index("不宜", "有降水，不宜洗车。") : index("适宜", "无降水，适宜洗车。"),
                "sport", rain || aqi(c, day) > 150 ? index("较不宜", "宜在室内运动。") : index("适宜", "天气不错，适宜户外运动。"),
                "uv", code <= 3 ? index("强", "外出请涂防晒霜、戴遮阳帽。") : code <= 8 ? index("中等", "外出可涂防晒霜。") : index("弱", "紫外线较弱，无需特别防护。"),
                "flu", high(c, day) - low(c, day) >= 10 || temperature < 10 ? index("易发", "温差大或天冷，注意添衣保暖。") : index("少发", "感冒机率较低。"));
    }

    /** Each city's weather changes every six hours, going through its codes. */
    static int code(City c, LocalDateTime t) {
        // The weather is not observed: it cycles through the city's fixed list of codes, one step
        // every six hours. For example, 杭州 has six codes, and on day 100 at 13:00 it gives index
        // (400 + 2) % 6 = 0, so code 0.
        return c.codes[(t.getDayOfYear() * 4 + t.getHour() / 6) % c.codes.length];
    }

    static boolean rain(int code) {
        return code >= 10 && code <= 25;
    }

    /** The mean temperature, 8° warmer in midsummer and colder in midwinter, a little less on a rainy day. */
    static int high(City c, LocalDate day) {
        // Temperatures, humidity, AQI and wind in this server come from formulas over the day of
        // the year and the hour. The public API reports measured values instead.
        int season = (int) Math.round(8 * Math.sin(2 * Math.PI * (day.getDayOfYear() - 105) / 365.0));
        return c.temp + season + 3 + day.getDayOfYear() % 4 - (rain(code(c, day.atTime(12, 0))) ? 3 : 0);
    }

    static int low(City c, LocalDate day) {
        return high(c, day) - 7 - day.getDayOfYear() % 3;
    }

    /** Lowest at night, highest at 14:00. */
    static int temperature(City c, LocalDateTime t) {
        int high = high(c, t.toLocalDate()), low = low(c, t.toLocalDate());
        return (int) Math.round(low + (high - low) * Math.max(0, 1 - Math.abs(t.getHour() - 14) / 10.0));
    }

    static int humidity(City c, LocalDateTime t) {
        return Math.min(100, c.humidity + (rain(code(c, t)) ? 15 : 0));
    }

    static String direction(City c, LocalDateTime t) {
        return DIRECTIONS[(t.getDayOfYear() + t.getHour() / 6 + (int) c.lng) % 8];
    }

    static int aqi(City c, LocalDate day) {
        return c.aqi + day.getDayOfYear() % 5 * 6;
    }

    static String quality(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    /**
     * Sunrise (side -1) or sunset (side 1) as "HH:mm" in the city's own time (UTC+8 for the table's cities),
     * from the sun's declination on that day and the city's latitude and longitude.
     */
    static String sun(City c, LocalDate day, int side) {
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.getDayOfYear()) / 365.0);
        double halfDay = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(c.lat)) * Math.tan(declination))) / 15;
        int minutes = (int) Math.round((12 + (120 - c.lng) / 15 + side * halfDay) * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static int count(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, "" + fallback));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Object index(String brief, String details) {
        return obj("brief", brief, "details", details);
    }

    static Object result(City c, ZonedDateTime now, String name, Object value) {
        return obj("results", List.of(obj("location", obj("name", c.name, "country", "CN"), name, value,
                "last_update", TIME.format(now))));
    }

    /** A JSON object of name/value pairs: a String value is quoted, a list becomes an array, others go in as they are. */
    static Object obj(Object... pairs) {
        StringJoiner json = new StringJoiner(",", "{", "}");
        for (int i = 0; i < pairs.length; i += 2) json.add("\"" + pairs[i] + "\":" + value(pairs[i + 1]));
        return new StringBuilder(json.toString());
    }

    static String value(Object v) {
        if (v instanceof String) return "\"" + v + "\"";
        if (!(v instanceof List<?> list)) return v.toString();
        StringJoiner array = new StringJoiner(",", "[", "]");
        for (Object item : list) array.add(value(item));
        return array.toString();
    }
}
