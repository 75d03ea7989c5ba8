/*
 * A stand-in for the exchange's backend, for the tests and the start command: routes of the
 * account area (sign-up and its code, sign-in with captcha and a second factor, password recovery,
 * confirmation e-mail, token recycle/refresh, sign-out, password change, two-factor settings).
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class AccountRoutes {

    static final int TTL_MS = 120_000, RETRY_TTL_MS = 60_000, MAX_ATTEMPTS = 5;
    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    static final Pattern MOBILE = Pattern.compile("^09[0-9]{9}$");

    /** A one-time token waiting for its code: kind "register", "otp" or "google2fa". */
    static final class Challenge {
        final int accountId;
        final String kind;
        int attempts;

        Challenge(int accountId, String kind) {
            this.accountId = accountId;
            this.kind = kind;
        }
    }

    final ExchangeServer s;
    final Map<String, Challenge> challenges = new HashMap<>();

    private AccountRoutes(ExchangeServer s) {
        this.s = s;
    }

    static void register(ExchangeServer s) {
        AccountRoutes a = new AccountRoutes(s);
        s.route("POST", "users/sign-up", a::signUp);
        s.route("POST", "users/verify/register", a::verifyRegister);
        s.route("POST", "users/resend/register-otp", a::resendRegister);
        s.route("POST", "users/sign-in", a::signIn);
        s.route("POST", "users/two-factor-auth/otp/verify", r -> a.verifySecondFactor(r, "otp"));
        s.route("POST", "users/two-factor-auth/google2fa/verify", r -> a.verifySecondFactor(r, "google2fa"));
        s.route("POST", "users/two-factor-auth/otp/resend", a::resendOtp);
        s.route("POST", "users/password/recover", a::recover);
        s.route("POST", "users/resend/email/confirmation", a::resendEmail);
        s.route("POST", "users/token/recycle", a::recycle);
        s.route("GET", "users/token/refresh", a::refresh);
        s.route("GET", "users/sign-out", a::signOut);
        s.route("PATCH", "users/password/change", a::changePassword);
        // the settings screen reads "errors" on every failure
        s.route("PATCH", "users/two-factor-auth/update-type", r -> withErrors(a::updateTfa, r));
        s.route("POST", "users/two-factor-auth/update-type/otp/verify", r -> withErrors(a::updateTfaOtpVerify, r));
        s.route("POST", "users/two-factor-auth/update-type/google2fa/verify", r -> withErrors(a::updateTfaGoogleVerify, r));
    }

    // ------------------------------------------------------------------ sign-up

    Object signUp(ExchangeServer.Req r) {
        String user = trim(r.str("email_or_mobile")), pass = r.str("password");
        try {
            s.guardCaptcha("users_sign_up", String.valueOf(user), r.body);
        } catch (ExchangeServer.ApiError e) {
            throw withErrors(e, "captcha", e.getMessage());
        }
        JsonObject errors = new JsonObject();
        ExchangeServer.Account old = s.findAccount(user);
        if (user == null || !(EMAIL.matcher(user).matches() || MOBILE.matcher(user).matches()))
            add(errors, "email_or_mobile", "ایمیل یا شماره موبایل معتبر نیست.");
        else if (old != null && old.verified)
            add(errors, "email_or_mobile", "این ایمیل یا شماره موبایل قبلا ثبت شده است.");
        String rule = failedPasswordRule(pass);
        if (rule != null) add(errors, "password", rule);
        else if (!pass.equals(r.str("password_confirmation")))
            add(errors, "password_confirmation", "تکرار رمز عبور با رمز عبور یکسان نیست.");
        if (!"true".equals(r.str("term_confirmation")))
            add(errors, "term_confirmation", "پذیرش قوانین الزامی است.");
        String referral = trim(r.str("referral_code"));
        ExchangeServer.Account referrer = null;
        if (referral != null && !referral.isEmpty()) {
            for (ExchangeServer.Account x : s.accounts()) if (referral.equalsIgnoreCase(x.referralCode)) referrer = x;
            if (referrer == null) add(errors, "referral_code", "کد معرف معتبر نیست.");
        }
        if (errors.size() > 0) {
            ExchangeServer.ApiError e = s.captchaFailed("users_sign_up", String.valueOf(user), "validation_error", "اطلاعات وارد شده معتبر نیست.");
            e.extra.add("errors", errors);
            throw e;
        }
        s.captchaSuccess("users_sign_up", user);
        ExchangeServer.Account a = old != null ? old : s.newAccount(user, pass);
        a.password = pass;
        if (referrer != null) a.extra.put("referred_by", referrer.id);
        challenges.values().removeIf(c -> c.accountId == a.id && c.kind.equals("register"));
        String token = s.randomString("abcdefghijklmnopqrstuvwxyz0123456789", 40);
        challenges.put(token, new Challenge(a.id, "register"));
        s.issueCode("register", token, user);
        return registerReply(token, user, "کد تایید برای شما ارسال شد.");
    }

    JsonObject registerReply(String token, String user, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("otp_token", token);
        d.addProperty("two_factor_authentication_method", user.contains("@") ? "email" : "mobile");
        d.addProperty("ttl", TTL_MS);
        d.addProperty("email_or_mobile", user);
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("data", d);
        return o;
    }

    Object verifyRegister(ExchangeServer.Req r) {
        String token = r.str("otp_token");
        Challenge c = challenge(token, "register", "otp");
        ExchangeServer.Account a = s.account(c.accountId);
        checkAttempt(token, c, s.checkCode("register", token, r.str("otp")), "otp");
        a.verified = true;
        JsonObject d = new JsonObject();
        d.addProperty("user_id", a.id);
        JsonObject o = new JsonObject();
        o.addProperty("message", "ثبت نام شما با موفقیت انجام شد.");
        o.add("data", d);
        return o;
    }

    Object resendRegister(ExchangeServer.Req r) {
        String token = r.str("otp_token");
        Challenge c = challenge(token, "register", "otp");
        ExchangeServer.Account a = s.account(c.accountId);
        String user = a.email != null ? a.email : a.mobile;
        c.attempts = 0;
        s.issueCode("register", token, user);
        return registerReply(token, user, "کد تایید دوباره ارسال شد.");
    }

    // ------------------------------------------------------------------ sign-in

    Object signIn(ExchangeServer.Req r) {
        String user = trim(r.str("username")), pass = r.str("password");
        String client = String.valueOf(user);
        s.guardCaptcha("users_sign_in", client, r.body);
        ExchangeServer.Account a = s.findAccount(user);
        if (a == null || pass == null || !pass.equals(a.password))
            throw s.captchaFailed("users_sign_in", client, "invalid_credentials", "نام کاربری یا رمز عبور اشتباه است.");
        s.captchaSuccess("users_sign_in", client);
        if (!a.verified)
            throw new ExchangeServer.ApiError(403, "user_not_verified", "حساب کاربری شما هنوز تایید نشده است.");
        JsonObject d = a.tfaType == null ? tokens(a) : challengeFor(a, true);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** {user_id, token, refresh_token, expires_in} */
    JsonObject tokens(ExchangeServer.Account a) {
        String[] t = s.issueTokens(a);
        JsonObject d = new JsonObject();
        d.addProperty("user_id", a.id);
        d.addProperty("token", t[0]);
        d.addProperty("refresh_token", t[1]);
        d.addProperty("expires_in", 3600);
        return d;
    }

    /** A second-factor challenge for a signed-in password (otp: a code is sent). */
    JsonObject challengeFor(ExchangeServer.Account a, boolean signIn) {
        // no "o": AutorisationActivity tells the kinds apart by the reply containing "otp"
        String token = s.randomString("abcdefghijklmnpqrstuvwxyz0123456789", 40);
        challenges.put(token, new Challenge(a.id, a.tfaType));
        JsonObject d = new JsonObject();
        d.addProperty("default_2fa_method", a.tfaType);
        if (!signIn) d.addProperty("two_factor_authentication_method", a.tfaType);
        if (a.tfaType.equals("otp")) {
            d.addProperty("otp_token", token);
            d.addProperty("ttl", TTL_MS);
            d.addProperty("retry_ttl", RETRY_TTL_MS);
            d.addProperty("mobile", mask(a.mobile != null ? a.mobile : a.email));
            s.issueCode("otp", token, a.mobile != null ? a.mobile : a.email);
        } else {
            d.addProperty("google2fa_token", token);
            d.addProperty("retry_ttl", RETRY_TTL_MS);
            if (signIn) {
                // the secret was shown when google2fa was set up; a sign-in does not repeat it
                d.add("QRCode", null);
                d.add("google2fa_secret", null);
            }
        }
        return d;
    }

    Object verifySecondFactor(ExchangeServer.Req r, String kind) {
        String token = kind.equals("otp") ? r.str("otp_token") : r.str("google2fa_token");
        String prefix = kind.equals("otp") ? "otp" : "google2fa_otp";
        Challenge c = challenge(token, kind, prefix);
        ExchangeServer.Account a = s.account(c.accountId);
        boolean ok = kind.equals("otp")
                ? s.checkCode("otp", token, r.str("otp"))
                : ExchangeServer.checkTotp(a.googleSecret, r.str("code"));
        checkAttempt(token, c, ok, prefix);
        JsonObject o = new JsonObject();
        o.add("data", tokens(a));
        return o;
    }

    /** Sends a new code for the same otp token; the reply is read at its top level. */
    Object resendOtp(ExchangeServer.Req r) {
        String token = r.str("otp_token");
        Challenge c = challenge(token, "otp", "otp");
        ExchangeServer.Account a = s.account(c.accountId);
        c.attempts = 0;
        s.issueCode("otp", token, a.mobile != null ? a.mobile : a.email);
        JsonObject o = new JsonObject();
        o.addProperty("default_2fa_method", "otp");
        o.addProperty("otp_token", token);
        o.addProperty("ttl", TTL_MS);
        o.addProperty("retry_ttl", RETRY_TTL_MS);
        o.addProperty("mobile", mask(a.mobile != null ? a.mobile : a.email));
        return o;
    }

    Challenge challenge(String token, String kind, String codePrefix) {
        Challenge c = token == null ? null : challenges.get(token);
        if (c == null || !c.kind.equals(kind) || s.account(c.accountId) == null)
            throw new ExchangeServer.ApiError(404, codePrefix + "_token_not_found_error", "درخواست تایید پیدا نشد، دوباره وارد شوید.");
        return c;
    }

    void checkAttempt(String token, Challenge c, boolean ok, String codePrefix) {
        if (ok) {
            challenges.remove(token);
            return;
        }
        if (++c.attempts >= MAX_ATTEMPTS) {
            challenges.remove(token);
            throw new ExchangeServer.ApiError(429, codePrefix + "_attempts_exceeded_error", "تعداد تلاش‌ها بیش از حد مجاز است، دوباره وارد شوید.");
        }
        throw new ExchangeServer.ApiError(422, codePrefix + "_invalid_error", "کد وارد شده صحیح نیست.");
    }

    // ------------------------------------------------------------------ e-mails

    Object recover(ExchangeServer.Req r) {
        String email = trim(r.str("email"));
        s.guardCaptcha("users_password_recover", String.valueOf(email), r.body);
        ExchangeServer.Account a = s.findAccount(email);
        if (email == null || a == null || a.email == null)
            throw s.captchaFailed("users_password_recover", String.valueOf(email), "user_not_found", "کاربری با این ایمیل پیدا نشد.");
        s.captchaSuccess("users_password_recover", email);
        s.issueCode("password_recover", a.email);
        return ExchangeServer.message("ایمیل بازیابی رمز عبور ارسال شد.");
    }

    Object resendEmail(ExchangeServer.Req r) {
        String email = trim(r.str("email"));
        s.guardCaptcha("users_resend_email_confirmation", String.valueOf(email), r.body);
        ExchangeServer.Account a = s.findAccount(email);
        String pending = null;
        if (a != null && a.email != null && !a.verified)
            for (Map.Entry<String, Challenge> e : challenges.entrySet())
                if (e.getValue().accountId == a.id && e.getValue().kind.equals("register")) pending = e.getKey();
        if (pending == null)
            throw s.captchaFailed("users_resend_email_confirmation", String.valueOf(email), "email_not_pending",
                    a != null && a.verified ? "این ایمیل قبلا تایید شده است." : "حساب تایید نشده‌ای با این ایمیل پیدا نشد.");
        s.captchaSuccess("users_resend_email_confirmation", email);
        challenges.get(pending).attempts = 0;
        s.issueCode("register", pending, a.email);
        return ExchangeServer.message("ایمیل تایید مجددا ارسال شد.");
    }

    // ------------------------------------------------------------------ tokens

    /**
     * App-lock unlock: a used-up refresh token gives a new pair, read at the reply's top level.
     * When the access token has lapsed on an account with a second factor, that factor is asked
     * again (two_factor_authentication_method).
     */
    Object recycle(ExchangeServer.Req r) {
        String refresh = trim(r.str("refresh_token")), access = trim(r.str("access_token"));
        if (refresh == null || refresh.isEmpty() || refresh.equals("---"))
            throw new ExchangeServer.ApiError(422, "validation_error", "توکن بازیابی ارسال نشده است، دوباره وارد شوید.");
        ExchangeServer.Account a = s.takeRefreshToken(refresh);
        if (a == null)
            throw new ExchangeServer.ApiError(401, "refresh_token_invalid", "نشست شما منقضی شده است، دوباره وارد شوید.");
        ExchangeServer.Account byAccess = access == null ? null : s.accountForToken(access);
        if (access != null) s.revokeToken(access);
        if (byAccess == null && a.tfaType != null) return challengeFor(a, false);
        return tokens(a);
    }

    Object refresh(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        s.revokeToken(r.headers.get("authorization").substring(7).trim());
        return tokens(a);
    }

    Object signOut(ExchangeServer.Req r) {
        r.requireAccount();
        s.revokeToken(r.headers.get("authorization").substring(7).trim());
        return ExchangeServer.message("با موفقیت از حساب کاربری خارج شدید.");
    }

    // ------------------------------------------------------------------ settings

    Object changePassword(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        String old = r.str("password_old"), pass = r.str("password_new");
        String rule = failedPasswordRule(pass);
        String field = null, msg = null;
        if (old == null || !old.equals(a.password)) {
            field = "password_old";
            msg = "رمز عبور فعلی اشتباه است.";
        } else if (rule != null) {
            field = "password_new";
            msg = rule;
        } else if (!pass.equals(r.str("password_new_confirmation"))) {
            field = "password_new_confirmation";
            msg = "تکرار رمز عبور با رمز عبور جدید یکسان نیست.";
        }
        if (field != null)
            throw withErrors(new ExchangeServer.ApiError(422, "invalid_password", msg), field, msg);
        a.password = pass;
        return ExchangeServer.message("کلمه عبور با موفقیت تغییر یافت.");
    }

    /**
     * Switching to otp or google2fa answers a challenge (two_factor_authentication_method) that
     * the matching verify route completes; switching off (null) needs the password.
     */
    Object updateTfa(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        String type = r.str("two_factor_auth_type");
        if (type == null) {
            if (r.str("password") == null || !r.str("password").equals(a.password))
                throw ExchangeServer.ApiError.validation("رمز عبور اشتباه است.", "password", "رمز عبور اشتباه است.");
            a.tfaType = null;
            return tfaUpdated(a, "ورود دو مرحله‌ای غیرفعال شد.");
        }
        if (type.equals(a.tfaType))
            throw ExchangeServer.ApiError.validation("این روش از قبل فعال است.", "two_factor_auth_type", "این روش از قبل فعال است.");
        challenges.values().removeIf(c -> c.accountId == a.id && c.kind.startsWith("update_"));
        String token = s.randomString("abcdefghijklmnpqrstuvwxyz0123456789", 40);
        JsonObject d = new JsonObject();
        d.addProperty("two_factor_authentication_method", type);
        d.addProperty("default_2fa_method", type);
        d.addProperty("retry_ttl", RETRY_TTL_MS);
        if (type.equals("otp")) {
            if (a.mobile == null || !a.verified)
                throw ExchangeServer.ApiError.validation("شماره موبایل تایید شده ندارید.", "mobile", "برای ورود دو مرحله‌ای پیامکی، شماره موبایل تایید شده لازم است.");
            challenges.put(token, new Challenge(a.id, "update_otp"));
            d.addProperty("otp_token", token);
            d.addProperty("ttl", TTL_MS);
            d.addProperty("mobile", mask(a.mobile));
            s.issueCode("update_otp", token, a.mobile);
        } else if (type.equals("google2fa")) {
            String secret = s.newBase32Secret();
            challenges.put(token, new Challenge(a.id, "update_google2fa"));
            a.extra.put("pending_google_secret", secret);
            String label = a.email != null ? a.email : a.mobile;
            d.addProperty("google2fa_token", token);
            d.addProperty("google2fa_secret", secret);
            d.addProperty("QRCode", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(
                    ExchangeServer.textPng("Caldelin:" + label + " " + secret, 360, 60)));
            s.print("GOOGLE2FA " + label + " " + secret);
        } else {
            throw ExchangeServer.ApiError.validation("روش ورود دو مرحله‌ای معتبر نیست.", "two_factor_auth_type", "روش ورود دو مرحله‌ای معتبر نیست.");
        }
        return d;
    }

    Object updateTfaOtpVerify(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        String token = r.str("otp_token");
        Challenge c = challenge(token, "update_otp", "otp");
        if (c.accountId != a.id) throw new ExchangeServer.ApiError(404, "otp_token_not_found_error", "درخواست تایید پیدا نشد.");
        checkAttempt(token, c, s.checkCode("update_otp", token, r.str("otp")), "otp");
        a.tfaType = "otp";
        return tfaUpdated(a, "ورود دو مرحله‌ای پیامکی فعال شد.");
    }

    Object updateTfaGoogleVerify(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        String token = r.str("google2fa_token");
        Challenge c = challenge(token, "update_google2fa", "google2fa_otp");
        if (c.accountId != a.id) throw new ExchangeServer.ApiError(404, "google2fa_otp_token_not_found_error", "درخواست تایید پیدا نشد.");
        if (r.str("password") == null || !r.str("password").equals(a.password))
            throw ExchangeServer.ApiError.validation("رمز عبور اشتباه است.", "password", "رمز عبور اشتباه است.");
        String secret = (String) a.extra.get("pending_google_secret");
        checkAttempt(token, c, ExchangeServer.checkTotp(secret, r.str("code")), "google2fa_otp");
        a.googleSecret = secret;
        a.extra.remove("pending_google_secret");
        a.tfaType = "google2fa";
        return tfaUpdated(a, "ورود دو مرحله‌ای گوگل فعال شد.");
    }

    static JsonObject tfaUpdated(ExchangeServer.Account a, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("two_factor_auth_type", a.tfaType);
        JsonObject o = ExchangeServer.message(message);
        o.add("data", d);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** The message of the first password rule (data file) the password breaks, or null. */
    String failedPasswordRule(String pass) {
        if (pass == null) pass = "";
        for (JsonElement e : s.data().getAsJsonArray("password_rules")) {
            String re = e.getAsJsonObject().get("regex").getAsString();
            if (!Pattern.compile(re.substring(1, re.length() - 1)).matcher(pass).matches())
                return e.getAsJsonObject().get("message").getAsString();
        }
        return null;
    }

    static Object withErrors(ExchangeServer.Handler h, ExchangeServer.Req r) throws Exception {
        try {
            return h.handle(r);
        } catch (ExchangeServer.ApiError e) {
            if (e.status == 401 || (e.extra != null && e.extra.has("errors"))) throw e;
            throw withErrors(e, "code", e.getMessage());
        }
    }

    static ExchangeServer.ApiError withErrors(ExchangeServer.ApiError e, String field, String message) {
        JsonObject extra = e.extra == null ? new JsonObject() : e.extra.deepCopy();
        JsonObject errors = new JsonObject();
        add(errors, field, message);
        extra.add("errors", errors);
        return new ExchangeServer.ApiError(e.status, e.code, e.getMessage(), extra);
    }

    static void add(JsonObject errors, String field, String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        errors.add(field, a);
    }

    static String trim(String v) {
        return v == null ? null : v.trim();
    }

    static String mask(String v) {
        if (v == null || v.length() < 8) return v;
        return v.substring(0, 4) + "***" + v.substring(v.length() - 4);
    }
}
