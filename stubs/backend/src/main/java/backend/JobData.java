/*
 * Stand-in for the app's servers (stubs/backend). Not the real backend: this class holds the small
 * data set the stand-in serves (catalog.json: cities, sectors, filter definitions; listings.json:
 * job listings) and computes search results, counts and listing details from it.
 */
package backend;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class JobData {

    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Extra distance (km) beyond the requested radius that counts as "regionalExtended". */
    static final int REGIONAL_EXTRA_KM = 100;

    @JsonIgnoreProperties(ignoreUnknown = true)
    record City(String id, String de, String en, double lat, double lon, List<String> aliases) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record Sector(String id, String de, String en) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record FilterOption(String value, String de, String en) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record FilterDef(String id, String de, String en, String type, String itemsUrlParam,
                     String listingField, String match, List<FilterOption> items) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record Catalog(List<City> cities, List<String> countryAliases, List<Sector> sectors, List<FilterDef> filters) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record Salary(double min, double max, String period) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record Listing(String id, String title, String companyName, long companyId, String city, String sector,
                   String employmentType, String contractType, String workFromHome, int ageDays,
                   Salary salary, String applyType, List<String> labels, List<String> keywords, String summary) {}

    @JsonIgnoreProperties(ignoreUnknown = true)
    record ListingFile(List<Listing> listings) {}

    /** One search hit with the section it is shown in. */
    record Hit(Listing listing, String section) {}

    /** Parsed search criteria, shared by listings/search and listings/count. */
    record Query(List<String> whatTokens, List<String> whereTokens, Integer radius, Set<String> sectors,
                 Map<FilterDef, Set<String>> filterValues, long sinceDateMs) {}

    private static final Pattern TOKEN_SPLIT = Pattern.compile("[^\\p{L}\\p{N}]+");

    final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    final Catalog catalog;
    final List<Listing> listings;
    /** Fixed at start so dates stay the same for all requests of one server. */
    final long now = System.currentTimeMillis();

    JobData() {
        this.catalog = read("/catalog.json", Catalog.class);
        this.listings = List.copyOf(read("/listings.json", ListingFile.class).listings());
    }

    private <T> T read(String resource, Class<T> type) {
        try (InputStream in = JobData.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("missing resource " + resource);
            return mapper.readValue(in, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- lookups

    static boolean isGerman(String language) {
        return language != null && language.toLowerCase(Locale.ROOT).startsWith("de");
    }

    static String text(String de, String en, String language) {
        return isGerman(language) ? de : en;
    }

    City city(String id) {
        return catalog.cities().stream().filter(c -> c.id().equals(id)).findFirst().orElse(null);
    }

    Sector sector(String id) {
        return catalog.sectors().stream().filter(s -> s.id().equals(id)).findFirst().orElse(null);
    }

    Listing listing(String id) {
        return listings.stream().filter(l -> l.id().equals(id)).findFirst().orElse(null);
    }

    String optionLabel(String field, String value, String language) {
        for (FilterDef f : catalog.filters()) {
            if (field.equals(f.listingField())) {
                for (FilterOption o : f.items()) {
                    if (o.value().equals(value)) return text(o.de(), o.en(), language);
                }
            }
        }
        return value;
    }

    long datePosted(Listing l) {
        return now - l.ageDays() * DAY_MS;
    }

    // ---------------------------------------------------------------- query parsing

    static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a parameter, repeated keys and comma-separated values flattened. */
    static Set<String> all(Map<String, List<String>> params, String key) {
        Set<String> out = new LinkedHashSet<>();
        for (String v : params.getOrDefault(key, List.of())) {
            for (String part : v.split(",")) {
                if (!part.isBlank()) out.add(part.trim());
            }
        }
        return out;
    }

    static List<String> tokens(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String t : TOKEN_SPLIT.split(text.toLowerCase(Locale.ROOT))) {
            if (!t.isEmpty()) out.add(t);
        }
        return out;
    }

    Query query(Map<String, List<String>> params) {
        // The app joins alternatives with " OR " (several skills); "OR" stays in the tokens as their separator.
        List<String> what = new ArrayList<>();
        String whatParam = first(params, "what");
        if (whatParam != null) {
            for (String part : whatParam.split(" OR ")) {
                if (!what.isEmpty()) what.add("OR");
                what.addAll(tokens(part));
            }
        }
        List<String> where = new ArrayList<>();
        String whereParam = first(params, "where");
        if (whereParam != null) {
            for (String part : whereParam.split(",")) {
                if (!part.isBlank()) where.add(part.trim().toLowerCase(Locale.ROOT));
            }
        }
        // Location criteria sent as a filter param (locations=<city id or name>) count as where too.
        for (String loc : all(params, "locations")) {
            City c = city(loc.toLowerCase(Locale.ROOT));
            where.add(c != null ? c.aliases().get(0) : loc.toLowerCase(Locale.ROOT));
        }
        Integer radius = null;
        String r = first(params, "radius");
        if (r != null && !r.isBlank()) {
            try {
                radius = Integer.parseInt(r.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("radius must be an integer: " + r);
            }
            if (radius < 0) radius = null;
        }
        Set<String> sectors = new HashSet<>();
        for (String s : all(params, "sectors")) sectors.add(s.toLowerCase(Locale.ROOT));
        Map<FilterDef, Set<String>> filters = new LinkedHashMap<>();
        for (FilterDef f : catalog.filters()) {
            Set<String> values = all(params, f.itemsUrlParam());
            if (!values.isEmpty()) filters.put(f, values);
        }
        long since = 0;
        String s = first(params, "sinceDate");
        if (s != null && !s.isBlank()) {
            try {
                since = Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("sinceDate must be a number: " + s);
            }
            if (since > 0 && since < 100_000_000_000L) since *= 1000; // seconds given
        }
        return new Query(what, where, radius, sectors, filters, since);
    }

    // ---------------------------------------------------------------- matching

    private String haystack(Listing l) {
        StringBuilder sb = new StringBuilder();
        sb.append(l.title()).append(' ').append(l.companyName()).append(' ');
        Sector sec = sector(l.sector());
        if (sec != null) sb.append(sec.de()).append(' ').append(sec.en()).append(' ');
        City c = city(l.city());
        if (c != null) sb.append(c.de()).append(' ').append(c.en()).append(' ');
        for (String k : l.keywords()) sb.append(k).append(' ');
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    boolean matchesWhat(Listing l, Query q) {
        if (q.whatTokens().isEmpty()) return true;
        String hay = haystack(l);
        boolean all = true;
        for (String t : q.whatTokens()) {
            if (t.equals("OR")) {
                if (all) return true;
                all = true;
            } else if (!hay.contains(t)) {
                all = false;
            }
        }
        return all;
    }

    /** The known city a where-token names, or null. */
    City resolveCity(String token) {
        for (City c : catalog.cities()) {
            for (String alias : c.aliases()) {
                if (token.contains(alias) || (token.length() >= 3 && alias.startsWith(token))) return c;
            }
        }
        return null;
    }

    private boolean isCountry(String token) {
        return catalog.countryAliases().stream().anyMatch(token::contains);
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * 0 = outside, 1 = inside the requested area (main), 2 = only in the extended area
     * (regionalExtended: up to REGIONAL_EXTRA_KM beyond the radius around a named city).
     */
    int whereMatch(Listing l, Query q) {
        if (q.whereTokens().isEmpty()) return 1;
        City lc = city(l.city());
        int best = 0;
        for (String token : q.whereTokens()) {
            if (isCountry(token)) return 1;
            City center = resolveCity(token);
            if (center == null) {
                // Free text: match on the listing's location names.
                String loc = lc == null ? "" : (lc.de() + " " + lc.en()).toLowerCase(Locale.ROOT);
                if (loc.contains(token)) return 1;
                continue;
            }
            if (lc == null) continue;
            double d = distanceKm(center.lat(), center.lon(), lc.lat(), lc.lon());
            int radius = q.radius() == null ? 0 : q.radius();
            if (lc.id().equals(center.id()) || d <= radius) return 1;
            if (d <= radius + REGIONAL_EXTRA_KM) best = 2;
        }
        return best;
    }

    boolean matchesSectors(Listing l, Query q) {
        if (q.sectors().isEmpty()) return true;
        Sector s = sector(l.sector());
        return q.sectors().contains(l.sector())
                || (s != null && (q.sectors().contains(s.de().toLowerCase(Locale.ROOT))
                || q.sectors().contains(s.en().toLowerCase(Locale.ROOT))));
    }

    private static String field(Listing l, String name) {
        return switch (name) {
            case "employmentType" -> l.employmentType();
            case "contractType" -> l.contractType();
            case "workFromHome" -> l.workFromHome();
            case "ageDays" -> Integer.toString(l.ageDays());
            case "sector" -> l.sector();
            case "city" -> l.city();
            default -> null;
        };
    }

    boolean matchesFilters(Listing l, Query q) {
        for (Map.Entry<FilterDef, Set<String>> e : q.filterValues().entrySet()) {
            FilterDef f = e.getKey();
            if ("maxAgeDays".equals(f.match())) {
                int max = Integer.MAX_VALUE;
                for (String v : e.getValue()) {
                    try {
                        max = Math.min(max, Integer.parseInt(v));
                    } catch (NumberFormatException ignored) {
                        // unknown value: no restriction from it
                    }
                }
                if (l.ageDays() > max) return false;
            } else if (!e.getValue().contains(field(l, f.listingField()))) {
                return false;
            }
        }
        return true;
    }

    boolean matchesSince(Listing l, Query q) {
        return q.sinceDateMs() <= 0 || datePosted(l) >= q.sinceDateMs();
    }

    /** Hits in display order: main section first, then (if asked) regionalExtended. */
    List<Hit> search(Query q, boolean withRegional, String sortKey, String sortDirection) {
        List<Listing> main = new ArrayList<>();
        List<Listing> regional = new ArrayList<>();
        for (Listing l : listings) {
            if (!matchesWhat(l, q) || !matchesSectors(l, q) || !matchesFilters(l, q) || !matchesSince(l, q)) continue;
            int w = whereMatch(l, q);
            if (w == 1) main.add(l);
            else if (w == 2 && withRegional) regional.add(l);
        }
        Comparator<Listing> order = comparator(q, sortKey, sortDirection);
        main.sort(order);
        regional.sort(order);
        List<Hit> hits = new ArrayList<>();
        main.forEach(l -> hits.add(new Hit(l, "main")));
        regional.forEach(l -> hits.add(new Hit(l, "regionalExtended")));
        return hits;
    }

    int count(Query q) {
        return search(q, false, null, null).size();
    }

    private Comparator<Listing> comparator(Query q, String sortKey, String sortDirection) {
        Comparator<Listing> byDate = Comparator.comparingInt(Listing::ageDays); // newest first
        if ("ASC".equalsIgnoreCase(sortDirection)) byDate = byDate.reversed();
        Comparator<Listing> byId = Comparator.comparing(Listing::id);
        if (sortKey != null && sortKey.toUpperCase(Locale.ROOT).startsWith("DATE")) {
            return byDate.thenComparing(byId);
        }
        // RELEVANCE (default): more query words in the title first, then newest.
        Comparator<Listing> byTitleHits = Comparator.comparingInt(l -> -titleHits(l, q));
        return byTitleHits.thenComparing(Comparator.comparingInt(Listing::ageDays)).thenComparing(byId);
    }

    private static int titleHits(Listing l, Query q) {
        String title = l.title().toLowerCase(Locale.ROOT);
        int n = 0;
        for (String t : q.whatTokens()) if (title.contains(t)) n++;
        return n;
    }

    // ---------------------------------------------------------------- JSON rendering

    String salaryText(Salary s, String language) {
        boolean de = isGerman(language);
        NumberFormat nf = NumberFormat.getIntegerInstance(de ? Locale.GERMANY : Locale.UK);
        String per = switch (s.period()) {
            case "HOURLY" -> de ? "pro Stunde" : "per hour";
            case "DAILY" -> de ? "pro Tag" : "per day";
            case "WEEKLY" -> de ? "pro Woche" : "per week";
            case "MONTHLY" -> de ? "pro Monat" : "per month";
            default -> de ? "pro Jahr" : "per year";
        };
        if (de) {
            String range = s.min() == s.max() ? nf.format(s.min()) : nf.format(s.min()) + " – " + nf.format(s.max());
            return range + " € " + per;
        }
        String range = s.min() == s.max() ? "€" + nf.format(s.min()) : "€" + nf.format(s.min()) + " – €" + nf.format(s.max());
        return range + " " + per;
    }

    /** A search-result item (the fields the app's offer mapper reads). */
    ObjectNode offerJson(Listing l, String section, String language) {
        ObjectNode o = mapper.createObjectNode();
        City c = city(l.city());
        Sector s = sector(l.sector());
        long posted = datePosted(l);
        o.put("id", l.id());
        o.put("title", l.title());
        o.put("companyName", l.companyName());
        o.put("companyId", l.companyId());
        o.putNull("companyLogoUrl");
        o.put("datePosted", Long.toString(posted));
        o.put("dateOriginal", Long.toString(posted));
        o.put("dateExpire", Long.toString(posted + 60 * DAY_MS));
        o.put("location", c == null ? "" : text(c.de(), c.en(), language));
        o.put("salary", salaryText(l.salary(), language));
        ObjectNode sd = o.putObject("salaryDetails");
        sd.put("min", l.salary().min());
        sd.put("max", l.salary().max());
        sd.put("currency", "EUR");
        sd.put("period", l.salary().period());
        sd.put("type", "EXACT");
        o.put("employmentType", optionLabel("employmentType", l.employmentType(), language));
        o.put("type", "Default");
        o.put("section", section);
        o.put("sector", s == null ? null : text(s.de(), s.en(), language));
        o.put("jobCountryCode", "de");
        ArrayNode labels = o.putArray("listingLabels");
        l.labels().forEach(labels::add);
        return o;
    }

    /** The full job ad (listings/{id}/show): the offer fields plus detail fields. */
    ObjectNode listingJson(Listing l, String baseUrl, String language) {
        ObjectNode o = offerJson(l, "main", language);
        City c = city(l.city());
        Sector s = sector(l.sector());
        String url = baseUrl + "job-ad/" + l.id();
        o.put("serverId", l.id());
        o.put("url", url);
        o.put("shortUrl", url);
        o.put("shareUrl", url);
        o.put("applyUrl", url + "?apply=true");
        o.put("applyType", l.applyType());
        o.put("content", contentHtml(l, language));
        // Spread listings of one city a little around its centre, deterministically.
        int spread = Math.floorMod(l.id().hashCode(), 21) - 10;
        o.put("latitude", c == null ? 0.0 : c.lat() + spread * 0.002);
        o.put("longitude", c == null ? 0.0 : c.lon() - spread * 0.002);
        o.put("zipAndRegion", c == null ? "" : text(c.de(), c.en(), language));
        o.put("jobCategory", s == null ? null : text(s.de(), s.en(), language));
        o.put("contractType", optionLabel("contractType", l.contractType(), language));
        o.put("workFromHome", optionLabel("workFromHome", l.workFromHome(), language));
        o.put("countryCode", "de");
        o.put("languageCode", isGerman(language) ? "de" : "en");
        return o;
    }

    String contentHtml(Listing l, String language) {
        City c = city(l.city());
        return "<h2>" + esc(l.title()) + "</h2>"
                + "<p><b>" + esc(l.companyName()) + "</b> · " + esc(c == null ? "" : text(c.de(), c.en(), language)) + "</p>"
                + "<p>" + esc(l.summary()) + "</p>"
                + "<ul>"
                + "<li>" + esc(text("Arbeitszeit", "Working hours", language)) + ": " + esc(optionLabel("employmentType", l.employmentType(), language)) + "</li>"
                + "<li>" + esc(text("Vertragsart", "Contract type", language)) + ": " + esc(optionLabel("contractType", l.contractType(), language)) + "</li>"
                + "<li>" + esc(text("Homeoffice", "Work from home", language)) + ": " + esc(optionLabel("workFromHome", l.workFromHome(), language)) + "</li>"
                + "<li>" + esc(text("Gehalt", "Salary", language)) + ": " + esc(salaryText(l.salary(), language)) + "</li>"
                + "</ul>";
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
