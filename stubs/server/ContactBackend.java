/*
 * Stand-in for the contact API (ContactConfig.endpoint, https://api.example, set in
 * app/di2/AppComponent.java; calls in com/telsanex/contact/data/network/RestInterface.kt).
 * Dev and test only. GET contact/{site} gives the form of the site (APIResult: appId, app, label,
 * theme.color, messages) from the "contact" part of data.json; POST contact/{site} (form fields
 * infos, subject, phone, email) checks the message and keeps accepted ones in memory.
 */
package stubs.server;

import stubs.server.BackendServer.Json;
import stubs.server.BackendServer.Reply;
import stubs.server.BackendServer.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubs.server.BackendServer.Json.asList;
import static stubs.server.BackendServer.Json.asMap;
import static stubs.server.BackendServer.Json.obj;

public final class ContactBackend implements BackendServer.Backend {

    private final Map<String, Object> data;
    private final List<Map<String, Object>> accepted = Collections.synchronizedList(new ArrayList<>());

    ContactBackend(Map<String, Object> data) {
        this.data = data;
    }

    /** The messages accepted so far, oldest first. */
    public List<Map<String, Object>> accepted() {
        synchronized (accepted) {
            return new ArrayList<>(accepted);
        }
    }

    @Override
    public Reply handle(Request r) {
        String[] s = r.segments();
        if (s.length != 2 || !s[0].equals("contact")) {
            return Reply.error(404, "no route " + r.path);
        }
        Map<String, Object> site = asMap(asMap(data.get("sites")).get(s[1]));
        if (site.isEmpty()) {
            return Reply.error(404, "unknown site " + s[1]);
        }
        if (r.method.equals("GET")) {
            return Reply.json(200, site);
        }
        if (!r.method.equals("POST")) {
            return Reply.error(405, "method " + r.method);
        }
        String type = String.valueOf(r.header("content-type"));
        if (!type.startsWith("application/x-www-form-urlencoded")) {
            return Reply.error(415, "form expected, got " + type);
        }
        Map<String, String> form = BackendServer.parseQuery(r.bodyText());
        Object infos;
        try {
            infos = Json.parse(String.valueOf(form.get("infos")));
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "infos: " + e.getMessage());
        }
        if (!(infos instanceof Map)) {
            return Reply.error(400, "infos must be a JSON object");
        }
        String subject = form.get("subject");
        if (subject == null || subject.isBlank()) {
            return Reply.error(400, "subject is required");
        }
        if (!asList(site.get("messages")).contains(subject)) {
            return Reply.error(400, "unknown subject " + subject);
        }
        String email = form.get("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.error(400, "bad email " + email);
        }
        Map<String, Object> message;
        synchronized (accepted) {
            message = obj("id", accepted.size() + 1, "site", s[1], "subject", subject, "phone", form.get("phone"),
                    "email", email, "infos", infos);
            accepted.add(message);
        }
        return Reply.json(200, obj("status", "ok", "id", message.get("id")));
    }
}
