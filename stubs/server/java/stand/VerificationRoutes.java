/*
 * A stand-in for the exchange's backend, for the tests and the start command: the identity
 * verification routes. Each account keeps its verification state here (contacts with their codes,
 * bank cards, the ID image, personal data); codes are made as sign-up makes them (the log prints
 * "CODE verification_<kind> <value> <code>"). An admin call (POST /admin/verification/{id}/{item})
 * verifies or rejects an item; when every item is verified, account.extra "is_verified" is set,
 * which accounts/user-information reports.
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VerificationRoutes {

    static final String PROCESSING = "PROCESSING", VERIFIED = "VERIFIED", REJECTED = "REJECTED";

    /** An e-mail, mobile or home phone: its value, state, and the value a code was sent for. */
    static final class Contact {
        String value, status, pending;
        long sentAt;
    }

    static final class Card {
        String number, status = PROCESSING, rejectReason;
    }

    /** One account's verification state. */
    static final class State {
        final Map<String, Contact> contacts = new LinkedHashMap<>();
        final List<Card> cards = new ArrayList<>();
        boolean imageUploaded;
        String imageStatus, imageRejectReason;
        String personalStatus, personalRejectReason;
        String unverifiedReason;
    }

    static void register(ExchangeServer s) {
        s.route("GET", "accounts/user-verify-information", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("message", "");
            o.add("data", data(s, r.requireAccount()));
            return o;
        });
        s.route("POST", "verification", r -> addCard(s, r));
        for (String kind : new String[]{"email", "mobile", "phone"}) {
            s.route("POST", "verification/" + kind + "/otp", r -> sendCode(s, r, kind));
            s.route("POST", "verification/" + kind, r -> checkCode(s, r, kind));
        }
        s.route("POST", "verification/users/upload-verify-image", r -> uploadImage(s, r));
        s.route("POST", "verification/users/personal-information/update", r -> personal(s, r));
        s.routeRaw("POST", "/admin/verification/{id}/{item}", r -> review(s, r));
    }

    static State state(ExchangeServer.Account a) {
        State st = (State) a.extra.get("verification");
        if (st == null) {
            st = new State();
            for (String kind : new String[]{"email", "mobile", "phone"}) st.contacts.put(kind, new Contact());
            // The e-mail or mobile the account signed up with was confirmed by sign-up's code.
            Contact email = st.contacts.get("email"), mobile = st.contacts.get("mobile");
            email.value = a.email;
            email.status = a.email != null && a.verified ? VERIFIED : null;
            mobile.value = a.mobile;
            mobile.status = a.mobile != null && a.verified ? VERIFIED : null;
            a.extra.put("verification", st);
        }
        return st;
    }

    static JsonObject settings(ExchangeServer s) {
        return s.data().getAsJsonObject("verification");
    }

    /** The keys of the app's UserVerificationData. */
    static JsonObject data(ExchangeServer s, ExchangeServer.Account a) {
        State st = state(a);
        boolean all = allVerified(st);
        JsonObject d = new JsonObject();
        d.addProperty("id", a.id);
        String name = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        d.addProperty("name", name.isEmpty() ? null : name);
        d.addProperty("has_name", !name.isEmpty());
        d.addProperty("username", a.email != null ? a.email : a.mobile);
        d.addProperty("is_verified", all);
        d.addProperty("is_user_verified", all);
        d.addProperty("user_unverified_reason", st.unverifiedReason);
        String[][] keys = {{"email", "email", "email_verification_status", "is_email_verified"},
                {"mobile", "mobile", "mobile_verification_status", "is_mobile_verified"},
                {"phone", "home_phone", "home_phone_verification_status", "is_home_phone_verified"}};
        for (String[] k : keys) {
            Contact c = st.contacts.get(k[0]);
            d.addProperty(k[1], c.value);
            d.addProperty(k[2], c.status);
            d.addProperty(k[3], VERIFIED.equals(c.status));
        }
        d.addProperty("national_id", a.nationalCode);
        d.addProperty("national_id_status", st.personalStatus);
        d.addProperty("personal_information_status", st.personalStatus);
        d.addProperty("personal_information_reject_reason", st.personalRejectReason);
        JsonObject image = new JsonObject(), status = new JsonObject();
        image.addProperty("uploaded", st.imageUploaded);
        status.addProperty("locale", locale(st.imageStatus));
        status.addProperty("value", st.imageStatus);
        image.add("status", status);
        image.addProperty("reject_reason", st.imageRejectReason);
        d.add("verification_image", image);
        d.addProperty("has_national_id_image", st.imageUploaded);
        JsonObject set = settings(s);
        d.add("max_national_id_file_size", set.get("max_national_id_file_size"));
        d.add("min_national_id_file_size", set.get("min_national_id_file_size"));
        d.add("max_bank_cards", set.get("max_bank_cards"));
        JsonArray cards = new JsonArray();
        int verifiedCards = 0;
        for (Card c : st.cards) {
            JsonObject o = new JsonObject();
            o.addProperty("card_number", c.number);
            o.addProperty("status", c.status);
            o.addProperty("reject_reason", c.rejectReason);
            cards.add(o);
            if (VERIFIED.equals(c.status)) verifiedCards++;
        }
        d.addProperty("verified_cards_count", verifiedCards);
        d.add("bank_cards", cards);
        d.addProperty("is_allowed_to_use_market", a.isAllowedToUseMarket);
        return d;
    }

    static String locale(String status) {
        if (status == null) return null;
        switch (status) {
            case PROCESSING:
                return "در انتظار تایید";
            case VERIFIED:
                return "تایید شده";
            default:
                return "رد شده";
        }
    }

    static boolean allVerified(State st) {
        for (Contact c : st.contacts.values()) if (!VERIFIED.equals(c.status)) return false;
        boolean card = false;
        for (Card c : st.cards) card |= VERIFIED.equals(c.status);
        return card && VERIFIED.equals(st.imageStatus) && VERIFIED.equals(st.personalStatus);
    }

    // ---------------------------------------------------------------- bank cards

    static Object addCard(ExchangeServer s, ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        if (!"bank_card_add".equals(r.str("type")))
            throw ExchangeServer.ApiError.validation("نوع درخواست معتبر نیست.", "type", "نوع درخواست معتبر نیست.");
        String number = r.str("bankCard") == null ? "" : r.str("bankCard").trim();
        if (!number.matches("\\d{16}|\\d{20}"))
            throw ExchangeServer.ApiError.validation("شماره کارت وارد شده معتبر نمی باشد", "bankCard", "شماره کارت وارد شده معتبر نمی باشد");
        State st = state(a);
        for (Card c : st.cards)
            if (c.number.equals(number))
                throw ExchangeServer.ApiError.validation("این کارت قبلا ثبت شده است.", "bankCard", "این کارت قبلا ثبت شده است.");
        if (st.cards.size() >= settings(s).get("max_bank_cards").getAsInt())
            throw new ExchangeServer.ApiError(422, "max_bank_cards", "بیش از این تعداد کارت نمی توانید ثبت کنید.");
        Card c = new Card();
        c.number = number;
        st.cards.add(c);
        updateVerified(a);
        return ExchangeServer.message("کارت ثبت شد و در انتظار تایید است.");
    }

    // ---------------------------------------------------------------- contact codes

    static String invalidText(String kind) {
        return kind.equals("email") ? "ایمیل وارد شده معتبر نیست."
                : kind.equals("mobile") ? "شماره موبایل وارد شده معتبر نیست." : "شماره تلفن وارد شده معتبر نمی باشد";
    }

    static boolean valid(String kind, String v) {
        if (kind.equals("email")) return v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        if (kind.equals("mobile")) return v.matches("09\\d{9}");
        return v.matches("0[1-8]\\d{9}");
    }

    static Object sendCode(ExchangeServer s, ExchangeServer.Req r, String kind) {
        ExchangeServer.Account a = r.requireAccount();
        String v = r.str(kind) == null ? "" : r.str(kind).trim();
        if (!valid(kind, v)) throw ExchangeServer.ApiError.validation(invalidText(kind), kind, invalidText(kind));
        Contact c = state(a).contacts.get(kind);
        if (VERIFIED.equals(c.status) && v.equalsIgnoreCase(c.value))
            throw ExchangeServer.ApiError.validation("این مورد قبلا تایید شده است.", kind, "این مورد قبلا تایید شده است.");
        if (!kind.equals("phone")) {
            ExchangeServer.Account other = s.findAccount(v);
            if (other != null && other != a)
                throw ExchangeServer.ApiError.validation("این مورد برای کاربر دیگری ثبت شده است.", kind, "این مورد برای کاربر دیگری ثبت شده است.");
        }
        int seconds = settings(s).get("code_seconds").getAsInt();
        long left = (c.sentAt + seconds * 1000L - System.currentTimeMillis()) / 1000;
        if (c.pending != null && left > 0) {
            JsonObject extra = new JsonObject(), time = new JsonObject();
            time.addProperty("time", left);
            extra.add("data", time);
            throw new ExchangeServer.ApiError(429, "otp_already_sent", "کد قبلا ارسال شده است؛ پس از " + left + " ثانیه دوباره تلاش کنید.", extra);
        }
        c.pending = v;
        c.sentAt = System.currentTimeMillis();
        s.issueCode("verification_" + kind, v);
        JsonObject o = ExchangeServer.message("کد تایید ارسال شد."), d = new JsonObject();
        d.addProperty("time", seconds);
        o.add("data", d);
        return o;
    }

    static Object checkCode(ExchangeServer s, ExchangeServer.Req r, String kind) {
        ExchangeServer.Account a = r.requireAccount();
        Contact c = state(a).contacts.get(kind);
        if (c.pending == null) throw new ExchangeServer.ApiError(422, "otp_not_requested", "ابتدا کد تایید را درخواست کنید.");
        if (!s.checkCode("verification_" + kind, c.pending, r.str(kind + "Code")))
            throw new ExchangeServer.ApiError(422, "invalid_otp", "کد وارد شده صحیح نیست.");
        c.value = c.pending;
        c.status = VERIFIED;
        c.pending = null;
        if (kind.equals("email") && a.email == null) a.email = c.value;
        if (kind.equals("mobile") && a.mobile == null) a.mobile = c.value;
        updateVerified(a);
        return ExchangeServer.message("تایید شد.");
    }

    // ---------------------------------------------------------------- ID image

    static Object uploadImage(ExchangeServer s, ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        State st = state(a);
        if (PROCESSING.equals(st.imageStatus) || VERIFIED.equals(st.imageStatus))
            throw new ExchangeServer.ApiError(422, "image_already_sent", "تصویر شما قبلا ارسال شده است.");
        byte[] img = r.files.get("image");
        if (img == null || img.length == 0)
            throw ExchangeServer.ApiError.validation("تصویر را انتخاب کنید.", "image", "تصویر را انتخاب کنید.");
        boolean png = img.length > 4 && img[0] == (byte) 0x89 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
        boolean jpeg = img.length > 3 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8;
        if (!png && !jpeg) throw ExchangeServer.ApiError.validation("فایل انتخابی تصویر نیست.", "image", "فایل انتخابی تصویر نیست.");
        long kb = img.length / 1024;
        JsonObject set = settings(s);
        int max = set.get("max_national_id_file_size").getAsInt(), min = set.get("min_national_id_file_size").getAsInt();
        if (kb >= max || kb < min) {
            String text = "حجم تصویر باید بین " + min + " و " + max + " کیلوبایت باشد.";
            throw ExchangeServer.ApiError.validation(text, "image", text);
        }
        st.imageUploaded = true;
        st.imageStatus = PROCESSING;
        st.imageRejectReason = null;
        updateVerified(a);
        return ExchangeServer.message("تصویر ارسال شد و در انتظار تایید است.");
    }

    // ---------------------------------------------------------------- personal data

    static Object personal(ExchangeServer s, ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        State st = state(a);
        if (VERIFIED.equals(st.personalStatus))
            throw new ExchangeServer.ApiError(422, "personal_information_verified", "اطلاعات شخصی شما تایید شده و قابل تغییر نیست.");
        String first = trim(r.str("first_name")), last = trim(r.str("last_name")), code = trim(r.str("national_code")), birth = trim(r.str("birth_date"));
        List<String> errors = new ArrayList<>();
        if (first.isEmpty()) errors.addAll(List.of("first_name", "نام را وارد کنید."));
        if (last.isEmpty()) errors.addAll(List.of("last_name", "نام خانوادگی را وارد کنید."));
        if (!nationalCodeValid(code)) errors.addAll(List.of("national_code", "کد ملی معتبر نیست."));
        Long birthMs = persianDateMillis(birth);
        if (birthMs == null) errors.addAll(List.of("birth_date", "تاریخ تولد معتبر نیست."));
        if (!errors.isEmpty())
            throw ExchangeServer.ApiError.validation("اطلاعات وارد شده معتبر نیست.", errors.toArray(new String[0]));
        a.firstName = first;
        a.lastName = last;
        a.nationalCode = code;
        a.birthDate = String.valueOf(birthMs);
        st.personalStatus = PROCESSING;
        st.personalRejectReason = null;
        updateVerified(a);
        return ExchangeServer.message("اطلاعات ثبت شد و در انتظار تایید است.");
    }

    static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    /** Ten digits, not all the same, whose last digit is the check digit of the first nine. */
    static boolean nationalCodeValid(String code) {
        if (!code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /** "y-m-d" in the Persian calendar (years 1310 to this year) as noon in Tehran, epoch ms. */
    static Long persianDateMillis(String date) {
        String[] p = date.split("-");
        if (p.length != 3) return null;
        try {
            int y = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), d = Integer.parseInt(p[2]);
            if (y < 1310 || m < 1 || m > 12 || d < 1 || d > (m <= 6 ? 31 : 30)) return null;
            int[] g = jalaliToGregorian(y, m, d);
            LocalDate day = LocalDate.of(g[0], g[1], g[2]);
            if (day.isAfter(LocalDate.now())) return null;
            return day.atTime(12, 0).atZone(ZoneId.of("Asia/Tehran")).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The Gregorian {year, month, day} of a Persian date (the 33-year arithmetic rule). */
    static int[] jalaliToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] months = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gd > months[gm]) gd -= months[gm++];
        return new int[]{gy, gm + 1, gd};
    }

    // ---------------------------------------------------------------- admin

    /**
     * Body {status: VERIFIED|REJECTED, reason, card_number}; item is email, mobile, phone, card,
     * image, personal, or user (reason only: the account's unverified reason). Answers the
     * account's verification data.
     */
    static Object review(ExchangeServer s, ExchangeServer.Req r) {
        ExchangeServer.Account a = s.account(Integer.parseInt(r.params.get("id")));
        if (a == null) throw new ExchangeServer.ApiError(404, "not_found", "کاربر پیدا نشد.");
        State st = state(a);
        String item = r.params.get("item"), status = r.str("status"), reason = r.str("reason");
        if (!item.equals("user") && !VERIFIED.equals(status) && !REJECTED.equals(status))
            throw ExchangeServer.ApiError.validation("وضعیت معتبر نیست.", "status", "وضعیت معتبر نیست.");
        String kept = REJECTED.equals(status) ? reason : null;
        switch (item) {
            case "email":
            case "mobile":
            case "phone":
                Contact c = st.contacts.get(item);
                if (c.value == null) throw new ExchangeServer.ApiError(422, "not_sent", "این مورد هنوز ثبت نشده است.");
                c.status = status;
                break;
            case "card":
                Card card = null;
                for (Card k : st.cards) if (k.number.equals(r.str("card_number"))) card = k;
                if (card == null) throw new ExchangeServer.ApiError(404, "not_found", "کارت پیدا نشد.");
                card.status = status;
                card.rejectReason = kept;
                break;
            case "image":
                if (!st.imageUploaded) throw new ExchangeServer.ApiError(422, "not_sent", "تصویری ارسال نشده است.");
                st.imageStatus = status;
                st.imageRejectReason = kept;
                break;
            case "personal":
                if (st.personalStatus == null) throw new ExchangeServer.ApiError(422, "not_sent", "اطلاعات شخصی ثبت نشده است.");
                st.personalStatus = status;
                st.personalRejectReason = kept;
                break;
            case "user":
                st.unverifiedReason = reason;
                break;
            default:
                throw new ExchangeServer.ApiError(404, "not_found", "مورد نامعتبر: " + item);
        }
        updateVerified(a);
        s.print("VERIFY " + a.id + " " + item + " " + status);
        return data(s, a);
    }

    static void updateVerified(ExchangeServer.Account a) {
        a.extra.put("is_verified", allVerified(state(a)));
    }
}
