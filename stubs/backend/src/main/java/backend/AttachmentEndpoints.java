/*
 * The profile editor's attachments (CVs and other documents) of the signed-in account, for
 * api.AttachmentsApi (AttachmentsNetworkingRepository, DefaultApiClient: prefix naps-API/) and the
 * DownloadManager download of one file. Kept in memory per account email; the AuthCA session cookie
 * names the account (401 without one).
 *
 * | method | path (after the prefix)                                | body                               | answer |
 * |--------|--------------------------------------------------------|------------------------------------|--------|
 * | GET    | candidate/profile/editor/api/v1/attachments            | -                                  | NOT enveloped: [{attachmentId,type:Cv|Other,name,mimeType,size,primary,checksum,createdAt,updatedAt,filePath,sourceSystem}] |
 * | POST   | candidate/profile/editor/api/v1/attachments            | multipart: File (the file), type (Cv|Other), isCV (true|false) | {id}; a CV sent with isCV=true becomes the primary CV |
 * | GET    | candidate/profile/editor/api/v1/attachments/{id}       | -                                  | the file's bytes with its MIME type; 404 if unknown |
 * | DELETE | candidate/profile/editor/api/v1/attachments/{id}       | -                                  | 204; 404 if unknown |
 * | PUT    | candidate/profile/editor/api/v1/attachments/{id}/primary | -                                | 204 (the CV becomes the only primary one); 404 if unknown, 400 for a non-CV |
 */
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AttachmentEndpoints {

    record Answer(int status, String contentType, byte[] body) {}

    record Stored(String id, String type, String name, String mimeType, byte[] bytes, boolean primary, String createdAt) {}

    private static final String BASE = "candidate/profile/editor/api/v1/attachments";
    private static final Pattern ONE = Pattern.compile(Pattern.quote(BASE) + "/([^/]+)(/primary)?");

    private final ObjectMapper mapper;
    /** Account email -> its attachments, oldest first. */
    private final Map<String, List<Stored>> byAccount = new ConcurrentHashMap<>();

    AttachmentEndpoints(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /** The signed-in account's attachments (for the profile page); empty when signed out. */
    synchronized List<Stored> of(AuthEndpoints.Account account) {
        return account == null ? List.of() : List.copyOf(byAccount.getOrDefault(account.email(), List.of()));
    }

    /** Null when path is not one of these endpoints. */
    synchronized Answer route(String method, String path, Headers request, byte[] body, AuthEndpoints.Account account) {
        Matcher m = ONE.matcher(path);
        if (!path.equals(BASE) && !m.matches()) return null;
        if (account == null) return error(401, "not signed in");
        List<Stored> files = byAccount.computeIfAbsent(account.email(), k -> new ArrayList<>());
        if (path.equals(BASE)) {
            if (method.equals("GET")) return list(files);
            if (method.equals("POST")) return upload(files, request.getFirst("Content-Type"), body);
            return error(405, method + " not supported on " + path);
        }
        int index = indexOf(files, m.group(1));
        if (index < 0) return error(404, "no attachment " + m.group(1));
        Stored file = files.get(index);
        if (m.group(2) != null) {
            if (!method.equals("PUT")) return error(405, method + " not supported on " + path);
            if (!file.type().equals("Cv")) return error(400, "only a CV can be the primary one");
            files.replaceAll(f -> f.type().equals("Cv") ? withPrimary(f, f.id().equals(file.id())) : f);
            return new Answer(204, "text/plain", new byte[0]);
        }
        switch (method) {
            case "GET":
                return new Answer(200, file.mimeType(), file.bytes());
            case "DELETE":
                files.remove(index);
                return new Answer(204, "text/plain", new byte[0]);
            default:
                return error(405, method + " not supported on " + path);
        }
    }

    private Answer list(List<Stored> files) {
        ArrayNode out = mapper.createArrayNode();
        for (Stored f : files) {
            ObjectNode item = out.addObject();
            item.put("attachmentId", f.id());
            item.put("type", f.type());
            item.put("name", f.name());
            item.put("mimeType", f.mimeType());
            item.put("size", f.bytes().length);
            item.put("primary", f.primary());
            item.put("checksum", sha256(f.bytes()));
            item.put("createdAt", f.createdAt());
            item.putNull("updatedAt");
            item.put("filePath", BASE + "/" + f.id());
            item.put("sourceSystem", "profile");
        }
        return json(200, out);
    }

    private Answer upload(List<Stored> files, String contentType, byte[] body) {
        Map<String, Part> parts = multipart(contentType, body);
        Part file = parts.get("File");
        if (file == null || file.fileName() == null) throw new IllegalArgumentException("multipart needs a File part with a file name");
        if (file.bytes().length == 0) throw new IllegalArgumentException("the file is empty");
        String type = parts.containsKey("type") ? new String(parts.get("type").bytes(), StandardCharsets.UTF_8).trim() : "Other";
        if (!type.equals("Cv") && !type.equals("Other")) throw new IllegalArgumentException("type must be Cv or Other");
        boolean primary = type.equals("Cv") && parts.containsKey("isCV")
                && new String(parts.get("isCV").bytes(), StandardCharsets.UTF_8).trim().equals("true");
        if (primary) files.replaceAll(f -> withPrimary(f, false));
        String id = UUID.randomUUID().toString();
        String mimeType = file.contentType() == null ? "application/octet-stream" : file.contentType();
        files.add(new Stored(id, type, file.fileName(), mimeType, file.bytes(), primary, Instant.now().toString()));
        ObjectNode out = mapper.createObjectNode();
        out.put("id", id);
        return json(201, out);
    }

    private static Stored withPrimary(Stored f, boolean primary) {
        return new Stored(f.id(), f.type(), f.name(), f.mimeType(), f.bytes(), primary, f.createdAt());
    }

    private static int indexOf(List<Stored> files, String id) {
        for (int i = 0; i < files.size(); i++) if (files.get(i).id().equals(id)) return i;
        return -1;
    }

    record Part(String fileName, String contentType, byte[] bytes) {}

    /** The parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new IllegalArgumentException("not a multipart body");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the next delimiter
            String name = header(headers, "name=\"([^\"]*)\"");
            if (name != null) {
                parts.put(name, new Part(header(headers, "filename=\"([^\"]*)\""), header(headers, "(?i)Content-Type:\\s*([^\\r\\n;]+)"), content));
            }
            start = next;
        }
        return parts;
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Answer json(int status, Object node) {
        try {
            return new Answer(status, "application/json; charset=utf-8", mapper.writeValueAsBytes(node));
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Answer error(int status, String message) {
        ObjectNode out = mapper.createObjectNode();
        out.put("code", Integer.toString(status));
        out.putObject("error").put("message", message);
        return json(status, out);
    }
}
