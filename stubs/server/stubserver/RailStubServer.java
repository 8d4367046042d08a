// Stub rail server (stands in for the outside data API and web pages; not part of the app).
//
// Answers the key file, the data API of RetrofitInterfaceNew and the three web pages of RetrofitInterface on
// the port and base paths of src/main/res/values/settings.xml, computing every answer from stubs/data/railway.json
// (the data set the offlinetimetable asset is made from, by stubs/data/make_timetable.py) and the request.
// Data set: API key f7c3a9d2e8b14c6a. Stations NDLS MMCT HWH BPL AGC JHS KOTA BRC ST CNB PRYJ KLK SML HW DDN.
// Trains: Rajdhani 12951 12301, Shatabdi 12002 12011, Mail/Express 12311 12904, Garib Rath 12909,
// Jan Shatabdi 12055, Premium 22313, Superfast 12417 12155, Heritage 52451 52455, Special 04001 09007.
// PNRs 2401234567 (chart prepared), 4561237890 (not prepared), 8123456780, 6609876543.
// By date: cancelled 12417 on Wednesdays, 12055 on the 10th and 25th, 12904 on the 3rd; rescheduled 12951 on
// Saturdays (+135 min), 12301 on the 5th and 18th (+45), 12002 on Mondays (+30); diverted 12311 on Mondays and
// Thursdays (PRYJ-CNB), 12909 on Sundays (BRC-KOTA); each only on dates the train runs. Other dates have none.
// Run it by hand from the project root: java -cp <test classes>:<gson> stubserver.RailStubServer
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.RailData.DateRule;
import stubserver.RailData.Stop;
import stubserver.RailData.Train;

public class RailStubServer {

    /**
     * Both paths are resolved against the working directory, so the constructor only finds its
     * files when the JVM runs from the project root.
     */
    public static final String SETTINGS = "src/main/res/values/settings.xml";
    public static final String DATA = "stubs/data/railway.json";

    /**
     * HM gives the 24-hour times of the data API; AMPM gives the 12-hour times of the live status
     * route, with Locale.ENGLISH so the AM/PM marker does not follow the default locale.
     */
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter AMPM = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    /**
     * SEAT_DAY prints weekday and month names in English for the seat table's date column,
     * whatever the default locale is.
     */
    private static final DateTimeFormatter SEAT_DAY = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH);

    /** Data API endpoints and the names of their path parameters after apikey/{key}/ (the type lists have none). */
    private static final Map<String, List<String>> API = new HashMap<>();
    static {
        // Each list fixes both the order and the exact case of the names in the path; for example
        // TrainBetweenStation/apikey/{key}/From/NDLS/To/BPL has 3 + 2 x 2 = 7 segments.
        API.put("TrainInformation", Arrays.asList("TrainNumber"));
        API.put("TrainBetweenStation", Arrays.asList("From", "To"));
        API.put("LiveStation", Arrays.asList("StationCode", "hours"));
        API.put("AllTrainOnStation", Arrays.asList("StationCode"));
        API.put("StationCodeOrName", Arrays.asList("SearchText"));
        API.put("StationLocationOnMap", Arrays.asList("StationCode"));
        API.put("CancelledTrains", Arrays.asList("Date"));
        API.put("RescheduledTrains", Arrays.asList("Date"));
        API.put("DivertedTrains", Arrays.asList("Date"));
        API.put("CoachPosition", Arrays.asList("TrainNumber"));
        API.put("PNRCheck", Arrays.asList("PNRNumber", "Route"));
        API.put("livetrainstatus", Arrays.asList("trainnumber", "date"));
    }

    /**
     * The one server of this JVM; start and stop both lock on the class, so a second start returns
     * it instead of binding the port again.
     */
    private static RailStubServer running;

    private final RailData data;
    private final HttpServer server;
    private final String keyBase, apiBase, routeBase, fareBase, seatBase, privacyPath;
    /**
     * HTML escaping is off so characters like < and = reach the client literally inside JSON
     * strings; pretty printing only adds whitespace.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    /** One reply: HTTP status, content type, body. */
    private static final class Reply {
        final int status;
        final String type, body;
        Reply(int status, String type, String body) { this.status = status; this.type = type; this.body = body; }
    }

    /** Starts the server (or returns the one already running in this JVM). Paths are relative to the project root. */
    public static synchronized RailStubServer start() throws IOException {
        // Only the first call builds a server, which loads the data and binds the port; a failing
        // constructor leaves running null, so a later call tries again.
        if (running == null) {
            running = new RailStubServer();
        }
        return running;
    }

    public void stop() {
        synchronized (RailStubServer.class) {
            // Stops at once without waiting for exchanges in progress; running is cleared only if
            // it still points at this server, so a later start binds a fresh one.
            server.stop(0);
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub rail server on 127.0.0.1:" + running.server.getAddress().getPort() + " (Ctrl+C stops it)");
        // Joining the current thread never returns, so main blocks until the process is killed.
        Thread.currentThread().join();
    }

    private RailStubServer() throws IOException {
        // The data set is loaded before the settings are read, so a missing or unreadable data
        // file fails the constructor before any port is bound.
        data = RailData.load(Paths.get(DATA));
        Map<String, String> settings = new HashMap<>();
        // Only string entries named setting_... whose text has no '<' are picked up, trimmed; a
        // setting needed below but absent from the file makes get return null and URI.create fail.
        Matcher m = Pattern.compile("<string name=\"(setting_\\w+)\"[^>]*>([^<]*)</string>")
                .matcher(new String(Files.readAllBytes(Paths.get(SETTINGS)), StandardCharsets.UTF_8));
        while (m.find()) settings.put(m.group(1), m.group(2).trim());
        // Only the path of each base URL is kept and the host is ignored; the port of the data API
        // base is the one port listened on, so a base without a port gives -1, which
        // InetSocketAddress rejects, and the other bases only reach this server on that same port.
        URI api = URI.create(settings.get("setting_data_api_base"));
        keyBase = URI.create(settings.get("setting_key_file_base")).getPath();
        apiBase = api.getPath();
        routeBase = URI.create(settings.get("setting_route_page_base")).getPath();
        fareBase = URI.create(settings.get("setting_fare_page_base")).getPath();
        seatBase = URI.create(settings.get("setting_seat_page_base")).getPath();
        privacyPath = URI.create(settings.get("setting_privacy_page")).getPath();
        // A backlog of 0 lets the system choose its default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), api.getPort()), 0);
        // One context for every path; handle does all routing, so unknown paths get its 404 body
        // rather than the server's own.
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Checks run in order: the exact key file path, then the data API prefix, then the three page
     * prefixes, then the privacy page, so a path under two prefixes goes to the first. Any
     * RuntimeException while building the answer becomes a 500 with the exception text, and a null
     * answer (path or parameters not matched) becomes a 404.
     */
    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            // Each page prefix is its base plus a fixed segment, and whatever follows the prefix
            // is taken as the train number; for example the route base followed by
            // train-enquiry/12951 asks for the route of 12951.
            String route = routeBase + "train-enquiry/", fare = fareBase + "train-fare/", seat = seatBase + "seat-availability/";
            reply = path.equals(keyBase + "RailwayAPI.txt") ? new Reply(200, "text/plain", data.apiKey)
                    : path.startsWith(apiBase) ? api(path.substring(apiBase.length()).split("/"))
                    : path.startsWith(route) ? routePage(path.substring(route.length()))
                    : path.startsWith(fare) ? farePage(path.substring(fare.length()), query(ex))
                    : path.startsWith(seat) ? seatPage(path.substring(seat.length()))
                    : path.equals(privacyPath) ? html("Privacy policy", "<h1>Privacy policy</h1><p>This app keeps the trains,"
                            + " PNRs and routes you search on your device only. It sends your searches to the rail data"
                            + " service to answer them and collects no personal data.</p>")
                    : null;
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain", "Server error: " + e);
        }
        if (reply == null) reply = new Reply(404, "text/plain", "Not found");
        // The body is encoded once so the length sent in the headers is its byte count, not its
        // character count; the two differ for non-ASCII text such as the Hindi station names.
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status, body.length);
        // Closing the response body stream ends the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- data API ----

    /** seg: name, "apikey", key, then name/value pairs as API lists them. Null (404) for any other path. */
    private Reply api(String[] seg) {
        // Shape is checked before the key: a path of the wrong shape is a 404, while a well-formed
        // path with the wrong key gets a 401 JSON body sent with HTTP 200.
        if (seg.length < 3 || !seg[1].equals("apikey")) return null;
        String listType = typeOfList(seg[0]);
        // A type list takes no parameters, so its path is exactly name/apikey/key.
        List<String> names = listType != null ? new ArrayList<>() : API.get(seg[0]);
        if (names == null || seg.length != 3 + 2 * names.size()) return null;
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < names.size(); i++) {
            // Parameter names must match exactly and in order. Values come from the decoded path,
            // so a value containing '/' (even encoded) splits into extra segments and fails the
            // count.
            if (!seg[3 + 2 * i].equals(names.get(i))) return null;
            p.put(names.get(i), seg[4 + 2 * i]);
        }
        if (!seg[2].equals(data.apiKey)) return json(obj("ResponseCode", "401", "Status", "FAILURE", "Message", "Invalid API key"));
        if (listType != null) return typeList(seg[0], listType);
        switch (seg[0]) {
            case "TrainInformation": return trainInformation(p.get("TrainNumber"));
            case "TrainBetweenStation": return trainsBetween(p.get("From"), p.get("To"));
            case "LiveStation": return arrivals(p.get("StationCode"), p.get("hours"));
            case "AllTrainOnStation": return trainsAtStation(p.get("StationCode"));
            case "StationCodeOrName": return stationSearch(p.get("SearchText"));
            case "StationLocationOnMap": return stationOnMap(p.get("StationCode"));
            case "CoachPosition": return coachPosition(p.get("TrainNumber"));
            case "PNRCheck": return pnrCheck(p.get("PNRNumber"));
            case "livetrainstatus": return liveStatus(p.get("trainnumber"), p.get("date"));
            // Only CancelledTrains, RescheduledTrains and DivertedTrains reach here, since every
            // other name in API has its own case; all three carry Date.
            default: return byDate(seg[0], p.get("Date"));
        }
    }

    /**
     * Returns the key of the train type whose list name equals the endpoint name; with no match,
     * api looks the endpoint up in API instead.
     */
    private String typeOfList(String list) {
        for (Map.Entry<String, RailData.TrainType> e : data.types.entrySet()) {
            if (e.getValue().list.equals(list)) return e.getKey();
        }
        return null;
    }

    private Reply trainInformation(String number) {
        Train t = data.train(number);
        if (t == null) return notFound("Train not found");
        // Source carries the first stop's departure and Destination the last stop's arrival, both
        // under the key Arrival; by the Stop rules neither side is null at those ends.
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "Message", "", "TrainNo", t.number, "TrainName", t.name,
                "Source", obj("Code", t.first().station, "Arrival", t.first().dep),
                "Destination", obj("Code", t.last().station, "Arrival", t.last().arr)));
    }

    /** Trains calling at from and later at to, by departure time. */
    private Reply trainsBetween(String from, String to) {
        // Running days are not checked, so every train with from before to on its route is listed,
        // whatever the date.
        List<Map<String, Object>> trains = new ArrayList<>();
        LocalDate day = LocalDate.now();
        for (Train t : data.trains) {
            int i = t.indexOf(from), j = t.indexOf(to);
            // Skips trains lacking either station or reaching to before from (j <= i). With i < j,
            // stop i is not the last and stop j not the first, so DepartureTime and ArrivalTime
            // are never null.
            if (i < 0 || j <= i) continue;
            // TravelTime uses today only as a start date; LocalDateTime has no zone, so any date
            // gives the same span, e.g. 22:00 on day 1 to 06:30 on day 2 gives 08:30.
            trains.add(obj("TrainNo", t.number, "TrainName", t.name, "TrainType", data.types.get(t.type).code,
                    "Source", t.route.get(i).station, "Destination", t.route.get(j).station,
                    "DepartureTime", t.route.get(i).dep, "ArrivalTime", t.route.get(j).arr,
                    "TravelTime", hours(RailData.scheduled(t, i, day, false), RailData.scheduled(t, j, day, true))));
        }
        if (trains.isEmpty()) return notFound("No direct train between these stations");
        // Compares the zero-padded HH:mm strings, so trains are ordered by clock time only,
        // ignoring which day of the run the departure falls on.
        trains.sort(Comparator.comparing(m -> (String) m.get("DepartureTime")));
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "Message", "", "TotalTrains", "" + trains.size(), "Trains", trains));
    }

    /** The type list (the seven types, HeritageTrains with running days, SpecialTrains also with validity). */
    private Reply typeList(String list, String type) {
        List<Map<String, Object>> trains = new ArrayList<>();
        LocalDate day = LocalDate.now();
        for (Train t : data.trains) {
            // Every train of the type is listed, whatever its running days or validity.
            if (!t.type.equals(type)) continue;
            Map<String, Object> item = obj("TrainNumber", t.number, "TrainName", t.name, "Source", t.first().station,
                    "Destination", t.last().station, "Departure", t.first().dep, "Arrival", t.last().arr);
            // HeritageTrains and SpecialTrains add a Days list in DAY_NAMES order, MON to SUN,
            // each marked Y or N.
            if (list.equals("HeritageTrains") || list.equals("SpecialTrains")) {
                List<Map<String, Object>> days = new ArrayList<>();
                for (String d : RailData.DAY_NAMES) days.add(obj("Name", d, "Available", t.days.contains(d) ? "Y" : "N"));
                item.put("Days", days);
            }
            if (list.equals("SpecialTrains")) {
                // Travel time runs from the first departure to the last arrival, with today as the
                // start date; only the span matters.
                item.put("TravelTime", hours(RailData.scheduled(t, 0, day, false), RailData.scheduled(t, t.route.size() - 1, day, true)));
                // Validity dates are stored as ISO yyyy-MM-dd and sent as dd-MM-yyyy; a train
                // without one gets an empty string.
                item.put("ValidFrom", t.validFrom == null ? "" : LocalDate.parse(t.validFrom).format(DMY));
                item.put("ValidTo", t.validTo == null ? "" : LocalDate.parse(t.validTo).format(DMY));
            }
            trains.add(item);
        }
        if (trains.isEmpty()) return notFound("No trains of this type");
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "LastUpdate", LocalDateTime.now().format(STAMP),
                "TotalTrain", "" + trains.size(), "Trains", trains));
    }

    /** Runs due at the station (arrival, or departure at their first station) from now to now + hours, by expected time. */
    private Reply arrivals(String code, String hours) {
        // A station code not in the data, or hours that are not 1 to 3 digits, gives the same
        // Station not found reply; the digit check also keeps parseInt from failing.
        if (data.station(code) == null || !hours.matches("\\d{1,3}")) return notFound("Station not found");
        LocalDateTime now = LocalDateTime.now(), end = now.plusHours(Integer.parseInt(hours));
        List<SimpleEntry<LocalDateTime, Map<String, Object>>> due = new ArrayList<>();
        for (Train t : data.trains) {
            int k = t.indexOf(code);
            if (k < 0) continue;
            Stop s = t.route.get(k);
            // Tries every start date whose run could bring the train here inside the window: from
            // today minus the stop's day number up to the window's last date. For a stop on day 2
            // and a window from 20:00 to 02:00, the runs starting yesterday (arriving today) and
            // today (arriving tomorrow) are both covered, with margin for delays.
            for (LocalDate start = now.toLocalDate().minusDays(s.day); !start.isAfter(end.toLocalDate()); start = start.plusDays(1)) {
                // Dates on which the train does not start, or its run is cancelled, are skipped
                // before any delay is worked out.
                if (!data.runsOn(t, start) || data.cancelled(t, start)) continue;
                int delay = data.delay(t, k, start);
                // The expected time is the arrival, or the departure at a first stop, plus the
                // delay rule; both ends of the window are inclusive.
                LocalDateTime expected = RailData.scheduled(t, k, start, true).plusMinutes(delay);
                if (expected.isBefore(now) || expected.isAfter(end)) continue;
                // A side missing at an end stop shows --; the expected departure adds the same
                // delay as the arrival, so a train never makes up time at a stop.
                due.add(new SimpleEntry<>(expected, obj("Number", t.number, "Name", t.name,
                        "ScheduleArrival", s.arr == null ? "--" : s.arr,
                        "ExpectedArrival", s.arr == null ? "--" : expected.format(HM),
                        "ScheduleDeparture", s.dep == null ? "--" : s.dep,
                        "ExpectedDeparture", s.dep == null ? "--" : RailData.scheduled(t, k, start, false).plusMinutes(delay).format(HM),
                        "Delay", delay == 0 ? "0" : delay + " min", "Platform", s.pf)));
            }
        }
        if (due.isEmpty()) return notFound("No train due in the next " + hours + " hours");
        // Sorts by the full LocalDateTime, so a train due after midnight comes after one due
        // before it, which a sort of HH:mm strings would not give.
        due.sort(Map.Entry.comparingByKey());
        List<Map<String, Object>> trains = new ArrayList<>();
        for (SimpleEntry<LocalDateTime, Map<String, Object>> e : due) trains.add(e.getValue());
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "Message", "", "Trains", trains));
    }

    /** Every train calling at the station, by its time there. */
    private Reply trainsAtStation(String code) {
        // Dates play no part here: every train whose route has the station is listed once with its
        // timetable times.
        List<Map<String, Object>> trains = new ArrayList<>();
        for (Train t : data.trains) {
            int k = t.indexOf(code);
            if (k < 0) continue;
            Stop s = t.route.get(k);
            trains.add(obj("TrainNo", t.number, "TrainName", t.name, "Source", t.first().station, "Destination", t.last().station,
                    "ArrivalTime", s.arr == null ? "--" : s.arr, "DepartureTime", s.dep == null ? "--" : s.dep));
        }
        if (trains.isEmpty()) return notFound("Station not found");
        // Sorts by arrival time, or by departure time where the station is the first stop; as
        // HH:mm strings this orders by clock time only.
        trains.sort(Comparator.comparing(m -> m.get("ArrivalTime").equals("--") ? (String) m.get("DepartureTime") : (String) m.get("ArrivalTime")));
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "Message", "", "Trains", trains));
    }

    /** Stations whose code is the text or whose name contains it (case ignored). */
    private Reply stationSearch(String text) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (RailData.Station s : data.stations) {
            // The code must match whole in any case, while the name may contain the text anywhere;
            // the isEmpty check keeps an empty text, which every name contains, from matching all
            // stations.
            if (s.code.equalsIgnoreCase(text) || (!text.isEmpty() && s.name.toLowerCase().contains(text.toLowerCase()))) {
                found.add(obj("StationCode", s.code, "NameEn", s.name, "NameHn", s.nameHn, "Latitude", "" + s.lat, "Longitude", "" + s.lon));
            }
        }
        if (found.isEmpty()) return notFound("Station not found");
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "Message", "", "Station", found));
    }

    private Reply stationOnMap(String code) {
        RailData.Station s = data.station(code);
        if (s == null) return notFound("Station not found");
        // The map link is built straight from the stored coordinates.
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "LastUpdate", LocalDateTime.now().format(STAMP),
                "StationCode", s.code, "StationName", s.name, "URL", "https://maps.google.com/maps?q=" + s.lat + "," + s.lon));
    }

    /** CancelledTrains, RescheduledTrains or DivertedTrains for the runs starting on the date (yyyyMMdd). */
    private Reply byDate(String list, String yyyyMMdd) {
        // An invalid date gives Invalid date; a valid date with no rules still succeeds with
        // TotalTrain 0 and an empty list, unlike the other lists, which fail when empty.
        LocalDate date = parseDate(yyyyMMdd);
        if (date == null) return notFound("Invalid date");
        // Only the three list names reach here, so anything other than the first two is
        // DivertedTrains.
        List<DateRule> rules = list.equals("CancelledTrains") ? data.cancellations
                : list.equals("RescheduledTrains") ? data.reschedulings : data.diversions;
        List<Map<String, Object>> trains = new ArrayList<>();
        for (Train t : data.trains) {
            DateRule r = data.ruleFor(rules, t, date);
            // ruleFor already skips dates the train does not start on; reschedulings and
            // diversions also skip runs cancelled that day, so no run is listed both as cancelled
            // and as rescheduled or diverted. The lists are compared by identity with the ones
            // RailData holds.
            if (r == null || (rules != data.cancellations && data.cancelled(t, date))) continue;
            Map<String, Object> item = obj("TrainNumber", t.number, "TrainName", t.name, "TrainType", data.types.get(t.type).code,
                    "StartDate", date.format(DMY), "Source", t.first().station, "Destination", t.last().station);
            if (rules == data.reschedulings) {
                // The new start is the scheduled first departure plus the rule's minutes and may
                // cross midnight, e.g. 23:00 plus 135 minutes gives 01:15 on the next day, which
                // RescheduledDate shows.
                LocalDateTime departure = RailData.scheduled(t, 0, date, false).plusMinutes(r.minutes);
                item.put("StartTime", t.first().dep);
                item.put("RescheduledDate", departure.format(DMY));
                item.put("RescheduledTime", departure.format(HM));
                item.put("RescheduledBy", "" + r.minutes);
            } else if (rules == data.diversions) {
                item.put("DivertedFrom", r.from);
                item.put("DivertedTo", r.to);
            }
            trains.add(item);
        }
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "LastUpdate", LocalDateTime.now().format(STAMP),
                "TotalTrain", "" + trains.size(), "Trains", trains));
    }

    /** The composition: fixed codes (ENG, GRD, ...) by name, numbered coaches (S1, B2, ...) by their letters. */
    private Reply coachPosition(String number) {
        Train t = data.train(number);
        if (t == null) return notFound("Train not found");
        List<Map<String, Object>> coaches = new ArrayList<>();
        // A coach string that is itself a key of coachTypes is a fixed coach with an empty Number;
        // otherwise its digits are stripped to find the type, e.g. B2 uses type B and Number B2.
        for (String c : t.coaches) {
            RailData.CoachType type = data.coachTypes.get(c);
            String coachNumber = "";
            if (type == null) {
                // If the stripped letters are not a key either, type stays null and the next line
                // throws, which handle turns into a 500.
                type = data.coachTypes.get(c.replaceAll("\\d", ""));
                coachNumber = c;
            }
            // SerialNo counts from 1 in the order of t.coaches.
            coaches.add(obj("SerialNo", "" + (coaches.size() + 1), "Code", type.code, "Name", type.name, "Number", coachNumber));
        }
        return json(obj("ResponseCode", "200", "Status", "SUCCESS", "TrainNumber", t.number,
                "LastUpdate", LocalDateTime.now().format(STAMP), "Coaches", coaches));
    }

    private Reply pnrCheck(String pnr) {
        for (RailData.Pnr b : data.pnrs) {
            if (!b.pnr.equals(pnr)) continue;
            // A PNR whose train number is not in the data leaves t null, and building the reply
            // then throws, giving a 500.
            Train t = data.train(b.train);
            List<Map<String, Object>> passengers = new ArrayList<>();
            // Passengers are named Passenger 1, Passenger 2 and so on by their order in the data;
            // the journey date is stored as ISO and sent as dd-MM-yyyy.
            for (RailData.Passenger p : b.passengers) {
                passengers.add(obj("Passenger", "Passenger " + (passengers.size() + 1), "BookingStatus", p.booking, "CurrentStatus", p.current));
            }
            return json(obj("ResponseCode", "200", "Status", "SUCCESS", "PnrNumber", b.pnr, "TrainNumber", t.number,
                    "TrainName", t.name, "JourneyDate", LocalDate.parse(b.date).format(DMY), "From", b.from, "To", b.to,
                    "JourneyClass", b.cls, "ChatPrepared", b.chartPrepared ? "YES" : "NO", "Passangers", passengers));
        }
        return notFound("PNR not found");
    }

    /**
     * The run starting on the date, as of now: a stop is reached when its actual arrival (scheduled + the delay rule)
     * is not after now; CurrentStation is the last stop reached (the first stop before the start). Stops ahead carry
     * their expected times (the same rule, as LiveStation gives them) in the Actual fields, as the route tab reads
     * every stop's ActualDeparture. The first stop's arrival and the last stop's departure repeat the other time.
     */
    private Reply liveStatus(String number, String yyyyMMdd) {
        Train t = data.train(number);
        LocalDate start = parseDate(yyyyMMdd);
        // Checks run in order: unknown train, then a date that does not parse or on which the
        // train does not start, then a cancelled run; each gives its own 201 message.
        if (t == null) return notFound("Train not found");
        if (start == null || !data.runsOn(t, start)) return notFound("Train does not run on this date");
        if (data.cancelled(t, start)) return notFound("Train is cancelled on this date");
        LocalDateTime now = LocalDateTime.now();
        // current ends as the highest index whose delayed arrival (departure at the first stop) is
        // not after now; before the start nothing qualifies and it stays 0.
        int current = 0;
        for (int i = 0; i < t.route.size(); i++) {
            if (!RailData.scheduled(t, i, start, true).plusMinutes(data.delay(t, i, start)).isAfter(now)) current = i;
        }
        List<Map<String, Object>> route = new ArrayList<>();
        for (int i = 0; i < t.route.size(); i++) {
            // Delay worked through: when (12951 + day of year) % 3 is 1, each stop adds 5 minutes,
            // so index 4 is 20 minutes late and index 12 or later is capped at 60, plus any
            // rescheduling minutes.
            int delay = data.delay(t, i, start);
            LocalDateTime arrival = RailData.scheduled(t, i, start, true), departure = RailData.scheduled(t, i, start, false);
            // The same delay is applied to arrival and departure, and both delay fields carry it
            // in the form 20M.
            route.add(obj("SerialNo", "" + (i + 1), "StationCode", t.route.get(i).station,
                    "StationName", data.stationName(t.route.get(i).station), "Day", "" + t.route.get(i).day,
                    "ScheduleArrival", arrival.format(AMPM), "ActualArrival", arrival.plusMinutes(delay).format(AMPM),
                    "ScheduleDeparture", departure.format(AMPM), "ActualDeparture", departure.plusMinutes(delay).format(AMPM),
                    "DelayInArrival", delay + "M", "DelayInDeparture", delay + "M"));
        }
        // CurrentStation is the same map as that stop's entry in TrainRoute; Gson writes it out in
        // full in both places.
        return json(obj("ResponseCode", "200", "Message", "", "TrainNumber", t.number, "StartDate", start.format(DMY),
                "CurrentStation", route.get(current), "TrainRoute", route));
    }

    // ---- web pages ----

    /** The route table TrainRouteEnquiryActivity reads: header row, then per stop #, Station, Arr, Dep, Dist, PF, Day. */
    private Reply routePage(String number) {
        Train t = data.train(number);
        // An unknown train gives null, so page requests get a plain 404 rather than a JSON
        // failure.
        if (t == null) return null;
        StringBuilder rows = new StringBuilder("<tr><th>#</th><th>Station</th><th>Arr</th><th>Dep</th><th>Dist</th><th>PF</th><th>Day</th></tr>\n");
        for (int i = 0; i < t.route.size(); i++) {
            Stop s = t.route.get(i);
            // The first stop shows First under Arr and the last shows Last under Dep; every cell
            // goes through tr, which escapes it.
            rows.append(tr("td", "" + (i + 1), data.stationName(s.station), s.arr == null ? "First" : s.arr,
                    s.dep == null ? "Last" : s.dep, "" + s.km, s.pf, "" + s.day));
        }
        return html(t.number + " " + t.name + " route", "<h1>" + esc(t.number + " " + t.name) + "</h1>\n"
                + "<table class=\"table zebra DataTable fixHeader\">\n" + rows + "</table>");
    }

    /**
     * The two fare tables TrainFareCheckActivity reads: fare per passenger of each kind, then the fares for the
     * passenger counts sent (adult, child, sfemale, smale) and their total, per class of the train.
     */
    private Reply farePage(String number, Map<String, String> q) {
        Train t = data.train(number);
        if (t == null) return null;
        // from and to are station codes from the query, matched in any case; a missing code, one
        // not on the route, or to not after from gives a 404.
        int i = t.indexOf(q.getOrDefault("from", "")), j = t.indexOf(q.getOrDefault("to", ""));
        if (i < 0 || j <= i) return null;
        // Distance is the difference of the stops' cumulative km, e.g. 0 at from and 707 at to
        // gives 707 km.
        int km = t.route.get(j).km - t.route.get(i).km;
        List<String> classes = classes(t);
        String[] kinds = {"Adult", "Child", "Senior Female", "Senior Male"};
        // shares lines up with kinds and params by index; an adult pays the full base (share 1),
        // the others their fareRules fraction of it, while fare adds the charges in full.
        double[] shares = {1, data.fareRules.child, data.fareRules.seniorFemale, data.fareRules.seniorMale};
        String[] params = {"adult", "child", "sfemale", "smale"};
        List<String> head = new ArrayList<>(classes);
        head.add(0, "Class");
        // Both tables share the class header; its first cell reads Class for the single fares and
        // is then replaced with Passengers for the party table.
        StringBuilder single = new StringBuilder(tr("th", head.toArray(new String[0])));
        head.set(0, "Passengers");
        StringBuilder party = new StringBuilder(tr("th", head.toArray(new String[0])));
        int[] total = new int[classes.size()];
        for (int k = 0; k < kinds.length; k++) {
            // A missing or non-numeric count counts as 0; a digit string too large for an int
            // makes parseInt throw, which becomes a 500.
            int count = Integer.parseInt(q.getOrDefault(params[k], "0").matches("\\d+") ? q.get(params[k]) : "0");
            List<String> one = new ArrayList<>(), all = new ArrayList<>();
            one.add(kinds[k]);
            all.add(kinds[k] + " x " + count);
            for (int c = 0; c < classes.size(); c++) {
                int fare = fare(t, classes.get(c), km, shares[k]);
                one.add("" + fare);
                all.add("" + fare * count);
                total[c] += fare * count;
            }
            single.append(tr("td", one.toArray(new String[0])));
            // The single-fare table always has all four rows, while the party table gets a row
            // only for kinds with a count above 0, then the Total row, which is there even when
            // every count is 0.
            if (count > 0) party.append(tr("td", all.toArray(new String[0])));
        }
        List<String> sum = new ArrayList<>();
        sum.add("Total");
        for (int f : total) sum.add("" + f);
        party.append(tr("td", sum.toArray(new String[0])));
        String table = "<table class=\"tableSingleFare table table-bordered table-condensed\">\n";
        return html(t.number + " fare", "<h1>" + esc(t.number + " " + t.name) + "</h1>\n<p>" + esc(data.stationName(t.route.get(i).station)
                + " to " + data.stationName(t.route.get(j).station)) + ", " + km + " km</p>\n"
                + table + single + "</table>\n" + table + party + "</table>");
    }

    /** Fare in rupees: base (distance, at least minKm, x class rate x type factor x passenger share) + charges + GST on AC. */
    private int fare(Train t, String cls, int km, double share) {
        // The rate lookup finds a value here because classes keeps only codes that are keys of
        // fareRates.
        RailData.FareRate r = data.fareRates.get(cls);
        RailData.TrainType type = data.types.get(t.type);
        // The distance is at least minKm, e.g. 300 km with minKm 50, perKm 1.0, fareFactor 1.2 and
        // share 1 gives a base of 360, and a 20 km trip is charged as 50 km.
        double base = Math.max(km, data.fareRules.minKm) * r.perKm * type.fareFactor * share;
        double charges = r.reservation + (type.superfast ? r.superfast : 0);
        // Continuing: reservation 40 plus superfast 45 gives 445, and an AC class with gst 0.05
        // makes 467.25; a non-AC class pays no GST.
        double fare = (base + charges) * (r.ac ? 1 + data.fareRules.gst : 1);
        // Rounds to the nearest multiple of roundTo: 467.25 / 5 = 93.45 rounds to 93, giving 465.
        return (int) Math.round(fare / data.fareRules.roundTo) * data.fareRules.roundTo;
    }

    /**
     * The seat table SeatsResponseCallback reads: a header row, then one row per day from today (seatRules.days, at
     * least the 10 it reads) with each class's status over the whole route, General quota; plus the from, to and
     * quota spans it reads.
     */
    private Reply seatPage(String number) {
        Train t = data.train(number);
        // An unknown train gives null and so a 404; statuses are for the whole route from first to
        // last stop, as the spans at the end show.
        if (t == null) return null;
        RailData.SeatRules rules = data.seatRules;
        List<String> classes = classes(t);
        List<String> head = new ArrayList<>(classes);
        head.add(0, "Date");
        StringBuilder rows = new StringBuilder(tr("th", head.toArray(new String[0])));
        LocalDateTime now = LocalDateTime.now();
        // One row per day from today for seatRules.days days; d, the days ahead, also lowers the
        // booked share in seatStatus.
        for (int d = 0; d < rules.days; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            List<String> cells = new ArrayList<>();
            cells.add(date.format(SEAT_DAY));
            for (int c = 0; c < classes.size(); c++) {
                // A date on which the train does not start or is cancelled shows NOT RUNNING in
                // every class.
                if (!data.runsOn(t, date) || data.cancelled(t, date)) {
                    cells.add("NOT RUNNING");
                } else if (!RailData.scheduled(t, 0, date, false).plusMinutes(data.delay(t, 0, date)).isAfter(now)) {
                    // Shown once the delayed departure from the first station is not after now;
                    // only today's row (d = 0) can qualify, because later dates start after now.
                    cells.add("TRAIN DEPARTED");
                } else {
                    cells.add(seatStatus(t, classes.get(c), c, date, d));
                }
            }
            rows.append(tr("td", cells.toArray(new String[0])));
        }
        // The span class names are the ones the page reader looks for around the from, to and
        // quota texts; names and quota are escaped here because html inserts the body as given.
        return html(t.number + " seat availability", "<h1>" + esc(t.number + " " + t.name) + "</h1>\n<p>"
                + "<span class=\"ng-tns-c135-5 ng-star-inserted\">" + esc(data.stationName(t.first().station) + " (" + t.first().station + ")") + "</span> to "
                + "<span class=\"ng-tns-c135-7 ng-star-inserted\">" + esc(data.stationName(t.last().station) + " (" + t.last().station + ")") + "</span>, quota "
                + "<span class=\"ng-tns-c135-9 ng-star-inserted\">" + esc(rules.quota) + "</span></p>\n"
                + "<table class=\"table text-center table-bordered ng-star-inserted\">\n" + rows + "</table>");
    }

    /**
     * Booked = capacity x (base - dropPerDay x days ahead + wobble x w), w in [-1, 1] from train, date and class.
     * Below capacity: AVL n; then RAC n up to the class's RAC berths; then WL n with a confirmation chance.
     */
    private String seatStatus(Train t, String cls, int classIndex, LocalDate date, int daysAhead) {
        RailData.SeatRules rules = data.seatRules;
        int seats = 0, rac = 0;
        // Capacity counts only numbered coaches (those that are not themselves keys of coachTypes)
        // whose type has this class code; classes uses the same test, so every listed class has at
        // least one such coach.
        for (String c : t.coaches) {
            RailData.CoachType type = data.coachTypes.get(c.replaceAll("\\d", ""));
            if (!data.coachTypes.containsKey(c) && type != null && type.code.equals(cls)) {
                seats += type.seats;
                rac += type.rac;
            }
        }
        // The long sum modulo 21 is 0 to 20, minus 10 gives -10 to 10, and divided by 10 gives
        // -1.0 to 1.0. For 12951, day of year 40 and class index 0: 401481 + 680 = 402161,
        // remainder 11, so w = 0.1.
        double w = ((Long.parseLong(t.number) * 31 + date.getDayOfYear() * 17L + classIndex * 13L) % 21 - 10) / 10.0;
        // E.g. 72 seats, base 0.9, dropPerDay 0.02, 3 days ahead, wobble 0.1 and w 0.1: 72 x 0.85
        // = 61.2, booked 61, giving AVL 11; days further ahead book fewer seats.
        int booked = (int) Math.round(seats * (rules.base - rules.dropPerDay * daysAhead + rules.wobble * w));
        if (booked < seats) return "AVL " + (seats - booked);
        // With 72 seats and 18 RAC berths, booked 80 gives RAC 9, and booked 95 gives WL 6 (95 -
        // 72 - 18 + 1); the chance falls by chanceDropPerWL per waiting-list place but never below
        // chanceMin.
        if (booked < seats + rac) return "RAC " + (booked - seats + 1);
        int wl = booked - seats - rac + 1;
        return "WL " + wl + " " + Math.max(rules.chanceMin, rules.chanceStart - rules.chanceDropPerWL * wl) + "% Chance";
    }

    /** The reserved classes of the train's coaches, in the order of fareRates. */
    private List<String> classes(Train t) {
        List<String> classes = new ArrayList<>();
        // Keeps each class once, in the iteration order of fareRates, if any numbered coach has a
        // type with that code; fixed coaches whose string is itself a coachTypes key add no class.
        for (String cls : data.fareRates.keySet()) {
            for (String c : t.coaches) {
                RailData.CoachType type = data.coachTypes.get(c.replaceAll("\\d", ""));
                if (!data.coachTypes.containsKey(c) && type != null && type.code.equals(cls) && !classes.contains(cls)) classes.add(cls);
            }
        }
        return classes;
    }

    // ---- helpers ----

    private Reply json(Map<String, Object> body) {
        // Every JSON answer, failures included, goes out with HTTP 200; success or failure is told
        // by ResponseCode in the body.
        return new Reply(200, "application/json", gson.toJson(body));
    }

    private Reply notFound(String message) {
        // Failures carry ResponseCode 201 with Status FAILURE and the message.
        return json(obj("ResponseCode", "201", "Status", "FAILURE", "Message", message));
    }

    private static Reply html(String title, String body) {
        // Only the title is escaped here; the body is inserted as given, so callers escape any
        // data they put into it.
        return new Reply(200, "text/html", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head>\n<body>\n" + body + "\n</body></html>\n");
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Pairs are read as key, value in argument order, and the LinkedHashMap keeps that order,
        // so Gson writes the JSON fields in it; an odd argument count throws, and every key must
        // be a String.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String tr(String cell, String... texts) {
        StringBuilder row = new StringBuilder("<tr>");
        // Every cell text is escaped, so no text may be null or esc throws.
        for (String text : texts) row.append('<').append(cell).append('>').append(esc(text)).append("</").append(cell).append('>');
        return row.append("</tr>\n").toString();
    }

    private static String esc(String s) {
        // & is replaced first so that the & of the entities added after it is not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Elapsed time as HH:mm (hours may pass 24). */
    private static String hours(LocalDateTime from, LocalDateTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        // Minutes are split without wrapping at a day, e.g. 1600 minutes gives 26:40.
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static LocalDate parseDate(String yyyyMMdd) {
        try {
            // BASIC_ISO_DATE reads yyyyMMdd; anything it rejects gives null, which callers turn
            // into a 201 failure.
            return LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        // No query gives an empty map, so farePage then finds no from and answers 404.
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without = or with an empty name are skipped, a repeated name keeps its last
            // value, and URLDecoder turns + into a space.
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
