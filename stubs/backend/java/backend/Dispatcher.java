/*
 * Stand-in for the REST routing of the Kupaa school backend: the table of every endpoint the app's
 * network/* interfaces call, relative to the API base (…/mobile/device/api/), each with the roles
 * that may call it and the Store operation that does the work. Requests other than authenticate,
 * change-password and auth-anon/users/smsResetPassword need the X-Auth-Token of a signed-in user.
 * Errors answer the app's error body {reference, error:{code, message, fieldErrors}}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Dispatcher {

    interface Handler {
        Object handle(Request r);
    }

    /** One matched call: path parameters, query, decrypted JSON body and the signed-in user. */
    static final class Request {
        final Matcher path;
        final Map<String, String> q;
        final JsonObject b;
        final JsonObject u;

        Request(Matcher path, Map<String, String> q, JsonObject b, JsonObject u) {
            this.path = path;
            this.q = q;
            this.b = b;
            this.u = u;
        }

        String p(int i) {
            return path.group(i);
        }
    }

    /** The answer: a status and the JSON text, or null for no body. */
    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private static final class Route {
        final List<String> methods;
        final Pattern path;
        final String roles;
        final int status;
        final Handler handler;

        Route(String methods, String path, String roles, int status, Handler handler) {
            this.methods = Arrays.asList(methods.split("\\|"));
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.roles = roles;
            this.status = status;
            this.handler = handler;
        }
    }

    /** Role letters, the one after "ROLE_": H head teacher, B bursar, S staff; "" is a call without a session. */
    private static final String ANY = "HBS", ANON = "", FINANCE = "HB", SCHOOL = "HS";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Dispatcher(Store st) {
        store = st;
        // sign-in and account
        add("POST", "authenticate", ANON, r -> st.authenticate(r.b));
        add("POST", "change-password", ANON, r -> st.changeTemporaryPassword(r.b));
        add("POST", "auth-anon/users/smsResetPassword", ANON, r -> st.smsResetPassword(r.q.get("username")));
        add("GET", "auth/users/me", ANY, r -> st.me(r.u));
        add("POST", "auth/users/me/acceptance", ANY, r -> st.acceptTerms(r.u, r.b));
        add("PUT", "auth/users/{}/password", ANY, r -> st.changePassword(r.u, r.p(1), r.b));
        add("PUT", "auth/users/{}/email", ANY, r -> st.changeEmail(r.u, r.p(1), r.b));
        // school and reference data
        add("GET", "schools/{}", ANY, r -> st.school(r.u, r.p(1)));
        add("POST", "schools/save-cordinates", ANY, r -> st.saveCoordinates(r.u, r.b));
        add("GET", "countries", ANY, r -> st.countries(r.q));
        add("GET", "class-levels", ANY, r -> st.classLevels(r.q));
        add("GET", "funding/?", ANY, r -> st.funding(r.q));
        // class streams
        add("GET", "class-streams", ANY, r -> st.classStreams(r.q));
        add("POST", "class-streams", ANY, r -> st.saveClassStream(null, r.b));
        add("PUT", "class-streams/{}", ANY, r -> st.saveClassStream(r.p(1), r.b));
        add("POST", "class-streams/{}/email-class-list", ANY, r -> st.emailStream(r.u, r.p(1), "Class list"));
        add("POST", "class-streams/{}/email-payment-details", ANY, r -> st.emailStream(r.u, r.p(1), "Payment details"));
        // fee structures
        add("GET", "class-fee-structures/term", FINANCE, r -> st.termStructures(r.q));
        add("GET", "class-fee-structures/items", FINANCE, r -> st.feeItems(r.q));
        add("POST", "class-fee-structures/items", FINANCE, r -> st.addFeeItem(r.b));
        add("POST", "class-fee-structures/{}/publish", FINANCE, r -> st.publish(r.p(1)));
        add("DELETE", "class-fee-structures/items/{}", FINANCE, 204, r -> st.removeFeeItem(r.p(1)));
        // students, guardians and fees
        add("GET", "students", ANY, r -> st.students(r.q));
        add("POST", "students", ANY, r -> st.saveStudent(null, r.b));
        add("POST", "students/move", ANY, r -> st.moveStudents(r.b));
        add("GET", "students/{}", ANY, r -> st.student(r.p(1)));
        add("PUT", "students/{}", ANY, r -> st.saveStudent(r.p(1), r.b));
        add("GET", "students/{}/invoices", FINANCE, r -> st.invoices(r.p(1)));
        add("POST", "students/{}/invoices", FINANCE, r -> st.adjustFees(r.p(1), r.b));
        add("PUT", "students/{}/fees/pay", FINANCE, r -> st.amendFees(r.p(1), r.b, false));
        add("PUT", "students/{}/fees/waiver", FINANCE, r -> st.amendFees(r.p(1), r.b, true));
        add("GET", "guardians", ANY, r -> st.guardians(r.q));
        // teachers and attendance
        add("GET", "teachers", SCHOOL, r -> st.teachers(r.q));
        add("POST", "teachers", SCHOOL, r -> st.saveTeacher(r.b));
        add("PUT|PATCH", "teachers/active", SCHOOL, r -> st.setTeacherActive(r.b));
        add("GET", "teacher-attendances", SCHOOL, r -> st.teacherAttendances(r.q));
        add("POST", "teacher-attendances", SCHOOL, r -> st.saveAttendance(r.b));
        // payments, categories and statements
        add("GET", "payments", FINANCE, r -> st.payments(r.q));
        add("POST", "payments", FINANCE, r -> st.savePayment(r.b));
        add("GET", "payment-categories", FINANCE, r -> st.paymentCategories(r.q));
        add("POST", "payment-categories", FINANCE, r -> st.addPaymentCategory(r.b));
        add("GET", "payments/statements", FINANCE, r -> st.paymentStatements(r.q));
        add("GET", "payments/email-statement", FINANCE, r -> st.emailStatement(r.u, r.q));
        // reports
        add("GET", "reports/summary", FINANCE, r -> st.summary());
        add("GET", "reports/mobile-accounts/statement", FINANCE, r -> st.mobileAccountStatement(r.q));
        add("GET", "reports/school-accounts/statement", FINANCE, r -> st.schoolAccountStatement(r.q));
        add("GET", "reports/report-fees", FINANCE, r -> st.reportFees(r.q));
        add("GET", "reports/email-fee-report", FINANCE, r -> st.emailFeeReport(r.u, r.q));
        add("GET", "reports/school-fees", FINANCE, r -> st.schoolFeesReport(r.q));
        add("GET", "reports/schools/about", FINANCE, r -> st.schoolAbout());
        add("GET", "reports/payment-categories", FINANCE, r -> st.paymentCategoryReport(r.q));
        // saving accounts
        add("POST", "saving-account/agents", SCHOOL, r -> st.openAgentAccount(r.u, r.b));
        add("POST", "saving-account/students", SCHOOL, r -> st.openStudentAccount(r.b));
        add("GET", "saving-account/agents/balance", SCHOOL, r -> st.balance(r.u));
        add("GET", "saving-account/agents/statement", SCHOOL, r -> st.statement(r.u));
        add("GET", "saving-account/students/{}/balance", SCHOOL, r -> st.balance(st.studentOf(r.p(1))));
        add("GET", "saving-account/students/{}/statement", SCHOOL, r -> st.statement(st.studentOf(r.p(1))));
        add("POST", "saving-account/students/{}/cash-in", SCHOOL, r -> st.cash(r.u, r.p(1), r.b, true));
        add("POST", "saving-account/students/{}/cash-out", SCHOOL, r -> st.cash(r.u, r.p(1), r.b, false));
        // the school's mobile-money account
        add("GET", "yo/liquidation-check", FINANCE, r -> st.liquidationCheck());
        add("POST", "yo/liquidate-mobile", FINANCE, r -> st.liquidate(r.b));
    }

    private void add(String methods, String path, String roles, Handler handler) {
        add(methods, path, roles, 200, handler);
    }

    private void add(String methods, String path, String roles, int status, Handler handler) {
        routes.add(new Route(methods, path, roles, status, handler));
    }

    /** Runs the call under the store's lock; path is relative to the API base. */
    Reply dispatch(String method, String path, Map<String, String> query, String body, String token) {
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.methods.contains(method) || !m.matches()) continue;
            synchronized (store) {
                try {
                    JsonObject user = null;
                    if (!route.roles.isEmpty()) {
                        user = store.session(token);
                        if (user == null) throw Store.fail(401, "401", "The session has ended; sign in again");
                        if (route.roles.indexOf(Store.s(user, "roleName").charAt(5)) < 0) {
                            throw Store.fail(403, "403", "Not allowed for this role");
                        }
                    }
                    JsonElement in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                    Object out = route.handler.handle(new Request(m, query, in.isJsonObject() ? in.getAsJsonObject() : new JsonObject(), user));
                    return new Reply(route.status, out == null ? null : GSON.toJson(out));
                } catch (Store.Fail f) {
                    return new Reply(f.status, GSON.toJson(f.body()));
                } catch (RuntimeException e) {
                    return new Reply(400, GSON.toJson(new Store.Fail(400, "argument.error", String.valueOf(e), null).body()));
                }
            }
        }
        return new Reply(404, GSON.toJson(Store.fail(404, "404", "No endpoint " + method + " " + path).body()));
    }
}
