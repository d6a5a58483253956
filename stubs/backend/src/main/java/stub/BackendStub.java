/*
 * Backend stub: a small working stand-in for the app's own backend, which can't be had here. It keeps
 * accounts, profiles, photos, likes, visits, chats, coins and purchases in memory and computes every
 * reply from that state and the request. It binds 127.0.0.1 only and prints its base URL; point the
 * app at it with the system property app.backend.url (see app/session/Environments.kt).
 *
 * Start:  mvn -q -f stubs/backend/pom.xml compile exec:java          (port 8089)
 *         mvn -q -f stubs/backend/pom.xml compile exec:java -Dexec.args=9000   (or env BACKEND_PORT)
 *
 * Paths are matched case-insensitively, with or without a leading '/'. "S" = needs the session
 * cookie (else 401). Keys are those of the app's request and reply classes (Gson @SerializedName;
 * the tracker's Moshi names). Another user is named by publicId where the app sends it (getprofile,
 * like, brivofen, report, paidAction, and in chats: interlocutorId, interlocutors' userId, setFavorite's id, as the
 * app keys its chats by the public ids it opens them with). Dates: ProfileResponse.birthDate
 * "MM/dd/yyyy HH:mm:ss", saved birth dates "yyyy-MM-dd", chat times in UTC seconds. Paths marked * are
 * the stub's own or assumed (the login link the app opens; the tracker's calls name no path).
 *
 * | path                                  | method | params / body                                   | reply |
 * |---------------------------------------|--------|-------------------------------------------------|-------|
 * | reg.aspx                              | POST   | form e, g (MALE/FEMALE), p, a (age), c, aid, rf, areferrer | text: login URL, or "User with this email already exists" |
 * | Api.svc/getLoginToken                 | GET    | login, pass, brand                              | {success, token (login URL), message ("Incorrect login or password")} |
 * | Api.svc/RegisterByToken               | POST   | {email, birthDate "yyyy-MM-dd", gender "male"/"female"} | {success, url, message} |
 * | Api.svc/LoginByToken                  | POST   | {token} (a JWT's "email" claim, or an email)    | {success, url} or {success:false, message:"FBU_001"} |
 * | Api.svc/autologin  *                  | GET    | t (from the login URLs above)                   | sets cookie "ASP.NET_SessionId"; text "OK" |
 * | Api.svc/PasswordRecovery              | GET    | email, brand                                    | {success, message ("No user with email X" when unknown)} |
 * | Api.svc/TimestampUtc                  | GET    |                                                 | bare number, UTC seconds |
 * | Data.svc/deleteAccount           S    | GET    |                                                 | empty; account gone, session ended |
 * | Data.svc/getmyprofile            S    | GET    | installGuid, sourceId                           | ProfileResponse of the caller (genderId "1"/"2"; defaultFrontendData, language to its owner only) |
 * | Data.svc/saveprofile             S    | POST   | {property: ProfileProperty name, value: string, number, "yyyy-MM-dd" or ["1","2"]} | {success, errorText}; Login is the user name; LookingForMaxAge below the minimum refuses the pair |
 * | Data.svc/getprofile              S    | GET    | id (publicId)                                   | {success, errorText, lookingFor ["Male"..], photos [ids], profileInfo (countryName: for its owner the saved location, else the country), media [{info: videoId}]}; marks a visit |
 * | Data.svc/getusers                S    | GET    | men, women, online, zip, country, minAge, maxAge, distance, count, offset | [ProfileResponse]; zip: the caller's location only, once the caller has one |
 * | Data.svc/getUserSettingsEditData S    | GET    |                                                 | {lookingFor ["1","2"]} |
 * | Data.svc/getusereditdata         S    | GET    |                                                 | {aboutMe, location, lookingForMinAge, lookingForMaxAge, gender "1"/"2", age, relationshipStatusId, bodyTypeId, sexualityId} |
 * | Data.svc/uploadphoto             S    | POST   | {photo: "data:image/jpeg;base64,..."}           | "\"photoId\"", or "\"error\"" when it is no image |
 * | Data.svc/setavatar               S    | POST   | {id: photoId}                                   | empty |
 * | Data.svc/deletePhoto             S    | POST   | {id: photoId}                                   | "\"ok\"" or "\"error\"" |
 * | photo/{userId}/{thumb|original}/{photoId}.jpg | GET |                                           | a profile or chat photo of that user (userId or publicId): the uploaded image, or a generated JPEG |
 * | video/{userId or publicId}/{videoId} | GET |                                            | a profile video of that user (the getprofile media), served as its poster frame, a generated JPEG |
 * | Data.svc/like                    S    | POST   | {id: publicId}                                  | {success, status (liked now: a second like takes it back), errorText}; matches show in getlikedmatched |
 * | Data.svc/getilike, getvisitors, getliked, getlikedmatched S | GET |                         | [ProfileResponse] |
 * | Data.svc/fendeLia                S    | GET    | men, women, minAge, maxAge, distance, count, offset | [{success, errorText, lookingFor, photos, profileInfo}] not yet swiped |
 * | Data.svc/brivofen                S    | POST   | {id: publicId, isHot}                           | {success, status (liked now), errorText}; isHot likes |
 * | Data.svc/getMessages             S    | POST   | {interlocutorId?, maxMessageCount?, lastId?}    | {success, errorText, interlocutors [{avatar (photoId), avatarId (its userId), favorite, name, online, userId (publicId)}], messages [{hidden, id, interlocutorId, out, pulledUnixTime, readed, sendDateUnixTime, type, text}], balance}; no id = last message of each chat; else the chat's last maxMessageCount (50) messages up to lastId (inclusive), oldest first |
 * | Data.svc/newMessage              S    | POST   | {interlocutorId, text, type ("0" text, "1" photo as a data URI, kept as a photo whose id becomes the text; "100"/"101" gift code), lastId} | same, the new message first; on low balance success:false, errorText "InsuficientBalance", message kept undelivered |
 * | Data.svc/messageAction           S    | POST   | {interlocutorId, readId | deleteId | retryId}    | {success, errorText} |
 * | Data.svc/setFavorite             S    | POST   | {id: publicId}                                  | {success, status (now favourite), errorText} |
 * | Data.svc/getEvents               S    | GET    |                                                 | {counter {balance, bonus, iLikeCount, likedCount, likedYouMatchedCount, messageCount, visitorCount}, events [{tag like/visit/message, isMutual, avatar (photoId), message, publicId, name, userId, messageType}]} new since the last call |
 * | Data.svc/getCounters             S    | POST   | counters=BonusBalance_Balance                   | {counter: balance, events [] ({amount} each)} |
 * | Data.svc/saveBonuses             S    | GET    | aid (BonusType code), bns (amount)              | {success, status, errorText ("" when granted)}; one-off types once, daily_reward once a UTC day and its doubling once |
 * | Data.svc/paidAction              S    | POST   | actionId (201/202/205), objectID (publicId)     | {success, balance} or {success:false, errorCode "70000", errorText, balance} |
 * | Data.svc/params                       | GET    | req=prices/frontParams/body/sexuality/relstat  | {prices [{id, amount}]} / {frontParams {...}} / {<req> [{id, name}]} |
 * | Data.svc/CheckAppPurchase        S    | GET    | ProdID (coins from PRODUCT_COINS), token, transactionId | {success, errorCode, errorText, balance}; a used token is refused |
 * | Data.svc/verifyEmail             S    | POST   | email (query)                                   | {success, errorText} |
 * | Data.svc/report                  S    | POST   | {publicId, reportType, message}                 | {success, errorText}; the user is hidden from the caller |
 * | Data.svc/registerPushToken       S    | POST   | form token                                      | {success, errorText} |
 * | Data.svc/unregisterPushToken     S    | POST   | form token                                      | {success, errorText} |
 * | Data.svc/nav                          | POST   | {pages [..]}                                    | empty; pages logged |
 * | install  *  (tracker)                 | POST   | {install_guid?, app, device, google_play {referrer}} | {success, install_guid, install_int_id, source_id, campaign_id, audience}; ids 0 when organic by the app's rule, else null until whoami attributes the install; a known install_guid gets its record back |
 * | whoami  *  (tracker)                  | POST   | {install_guid}                                  | {success (known install), source_id, campaign_id}: a paid install is attributed here, ids numbered per utm_source and utm_campaign |
 * | alive  *  (tracker, app.backend.url + "alive") | POST | {app_guid, install_guid, ...}                  | {success (known install)} |
 * | purchase  *  (tracker)                | POST   | {app_guid, install_guid, purchase}              | {success (known install)}; reports kept |
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class BackendStub {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, String> BODY_TYPES = names("1", "Slim", "2", "Athletic", "3", "Average", "4", "Curvy");
    static final Map<String, String> SEXUALITIES = names("1", "Straight", "2", "Gay", "3", "Bisexual");
    static final Map<String, String> REL_STATUSES = names("1", "Single", "2", "Divorced", "3", "It's complicated");
    /** Prices by id: paid actions (201 liked-me profile, 202 photo, 205 video) and message types. */
    static final Map<String, Integer> PRICES = new LinkedHashMap<>(Map.of(
            "201", 5, "202", 5, "205", 5, "0", 50, "1", 0, "2", 0, "100", 5, "101", 10, "105", 0));
    static final Set<String> ONE_OFF_BONUSES = Set.of("delete_account_reward", "open_small_\u0441hest", "email_reward");
    static final int START_BALANCE = 100;
    static final long ONLINE_MS = 10 * 60_000L;

    static final class User {
        String id, publicId, email, password, name, aboutMe, location = "", countryCode = "US";
        String relStatus, bodyType, sexuality, defaultFrontendData, language, installGuid;
        int genderId, lookingForMin = 18, lookingForMax = 99, lookingForMinBefore = 18, balance = START_BALANCE;
        Date birthDate;
        Set<Integer> lookingFor = new TreeSet<>();
        List<String> photos = new ArrayList<>(), videos = new ArrayList<>();
        String avatar;
        boolean emailVerified, alwaysOnline, likesNewcomers;
        long lastSeen;
        final Set<String> likes = new LinkedHashSet<>(), favorites = new HashSet<>(), hidden = new HashSet<>();
        final Set<String> unlocked = new HashSet<>(), hotSeen = new HashSet<>(), pushTokens = new HashSet<>(), chatPhotos = new HashSet<>();
        final Map<String, String> bonusDays = new HashMap<>();
        final List<Map<String, Object>> newEvents = new ArrayList<>();
    }

    static final class Message {
        String id, from, to, type, text;
        long sent, pulled;
        boolean read, delivered = true;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), loginTokens = new HashMap<>();
    final List<String[]> visits = new ArrayList<>(); // {visitor, visited}
    final List<Message> messages = new ArrayList<>();
    final Map<String, byte[]> photoBytes = new HashMap<>();
    final Set<String> usedPurchaseTokens = new HashSet<>();
    final List<String> complaints = new ArrayList<>();
    /** The pages posted to Data.svc/nav ("userId page"), shared as the system property backend.navLog with a test in the same JVM. */
    final List<String> navLog = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Map<String, Object>> installs = new HashMap<>();
    final List<String> trackerPurchases = new ArrayList<>();
    final Map<String, Map<String, String>> installUtm = new HashMap<>();
    final Map<String, Integer> sourceIds = new HashMap<>(), campaignIds = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    String base;
    int seq = 1000;

    public static void main(String[] args) throws Exception {
        String env = System.getenv("BACKEND_PORT");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : env != null ? Integer.parseInt(env) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStub stub = new BackendStub();
        stub.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.getProperties().put("backend.navLog", stub.navLog);
        stub.seed();
        stub.routes();
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("backend stub on " + stub.base);
    }

    // ---- plumbing ----

    static final class Req {
        String method, path, body = "";
        byte[] bytes = new byte[0];
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers;
        User user;
        String setCookie;
        JsonObject json() {
            JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        String q(String k) { return query.get(k.toLowerCase()); }
        int qi(String k, int dflt) { String v = q(k); return v == null || v.isBlank() ? dflt : Integer.parseInt(v); }
        boolean qb(String k) { return Boolean.parseBoolean(q(k)); }
        /** A value from the query, else the JSON body's key, else the body's first string value. */
        String arg(String... keys) {
            for (String k : keys) if (q(k) != null) return q(k);
            JsonObject o = body.trim().startsWith("{") ? json() : new JsonObject();
            for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
            return firstString(o);
        }
    }

    record Reply(int status, String type, byte[] bytes) {}

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String msg) { super(msg); this.status = status; }
    }

    void handle(HttpExchange ex) {
        try (ex) {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            r.headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            r.bytes = ex.getRequestBody().readAllBytes();
            r.body = new String(r.bytes, StandardCharsets.UTF_8);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(r.body, r.query);
            Reply reply;
            synchronized (this) {
                r.user = sessionUser(ex.getRequestHeaders().get("Cookie"));
                if (r.user != null) r.user.lastSeen = System.currentTimeMillis();
                reply = dispatch(r);
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            ex.getResponseHeaders().add("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            if (reply.bytes.length > 0) ex.getResponseBody().write(reply.bytes);
            System.out.println(r.method + " /" + r.path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Reply dispatch(Req r) {
        String key = r.path.toLowerCase();
        if (key.startsWith("tracker/")) key = key.substring("tracker/".length());
        Function<Req, Object> route = routes.get(key);
        try {
            if (route == null && key.startsWith("photo/")) return photo(r.path);
            if (route == null && key.startsWith("video/")) return video(r.path);
            if (route == null) throw new HttpError(404, "No such endpoint: " + r.path);
            Object out = route.apply(r);
            if (out == null) return new Reply(200, "text/plain", new byte[0]);
            if (out instanceof Reply rep) return rep;
            if (out instanceof String s) return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (HttpError e) {
            return new Reply(e.status, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return new Reply(400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    User sessionUser(List<String> cookieHeaders) {
        if (cookieHeaders == null) return null;
        for (String header : cookieHeaders)
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("ASP.NET_SessionId") && sessions.containsKey(kv[1])) return users.get(sessions.get(kv[1]));
            }
        return null;
    }

    static User me(Req r) {
        if (r.user == null) throw new HttpError(401, "Not logged in");
        return r.user;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8).toLowerCase(),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static String firstString(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        return null;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> names(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(boolean success, String error) {
        return obj("success", success, "errorText", error);
    }

    // ---- routes ----

    void routes() {
        routes.put("reg.aspx", this::register);
        routes.put("api.svc/getlogintoken", this::getLoginToken);
        routes.put("api.svc/registerbytoken", this::registerByToken);
        routes.put("api.svc/loginbytoken", this::loginByToken);
        routes.put("api.svc/autologin", this::autologin);
        routes.put("api.svc/passwordrecovery", this::passwordRecovery);
        routes.put("api.svc/timestamputc", r -> String.valueOf(System.currentTimeMillis() / 1000));
        routes.put("data.svc/deleteaccount", this::deleteAccount);
        routes.put("data.svc/getmyprofile", r -> {
            User u = me(r);
            if (r.q("installGuid") != null) u.installGuid = r.q("installGuid");
            return profile(u, u);
        });
        routes.put("data.svc/saveprofile", this::saveProfile);
        routes.put("data.svc/getprofile", this::getProfile);
        routes.put("data.svc/getusers", r -> search(me(r), r, false).stream().map(u -> profile(u, r.user)).collect(Collectors.toList()));
        routes.put("data.svc/getusersettingseditdata", r -> obj("lookingFor", me(r).lookingFor.stream().map(String::valueOf).collect(Collectors.toList())));
        routes.put("data.svc/getusereditdata", r -> {
            User u = me(r);
            return obj("aboutMe", u.aboutMe, "location", u.location, "lookingForMinAge", u.lookingForMin,
                    "lookingForMaxAge", u.lookingForMax, "gender", String.valueOf(u.genderId), "age", age(u),
                    "relationshipStatusId", u.relStatus, "bodyTypeId", u.bodyType, "sexualityId", u.sexuality);
        });
        routes.put("data.svc/uploadphoto", this::uploadPhoto);
        routes.put("data.svc/setavatar", r -> {
            User u = me(r);
            String id = r.arg("id");
            if (!u.photos.contains(id)) throw new HttpError(400, "No such photo");
            u.avatar = id;
            return null;
        });
        routes.put("data.svc/deletephoto", r -> {
            User u = me(r);
            String id = r.arg("id");
            if (!u.photos.remove(id)) return "\"error\"";
            photoBytes.remove(id);
            if (id.equals(u.avatar)) u.avatar = u.photos.isEmpty() ? null : u.photos.get(0);
            return "\"ok\"";
        });
        routes.put("data.svc/like", r -> like(me(r), r.arg("id"), true));
        routes.put("data.svc/getilike", r -> profiles(r, u -> r.user.likes.contains(u.id)));
        routes.put("data.svc/getvisitors", r -> {
            User me = me(r);
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            for (int i = visits.size() - 1; i >= 0; i--) if (visits.get(i)[1].equals(me.id)) ids.add(visits.get(i)[0]);
            return ids.stream().map(users::get).filter(u -> visible(me, u)).map(u -> profile(u, me)).collect(Collectors.toList());
        });
        routes.put("data.svc/getliked", r -> profiles(r, u -> u.likes.contains(r.user.id) && !r.user.likes.contains(u.id)));
        routes.put("data.svc/getlikedmatched", r -> profiles(r, u -> u.likes.contains(r.user.id) && r.user.likes.contains(u.id)));
        routes.put("data.svc/fendelia", r -> search(me(r), r, true).stream()
                .map(u -> obj("errorText", null, "success", true, "lookingFor", lookingForText(u),
                        "photos", u.photos, "profileInfo", profileInfo(u, r.user))).collect(Collectors.toList()));
        routes.put("data.svc/brivofen", r -> {
            User me = me(r);
            JsonObject b = r.json();
            User u = byPublicId(str(b, "id"));
            if (u == null) return obj("errorText", "No such user", "success", false, "status", false);
            me.hotSeen.add(u.id);
            boolean hot = b.has("isHot") && b.get("isHot").getAsBoolean();
            return hot ? like(me, u.publicId, false) : obj("errorText", null, "success", true, "status", me.likes.contains(u.id));
        });
        routes.put("data.svc/getmessages", this::getMessages);
        routes.put("data.svc/newmessage", this::newMessage);
        routes.put("data.svc/messageaction", this::messageAction);
        routes.put("data.svc/setfavorite", r -> {
            User me = me(r);
            User u = partner(r.arg("id"));
            if (u == null) return obj("errorText", "No such user", "success", false, "status", false);
            String id = u.id;
            boolean now = me.favorites.add(id) || !me.favorites.remove(id);
            return obj("errorText", null, "success", true, "status", now);
        });
        routes.put("data.svc/getevents", this::getEvents);
        routes.put("data.svc/getcounters", r -> obj("counter", (long) me(r).balance, "events", List.of()));
        routes.put("data.svc/savebonuses", this::saveBonuses);
        routes.put("data.svc/paidaction", this::paidAction);
        routes.put("data.svc/params", r -> switch (String.valueOf(r.q("req"))) {
            case "prices" -> obj("prices", PRICES.entrySet().stream().map(e -> obj("id", e.getKey(), "amount", e.getValue())).collect(Collectors.toList()));
            case "frontParams" -> obj("frontParams", frontParams());
            case "body" -> obj("body", refList(BODY_TYPES, "id", "name"));
            case "sexuality" -> obj("sexuality", refList(SEXUALITIES, "id", "name"));
            case "relstat" -> obj("relstat", refList(REL_STATUSES, "id", "name"));
            default -> throw new HttpError(400, "Unknown req " + r.q("req"));
        });
        routes.put("data.svc/checkapppurchase", this::checkAppPurchase);
        routes.put("data.svc/verifyemail", r -> {
            User me = me(r);
            String email = r.arg("email");
            if (email == null || !email.contains("@")) return ok(false, "Invalid email");
            for (User u : users.values()) if (u != me && email.equalsIgnoreCase(u.email)) return ok(false, "Email is already in use");
            me.email = email;
            me.emailVerified = true;
            return ok(true, null);
        });
        routes.put("data.svc/report", r -> {
            User me = me(r);
            User u = byPublicId(r.arg("publicId"));
            if (u == null) return ok(false, "No such user");
            complaints.add(me.id + " -> " + u.id + " reason " + r.arg("reportType") + ": " + r.arg("message"));
            me.hidden.add(u.id);
            return ok(true, null);
        });
        routes.put("data.svc/registerpushtoken", r -> {
            me(r).pushTokens.add(r.arg("token"));
            return ok(true, null);
        });
        routes.put("data.svc/unregisterpushtoken", r -> ok(me(r).pushTokens.remove(r.arg("token")), null));
        routes.put("data.svc/nav", r -> {
            r.json().getAsJsonArray("pages").forEach(p -> navLog.add((r.user == null ? "-" : r.user.id) + " " + p.getAsString()));
            return null;
        });
        routes.put("install", this::trackerInstall);
        routes.put("whoami", r -> trackerReply(attribute(installs.get(str(r.json(), "install_guid")))));
        routes.put("alive", r -> obj("success", installs.containsKey(str(r.json(), "install_guid"))));
        routes.put("purchase", r -> {
            trackerPurchases.add(r.body);
            return obj("success", installs.containsKey(str(r.json(), "install_guid")));
        });
    }

    // ---- accounts ----

    String newUserId() { return UUID.randomUUID().toString(); }

    User createUser(String email, String password, int genderId, Date birth) {
        User u = new User();
        u.id = newUserId();
        u.publicId = String.valueOf(++seq);
        u.email = email;
        u.password = password;
        u.genderId = genderId;
        u.birthDate = birth;
        u.name = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        u.lookingFor.add(genderId == 1 ? 2 : 1);
        u.lastSeen = System.currentTimeMillis();
        users.put(u.id, u);
        for (User other : users.values())
            if (other.likesNewcomers && other != u) {
                other.likes.add(u.id);
                visits.add(new String[]{other.id, u.id});
                event(u, "like", other, false, null, null);
                event(u, "visit", other, false, null, null);
            }
        return u;
    }

    User byEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User byPublicId(String publicId) {
        for (User u : users.values()) if (u.publicId.equals(publicId)) return u;
        return null;
    }

    /** A chat partner named by publicId (as the app names them in chats) or by userId. */
    User partner(String id) {
        User u = id == null ? null : users.get(id);
        return u != null ? u : byPublicId(id);
    }

    /** The userId of a chat partner named by publicId or userId (the id itself when nobody has it). */
    String partnerId(String id) {
        User u = partner(id);
        return u == null ? id : u.id;
    }

    /** A login link; its query carries the public return address, which the app looks for. */
    String loginUrl(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        loginTokens.put(t, u.id);
        return base + "Api.svc/autologin?t=" + t + "&returnUrl=https://" + "m.service.example/";
    }

    Object register(Req r) {
        String email = r.q("e"), pass = r.q("p");
        if (email == null || email.isBlank()) email = "user" + (seq + 1) + "@stub.local";
        if (pass == null || pass.isBlank()) pass = Long.toString(Math.abs(new Random().nextLong()), 36).substring(0, 8);
        if (byEmail(email) != null) return "User with this email already exists";
        int genderId = String.valueOf(r.q("g")).equalsIgnoreCase("female") ? 2 : 1;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -r.qi("a", 25));
        return loginUrl(createUser(email, pass, genderId, c.getTime()));
    }

    Object getLoginToken(Req r) {
        User u = byEmail(r.q("login"));
        if (u == null || !u.password.equals(r.q("pass")))
            return obj("success", false, "token", null, "message", "Incorrect login or password");
        return obj("success", true, "token", loginUrl(u), "message", null);
    }

    Object registerByToken(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email");
        if (email == null || !email.contains("@")) return obj("success", false, "url", null, "message", "Email is required");
        User u = byEmail(email);
        if (u == null) {
            String birth = str(b, "birthDate");
            u = createUser(email, UUID.randomUUID().toString().substring(0, 8), gender(String.valueOf(str(b, "gender"))),
                    birth == null ? new Date() : java.sql.Date.valueOf(birth));
        }
        return obj("success", true, "url", loginUrl(u), "message", null);
    }

    Object loginByToken(Req r) {
        String token = r.arg("token");
        String email = token;
        String[] jwt = token == null ? new String[0] : token.split("\\.", -1);
        if (jwt.length == 3) {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            email = claims.has("email") ? claims.get("email").getAsString() : null;
        }
        User u = byEmail(email);
        if (u == null) return obj("success", false, "url", null, "message", "FBU_001");
        return obj("success", true, "url", loginUrl(u), "message", null);
    }

    Object autologin(Req r) {
        String userId = loginTokens.get(r.q("t"));
        if (userId == null || !users.containsKey(userId)) throw new HttpError(403, "Unknown login link");
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, userId);
        r.setCookie = "ASP.NET_SessionId=" + sid + "; Path=/; HttpOnly";
        return "OK";
    }

    Object passwordRecovery(Req r) {
        User u = byEmail(r.q("email"));
        if (u == null) return obj("success", false, "message", "No user with email " + r.q("email"));
        return obj("success", true, "message", "The password was sent to " + u.email);
    }

    Object deleteAccount(Req r) {
        User me = me(r);
        users.remove(me.id);
        sessions.values().removeIf(me.id::equals);
        loginTokens.values().removeIf(me.id::equals);
        for (User u : users.values()) { u.likes.remove(me.id); u.favorites.remove(me.id); }
        visits.removeIf(v -> v[0].equals(me.id) || v[1].equals(me.id));
        messages.removeIf(m -> m.from.equals(me.id) || m.to.equals(me.id));
        return null;
    }

    // ---- profiles ----

    static int age(User u) {
        if (u.birthDate == null) return 0;
        LocalDate birth = new java.sql.Date(u.birthDate.getTime()).toLocalDate();
        return java.time.Period.between(birth, LocalDate.now()).getYears();
    }

    static boolean online(User u) {
        return u.alwaysOnline || System.currentTimeMillis() - u.lastSeen < ONLINE_MS;
    }

    static long distance(User a, User b) {
        return a.location != null && a.location.equalsIgnoreCase(b.location) ? 1 : a.countryCode.equals(b.countryCode) ? 120 : 2500;
    }

    boolean hasChat(User a, User b) {
        for (Message m : messages) if (m.from.equals(a.id) && m.to.equals(b.id) || m.from.equals(b.id) && m.to.equals(a.id)) return true;
        return false;
    }

    Map<String, Object> profile(User u, User viewer) {
        boolean own = u == viewer;
        return obj("photoId", u.avatar, "userId", u.id, "age", age(u), "distance", own ? 0L : distance(u, viewer),
                "userName", u.name, "online", online(u), "liked", viewer.likes.contains(u.id), "publicId", u.publicId,
                "email", own ? u.email : null, "defaultFrontendData", own ? u.defaultFrontendData : null, "frontendData", null,
                "birthDate", u.birthDate == null ? null : new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(u.birthDate),
                "genderId", String.valueOf(u.genderId), "unlocked", own || viewer.unlocked.contains("201:" + u.publicId),
                "countryCode", u.countryCode, "hasChat", hasChat(u, viewer), "emailVerified", own ? u.emailVerified : null,
                "language", own ? u.language : null);
    }

    Map<String, Object> profileInfo(User u, User viewer) {
        return obj("aboutMe", u.aboutMe, "age", age(u), "distance", distance(u, viewer), "userId", u.id,
                "photoId", Objects.requireNonNullElse(u.avatar, ""), "userName", u.name, "online", online(u), "countryName", u != viewer || u.location == null || u.location.isEmpty() ? new Locale("", u.countryCode).getDisplayCountry(Locale.ENGLISH) : u.location,
                "lookingForMaxAge", u.lookingForMax, "lookingForMinAge", u.lookingForMin,
                "sexuality", SEXUALITIES.get(u.sexuality), "relStatus", REL_STATUSES.get(u.relStatus),
                "liked", viewer.likes.contains(u.id), "publicId", u.publicId, "gender", u.genderId == 2 ? "Female" : "Male",
                "bodyType", BODY_TYPES.get(u.bodyType), "favorite", viewer.favorites.contains(u.id),
                "profilePhotoUnlocked", u == viewer || viewer.unlocked.contains("202:" + u.publicId), "hasChat", hasChat(u, viewer));
    }

    static List<String> lookingForText(User u) {
        return u.lookingFor.stream().map(g -> g == 2 ? "Female" : "Male").collect(Collectors.toList());
    }

    static List<Map<String, Object>> refList(Map<String, String> m, String idKey, String nameKey) {
        return m.entrySet().stream().map(e -> obj(idKey, e.getKey(), nameKey, e.getValue())).collect(Collectors.toList());
    }

    boolean visible(User viewer, User u) {
        return u != null && u != viewer && !viewer.hidden.contains(u.id);
    }

    List<Map<String, Object>> profiles(Req r, java.util.function.Predicate<User> which) {
        User me = me(r);
        return users.values().stream().filter(u -> visible(me, u) && which.test(u)).map(u -> profile(u, me)).collect(Collectors.toList());
    }

    List<User> search(User me, Req r, boolean hot) {
        boolean men = r.qb("men"), women = r.qb("women");
        int min = r.qi("minAge", 18), max = r.qi("maxAge", 99);
        return users.values().stream()
                .filter(u -> visible(me, u) && (men && u.genderId == 1 || women && u.genderId == 2))
                .filter(u -> age(u) >= min && age(u) <= max)
                .filter(u -> !r.qb("online") || online(u))
                .filter(u -> !r.qb("country") || u.countryCode.equals(me.countryCode))
                .filter(u -> !r.qb("zip") || me.location.isBlank() || u.location.equalsIgnoreCase(me.location))
                .filter(u -> !hot || !me.hotSeen.contains(u.id))
                .skip(Long.parseLong(Objects.requireNonNullElse(r.q("offset"), "0")))
                .limit(r.qi("count", 20))
                .collect(Collectors.toList());
    }

    Object getProfile(Req r) {
        User me = me(r);
        User u = byPublicId(r.q("id"));
        if (!visible(me, u) && u != me) return obj("success", false, "errorText", "No such user");
        if (u != me) {
            visits.add(new String[]{me.id, u.id});
            event(u, "visit", me, false, null, null);
        }
        return obj("success", true, "errorText", null, "lookingFor", lookingForText(u), "photos", u.photos,
                "profileInfo", profileInfo(u, me), "media", u.videos.stream().map(v -> obj("info", v)).collect(Collectors.toList()));
    }

    /** Body {"property": a ProfileProperty name, "value": string, number, "yyyy-MM-dd" or ["1","2"]}. */
    Object saveProfile(Req r) {
        User u = me(r);
        JsonObject b = r.json();
        String property = str(b, "property");
        JsonElement value = b.get("value");
        if (property == null || !PROPERTIES.contains(property)) return ok(false, "Unknown profile property");
        String s = value == null || value.isJsonNull() || value.isJsonArray() ? null : value.getAsString();
        switch (property) {
            case "LookingFor" -> {
                u.lookingFor.clear();
                (value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray()).forEach(g -> u.lookingFor.add(gender(g.getAsString())));
            }
            // A range is saved as a pair, minimum then maximum: a maximum below the minimum refuses
            // the pair and puts back the minimum saved before it.
            case "LookingForMinAge" -> { u.lookingForMinBefore = u.lookingForMin; u.lookingForMin = Integer.parseInt(s); }
            case "LookingForMaxAge" -> {
                int max = Integer.parseInt(s);
                if (max < u.lookingForMin) {
                    u.lookingForMin = u.lookingForMinBefore;
                    return ok(false, "The maximum age is below the minimum");
                }
                u.lookingForMax = max;
            }
            case "Login" -> {
                // The name step saves the user name under this property; an empty one is refused.
                if (s == null || s.isBlank()) return ok(false, "Name is empty");
                u.name = s.trim();
            }
            case "AboutMe" -> u.aboutMe = s;
            case "Location" -> u.location = s;
            case "GenderId" -> u.genderId = gender(s);
            case "BirthDate" -> u.birthDate = java.sql.Date.valueOf(s.substring(0, 10));
            case "RelationshipStatusId" -> { if (!REL_STATUSES.containsKey(s)) return ok(false, "Unknown status"); u.relStatus = s; }
            case "BodyTypeId" -> { if (!BODY_TYPES.containsKey(s)) return ok(false, "Unknown body type"); u.bodyType = s; }
            case "SexualityID" -> { if (!SEXUALITIES.containsKey(s)) return ok(false, "Unknown sexuality"); u.sexuality = s; }
            case "DefaultFrontendData" -> u.defaultFrontendData = s;
            case "Language" -> u.language = s;
            default -> { }
        }
        return ok(true, null);
    }

    static final Set<String> PROPERTIES = Set.of("LookingFor", "LookingForMinAge", "LookingForMaxAge", "Login", "AboutMe",
            "Location", "GenderId", "BirthDate", "RelationshipStatusId", "BodyTypeId", "SexualityID", "DefaultFrontendData", "Language");

    static int gender(String s) {
        return s.equals("2") || s.equalsIgnoreCase("female") ? 2 : 1;
    }

    // ---- photos ----

    Object uploadPhoto(Req r) {
        User u = me(r);
        String id = storePhoto(str(r.json(), "photo"));
        if (id == null) return "\"error\"";
        u.photos.add(id);
        if (u.avatar == null) u.avatar = id;
        return "\"" + id + "\"";
    }

    /** Keeps an image sent as "data:image/jpeg;base64,..." (or bare base64); its new id, or null if it is none. */
    String storePhoto(String data) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(String.valueOf(data).replaceFirst("^data:[^,]*,", ""));
            if (ImageIO.read(new ByteArrayInputStream(image)) == null) return null;
        } catch (Exception e) {
            return null;
        }
        String id = "p" + (++seq);
        photoBytes.put(id, image);
        return id;
    }

    /**
     * A profile video of that user (named by userId or publicId): there is no video encoder here, so
     * it is served as its poster frame, a generated JPEG, which is what the app's thumbnails load.
     */
    Reply video(String path) {
        Matcher m = Pattern.compile("video/([^/]+)/([^/]+)").matcher(path);
        User u = m.matches() ? partner(m.group(1)) : null;
        if (u == null || !u.videos.contains(m.group(2))) throw new HttpError(404, "No such video");
        return jpeg(m.group(2), u.name, 320);
    }

    Reply photo(String path) {
        Matcher m = Pattern.compile("photo/([^/]+)/(thumb|original)/([^/]+?)(\\.jpg)?").matcher(path);
        User u = m.matches() ? partner(m.group(1)) : null;
        if (u == null || !u.photos.contains(m.group(3)) && !u.chatPhotos.contains(m.group(3))) throw new HttpError(404, "No such photo");
        byte[] stored = photoBytes.get(m.group(3));
        if (stored != null) return new Reply(200, stored[0] == (byte) 0x89 ? "image/png" : "image/jpeg", stored);
        return jpeg(m.group(3), u.name, m.group(2).equals("thumb") ? 96 : 320);
    }

    /** A square JPEG in a colour drawn from [id], with the initial of [name]. */
    static Reply jpeg(String id, String name, int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, size, size);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size / 2));
        g.drawString(name.substring(0, 1).toUpperCase(), size / 4, size * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (java.io.IOException e) {
            throw new HttpError(500, e.toString());
        }
        return new Reply(200, "image/jpeg", out.toByteArray());
    }

    // ---- likes, events ----

    /** Sets the like on a publicId (a second like takes it back when toggle); status = liked now. */
    Map<String, Object> like(User me, String publicId, boolean toggle) {
        User u = byPublicId(publicId);
        if (!visible(me, u)) return obj("errorText", "No such user", "success", false, "status", false);
        if (!me.likes.add(u.id)) {
            if (toggle) me.likes.remove(u.id);
            return obj("errorText", null, "success", true, "status", !toggle);
        }
        boolean match = u.likes.contains(me.id);
        event(u, "like", me, match, null, null);
        if (match) event(me, "like", u, true, null, null);
        return obj("errorText", null, "success", true, "status", true);
    }

    void event(User to, String tag, User from, boolean mutual, String message, String messageType) {
        to.newEvents.add(obj("tag", tag, "isMutual", mutual, "avatar", from.avatar, "message", message,
                "publicId", from.publicId, "name", from.name, "userId", from.id, "messageType", messageType));
    }

    Object getEvents(Req r) {
        User me = me(r);
        long liked = users.values().stream().filter(u -> u.likes.contains(me.id) && !me.likes.contains(u.id)).count();
        long matched = users.values().stream().filter(u -> u.likes.contains(me.id) && me.likes.contains(u.id)).count();
        long unread = messages.stream().filter(m -> m.to.equals(me.id) && m.delivered && !m.read).count();
        long visitors = visits.stream().filter(v -> v[1].equals(me.id)).map(v -> v[0]).distinct().count();
        List<Map<String, Object>> events = new ArrayList<>(me.newEvents);
        me.newEvents.clear();
        return obj("counter", obj("balance", (long) me.balance, "bonus", 0L, "iLikeCount", (long) me.likes.size(),
                "likedCount", liked, "likedYouMatchedCount", matched, "messageCount", unread, "visitorCount", visitors), "events", events);
    }

    // ---- messages ----

    Map<String, Object> messageJson(Message m, User me) {
        boolean out = m.from.equals(me.id);
        User other = users.get(out ? m.to : m.from);
        return obj("hidden", !m.delivered, "id", m.id, "interlocutorId", other == null ? null : other.publicId, "out", out,
                "pulledUnixTime", m.pulled / 1000, "readed", m.read, "sendDateUnixTime", m.sent / 1000, "type", m.type, "text", m.text);
    }

    Map<String, Object> chatReply(User me, List<Message> list, boolean success, String error) {
        Set<String> ids = new LinkedHashSet<>();
        for (Message m : list) ids.add(m.from.equals(me.id) ? m.to : m.from);
        List<Map<String, Object>> people = ids.stream().map(users::get).filter(Objects::nonNull)
                .map(u -> obj("avatar", u.avatar, "avatarId", u.avatar == null ? null : u.id, "favorite", me.favorites.contains(u.id), "name", u.name, "online", online(u), "userId", u.publicId))
                .collect(Collectors.toList());
        return obj("errorText", error, "success", success, "interlocutors", people,
                "messages", list.stream().map(m -> messageJson(m, me)).collect(Collectors.toList()), "balance", me.balance);
    }

    List<Message> chat(User me, String other) {
        return messages.stream().filter(m -> m.from.equals(me.id) && m.to.equals(other)
                || m.from.equals(other) && m.to.equals(me.id) && m.delivered).collect(Collectors.toList());
    }

    Object getMessages(Req r) {
        User me = me(r);
        JsonObject b = r.json();
        String other = partnerId(str(b, "interlocutorId")), lastId = str(b, "lastId");
        int max = b.has("maxMessageCount") && !b.get("maxMessageCount").isJsonNull() ? b.get("maxMessageCount").getAsInt() : 50;
        List<Message> list;
        if (other == null) {
            Map<String, Message> last = new LinkedHashMap<>();
            for (Message m : messages) {
                if (m.from.equals(me.id) || m.to.equals(me.id) && m.delivered) last.put(m.from.equals(me.id) ? m.to : m.from, m);
            }
            list = new ArrayList<>(last.values());
            list.sort(Comparator.comparingLong((Message m) -> m.sent).reversed());
        } else {
            list = chat(me, other);
            int end = list.size();
            for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(lastId)) end = i + 1;
            list = new ArrayList<>(list.subList(Math.max(0, end - max), end));
        }
        long now = System.currentTimeMillis();
        for (Message m : list) if (m.to.equals(me.id) && m.pulled == 0) m.pulled = now;
        return chatReply(me, list, true, null);
    }

    Object newMessage(Req r) {
        User me = me(r);
        JsonObject b = r.json();
        String other = partnerId(str(b, "interlocutorId")), lastId = str(b, "lastId");
        User u = users.get(other);
        if (!visible(me, u)) return chatReply(me, List.of(), false, "No such user");
        Message m = new Message();
        m.id = "m" + (++seq);
        m.from = me.id;
        m.to = other;
        m.type = Objects.requireNonNullElse(str(b, "type"), "0");
        m.text = str(b, "text");
        if (m.type.equals("1")) { // a photo travels as a data URI; the message keeps the stored photo's id
            m.text = storePhoto(m.text);
            if (m.text == null) return chatReply(me, List.of(), false, "Not an image");
            me.chatPhotos.add(m.text);
        }
        m.sent = System.currentTimeMillis();
        messages.add(m);
        boolean paid = charge(me, m);
        List<Message> list = chat(me, other);
        int from = 0;
        for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(lastId)) from = i + 1;
        List<Message> since = new ArrayList<>(list.subList(from, list.size()));
        since.sort(Comparator.comparing((Message x) -> !x.id.equals(m.id)));
        return chatReply(me, since, paid, paid ? null : "InsuficientBalance");
    }

    /** Takes the message's price; an unpaid message stays undelivered until a retry pays for it. */
    boolean charge(User me, Message m) {
        int price = PRICES.getOrDefault(m.type, 0);
        if (me.balance < price) {
            m.delivered = false;
            return false;
        }
        me.balance -= price;
        m.delivered = true;
        event(users.get(m.to), "message", me, false, m.text, m.type);
        return true;
    }

    Object messageAction(Req r) {
        User me = me(r);
        JsonObject b = r.json();
        String other = partnerId(str(b, "interlocutorId"));
        String readId = str(b, "readId"), deleteId = str(b, "deleteId"), retryId = str(b, "retryId");
        List<Message> list = chat(me, other);
        if (readId != null) {
            for (Message m : list) {
                if (m.to.equals(me.id)) m.read = true;
                if (m.id.equals(readId)) return obj("errorText", null, "success", true);
            }
        } else if (deleteId != null) {
            if (messages.removeIf(m -> m.id.equals(deleteId) && m.from.equals(me.id))) return obj("errorText", null, "success", true);
        } else if (retryId != null) {
            for (Message m : list)
                if (m.id.equals(retryId) && m.from.equals(me.id))
                    return m.delivered || charge(me, m) ? obj("errorText", null, "success", true) : obj("errorText", "InsuficientBalance", "success", false);
        }
        return obj("errorText", "No such message", "success", false);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    // ---- coins ----

    Object saveBonuses(Req r) {
        User me = me(r);
        String type = r.q("aid");
        int amount = r.qi("bns", 0);
        if (type == null || amount <= 0) return obj("errorText", "Bad bonus", "success", false, "status", false);
        String day = LocalDate.now(ZoneOffset.UTC).toString();
        String last = me.bonusDays.get(type);
        // The day's daily reward may be claimed once, then doubled once (the bonus screen's video).
        boolean doubling = type.equals("daily_reward") && day.equals(last);
        if (ONE_OFF_BONUSES.contains(type) && last != null || doubling && day.equals(me.bonusDays.get("daily_reward_2x")))
            return obj("errorText", "Bonus already received", "success", false, "status", false);
        if (doubling) me.bonusDays.put("daily_reward_2x", day);
        if (type.equals("email_reward") && !me.emailVerified)
            return obj("errorText", "Email is not confirmed", "success", false, "status", false);
        me.bonusDays.put(type, day);
        me.balance += amount;
        return obj("errorText", "", "success", true, "status", true);
    }

    Object paidAction(Req r) {
        User me = me(r);
        String action = r.q("actionId"), object = r.q("objectID");
        Integer price = PRICES.get(action);
        if (price == null || !action.startsWith("20")) return obj("errorCode", "400", "errorText", "Unknown action", "success", false, "balance", me.balance);
        String key = action + ":" + object;
        if (me.unlocked.contains(key)) return obj("errorCode", null, "errorText", null, "success", true, "balance", me.balance);
        if (me.balance < price)
            return obj("errorCode", "70000", "errorText", "Insufficient balance", "success", false, "balance", me.balance);
        me.balance -= price;
        me.unlocked.add(key);
        return obj("errorCode", null, "errorText", null, "success", true, "balance", me.balance);
    }

    Object checkAppPurchase(Req r) {
        User me = me(r);
        String product = Objects.requireNonNullElse(r.q("ProdID"), ""), token = r.q("token");
        if (token == null || token.isBlank()) return obj("success", false, "errorCode", "1", "errorText", "No purchase token", "balance", me.balance);
        if (usedPurchaseTokens.contains(token))
            return obj("success", false, "errorCode", "2", "errorText", "Purchase token already used", "balance", me.balance);
        Integer coins = PRODUCT_COINS.get(product.replaceFirst("_b$", ""));
        if (coins == null) return obj("success", false, "errorCode", "3", "errorText", "Unknown product " + product, "balance", me.balance);
        usedPurchaseTokens.add(token);
        me.balance += coins;
        return obj("success", true, "errorCode", null, "errorText", null, "balance", me.balance);
    }

    /** The coins each in-app product of the store adds (a "_b" twin adds the same). */
    static final Map<String, Integer> PRODUCT_COINS = Map.ofEntries(Map.entry("purchase_1", 100), Map.entry("purchase_2", 250),
            Map.entry("purchase_3", 400), Map.entry("purchase_7", 550), Map.entry("purchase_7_sale", 550), Map.entry("purchase_8", 850),
            Map.entry("purchase_8_sale", 850), Map.entry("purchase_4", 1150), Map.entry("purchase_11", 1550),
            Map.entry("purchase_11_sale", 1550), Map.entry("purchase_12", 3000), Map.entry("purchase_5", 5000), Map.entry("purchase_6", 10000));

    /**
     * The app's settings (Data.svc/params?req=frontParams). The chat-back interstitial interval is 0
     * (off) unless the system property backend.chatBackInterstitial sets it; the app's first-start
     * tutorial also waits for it to be on (the tutorial test sets it).
     */
    static Map<String, Object> frontParams() {
        return obj("enableAndroidNoManyButton", true, "enableAndroidUpSale", true, "enableAndroidEmailConfirm", true,
                "enableAndroidChristmasBanner", false, "enableAndroidEducationWindow", true, "enableAndroidSelfPush", true,
                "AndroidSelfPushInterval", 60, "enableAndroidSaleIndicator", true, "enableAndroidNewReward", true,
                "enableAndroidChatEmailConfirm", false, "search_ShowChatReadyUsers", false,
                "AndroidADS_FirstOpen_interstitial", 0, "AndroidADS_chat_message_interstitial", 0,
                "AndroidADS_chat_MessageLimit_interstitial", 20, "AndroidADS_search_UserProfileSwipe_interstitial", 3,
                "AndroidADS_chat_back_interstitial", Integer.getInteger("backend.chatBackInterstitial", 0),

                "AndroidReward", obj("daily_reward", DAILY_REWARD, "delete_account_reward", 50));
    }

    /** The daily reward's coins for day 1 to 7 of a streak (frontParams' AndroidReward.daily_reward). */
    static final Map<String, Object> DAILY_REWARD = obj("day1", 10, "day2", 20, "day3", 30, "day4", 40,
            "day5", 50, "day6", 60, "day7", 100);

    // ---- tracker ----

    Object trackerInstall(Req r) {
        JsonObject b = r.json();
        String guid = str(b, "install_guid");
        if (guid != null && installs.containsKey(guid)) return installs.get(guid);
        if (guid == null) guid = UUID.randomUUID().toString();
        JsonObject play = b.has("google_play") && b.get("google_play").isJsonObject() ? b.getAsJsonObject("google_play") : new JsonObject();
        String referrer = Objects.requireNonNullElse(str(play, "referrer"), "");
        Map<String, String> utm = new HashMap<>(); // organic as the app's Tracker.isOrganicSource judges it
        parseForm(referrer.replaceFirst("^[^?]*\\?", ""), utm);
        String source = utm.get("utm_source"), medium = utm.get("utm_medium");
        boolean organic = referrer.isEmpty() || Set.of("google-play", "google").contains(String.valueOf(source)) && "organic".equals(medium)
                || "not set".equals(source) && "not set".equals(medium);
        // A paid install's campaign is not known when the install is registered: whoami attributes it.
        Map<String, Object> inst = obj("success", true, "install_guid", guid, "install_int_id", (long) ++seq,
                "source_id", organic ? 0 : null, "campaign_id", organic ? 0 : null, "audience", null);
        installs.put(guid, inst);
        installUtm.put(guid, utm);
        return inst;
    }

    /** Attributes a paid install to its utm_source and utm_campaign, numbered from 1 in the order first seen. */
    Map<String, Object> attribute(Map<String, Object> inst) {
        if (inst == null || inst.get("campaign_id") != null) return inst;
        Map<String, String> utm = installUtm.get((String) inst.get("install_guid"));
        String source = Objects.requireNonNullElse(utm.get("utm_source"), ""), campaign = Objects.requireNonNullElse(utm.get("utm_campaign"), "");
        inst.put("source_id", sourceIds.computeIfAbsent(source, k -> sourceIds.size() + 1));
        inst.put("campaign_id", campaignIds.computeIfAbsent(source + "/" + campaign, k -> campaignIds.size() + 1));
        return inst;
    }

    static Object trackerReply(Map<String, Object> inst) {
        if (inst == null) return obj("success", false);
        return obj("success", true, "source_id", inst.get("source_id"), "campaign_id", inst.get("campaign_id"));
    }

    // ---- seeded people (data) ----

    void seed() {
        String[][] people = {
                // name, gender, age, location, country, about, likes newcomers, always online
                {"Anna", "2", "27", "Austin", "US", "Coffee, hiking and old films.", "true", "true"},
                {"Maria", "2", "31", "Denver", "US", "Looking for someone to travel with.", "false", "true"},
                {"Lena", "2", "24", "Austin", "US", "Painter. Cat person.", "false", "false"},
                {"Tom", "1", "29", "Austin", "US", "Guitar and long walks.", "true", "true"},
                {"Mark", "1", "35", "London", "GB", "Runner, cook, reader.", "false", "false"},
                {"Sofia", "2", "42", "Madrid", "ES", "Here to chat.", "true", "false"},
        };
        for (String[] p : people) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -Integer.parseInt(p[2]));
            c.add(Calendar.DAY_OF_YEAR, -30);
            User u = createUser(p[0].toLowerCase() + "@seed.local", "seed", Integer.parseInt(p[1]), c.getTime());
            u.name = p[0];
            u.location = p[3];
            u.countryCode = p[4];
            u.aboutMe = p[5];
            u.likesNewcomers = Boolean.parseBoolean(p[6]);
            u.alwaysOnline = Boolean.parseBoolean(p[7]);
            u.lastSeen = 0;
            u.relStatus = "1";
            u.bodyType = String.valueOf(1 + u.name.length() % 4);
            for (int i = 0; i < 2; i++) u.photos.add("p" + (++seq));
            u.avatar = u.photos.get(0);
            for (int i = 1; i <= 2; i++) u.videos.add("v" + u.name.toLowerCase() + i);
        }
        for (User u : users.values()) { u.likes.clear(); u.newEvents.clear(); }
        visits.clear();
    }
}
