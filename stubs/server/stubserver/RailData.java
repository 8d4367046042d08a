// Stub rail server (stands in for the outside data API and web pages; not part of the app).
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The data set of stubs/data/railway.json (fields named as its keys) and the rules computed from it:
 * running days, schedule times, the delay rule, cancellations, reschedulings and diversions by date.
 */
public class RailData {

    public static final List<String> DAY_NAMES = Arrays.asList("MON", "TUE", "WED", "THR", "FRI", "SAT", "SUN");

    public String apiKey;
    public Map<String, TrainType> types;
    public List<Station> stations;
    public List<Train> trains;
    public Map<String, CoachType> coachTypes;
    public Map<String, FareRate> fareRates;
    public FareRules fareRules;
    public SeatRules seatRules;
    public List<Pnr> pnrs;
    public List<DateRule> cancellations, reschedulings, diversions;

    public static class TrainType { public String list, code; public boolean superfast; public double fareFactor; }
    public static class Station { public String code, name, nameHn; public double lat, lon; }
    public static class Train {
        public String number, name, type, validFrom, validTo;
        public List<String> days, coaches;
        public List<Stop> route;
        public Stop first() { return route.get(0); }
        public Stop last() { return route.get(route.size() - 1); }
        public int indexOf(String stationCode) {
            for (int i = 0; i < route.size(); i++) if (route.get(i).station.equalsIgnoreCase(stationCode)) return i;
            return -1;
        }
    }
    /** arr is null at the first stop and dep at the last; day is 1 on the start date. */
    public static class Stop { public String station, arr, dep, pf; public int day, km; }
    public static class CoachType { public String code, name; public int seats, rac; }
    public static class FareRate { public double perKm; public int reservation, superfast; public boolean ac; }
    public static class FareRules { public int minKm, roundTo; public double gst, child, seniorMale, seniorFemale; }
    public static class SeatRules {
        public int days, chanceStart, chanceDropPerWL, chanceMin;
        public String quota;
        public double base, dropPerDay, wobble;
    }
    public static class Pnr {
        public String pnr, train, date, cls, from, to;
        public boolean chartPrepared;
        public List<Passenger> passengers;
    }
    public static class Passenger { public String booking, current; }
    /** Applies on the dates whose weekday is in weekdays or whose day of month is in daysOfMonth. */
    public static class DateRule {
        public String train, from, to;
        public List<String> weekdays;
        public List<Integer> daysOfMonth;
        public int minutes;
        public boolean matches(LocalDate date) {
            return (weekdays != null && weekdays.contains(dayName(date)))
                    || (daysOfMonth != null && daysOfMonth.contains(date.getDayOfMonth()));
        }
    }

    public static RailData load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, RailData.class);
        }
    }

    public static String dayName(LocalDate date) {
        return DAY_NAMES.get(date.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }

    public Station station(String code) {
        for (Station s : stations) if (s.code.equalsIgnoreCase(code)) return s;
        return null;
    }

    public Train train(String number) {
        for (Train t : trains) if (t.number.equals(number)) return t;
        return null;
    }

    public String stationName(String code) {
        Station s = station(code);
        return s == null ? code : s.name;
    }

    /** The train starts from its first station on this date (running day, within its validity if it has one). */
    public boolean runsOn(Train t, LocalDate date) {
        return t.days.contains(dayName(date))
                && (t.validFrom == null || !date.isBefore(LocalDate.parse(t.validFrom)))
                && (t.validTo == null || !date.isAfter(LocalDate.parse(t.validTo)));
    }

    /** The rule of this list for the train's run starting on that date, or null. */
    public DateRule ruleFor(List<DateRule> rules, Train t, LocalDate start) {
        if (!runsOn(t, start)) return null;
        for (DateRule r : rules) if (r.train.equals(t.number) && r.matches(start)) return r;
        return null;
    }

    public boolean cancelled(Train t, LocalDate start) {
        return ruleFor(cancellations, t, start) != null;
    }

    /** Scheduled arrival (or departure) at stop i of the run starting on start; the missing side of an end stop is the other one. */
    public static LocalDateTime scheduled(Train t, int i, LocalDate start, boolean arrival) {
        Stop s = t.route.get(i);
        String time = arrival ? (s.arr != null ? s.arr : s.dep) : (s.dep != null ? s.dep : s.arr);
        return LocalDateTime.of(start.plusDays(s.day - 1), LocalTime.parse(time));
    }

    /**
     * The delay rule (minutes) at stop i: a rescheduled run starts late by its minutes; then each stop adds
     * 0, 5 or 10 minutes (by train number and day of year), at most 60 over the start delay.
     */
    public int delay(Train t, int i, LocalDate start) {
        DateRule r = ruleFor(reschedulings, t, start);
        int startDelay = r == null ? 0 : r.minutes;
        int perStop = (int) ((Long.parseLong(t.number) + start.getDayOfYear()) % 3) * 5;
        return startDelay + Math.min(60, perStop * i);
    }
}
