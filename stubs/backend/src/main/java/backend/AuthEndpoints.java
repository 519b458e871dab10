package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.io.InputStream;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The login-registration service's endpoints (the app's XSRF client, base
 * {@code <base>rlac/login-registration-service/}, prefix stripped by BackendServer). Accounts come from
 * accounts.json (email, password, firstName, lastName) and are kept in memory; so are the XSRF tokens
 * handed out, the passwordless links "mailed" and the sessions they open.
 *
 * | method | path                                  | body                                         | answer |
 * |--------|---------------------------------------|----------------------------------------------|--------|
 * | GET    | quavenia/token                        | -                                            | 204, Set-Cookie XSRF-RLAC-TOKEN=t (the app's XsrfTokenInterceptor sends it back as X-XSRF-RLAC-TOKEN) |
 * | POST   | mobile/generate-passwordless-link     | {email}                                      | 204 and a one-use login link kept for the account (see _stub/magiclinks); 403 without a known XSRF token, 404 for an unknown email |
 * | POST   | mobile/exchange-passwordless-link     | {passwordlessToken}                          | 204, Set-Cookie AuthCA / AuthCARefresh (Expires in 2 h) for a kept link, which is used up; 401 otherwise |
 * | POST   | mobile/verify-account                 | {email}                                      | {exists, email} |
 * | POST   | mobile/sign-in                        | {email,password,rememberMe}                  | {success:true,error:false} and the AuthCA / AuthCARefresh cookies when the password is the account's; {success:false,error:true} otherwise |
 * | POST   | mobile/register                       | {email,password,consent}                     | 204, the account is kept (and signed in as above); 409 when the email has one, 400 for a password under 8 chars |
 * | GET    | who-am-i (naps-API/)                  | includeLegacyId                              | {result:{loggedInState:1,candidateId,legacyCandidateId,audience:0},succeeded:true,errors:null} for the AuthCA session's account (ids: its number in the kept accounts); 401 without a session |
 * | GET    | candidate/logout                      | -                                            | 204; the session of the AuthCA cookie ends |
 * | PUT    | candidateAccountSettings/change-password | {oldPassword,newPassword,passwordConfirmation} | 204 when the AuthCA session's account has oldPassword and the new one is 8+ chars with a digit and confirmed; 401 without a session, 400 otherwise |
 * | GET    | _stub/accounts, _stub/magiclinks      | -                                            | inspection: accounts (email -> firstName, lastName), links mailed (email -> link) |
 *
 * The link is {@code <base>login/loginType/magicLinks?token=T} (the path the app's deep-link matcher knows).
 */
final class AuthEndpoints {

    record Account(String email, String password, String firstName, String lastName) {}

    record Answer(int status, JsonNode body) {}

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    private final ObjectMapper mapper;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Set<String> xsrfTokens = ConcurrentHashMap.newKeySet();
    /** Passwordless token -> account email. */
    private final Map<String, String> magicLinks = new ConcurrentHashMap<>();
    /** Account email -> the last link mailed to it. */
    private final Map<String, String> mailed = new ConcurrentHashMap<>();
    /** AuthCA session token -> account email. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    AuthEndpoints(ObjectMapper mapper) {
        this.mapper = mapper;
        try (InputStream in = AuthEndpoints.class.getResourceAsStream("/accounts.json")) {
            for (JsonNode a : mapper.readTree(in)) {
                Account account = new Account(a.path("email").asText(), a.path("password").asText(),
                        a.path("firstName").asText(), a.path("lastName").asText());
                accounts.put(key(account.email()), account);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read accounts.json", e);
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** Null when path is not one of these endpoints. */
    Answer route(String method, String path, Headers request, Headers response, byte[] body, String baseUrl) {
        switch (path) {
            case "quavenia/token": {
                if (!method.equals("GET")) return error(405, method + " not supported on " + path);
                String token = UUID.randomUUID().toString();
                xsrfTokens.add(token);
                response.add("Set-Cookie", "XSRF-RLAC-TOKEN=" + token + "; Path=/");
                return new Answer(204, null);
            }
            case "mobile/generate-passwordless-link": {
                if (!method.equals("POST")) return error(405, method + " not supported on " + path);
                if (!xsrfTokens.contains(String.valueOf(request.getFirst("X-XSRF-RLAC-TOKEN")))) return error(403, "missing or unknown XSRF token");
                String email = field(body, "email");
                Account account = accounts.get(key(email));
                if (account == null) return error(404, "no account for " + email);
                String token = UUID.randomUUID().toString();
                magicLinks.put(token, account.email());
                mailed.put(account.email(), baseUrl + "login/loginType/magicLinks?token=" + token);
                return new Answer(204, null);
            }
            case "mobile/exchange-passwordless-link": {
                if (!method.equals("POST")) return error(405, method + " not supported on " + path);
                if (!xsrfTokens.contains(String.valueOf(request.getFirst("X-XSRF-RLAC-TOKEN")))) return error(403, "missing or unknown XSRF token");
                String email = magicLinks.remove(field(body, "passwordlessToken"));
                if (email == null) return error(401, "the login link is unknown or used");
                openSession(email, response);
                return new Answer(204, null);
            }
            case "mobile/verify-account": {
                if (!method.equals("POST")) return error(405, method + " not supported on " + path);
                String email = field(body, "email");
                ObjectNode out = mapper.createObjectNode();
                out.put("exists", accounts.containsKey(key(email)));
                out.put("email", email);
                return new Answer(200, out);
            }
            case "mobile/sign-in": {
                if (!method.equals("POST")) return error(405, method + " not supported on " + path);
                Account account = accounts.get(key(field(body, "email")));
                boolean ok = account != null && account.password().equals(field(body, "password"));
                if (ok) openSession(account.email(), response);
                ObjectNode out = mapper.createObjectNode();
                out.put("success", ok);
                out.put("error", !ok);
                return new Answer(200, out);
            }
            case "mobile/register": {
                if (!method.equals("POST")) return error(405, method + " not supported on " + path);
                String email = field(body, "email");
                String password = field(body, "password");
                if (password.length() < 8) return error(400, "Password needs 8 characters");
                if (accounts.putIfAbsent(key(email), new Account(email.trim(), password, "", "")) != null) return error(409, "an account exists for " + email);
                openSession(email.trim(), response);
                return new Answer(204, null);
            }
            case "who-am-i": {
                if (!method.equals("GET")) return error(405, method + " not supported on " + path);
                Account account = signedIn(request);
                if (account == null) return error(401, "not signed in");
                int number = new java.util.ArrayList<>(accounts.keySet()).indexOf(key(account.email())) + 1;
                ObjectNode out = mapper.createObjectNode();
                ObjectNode result = out.putObject("result");
                result.put("loggedInState", 1);
                result.put("candidateId", "candidate-" + number);
                result.put("legacyCandidateId", Integer.toString(1000 + number));
                result.put("audience", 0);
                out.put("succeeded", true);
                out.putNull("errors");
                return new Answer(200, out);
            }
            case "candidate/logout": {
                if (!method.equals("GET")) return error(405, method + " not supported on " + path);
                String session = cookie(request, "AuthCA");
                if (session != null) sessions.remove(session);
                return new Answer(204, null);
            }
            case "candidateAccountSettings/change-password": {
                if (!method.equals("PUT")) return error(405, method + " not supported on " + path);
                String session = cookie(request, "AuthCA");
                Account account = session == null ? null : accounts.get(key(sessions.getOrDefault(session, "")));
                if (account == null) return error(401, "not signed in");
                String newPassword = field(body, "newPassword");
                if (!account.password().equals(field(body, "oldPassword"))) return error(400, "Current password is wrong");
                if (!newPassword.equals(field(body, "passwordConfirmation"))) return error(400, "Passwords do not match");
                if (newPassword.length() < 8 || !newPassword.matches(".*\\d.*")) return error(400, "Password needs 8 characters and a digit");
                accounts.put(key(account.email()), new Account(account.email(), newPassword, account.firstName(), account.lastName()));
                return new Answer(204, null);
            }
            case "_stub/accounts": {
                Map<String, Map<String, String>> out = new LinkedHashMap<>();
                accounts.values().forEach(a -> out.put(a.email(), Map.of("firstName", a.firstName(), "lastName", a.lastName())));
                return new Answer(200, mapper.valueToTree(out));
            }
            case "_stub/magiclinks":
                return new Answer(200, mapper.valueToTree(Map.copyOf(mailed)));
            default:
                return null;
        }
    }

    /** A new AuthCA session for the account, handed out as the cookies the app's interceptor stores. */
    private void openSession(String email, Headers response) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, email);
        String expires = HTTP_DATE.format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(2));
        response.add("Set-Cookie", "AuthCA=" + session + "; Expires=" + expires + "; Path=/");
        response.add("Set-Cookie", "AuthCARefresh=" + UUID.randomUUID() + "; Expires=" + expires + "; Path=/");
    }

    private String field(byte[] body, String name) {
        try {
            JsonNode value = mapper.readTree(body).path(name);
            if (!value.isTextual()) throw new IllegalArgumentException("body needs " + name);
            return value.asText();
        } catch (IOException e) {
            throw new IllegalArgumentException("body is not JSON: " + e.getMessage());
        }
    }

    /** The account whose AuthCA session the request's cookie names; null when signed out. */
    Account signedIn(Headers request) {
        String session = cookie(request, "AuthCA");
        return session == null ? null : accounts.get(key(sessions.getOrDefault(session, "")));
    }

    private static String cookie(Headers request, String name) {
        String header = request.getFirst("Cookie");
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    private Answer error(int status, String message) {
        ObjectNode out = mapper.createObjectNode();
        out.put("code", Integer.toString(status));
        out.putObject("error").put("message", message);
        return new Answer(status, out);
    }
}
