/*
 * Stand-in for the data side of the Kupaa school backend (the service behind
 * https://api.service.example/mobile/device/api/), for this machine only: an in-memory store seeded
 * from backend/seed.json that really signs users in, creates, lists, updates and deletes, bills
 * published fees into student invoices, books payments, waivers and adjustments into balances and
 * statements, computes the report figures from what it holds, and keeps the saving-account wallets
 * and the school's mobile-money account (a plain stand-in for the mobile-money provider).
 * Records are kept as JSON objects in the shape the app reads. Callers hold the store's lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    /** A refused request: the HTTP status, the app's error code and, for a field error, the field. */
    public static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final String field;

        Fail(int status, String code, String message, String field) {
            super(message);
            this.status = status;
            this.code = code;
            this.field = field;
        }

        JsonObject body() {
            JsonArray fields = new JsonArray();
            if (field != null) fields.add(obj("code", field));
            return obj("reference", UUID.randomUUID().toString(),
                    "error", obj("code", code, "message", getMessage(), "fieldErrors", fields));
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MAX_FAILED_SIGN_INS = 5;
    private static final String[] STUDENT_FIELDS = {"otherNames", "lastName", "gender", "dateOfBirth", "district",
            "address", "active", "studentType", "photoStream", "nin", "religion", "classStreamId", "fundingId"};
    private static final String[] TEACHER_FIELDS = {"otherNames", "lastName", "gender", "dateOfBirth", "employeeType",
            "staffType", "idNumber", "mobileNumber", "photoStream"};

    final JsonObject school;
    final List<JsonObject> schools, users, countries, levels, terms, funding, categories, termsConditions, schoolAccounts,
            accounts, transactions;
    final List<JsonObject> streams = new ArrayList<>(), students = new ArrayList<>(), teachers = new ArrayList<>(),
            attendances = new ArrayList<>(), structures = new ArrayList<>(), items = new ArrayList<>(),
            entries = new ArrayList<>(), payments = new ArrayList<>(), lines = new ArrayList<>(),
            liquidations = new ArrayList<>();
    /** Emails and text messages the backend would have sent: {to, subject, body}. */
    public final List<JsonObject> outbox = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private long nextId = 1000;

    /** A store holding the seed data of backend/seed.json. */
    public static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
    }

    Store(JsonObject seed) {
        schools = list(seed, "schools");
        school = schools.get(0);
        users = list(seed, "users");
        countries = list(seed, "countries");
        levels = list(seed, "classLevels");
        terms = list(seed, "terms");
        funding = list(seed, "funding");
        categories = list(seed, "paymentCategories");
        termsConditions = list(seed, "termsConditions");
        schoolAccounts = list(seed, "schoolAccounts");
        accounts = list(seed, "savingAccounts");
        transactions = list(seed, "savingTransactions");
        for (JsonObject u : users) if (!u.has("acceptedTerms")) u.add("acceptedTerms", new JsonArray());
    }

    // ---- sign-in and account ----

    JsonObject session(String header) {
        String id = header == null ? null : tokens.get(header.startsWith("Bearer ") ? header.substring(7) : header);
        return id == null ? null : find(users, id);
    }

    public JsonObject byName(String username) {
        return first(users, u -> Objects.equals(s(u, "username"), username));
    }

    JsonObject authenticate(JsonObject b) {
        JsonObject u = byName(s(b, "username"));
        if (u == null) throw fail(401, "INVALID_USERNAME_PASSWORD", "Wrong username or password");
        if (flag(u, "accountLocked")) throw fail(401, "ACCOUNT_LOCKED", "The account is locked");
        if (u.has("enabled") && !flag(u, "enabled")) throw fail(401, "ACCOUNT_INVACTIVE", "The account is not active");
        if (!Objects.equals(s(u, "password"), s(b, "password"))) {
            int failures = (u.has("failures") ? u.get("failures").getAsInt() : 0) + 1;
            u.addProperty("failures", failures);
            if (failures >= MAX_FAILED_SIGN_INS) u.addProperty("accountLocked", true);
            throw fail(401, "INVALID_USERNAME_PASSWORD", "Wrong username or password");
        }
        u.addProperty("failures", 0);
        if (flag(u, "passwordExpired")) throw fail(401, "USER_PASSWORD_EXPIRED", "The password has expired; set a new one");
        u.addProperty("lastLogin", now());
        return obj("token", token(u));
    }

    private String token(JsonObject u) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, s(u, "id"));
        return token;
    }

    JsonObject me(JsonObject u) {
        JsonObject r = u.deepCopy();
        for (String k : new String[]{"password", "failures", "acceptedTerms", "countryId"}) r.remove(k);
        JsonObject country = find(countries, s(u, "countryId"));
        r.add("country", country == null ? JsonNull.INSTANCE : country.deepCopy());
        JsonArray acceptances = new JsonArray();
        for (JsonObject t : termsConditions) acceptances.add(acceptance(u, t));
        r.add("userAcceptances", acceptances);
        return r;
    }

    private static JsonObject acceptance(JsonObject u, JsonObject t) {
        JsonObject a = t.deepCopy();
        a.remove("id");
        a.add("termConditionId", t.get("id"));
        a.addProperty("acceptedTerms", u.getAsJsonArray("acceptedTerms").contains(t.get("id")));
        return a;
    }

    JsonObject acceptTerms(JsonObject u, JsonObject b) {
        JsonObject t = get(termsConditions, s(b, "termConditionId"), "Terms and conditions");
        if (!u.getAsJsonArray("acceptedTerms").contains(t.get("id"))) u.getAsJsonArray("acceptedTerms").add(t.get("id"));
        JsonObject r = acceptance(u, t);
        r.addProperty("username", s(u, "username"));
        return r;
    }

    JsonObject changeTemporaryPassword(JsonObject b) {
        JsonObject u = byName(s(b, "username"));
        if (u == null || !Objects.equals(s(u, "password"), s(b, "currentPassword"))) {
            throw fail(400, "INVALID_USERNAME_PASSWORD", "Wrong username or current password");
        }
        setPassword(u, s(b, "newPassword"));
        return obj("token", token(u));
    }

    Object changePassword(JsonObject u, String userId, JsonObject b) {
        own(u, userId);
        if (!Objects.equals(s(u, "password"), s(b, "currentPassword"))) {
            throw fail(400, "INVALID_CURRENT_USER_PASSWORD", "The current password is wrong");
        }
        setPassword(u, s(b, "newPassword"));
        return null;
    }

    /** The app's own rule (utils/PasswordValidator): 8 or more characters, a letter, a digit or symbol, no character thrice. */
    private void setPassword(JsonObject u, String password) {
        if (password == null || password.length() < 8 || password.matches(".*(\\w).*\\1.*\\1.*")
                || !password.matches(".*[0-9!@#$%^&*()].*") || !password.matches(".*[a-zA-Z].*")
                || password.equals(s(u, "password"))) {
            throw fail(400, "PASSWORD_INVALID", "The new password is too weak or the same as the old one");
        }
        u.addProperty("password", password);
        u.addProperty("passwordExpired", false);
        u.addProperty("lastUpdated", now());
    }

    Object changeEmail(JsonObject u, String userId, JsonObject b) {
        own(u, userId);
        String email = s(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw field("email", "The email address is not valid");
        if (first(users, o -> o != u && email.equalsIgnoreCase(s(o, "email"))) != null) {
            throw fail(400, "param_value.duplicate", "The email address belongs to another user");
        }
        u.addProperty("email", email);
        return null;
    }

    /** Sets a temporary password, texted to the user's phone, that must be changed at the next sign-in. */
    Object smsResetPassword(String username) {
        JsonObject u = byName(username);
        if (u == null) throw notFound("User");
        String temporary = "Kp" + (100000 + RANDOM.nextInt(900000)) + "!";
        u.addProperty("password", temporary);
        u.addProperty("passwordExpired", true);
        u.addProperty("accountLocked", false);
        u.addProperty("failures", 0);
        outbox.add(obj("to", s(u, "mobileNumber"), "subject", "Kupaa password reset",
                "body", "Your temporary Kupaa password is " + temporary));
        return null;
    }

    private static void own(JsonObject u, String userId) {
        if (!s(u, "id").equals(userId)) throw fail(403, "403", "Only your own account can be changed");
    }

    // ---- school and reference data ----

    /** The first school's record, for tests to read or set under the store's lock. */
    public JsonObject school() {
        return school;
    }

    /** The user's own school; the other records are shared by the schools. */
    JsonObject school(JsonObject u, String id) {
        JsonObject own = find(schools, id);
        if (own == null || !id.equals(s(u, "schoolId"))) throw fail(403, "403", "Not your school");
        JsonObject r = own.deepCopy();
        r.remove("dfsp");
        r.add("funding", arr(funding));
        r.addProperty("noOfStudents", where(students, st -> flag(st, "active")).size());
        return r;
    }

    JsonObject saveCoordinates(JsonObject u, JsonObject b) {
        for (String k : new String[]{"latitude", "longitude"}) {
            try {
                Double.parseDouble(s(b, k));
            } catch (RuntimeException e) {
                throw field(k, "The " + k + " is not a number");
            }
        }
        JsonObject own = find(schools, s(u, "schoolId"));
        own.addProperty("latitude", s(b, "latitude"));
        own.addProperty("longitude", s(b, "longitude"));
        return school(u, s(own, "id"));
    }

    JsonObject countries(Map<String, String> q) {
        return page(where(countries, c -> !"true".equals(q.get("supported")) || flag(c, "supported")), q);
    }

    JsonObject classLevels(Map<String, String> q) {
        return page(where(levels, l -> match(q, "countryId", l)), q);
    }

    JsonObject funding(Map<String, String> q) {
        return page(funding, q);
    }

    // ---- class streams ----

    private JsonObject stream(JsonObject c) {
        JsonObject level = find(levels, s(c, "classLevelId"));
        c.addProperty("classLevel", s(level, "name"));
        c.addProperty("classLevelCategory", s(level, "category"));
        c.addProperty("schoolId", s(school, "id"));
        c.addProperty("schoolName", s(school, "name"));
        c.addProperty("studentCount", studentsIn(s(c, "id"), true).size());
        return c;
    }

    private List<JsonObject> studentsIn(String streamId, boolean active) {
        return where(students, st -> Objects.equals(streamId, s(st, "classStreamId")) && flag(st, "active") == active);
    }

    JsonObject classStreams(Map<String, String> q) {
        streams.forEach(this::stream);
        return page(where(streams, c -> match(q, "classLevelId", c)), q);
    }

    public JsonObject saveClassStream(String id, JsonObject b) {
        JsonObject found = id == null ? null : get(streams, id, "Class stream");
        String name = s(b, "name");
        if (blank(name)) throw field("name", "The class needs a name");
        get(levels, s(b, "classLevelId"), "Class level");
        if (!blank(s(b, "teacherId"))) get(teachers, s(b, "teacherId"), "Teacher");
        if (first(streams, o -> o != found && name.trim().equalsIgnoreCase(s(o, "name"))) != null) {
            throw fail(400, "param_value.duplicate", "A class with this name exists");
        }
        JsonObject c = found != null ? found : obj("id", id());
        if (found == null) streams.add(c);
        c.addProperty("name", name.trim());
        c.addProperty("classLevelId", s(b, "classLevelId"));
        c.addProperty("teacherId", s(b, "teacherId"));
        return stream(c);
    }

    /** Sends the signed-in user an email; refused when the user has no address. */
    Object email(JsonObject u, String subject, JsonElement body) {
        if (blank(s(u, "email"))) throw fail(400, "user.no.email", "Add an email address to your profile first");
        outbox.add(obj("to", s(u, "email"), "subject", subject, "body", body));
        return null;
    }

    Object emailStream(JsonObject u, String id, String what) {
        JsonObject c = get(streams, id, "Class stream");
        List<JsonObject> list = studentsIn(id, true);
        list.forEach(this::student);
        return email(u, what + " " + s(c, "name"), arr(list));
    }

    // ---- fee structures: one per class stream and term, its items billed when published ----

    private JsonObject structure(String streamId, String termId) {
        JsonObject f = first(structures, o -> streamId.equals(s(o, "classStreamId")) && termId.equals(s(o, "termId")));
        if (f == null) {
            f = obj("id", id(), "classStreamId", streamId, "termId", termId, "published", false);
            structures.add(f);
        }
        return f;
    }

    private List<JsonObject> itemsOf(JsonObject f) {
        return where(items, i -> s(f, "id").equals(s(i, "structureId")));
    }

    private JsonObject termStructure(JsonObject f) {
        JsonObject t = find(terms, s(f, "termId"));
        JsonObject r = f.deepCopy();
        for (String k : new String[]{"term", "year", "startDate", "endDate"}) r.add(k, t.get(k));
        r.addProperty("classStreamName", s(find(streams, s(f, "classStreamId")), "name"));
        r.addProperty("hasFeeStructure", !itemsOf(f).isEmpty());
        return r;
    }

    JsonObject termStructures(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(streams, c -> blank(q.get("classStreamId")) || q.get("classStreamId").equals(s(c, "id")))) {
            for (JsonObject t : terms) list.add(termStructure(structure(s(c, "id"), s(t, "id"))));
        }
        return page(list, q);
    }

    JsonObject feeItems(Map<String, String> q) {
        JsonObject f = structure(s(get(streams, q.get("classStreamId"), "Class stream"), "id"),
                s(get(terms, q.get("termId"), "Term"), "id"));
        JsonObject r = page(itemsOf(f), q);
        r.addProperty("classFeeStuctureId", s(f, "id"));
        r.addProperty("status", flag(f, "published") ? "Published" : "Draft");
        return r;
    }

    /** One item per student type and funding source the fee applies to. */
    JsonObject addFeeItem(JsonObject b) {
        String name = s(b, "name");
        if (blank(name)) throw field("name", "The fee needs a name");
        BigDecimal amount = positive(b);
        JsonObject f = structure(s(get(streams, s(b, "classStreamId"), "Class stream"), "id"),
                s(get(terms, s(b, "termId"), "Term"), "id"));
        List<String> types = strings(b, "studentTypes"), applyTo = strings(b, "applyTo");
        if (types.isEmpty()) throw field("studentTypes", "Choose the student types the fee is for");
        if (applyTo.isEmpty()) throw field("applyTo", "Choose the funding the fee applies to");
        List<JsonObject> added = new ArrayList<>();
        for (String type : types) {
            for (String fundingId : applyTo) {
                JsonObject source = get(funding, fundingId, "Funding");
                if (first(itemsOf(f), i -> name.trim().equalsIgnoreCase(s(i, "name")) && type.equals(s(i, "studentType"))
                        && fundingId.equals(s(i, "fundingId"))) != null) {
                    throw fail(400, "param_value.duplicate", "This fee is already set up");
                }
                added.add(obj("structureId", s(f, "id"), "name", name.trim(), "amount", amount,
                        "classStreamId", s(f, "classStreamId"), "termId", s(f, "termId"), "fundingId", fundingId,
                        "fundingName", s(source, "name"), "studentType", type, "billed", false));
            }
        }
        for (JsonObject i : added) {
            i.addProperty("id", id());
            items.add(i);
        }
        f.addProperty("published", false);
        return termStructure(f);
    }

    /** Bills every active student of the stream for each unbilled item of their student type and funding. */
    Object publish(String id) {
        JsonObject f = get(structures, id, "Fee structure");
        JsonObject t = find(terms, s(f, "termId"));
        List<JsonObject> due = where(itemsOf(f), i -> !flag(i, "billed"));
        if (due.isEmpty()) throw fail(400, "argument.error", "There are no new fee items to publish");
        for (JsonObject st : studentsIn(s(f, "classStreamId"), true)) {
            for (JsonObject i : due) {
                if (s(i, "studentType").equalsIgnoreCase(String.valueOf(s(st, "studentType")))
                        && s(i, "fundingId").equals(s(st, "fundingId"))) {
                    entry(st, n(i, "amount"), s(i, "name") + " - Term " + s(t, "term") + " " + s(t, "year"),
                            "invoice_item", now()).addProperty("termId", s(t, "id"));
                }
            }
        }
        due.forEach(i -> i.addProperty("billed", true));
        f.addProperty("published", true);
        return null;
    }

    Object removeFeeItem(String id) {
        JsonObject i = get(items, id, "Fee item");
        if (flag(i, "billed")) throw fail(400, "argument.error", "A published fee item cannot be removed");
        items.remove(i);
        return null;
    }

    // ---- students and their fees ----

    private JsonObject student(JsonObject st) {
        JsonObject c = find(streams, s(st, "classStreamId"));
        st.addProperty("classStreamName", s(c, "name"));
        st.addProperty("classLevelId", s(c, "classLevelId"));
        st.addProperty("fundingName", s(find(funding, s(st, "fundingId")), "name"));
        return st;
    }

    private static String name(JsonObject person) {
        return s(person, "otherNames") + " " + s(person, "lastName");
    }

    public JsonObject students(Map<String, String> q) {
        students.forEach(this::student);
        return page(where(students, st -> match(q, "classStreamId", st)), q);
    }

    public JsonObject student(String id) {
        return student(get(students, id, "Student"));
    }

    public JsonObject saveStudent(String id, JsonObject b) {
        JsonObject found = id == null ? null : get(students, id, "Student");
        for (String k : new String[]{"otherNames", "lastName"}) if (blank(s(b, k))) throw field(k, "The student's names are needed");
        get(streams, s(b, "classStreamId"), "Class stream");
        if (!blank(s(b, "fundingId"))) get(funding, s(b, "fundingId"), "Funding");
        if (first(students, o -> o != found && s(o, "otherNames").equalsIgnoreCase(s(b, "otherNames").trim())
                && s(o, "lastName").equalsIgnoreCase(s(b, "lastName").trim())
                && Objects.equals(s(o, "dateOfBirth"), s(b, "dateOfBirth"))) != null) {
            throw fail(400, "param_value.duplicate", "This student is already registered");
        }
        JsonObject st = found;
        if (st == null) {
            String number = id();
            st = obj("id", number, "studentNumber", "STD" + number, "year", String.valueOf(LocalDate.now().getYear()),
                    "currentBalance", BigDecimal.ZERO, "accountNumber", null, "guardians", new JsonArray(), "active", true);
            students.add(st);
        }
        for (String k : STUDENT_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) st.add(k, b.get(k).deepCopy());
        st.addProperty("otherNames", s(st, "otherNames").trim());
        st.addProperty("lastName", s(st, "lastName").trim());
        if (b.has("guardians") && b.get("guardians").isJsonArray()) {
            JsonArray guardians = new JsonArray();
            for (JsonElement g : b.getAsJsonArray("guardians")) {
                JsonObject guardian = g.getAsJsonObject().deepCopy();
                guardian.addProperty("id", id());
                guardian.addProperty("studentId", s(st, "id"));
                guardians.add(guardian);
            }
            st.add("guardians", guardians);
        }
        return student(st);
    }

    Object moveStudents(JsonObject b) {
        String from = s(get(streams, s(b, "fromClassId"), "Class stream"), "id");
        String to = s(get(streams, s(b, "toClassId"), "Class stream"), "id");
        List<String> ids = strings(b, "ids");
        if (ids.isEmpty()) throw field("ids", "Choose the students to move");
        List<JsonObject> moved = new ArrayList<>();
        for (String id : ids) {
            JsonObject st = get(students, id, "Student");
            if (!from.equals(s(st, "classStreamId"))) throw fail(400, "argument.error", name(st) + " is not in that class");
            moved.add(st);
        }
        moved.forEach(st -> st.addProperty("classStreamId", to));
        return null;
    }

    JsonObject guardians(Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject st : students) for (JsonElement g : st.getAsJsonArray("guardians")) all.add(g.getAsJsonObject());
        return page(all, q);
    }

    /** Books one line of a student's fee statement: invoice_item adds to the balance, receipt takes off. */
    private JsonObject entry(JsonObject st, BigDecimal amount, String description, String type, String date) {
        JsonObject e = obj("id", id(), "studentId", s(st, "id"), "amount", amount, "description", description,
                "stType", type, "date", date, "hasChildren", false);
        entries.add(e);
        st.addProperty("currentBalance", n(st, "currentBalance").add("receipt".equals(type) ? amount.negate() : amount));
        return e;
    }

    JsonObject invoices(String id) {
        get(students, id, "Student");
        List<JsonObject> list = where(entries, e -> id.equals(s(e, "studentId")));
        return obj("total", list.size(), "list", arr(list));
    }

    /** An adjustment raises (or, negative, lowers) what the student owes. */
    JsonObject adjustFees(String id, JsonObject b) {
        JsonObject st = get(students, id, "Student");
        BigDecimal amount = n(b, "amount");
        if (amount == null || amount.signum() == 0) throw field("amount", "An adjustment needs an amount");
        JsonObject r = entry(st, amount, "Adjustment: " + orEmpty(s(b, "description")), "invoice_item", date(b)).deepCopy();
        r.add("currentBalance", st.get("currentBalance"));
        return r;
    }

    /** A payment takes off the balance and is booked as school income; a waiver only takes off the balance. */
    JsonObject amendFees(String id, JsonObject b, boolean waiver) {
        JsonObject st = get(students, id, "Student");
        BigDecimal amount = positive(b);
        String mode = waiver ? "Waiver" : blank(s(b, "paymentMode")) ? "Cash" : s(b, "paymentMode");
        entry(st, amount, (waiver ? "Waiver: " : "Payment: ") + orEmpty(s(b, "description")), "receipt", date(b));
        if (!waiver) {
            payments.add(obj("id", id(), "studentId", id, "amount", amount, "paymentDate", date(b), "paymentMode", mode,
                    "description", s(b, "description")));
            line(amount, "School fees: " + name(st), date(b), first(categories, c -> "School Fees".equals(s(c, "name"))),
                    "Income", mode);
        }
        return obj("currentBalance", st.get("currentBalance"));
    }

    // ---- payments, categories and statements ----

    private static boolean mobile(String mode) {
        return mode != null && mode.toLowerCase().contains("mobile");
    }

    /** One line of the school's ledger; a mobile-money line also moves the school's mobile account. */
    private void line(BigDecimal amount, String description, String date, JsonObject category, String type, String mode) {
        lines.add(obj("id", id(), "description", description, "amount", amount, "paymentDate", date,
                "category", category == null ? "Other" : s(category, "name"), "paymentCategoryId", s(category, "id"),
                "statementType", type, "paymentMode", mode, "mobile", mobile(mode)));
    }

    JsonObject payments(Map<String, String> q) {
        return page(newestFirst(where(payments, p -> match(q, "studentId", p))), q);
    }

    JsonObject savePayment(JsonObject b) {
        BigDecimal amount = positive(b);
        String type = s(b, "paymentType");
        if (!"Inflow".equalsIgnoreCase(type) && !"Outflow".equalsIgnoreCase(type)) throw field("paymentType", "Choose Inflow or Outflow");
        JsonObject category = blank(s(b, "paymentCategoryId")) ? null : get(categories, s(b, "paymentCategoryId"), "Payment category");
        line(amount, orEmpty(s(b, "description")), date(b), category, "Inflow".equalsIgnoreCase(type) ? "Income" : "Expense",
                s(b, "paymentMode"));
        return obj("amount", amount, "paymentDate", date(b), "paymentMode", s(b, "paymentMode"));
    }

    JsonObject paymentCategories(Map<String, String> q) {
        return page(categories, q);
    }

    JsonObject addPaymentCategory(JsonObject b) {
        String name = s(b, "name"), type = s(b, "categoryType");
        if (blank(name)) throw field("name", "The category needs a name");
        if (!"Inflow".equals(type) && !"Outflow".equals(type)) throw field("categoryType", "Choose Inflow or Outflow");
        if (!blank(s(b, "parentId"))) get(categories, s(b, "parentId"), "Parent category");
        if (first(categories, c -> name.trim().equalsIgnoreCase(s(c, "name"))) != null) {
            throw fail(400, "param_value.duplicate", "A category with this name exists");
        }
        JsonObject c = obj("id", id(), "name", name.trim(), "categoryType", type, "parentId", s(b, "parentId"));
        categories.add(c);
        return c;
    }

    /** Ledger lines matching the app's filters: paymentType INFLOW/OUTFLOW, paymentCategoryId, startDate, endDate. */
    private static List<JsonObject> filtered(List<JsonObject> all, Map<String, String> q) {
        String type = q.get("paymentType"), category = q.get("paymentCategoryId");
        LocalDate from = day(q.get("startDate")), to = day(q.get("endDate"));
        return where(all, x -> (blank(type) || ("INFLOW".equalsIgnoreCase(type) ? "Income" : "Expense").equals(s(x, "statementType")))
                && (blank(category) || category.equals(s(x, "paymentCategoryId"))) && within(s(x, "paymentDate"), from, to));
    }

    private static List<JsonObject> typed(List<JsonObject> all, String type) {
        return where(all, x -> type.equals(s(x, "statementType")));
    }

    JsonObject paymentStatements(Map<String, String> q) {
        List<JsonObject> list = newestFirst(filtered(lines, q));
        JsonObject r = page(list, q);
        r.addProperty("totalIncome", sum(typed(list, "Income")));
        r.addProperty("totalExpense", sum(typed(list, "Expense")));
        return r;
    }

    Object emailStatement(JsonObject u, Map<String, String> q) {
        return email(u, "Payments statement", arr(newestFirst(filtered(lines, q))));
    }

    // ---- reports ----

    private BigDecimal schoolBalance() {
        return sum(typed(lines, "Income")).subtract(sum(typed(lines, "Expense")));
    }

    private List<JsonObject> mobileAccountLines() {
        List<JsonObject> all = where(lines, x -> flag(x, "mobile"));
        all.addAll(liquidations);
        return newestFirst(all);
    }

    private BigDecimal mobileBalance() {
        List<JsonObject> all = mobileAccountLines();
        return sum(typed(all, "Income")).subtract(sum(typed(all, "Expense")));
    }

    private JsonObject currentTerm() {
        LocalDate today = LocalDate.now();
        JsonObject current = terms.get(0);
        for (JsonObject t : terms) if (!day(s(t, "startDate")).isAfter(today)) current = t;
        return current;
    }

    JsonObject summary() {
        List<JsonObject> active = where(students, st -> flag(st, "active"));
        List<JsonObject> today = where(activeAttendances(), a -> LocalDate.now().toString().equals(s(a, "attendanceDate")));
        JsonObject outflows = new JsonObject();
        for (JsonObject x : typed(lines, "Expense")) {
            BigDecimal before = n(outflows, s(x, "category"));
            outflows.addProperty(s(x, "category"), before == null ? n(x, "amount") : before.add(n(x, "amount")));
        }
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonObject st : active) owed = owed.add(n(st, "currentBalance").max(BigDecimal.ZERO));
        return obj("maleStudents", where(active, st -> "male".equalsIgnoreCase(s(st, "gender"))).size(),
                "femaleStudents", where(active, st -> "female".equalsIgnoreCase(s(st, "gender"))).size(),
                "totalTeachers", where(teachers, t -> flag(t, "active")).size(),
                "presentTeachers", where(today, a -> flag(a, "present")).size(),
                "absentTeachers", where(today, a -> !flag(a, "present")).size(),
                "paymentTypes", obj("Inflow", sum(typed(lines, "Income")), "Outflow", sum(typed(lines, "Expense"))),
                "outflowData", outflows, "paidSchoolFees", sum(payments), "balanceSchoolFees", owed,
                "mobilePayments", sum(where(payments, p -> mobile(s(p, "paymentMode")))),
                "mobilePaymentsLiquidation", sum(liquidations));
    }

    JsonObject mobileAccountStatement(Map<String, String> q) {
        JsonObject r = page(filtered(mobileAccountLines(), q), q);
        r.addProperty("availableBalance", mobileBalance());
        return r;
    }

    JsonObject schoolAccountStatement(Map<String, String> q) {
        JsonObject r = page(newestFirst(filtered(lines, q)), q);
        r.addProperty("availableBalance", schoolBalance());
        return r;
    }

    /**
     * What each student billed in a term has paid of it (payments and waivers settle the oldest
     * term's fees first), with the student's balance; filters year, term and stream as the app does.
     */
    private List<JsonObject> feeRows(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        String stream = q.get("stream");
        for (JsonObject st : students) {
            BigDecimal settled = sum(where(entries, e -> s(st, "id").equals(s(e, "studentId")) && "receipt".equals(s(e, "stType"))));
            for (JsonObject t : terms) {
                List<JsonObject> billed = where(entries, e -> s(st, "id").equals(s(e, "studentId")) && s(t, "id").equals(s(e, "termId")));
                BigDecimal paid = settled.min(sum(billed));
                settled = settled.subtract(paid);
                JsonObject row = obj("classLevel", s(student(st), "classStreamName"), "studentName", name(st),
                        "currentBalance", st.get("currentBalance"), "term", t.get("term"), "year", t.get("year"), "amount", paid);
                if (!billed.isEmpty() && match(q, "year", row) && match(q, "term", row)
                        && (blank(stream) || "All Streams".equalsIgnoreCase(stream) || stream.equals(s(row, "classLevel")))) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    JsonObject reportFees(Map<String, String> q) {
        List<JsonObject> rows = feeRows(q);
        return obj("total", rows.size(), "term", currentTerm().get("term"), "list", arr(rows));
    }

    Object emailFeeReport(JsonObject u, Map<String, String> q) {
        return email(u, "Fee report", arr(feeRows(q)));
    }

    /** Fee payments per student in the date range; type=mobileReport counts mobile-money payments only. */
    JsonObject schoolFeesReport(Map<String, String> q) {
        boolean mobileOnly = "mobileReport".equals(q.get("type"));
        LocalDate from = day(q.get("startDate")), to = day(q.get("endDate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : students) {
            List<JsonObject> paid = where(payments, p -> s(st, "id").equals(s(p, "studentId"))
                    && (!mobileOnly || mobile(s(p, "paymentMode"))) && within(s(p, "paymentDate"), from, to));
            if (!paid.isEmpty()) {
                rows.add(obj("id", s(st, "id"), "name", name(st), "classStream", s(student(st), "classStreamName"),
                        "date", s(paid.get(paid.size() - 1), "paymentDate"), "paidSchoolFees", sum(paid),
                        "balanceSchoolFees", st.get("currentBalance")));
            }
        }
        return page(rows, q);
    }

    JsonObject schoolAbout() {
        JsonArray termList = new JsonArray(), classStatus = new JsonArray();
        for (JsonObject t : where(terms, t -> s(t, "year").equals(s(currentTerm(), "year")))) {
            termList.add(obj("term", t.get("term"), "startDate", t.get("startDate"), "endDate", t.get("endDate")));
        }
        for (JsonObject c : streams) {
            classStatus.add(obj("name", s(c, "name"), "active", studentsIn(s(c, "id"), true).size(),
                    "inactive", studentsIn(s(c, "id"), false).size()));
        }
        return obj("paybill", s(school, "paybill"), "terms", termList, "classStatus", classStatus);
    }

    /** A bare array: for each category, its type and the amount booked in the date range. */
    JsonArray paymentCategoryReport(Map<String, String> q) {
        JsonArray r = new JsonArray();
        List<JsonObject> inRange = filtered(lines, q);
        for (JsonObject c : categories) {
            BigDecimal amount = sum(where(inRange, x -> s(c, "id").equals(s(x, "paymentCategoryId"))));
            r.add(obj("name", s(c, "name"), "data", obj("paymentType", s(c, "categoryType"), "amount", amount)));
        }
        return r;
    }

    // ---- teachers and attendance ----

    private JsonObject teacher(JsonObject t) {
        String today = LocalDate.now().toString(), year = String.valueOf(LocalDate.now().getYear());
        List<JsonObject> own = where(attendances, a -> s(t, "id").equals(s(a, "teacherId")));
        t.addProperty("attendanceTaken", first(own, a -> today.equals(s(a, "attendanceDate"))) != null);
        t.addProperty("yearsAttendance", where(own, a -> flag(a, "present") && s(a, "attendanceDate").startsWith(year)).size());
        return t;
    }

    public JsonObject teachers(Map<String, String> q) {
        List<JsonObject> active = where(teachers, t -> flag(t, "active"));
        active.forEach(this::teacher);
        return page(active, q);
    }

    /** Creates a teacher, or updates the one whose id the body carries. */
    public JsonObject saveTeacher(JsonObject b) {
        JsonObject found = blank(s(b, "id")) ? null : get(teachers, s(b, "id"), "Teacher");
        for (String k : new String[]{"otherNames", "lastName"}) if (blank(s(b, k))) throw field(k, "The teacher's names are needed");
        String idNumber = s(b, "idNumber");
        if (!blank(idNumber) && first(teachers, o -> o != found && idNumber.equalsIgnoreCase(s(o, "idNumber"))) != null) {
            throw fail(400, "param_value.duplicate", "A teacher with this id number exists");
        }
        JsonObject t = found != null ? found : obj("id", id(), "active", true, "schoolId", s(school, "id"));
        if (found == null) teachers.add(t);
        for (String k : TEACHER_FIELDS) if (b.has(k)) t.add(k, b.get(k).deepCopy());
        return teacher(t);
    }

    JsonObject setTeacherActive(JsonObject b) {
        JsonObject t = get(teachers, s(b, "id"), "Teacher");
        t.addProperty("active", flag(b, "active"));
        return teacher(t);
    }

    /** Attendance of active teachers only: the app drops a deactivated teacher's rows. */
    private List<JsonObject> activeAttendances() {
        return where(attendances, a -> flag(find(teachers, s(a, "teacherId")), "active"));
    }

    JsonObject teacherAttendances(Map<String, String> q) {
        return page(where(activeAttendances(), a -> match(q, "teacherId", a)), q);
    }

    /** One attendance per teacher and day; a second one the same day replaces the first. */
    JsonObject saveAttendance(JsonObject b) {
        JsonObject t = get(teachers, s(b, "teacherId"), "Teacher");
        if (!flag(t, "active")) throw fail(400, "argument.error", "The teacher is not active");
        if (!b.has("present") || b.get("present").isJsonNull()) throw field("present", "Say whether the teacher is present");
        String today = LocalDate.now().toString();
        JsonObject a = first(attendances, x -> s(t, "id").equals(s(x, "teacherId")) && today.equals(s(x, "attendanceDate")));
        if (a == null) {
            a = obj("id", id(), "teacherId", s(t, "id"), "attendanceDate", today, "dateCreated", now());
            attendances.add(a);
        }
        a.addProperty("present", flag(b, "present"));
        a.addProperty("absentReason", flag(b, "present") ? null : s(b, "absentReason"));
        return a;
    }

    // ---- saving accounts (student wallets and the agent's float) ----

    private JsonObject account(String number) {
        return number == null ? null : first(accounts, a -> number.equals(s(a, "number")));
    }

    private JsonObject wallet(JsonObject owner) {
        JsonObject a = account(s(owner, "accountNumber"));
        if (a == null) throw fail(400, "missing.accountNumber", "No saving account is registered for " + name(owner));
        return a;
    }

    private JsonObject openAccount(JsonObject owner, String dateOfBirth, String expected) {
        if (!flag(school, "dfsp")) throw fail(400, "school.not.dfsp", "The school is not registered for saving accounts");
        if (blank(dateOfBirth)) throw fail(400, "dob.required", "The date of birth is needed");
        try {
            LocalDate.parse(dateOfBirth);
        } catch (RuntimeException e) {
            throw fail(400, "date_format.invalid", "The date of birth is not a date");
        }
        if (!blank(expected) && !expected.equals(dateOfBirth)) {
            throw new Fail(400, "argument.error", "The date of birth is not the one registered", "dateofbirth");
        }
        if (account(s(owner, "accountNumber")) != null) throw fail(400, "param_value.duplicate", "A saving account exists already");
        String number = String.format("70%08d", Long.parseLong(id()));
        accounts.add(obj("number", number, "balance", BigDecimal.ZERO));
        owner.addProperty("accountNumber", number);
        return obj("accountNumber", number);
    }

    JsonObject openAgentAccount(JsonObject u, JsonObject b) {
        if (blank(s(b, "nationalId"))) throw field("nationalId", "The national id is needed");
        return openAccount(u, s(b, "dateOfBirth"), null);
    }

    public JsonObject openStudentAccount(JsonObject b) {
        JsonObject st = get(students, s(b, "studentId"), "Student");
        return openAccount(st, s(b, "dateOfBirth"), s(st, "dateOfBirth"));
    }

    public JsonObject balance(JsonObject owner) {
        return obj("amount", wallet(owner).get("balance"));
    }

    JsonObject studentOf(String id) {
        return get(students, id, "Student");
    }

    JsonArray statement(JsonObject owner) {
        String number = s(wallet(owner), "number");
        return arr(newestFirst(where(transactions, x -> number.equals(s(x, "accountNumber")))));
    }

    /** Cash-in: the agent's float pays into the student's wallet; cash-out: the other way round. */
    public JsonObject cash(JsonObject agent, String studentId, JsonObject b, boolean in) {
        JsonObject st = studentOf(studentId);
        JsonObject from = in ? wallet(agent) : wallet(st), to = in ? wallet(st) : wallet(agent);
        BigDecimal amount = positive(b);
        if (n(from, "balance").compareTo(amount) < 0) throw fail(400, "balance.insufficient", "The balance is too low for this amount");
        String info = (in ? "CASH_IN-" : "CASH_OUT-") + orEmpty(s(b, "transactionInfo")), reference = id();
        book(from, amount.negate(), "DR", info, reference);
        book(to, amount, "CR", info, reference);
        return obj("transactionId", reference, "amount", amount, "balance", wallet(st).get("balance"));
    }

    private void book(JsonObject account, BigDecimal amount, String type, String info, String reference) {
        account.addProperty("balance", n(account, "balance").add(amount));
        transactions.add(obj("id", id(), "transactionId", reference, "accountNumber", s(account, "number"), "created", now(),
                "transactionInfo", info, "transactionType", type, "amount", amount.abs()));
    }

    // ---- the school's mobile-money account ----

    JsonObject liquidationCheck() {
        BigDecimal balance = mobileBalance();
        return obj("avaialableBalance", balance, "availableBalance", balance, "destAccounts", arr(schoolAccounts));
    }

    /** Pays out of the mobile account to one of the school's accounts; a refusal is a message, as the provider answers. */
    JsonObject liquidate(JsonObject b) {
        JsonObject destination = find(schoolAccounts, s(b, "destAccountId"));
        BigDecimal amount = n(b, "amount");
        if (destination == null) return obj("message", "Unknown destination account");
        if (amount == null || amount.signum() <= 0) return obj("message", "Enter an amount above zero");
        if (mobileBalance().compareTo(amount) < 0) return obj("message", "The mobile account balance is too low");
        String date = now(), narrative = "Liquidation to " + s(destination, "name") + " " + s(destination, "number");
        JsonObject transaction = obj("id", id(), "amount", amount, "narrative", narrative, "msisdn", s(destination, "number"),
                "paymentDate", date, "dateCreated", date, "lastUpdated", date);
        liquidations.add(obj("id", s(transaction, "id"), "description", narrative, "amount", amount, "paymentDate", date,
                "category", "Liquidation", "statementType", "Expense", "mobile", true));
        return obj("message", "Success", "transaction", transaction);
    }

    // ---- helpers ----

    private String id() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return OffsetDateTime.now().format(STAMP);
    }

    private static String date(JsonObject b) {
        return blank(s(b, "paymentDate")) ? now() : s(b, "paymentDate");
    }

    private static LocalDate day(String value) {
        return blank(value) ? null : LocalDate.parse(value.substring(0, 10));
    }

    private static boolean within(String date, LocalDate from, LocalDate to) {
        LocalDate d = day(date);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static BigDecimal n(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? null : new BigDecimal(v);
    }

    private static boolean flag(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }

    private static boolean match(Map<String, String> q, String key, JsonObject o) {
        return blank(q.get(key)) || q.get(key).equals(s(o, key));
    }

    private static BigDecimal positive(JsonObject b) {
        BigDecimal amount = n(b, "amount");
        if (amount == null || amount.signum() <= 0) throw field("amount", "The amount must be above zero");
        return amount;
    }

    private static BigDecimal sum(List<JsonObject> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : list) total = total.add(n(o, "amount"));
        return total;
    }

    private static List<String> strings(JsonObject b, String k) {
        List<String> r = new ArrayList<>();
        if (b.has(k) && b.get(k).isJsonArray()) for (JsonElement e : b.getAsJsonArray(k)) r.add(e.getAsString());
        return r;
    }

    static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message, null);
    }

    private static Fail field(String field, String message) {
        return new Fail(400, "argument.error", message, field);
    }

    private static Fail notFound(String what) {
        return fail(400, "resource.not_found", what + " not found");
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        return id == null ? null : first(list, o -> id.equals(s(o, "id")));
    }

    private static JsonObject get(List<JsonObject> list, String id, String what) {
        JsonObject o = find(list, id);
        if (o == null) throw notFound(what);
        return o;
    }

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject o : list) if (p.test(o)) return o;
        return null;
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) r.add(o);
        return r;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> r = new ArrayList<>(list);
        r.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(s(o, "id"))).reversed());
        return r;
    }

    /** The list envelope: the exact total, and the offset/limit slice. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int offset = blank(q.get("offset")) ? 0 : Integer.parseInt(q.get("offset"));
        int limit = blank(q.get("limit")) ? Integer.MAX_VALUE : Integer.parseInt(q.get("limit"));
        int from = Math.min(Math.max(offset, 0), all.size());
        return obj("total", all.size(), "list", arr(all.subList(from, (int) Math.min((long) from + limit, all.size()))));
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> r = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    private static JsonArray arr(Collection<JsonObject> list) {
        JsonArray r = new JsonArray();
        for (JsonObject o : list) r.add(o.deepCopy());
        return r;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            r.add((String) keysAndValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return r;
    }
}
