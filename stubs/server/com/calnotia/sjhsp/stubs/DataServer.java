// Stand-in for the health / league table / air-quality data service (juhe.JuHeApiConfig), NOT the
// real service. Health figures are computed by published formulas; league tables and the world-cup
// page are computed from results.csv; air-quality readings come from air.csv (both files ship
// beside this class and hold made-up data).
package com.calnotia.sjhsp.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataServer {
    /** League codes the app sends, with their table titles. */
    static final Map<String, String> LEAGUES = new LinkedHashMap<>();

    static {
        LEAGUES.put("xijia", "西甲");
        LEAGUES.put("dejia", "德甲");
        LEAGUES.put("yingchao", "英超");
        LEAGUES.put("yijia", "意甲");
        LEAGUES.put("fajia", "法甲");
        LEAGUES.put("zhongchao", "中超");
    }

    /** The league code of the world-cup matches in results.csv. */
    static final String WORLD_CUP = "shijiebei";

    static final class Match {
        final String league, home, away;
        final int homeGoals, awayGoals;

        Match(String league, String home, String away, int homeGoals, int awayGoals) {
            this.league = league;
            this.home = home;
            this.away = away;
            this.homeGoals = homeGoals;
            this.awayGoals = awayGoals;
        }
    }

    static final class Standing {
        final String team;
        int wins, draw, losses, goals, losingGoals;

        Standing(String team) {
            this.team = team;
        }

        int scores() {
            return wins * 3 + draw;
        }

        int difference() {
            return goals - losingGoals;
        }
    }

    private final HttpServer server;
    private final List<Match> matches;
    private final List<String[]> air;

    public DataServer() throws IOException {
        matches = new ArrayList<>();
        for (String[] r : csv("results.csv")) {
            matches.add(new Match(r[0], r[1], r[2], Integer.parseInt(r[3]), Integer.parseInt(r[4])));
        }
        air = csv("air.csv");
        server = Http.loopback();
        server.createContext("/football/query", Http.guard(this::football));
        server.createContext("/fitness/bmr", Http.guard(this::bmr));
        server.createContext("/fitness/bfr", Http.guard(this::bfr));
        server.createContext("/air/cities", Http.guard(this::cities));
        server.createContext("/air/pm", Http.guard(this::pm));
        server.createContext("/worldcup", Http.guard(this::worldCup));
    }

    public void start() {
        Http.start(server);
    }

    public String url() {
        return Http.baseUrl(server);
    }

    private static List<String[]> csv(String resource) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = DataServer.class.getResourceAsStream(resource)) {
            if (in == null) throw new IOException("resource " + resource + " is missing beside " + DataServer.class.getName());
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] cells = line.split(",", -1);
                for (int i = 0; i < cells.length; i++) cells[i] = cells[i].trim();
                rows.add(cells);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- answers

    private static JsonObject answer(String reason, int errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("reason", reason);
        o.addProperty("error_code", errorCode);
        o.add("result", null);
        return o;
    }

    /** Answers the refusal and returns false when the key is missing. */
    private static boolean keyed(HttpExchange ex, Map<String, String> q) throws IOException {
        String key = q.get("key");
        // Any non-empty key passes this check, whereas the real service also answers 10001 for a
        // key it has not issued.
        if (key == null || key.isEmpty()) {
            Http.json(ex, answer("错误的请求KEY", 10001));
            return false;
        }
        return true;
    }

    /** A number within [min, max], or null when missing, not numeric or out of range. */
    private static Double number(Map<String, String> q, String name, double min, double max) {
        try {
            double v = Double.parseDouble(q.getOrDefault(name, "").trim());
            return Double.isFinite(v) && v >= min && v <= max ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer sex(Map<String, String> q) {
        String s = q.getOrDefault("sex", "").trim();
        return s.equals("1") ? Integer.valueOf(1) : s.equals("2") ? Integer.valueOf(2) : null;
    }

    // ---------------------------------------------------------------- health

    /**
     * Basal metabolic rate by the Mifflin-St Jeor equation (1990):
     * men 10*kg + 6.25*cm - 5*age + 5, women 10*kg + 6.25*cm - 5*age - 161 (kcal/day).
     */
    private void bmr(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        if (!keyed(ex, q)) return;
        Integer sex = sex(q);
        Double height = number(q, "height", 50, 250);
        Double weight = number(q, "weight", 10, 300);
        Double age = number(q, "age", 1, 120);
        String bad = sex == null ? "性别参数错误(1男 2女)"
                : height == null ? "身高应为50-250之间的数字(CM)"
                : weight == null ? "体重应为10-300之间的数字(KG)"
                : age == null ? "年龄应为1-120之间的数字" : null;
        if (bad != null) {
            Http.json(ex, answer(bad, 10012));
            return;
        }
        double bmr = 10 * weight + 6.25 * height - 5 * age + (sex == 1 ? 5 : -161);
        if (bmr <= 0) {
            Http.json(ex, answer("输入的数据组合不合理，无法计算", 10012));
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("range", String.format(Locale.ROOT, "%.0f千卡/天", bmr));
        result.addProperty("bmr", String.format(Locale.ROOT, "%.1f", bmr));
        JsonObject out = answer("success", 0);
        out.add("result", result);
        Http.json(ex, out);
    }

    /**
     * Body-fat rate by the YMCA (Covert Bailey) waist formula, in pounds and inches:
     * men (-98.42 + 4.15*waist - 0.082*weight) / weight, women (-76.76 + 4.15*waist - 0.082*weight) / weight.
     * Remark by the American Council on Exercise bands.
     */
    private void bfr(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        if (!keyed(ex, q)) return;
        Integer sex = sex(q);
        Double weight = number(q, "weight", 10, 300);
        Double waist = number(q, "waistline", 30, 200);
        String bad = sex == null ? "性别参数错误(1男 2女)"
                : weight == null ? "体重应为10-300之间的数字(KG)"
                : waist == null ? "腰围应为30-200之间的数字(CM)" : null;
        if (bad != null) {
            Http.json(ex, answer(bad, 10012));
            return;
        }
        double lb = weight * 2.20462, in = waist / 2.54;
        double bfr = ((sex == 1 ? -98.42 : -76.76) + 4.15 * in - 0.082 * lb) / lb * 100;
        if (bfr <= 0 || bfr >= 70) {
            Http.json(ex, answer("体重与腰围的组合不合理，无法计算", 10012));
            return;
        }
        // ACE bands: essential / athletes / fitness / average / obese
        double[] limits = sex == 1 ? new double[]{6, 14, 18, 25} : new double[]{14, 21, 25, 32};
        String remark = bfr < limits[0] ? "偏低，低于健康水平"
                : bfr < limits[1] ? "运动员水平"
                : bfr < limits[2] ? "健康"
                : bfr < limits[3] ? "一般，略偏高" : "肥胖";
        JsonObject result = new JsonObject();
        result.addProperty("bfr", String.format(Locale.ROOT, "%.1f%%", bfr));
        result.addProperty("remark", remark);
        JsonObject out = answer("success", 0);
        out.add("result", result);
        Http.json(ex, out);
    }

    // ---------------------------------------------------------------- football

    /** Table of one league: points, then goal difference, then goals scored. */
    List<Standing> table(String league) {
        Map<String, Standing> teams = new LinkedHashMap<>();
        for (Match m : matches) {
            if (!m.league.equals(league)) continue;
            Standing h = teams.computeIfAbsent(m.home, Standing::new);
            Standing a = teams.computeIfAbsent(m.away, Standing::new);
            h.goals += m.homeGoals;
            h.losingGoals += m.awayGoals;
            a.goals += m.awayGoals;
            a.losingGoals += m.homeGoals;
            if (m.homeGoals > m.awayGoals) {
                h.wins++;
                a.losses++;
            } else if (m.homeGoals < m.awayGoals) {
                a.wins++;
                h.losses++;
            } else {
                h.draw++;
                a.draw++;
            }
        }
        List<Standing> list = new ArrayList<>(teams.values());
        list.sort(Comparator.comparingInt(Standing::scores).thenComparingInt(Standing::difference)
                .thenComparingInt(s -> s.goals).reversed());
        return list;
    }

    private void football(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        if (!keyed(ex, q)) return;
        String type = q.getOrDefault("type", "");
        String title = LEAGUES.get(type);
        if (title == null) {
            Http.json(ex, answer("不支持的联赛类型: " + type, 10012));
            return;
        }
        JsonArray ranking = new JsonArray();
        int rank = 0;
        for (Standing s : table(type)) {
            JsonObject o = new JsonObject();
            o.addProperty("rank_id", ++rank);
            o.addProperty("team", s.team);
            o.addProperty("wins", s.wins);
            o.addProperty("draw", s.draw);
            o.addProperty("losses", s.losses);
            o.addProperty("goals", s.goals);
            o.addProperty("losing_goals", s.losingGoals);
            o.addProperty("goal_difference", s.difference());
            o.addProperty("scores", s.scores());
            ranking.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", title + "积分榜");
        result.add("ranking", ranking);
        JsonObject out = answer("查询成功", 0);
        out.add("result", result);
        Http.json(ex, out);
    }

    // ---------------------------------------------------------------- air quality

    /** Chinese AQI bands (HJ 633-2012). */
    static String quality(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染"
                : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    private void cities(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        if (!keyed(ex, q)) return;
        JsonArray result = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (String[] r : air) {
            if (seen.contains(r[0])) continue;
            seen.add(r[0]);
            JsonObject o = new JsonObject();
            o.addProperty("city", r[0]);
            result.add(o);
        }
        JsonObject out = answer("success", 0);
        out.add("result", result);
        Http.json(ex, out);
    }

    private void pm(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        if (!keyed(ex, q)) return;
        String city = q.getOrDefault("city", "").trim();
        String[] latest = null;
        for (String[] r : air) {
            // times are "yyyy-MM-dd HH:mm:ss", so text order is time order
            if (r[0].equals(city) && (latest == null || r[8].compareTo(latest[8]) > 0)) latest = r;
        }
        if (latest == null) {
            Http.json(ex, answer("暂无该城市的空气质量数据: " + city, 10012));
            return;
        }
        String[] names = {"city", "AQI", "CO", "NO2", "O3", "PM10", "PM2", "SO2"};
        JsonObject result = new JsonObject();
        for (int i = 0; i < names.length; i++) result.addProperty(names[i], latest[i]);
        result.addProperty("quality", quality(Integer.parseInt(latest[1])));
        result.addProperty("time", latest[8]);
        JsonObject out = answer("success", 0);
        out.add("result", result);
        Http.json(ex, out);
    }

    // ---------------------------------------------------------------- world cup page

    private void worldCup(HttpExchange ex) throws IOException {
        StringBuilder h = new StringBuilder();
        h.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>世界杯赛情</title><style>body{font-family:sans-serif;margin:12px}")
                .append("table{border-collapse:collapse;width:100%;margin-bottom:16px}")
                .append("td,th{border:1px solid #ccc;padding:4px;text-align:center}</style></head><body>")
                .append("<h1>世界杯赛情</h1><h2>比赛结果</h2><table><tr><th>主队</th><th>比分</th><th>客队</th></tr>");
        for (Match m : matches) {
            if (!m.league.equals(WORLD_CUP)) continue;
            h.append("<tr><td>").append(esc(m.home)).append("</td><td>").append(m.homeGoals).append(" : ")
                    .append(m.awayGoals).append("</td><td>").append(esc(m.away)).append("</td></tr>");
        }
        h.append("</table><h2>积分</h2><table><tr><th>排名</th><th>球队</th><th>胜</th><th>平</th><th>负</th>")
                .append("<th>进球</th><th>失球</th><th>净胜球</th><th>积分</th></tr>");
        int rank = 0;
        for (Standing s : table(WORLD_CUP)) {
            h.append("<tr><td>").append(++rank).append("</td><td>").append(esc(s.team)).append("</td><td>")
                    .append(s.wins).append("</td><td>").append(s.draw).append("</td><td>").append(s.losses)
                    .append("</td><td>").append(s.goals).append("</td><td>").append(s.losingGoals).append("</td><td>")
                    .append(s.difference()).append("</td><td>").append(s.scores()).append("</td></tr>");
        }
        h.append("</table></body></html>");
        Http.send(ex, 200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
