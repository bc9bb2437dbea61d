/*
 * Stand-in for the app's backend (www.service.example:8882), which cannot be had: the calls the app
 * makes, each doing its real work on the in-memory Store. Answers are
 * {"statusCode":…,"message":"…","content":…}; where the app parses a bean, content is a one-object
 * array. statusCode 1 = success, 403 = the session token is no longer valid (a newer login, a
 * logout, or unknown), other codes = failure with a message. The yeepay* calls are payment-service
 * operations: prepare() checks them and apply() carries them out once they are marked paid.
 */
package com.zenbetra.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Api {
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Store s;

    Api(Store s) {
        this.s = s;
    }

    static String answer(int status, String message, Object content) {
        return Json.write(Json.obj("statusCode", status, "message", message, "content", content));
    }

    private static String ok(String message, Object bean) {
        return answer(1, message, bean == null ? Json.arr() : Json.arr(bean));
    }

    /** Answers one JSON call. */
    String call(String api, Map<String, String> q) {
        try {
            return dispatch(api, q);
        } catch (Failure f) {
            return answer(f.status, f.getMessage(), Json.arr());
        } catch (RuntimeException e) {
            return answer(0, "参数错误: " + e, Json.arr());
        }
    }

    private String dispatch(String api, Map<String, String> q) throws Failure {
        switch (api) {
            case "loginFromANDROID": return login(q);
            case "loginOutFromANDROID": s.logout(s.byToken(q.get("token"))); return ok("退出成功", null);
            case "regNoAccountFromANDROID": return register(q);
            case "sendSMSANDROID": return sendSms(q);
            case "findPasswordFromANDROID": return findPassword(q);
            case "changePwdFromANDROID": return changePassword(q);
            case "verctrlFromANDROID":
                return ok("", Json.obj("versionno", s.app.get("version"), "url", s.app.get("url")));
            case "myAccountFromANDROID":
            case "useraccountDetailsFromANDROID": return ok("", accountBean(auth(q)));
            case "findfouramountFromANDROID": return fourAmounts(auth(q));
            case "userRiskyandbankcardverfyFromANDROID": return safety(auth(q));
            case "bankCardPictureWithANDROID": return bankCard(auth(q));
            case "yeepayUnbindcardWithANDROID": return unbind(auth(q));
            case "buyProductFromANDROID": return buyInfo(auth(q), product(q.get("productId")));
            case "producNewtDetailFromANDROID":
                return ok("", detail(product(q.get("productId")), optionalUser(q)));
            case "productInvestListWithANDROID": return investors(q);
            case "storeProductWithANDROID": return store(auth(q), product(q.get("productid")), true);
            case "cancelstoreProductWithANDROID": return store(auth(q), product(q.get("productid")), false);
            case "myFavouriteWithANDROID": return favourites(auth(q), q);
            case "productListNew": return productList(q);
            case "productIndexFromANDROID": return index(optionalUser(q));
            case "bannerAndroid": return banner();
            case "myInvestFromANDROID": return myInvest(auth(q), q);
            case "userInvestManagerFromANDROID": return investManage(auth(q), q);
            case "usercouponFromANDROID": return myCoupons(auth(q), q);
            case "userDetailFromANDROID": return userDetail(auth(q));
            case "riskAssessFromANDROID": {
                int risk = Integer.parseInt(q.get("risk"));
                if (risk < 0 || risk > 2) throw new Failure(0, "风险类型有误");
                auth(q).risk = risk;
                return ok("评估成功", null);
            }
            case "transactionDetailsFromANDROID": return transactions(auth(q), q);
            case "moneyRecordFromANDROID": return records(auth(q), q, "money");
            case "pointRecordFromANDROID": return records(auth(q), q, "points");
            case "fingerPasswordWithANDROID": return gesture(auth(q), q);
            case "cleanfingerFromANDROID": {
                Store.Account a = auth(q);
                a.gesture = null;
                a.gestureOn = false;
                return ok("手势密码已清除", null);
            }
            case "recommenderCheckFromANDROID": {
                String name = s.managers.get(q.get("remmonderNo"));
                if (name == null) throw new Failure(0, "该推荐人不存在");
                return ok("", Json.obj("remmonderName", name));
            }
            case "recommenderSaveFromANDROID": return saveReferrer(q);
            default: throw new Failure(404, "未知接口: " + api);
        }
    }

    // ---------------------------------------------------------------- helpers

    Store.Account auth(Map<String, String> q) throws Failure {
        Store.Account a = s.byToken(q.get("token"));
        if (a == null) throw new Failure(403, "您的账户已经在别处登录");
        return a;
    }

    /** For calls a visitor may make too (token "1" or absent); a stale token counts as a visitor. */
    private Store.Account optionalUser(Map<String, String> q) {
        return s.byToken(q.get("token"));
    }

    private Store.Product product(String id) throws Failure {
        Store.Product p = id == null ? null : s.products.get(id);
        if (p == null) throw new Failure(0, "产品不存在");
        return p;
    }

    private static int intParam(Map<String, String> q, String k, int def) {
        String v = q.get(k);
        if (v == null || v.isEmpty()) return def;
        return (int) Double.parseDouble(v);
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q, int defRows) {
        int page = Math.max(1, intParam(q, "page", 1));
        int rows = Math.max(1, intParam(q, "rows", defRows));
        int from = Math.min(all.size(), (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    private String checkSms(String phone, String type, String code) throws Failure {
        String key = phone + "|" + type;
        String expected = s.smsCodes.get(key);
        if (expected == null || !expected.equals(code)) throw new Failure(0, "验证码错误");
        s.smsCodes.remove(key);
        return code;
    }

    private static boolean validPassword(String p) {
        return p != null && p.matches("[A-Za-z0-9_]{6,16}");
    }

    // ---------------------------------------------------------------- accounts

    private String login(Map<String, String> q) throws Failure {
        Store.Account a = s.accounts.get(q.get("account"));
        if (a == null) throw new Failure(2, "该账号不存在");
        if (!a.password.equals(q.get("password"))) throw new Failure(3, "密码错误");
        String token = s.login(a);
        return ok("登录成功", Json.obj("token", token, "fingerpassword", a.gesture,
                "fingerstatus", a.gestureOn ? "1" : "0"));
    }

    private String register(Map<String, String> q) throws Failure {
        String phone = q.get("telphone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Failure(0, "手机号格式不正确");
        if (s.accounts.containsKey(phone)) throw new Failure(0, "该手机号已注册");
        if (!validPassword(q.get("password"))) throw new Failure(0, "密码必须是6~16位数字字母下划线");
        checkSms(phone, "0", q.get("code"));
        s.register(phone, q.get("password"));
        return ok("注册成功", null);
    }

    private String sendSms(Map<String, String> q) throws Failure {
        String phone = q.get("telphone");
        String type = "1".equals(q.get("type")) ? "1" : "0";
        if (phone == null || !phone.matches("1\\d{10}")) throw new Failure(0, "手机号格式不正确");
        if (type.equals("0") && s.accounts.containsKey(phone)) throw new Failure(0, "该手机号已注册");
        if (type.equals("1") && !s.accounts.containsKey(phone)) throw new Failure(0, "该手机号未注册");
        String code = s.newSmsCode();
        s.smsCodes.put(phone + "|" + type, code);
        System.out.println("[stand-in SMS] telphone=" + phone + " type=" + type + " code=" + code);
        return ok("验证码已发送", null);
    }

    private String findPassword(Map<String, String> q) throws Failure {
        Store.Account a = s.accounts.get(q.get("telphone"));
        if (a == null) throw new Failure(0, "该手机号未注册");
        if (!validPassword(q.get("password"))) throw new Failure(0, "密码必须是6~16位数字字母下划线");
        checkSms(a.phone, "1", q.get("code"));
        a.password = q.get("password");
        return ok("密码重置成功", null);
    }

    private String changePassword(Map<String, String> q) throws Failure {
        Store.Account a = auth(q);
        if (!a.password.equals(q.get("oldpwd"))) throw new Failure(0, "原密码错误");
        if (!validPassword(q.get("newpwd"))) throw new Failure(2, "密码必须是6~16位数字字母下划线");
        a.password = q.get("newpwd");
        return ok("密码修改成功", null);
    }

    private String saveReferrer(Map<String, String> q) throws Failure {
        Store.Account a = s.accounts.get(q.get("telphone"));
        if (a == null) throw new Failure(0, "该手机号未注册");
        String no = q.get("remmonderNo");
        if (!s.managers.containsKey(no)) throw new Failure(0, "该推荐人不存在");
        a.referrer = no;
        return ok("绑定推荐人成功", null);
    }

    private String gesture(Store.Account a, Map<String, String> q) {
        String pattern = q.get("fingerPassword");
        a.gesture = pattern == null || pattern.isEmpty() || pattern.equals("null") ? null : pattern;
        a.gestureOn = "1".equals(q.get("fingerStatus"));
        return ok("设置成功", null);
    }

    private String userDetail(Store.Account a) {
        return ok("", Json.obj("loginTime", Store.dateTime(a.lastLogin),
                "userName", a.realName != null ? a.realName : a.phone,
                "riskGrade", a.risk, "nameState", a.yeepay ? 1 : 0));
    }

    Object accountBean(Store.Account a) {
        double[] f = s.figures(a);
        double total = 0;
        for (Store.Investment iv : s.investmentsOf(a.phone)) total += iv.amount;
        return Json.obj("invest", Store.money(f[2]), "freeze", Store.money(f[1]), "avail", f[0],
                "amount", Store.money(f[4]), "interest", Store.money(f[3]),
                "bankcardName", a.cardState == 1 ? a.bank : "",
                "bankcardNo", a.cardState == 1 ? a.bankNo : "",
                "riskGrade", a.risk, "point", String.valueOf(a.points),
                "binding", a.yeepay ? 1 : 0,
                "hcouponnewperson", Store.money(a.newPersonMoney),
                "sumcouponnonew", Store.money(a.couponMoney),
                "totalInvestintegralmoney", Store.money(a.pointsMoney),
                "totalAmount", Store.money(total), "totalRepayment", Store.money(a.earned),
                "username", a.phone, "gold", Store.money(a.gold),
                "isbindcard", a.cardState == 1 ? 1 : 0);
    }

    private String fourAmounts(Store.Account a) {
        double[] f = s.figures(a);
        return ok("", Json.obj("amount", Store.money(f[2]), "avail", Store.money(f[0]),
                "freeze", Store.money(f[1]), "interest", Store.money(f[3])));
    }

    private String safety(Store.Account a) {
        return ok("", Json.obj("risktolassessverfy", a.risk >= 0 ? "1" : "0",
                "bankcardverfy", String.valueOf(a.cardState), "binding", a.yeepay ? "1" : "0"));
    }

    /** A bound card answers 1 with its details (bankNo: the last 4 digits, which the app shows after
     *  its own mask); otherwise the statusCode is the card state. */
    private String bankCard(Store.Account a) {
        switch (a.cardState) {
            case 1: return ok("", Json.obj("logo", a.logo, "bankName", a.bank,
                    "bankNo", a.bankNo == null ? null : a.bankNo.substring(Math.max(0, a.bankNo.length() - 4))));
            case 2: return answer(2, "绑卡中", Json.arr());
            case 3: return answer(3, "解绑中", Json.arr());
            default: return answer(0, "未绑定银行卡", Json.arr());
        }
    }

    private String unbind(Store.Account a) throws Failure {
        if (a.cardState != 1) throw new Failure(0, "没有可解绑的银行卡");
        a.cardState = 3;
        return ok("解绑申请已提交", null);
    }

    // ---------------------------------------------------------------- products

    Object detail(Store.Product p, Store.Account a) {
        long now = System.currentTimeMillis();
        return Json.obj("hint", p.hint, "issueamount", String.valueOf(p.issue),
                "maxIntegral", p.maxIntegral, "shelftime", Store.isoTime(p.shelf),
                "percent", String.valueOf(p.percent()), "introduce", p.introduce,
                "repaymentday", String.valueOf(p.repayment()),
                "ishavenewpersoncoupon", a != null && s.hasNewPersonCoupon(a.phone) ? "1" : "0",
                "originmoney", String.valueOf((long) p.start), "isAstrict", p.astrict ? "1" : null,
                "yeepaybhaactive", a != null && a.yeepay ? "1" : "0",
                "plus", String.valueOf((long) p.remain), "productId", p.id,
                "maxLimit", p.maxLimit, "deadline", String.valueOf(p.deadline), "minLimit", p.minLimit,
                "nowpersonproduct", p.newPerson ? "1" : "0",
                "startqixiday", String.valueOf(p.interestStart()), "productcode", p.code,
                "plusmoney", String.valueOf((long) p.step),
                "risktolassessverfy", a != null && a.risk >= 0 ? "1" : "0",
                "useIntegralRate", String.valueOf(Store.POINT_RATE), "investStatus", p.status,
                "systemtime", String.valueOf(now), "risktip", p.risktip,
                "expectyield", String.valueOf(p.yield), "productname", p.name,
                "ishFavourite", a != null && s.favouritesOf(a.phone).contains(p.id) ? "1" : "0",
                "islogin", a != null ? "1" : "0", "buytime", String.valueOf(now));
    }

    private String buyInfo(Store.Account a, Store.Product p) {
        @SuppressWarnings("unchecked")
        Map<String, Object> bean = (Map<String, Object>) detail(p, a);
        List<Object> list = new ArrayList<>();
        for (Store.Coupon c : s.couponsOf(a.phone, 1)) {
            if (c.newPerson == p.newPerson) {
                list.add(Json.obj("couponamount", Store.money(c.amount), "couponid", c.id, "couponname", c.name));
            }
        }
        bean.put("concoups", list);
        bean.put("avail", Store.money(a.avail));
        bean.put("integral", String.valueOf(a.points));
        return ok("", bean);
    }

    /**
     * percent: in lists and on the home page the sold part as a fraction (0.4), which the app
     * draws as a ring (CicleView, progress*360) and a gauge (progress*100); the detail gives 0..100.
     */
    private Object listItem(Store.Product p) {
        return Json.obj("productId", p.id, "productname", p.name, "expectyield", String.valueOf(p.yield),
                "deadline", String.valueOf(p.deadline), "issueamount", String.valueOf(p.issue),
                "startmoney", String.valueOf((long) p.start), "plusNum", String.valueOf((long) p.remain),
                "percent", String.valueOf(p.percent() / 100.0), "investStatus", p.status, "productcode", p.code,
                "sddedtime", Store.date(p.added), "introduce", p.introduce, "hint", p.hint,
                "risktip", p.risktip, "shelftime", Store.isoTime(p.shelf),
                "systemtime", String.valueOf(System.currentTimeMillis()), "total", p.issue);
    }

    /**
     * Products of one category, grouped by status (open first) and, within a status, sorted by
     * selectType (0 rate, 1 term, 2 amount), sortType 1 descending / 0 ascending; then paged.
     */
    private String productPage(List<Store.Product> list, Map<String, String> q) {
        int select = intParam(q, "selectType", 0);
        boolean desc = intParam(q, "sortType", 1) == 1;
        Comparator<Store.Product> key = select == 1 ? Comparator.comparingInt(p -> p.deadline)
                : select == 2 ? Comparator.comparingLong(p -> p.issue) : Comparator.comparingDouble(p -> p.yield);
        if (desc) key = key.reversed();
        list.sort(Comparator.comparingInt(Store.Product::statusIndex).thenComparing(key)
                .thenComparing(p -> p.id));
        List<Object> items = new ArrayList<>();
        for (Store.Product p : page(list, q, 10)) items.add(listItem(p));
        return ok("", Json.obj("total", list.size(), "productList", items));
    }

    private String productList(Map<String, String> q) {
        int type = intParam(q, "type", 1);
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : s.products.values()) if (p.category == type) list.add(p);
        return productPage(list, q);
    }

    private String favourites(Store.Account a, Map<String, String> q) {
        int type = intParam(q, "type", 1);
        List<Store.Product> list = new ArrayList<>();
        for (String id : s.favouritesOf(a.phone)) {
            Store.Product p = s.products.get(id);
            if (p != null && p.category == type) list.add(p);
        }
        return productPage(list, q);
    }

    private String store(Store.Account a, Store.Product p, boolean add) throws Failure {
        if (add) {
            if (!s.favouritesOf(a.phone).add(p.id)) throw new Failure(0, "已收藏该产品");
            return ok("收藏成功", null);
        }
        if (!s.favouritesOf(a.phone).remove(p.id)) throw new Failure(0, "未收藏该产品");
        return ok("取消收藏成功", null);
    }

    private String investors(Map<String, String> q) throws Failure {
        Store.Product p = product(q.get("productid"));
        List<Store.Record> all = new ArrayList<>(p.records);
        all.sort((x, y) -> Long.compare(y.time, x.time));
        List<Object> items = new ArrayList<>();
        for (Store.Record r : page(all, q, 5)) {
            items.add(Json.obj("moneyAmount", Store.money(r.amount), "userPhone", Store.mask(r.phone),
                    "buytime", Store.isoTime(r.time)));
        }
        return ok("", Json.obj("total", all.size(), "invests", items));
    }

    private String index(Store.Account a) throws Failure {
        boolean newPerson = a == null || s.hasNewPersonCoupon(a.phone);
        Store.Product p = product(s.index.get(newPerson ? "newperson" : "product"));
        return ok("", Json.obj("id", p.id, "deadline", String.valueOf(p.deadline),
                "percent", String.valueOf(p.percent() / 100.0), "expectyield", String.valueOf(p.yield),
                "issueamount", String.valueOf(p.issue), "nowpersonproduct", p.newPerson ? "1" : "0"));
    }

    private String banner() {
        Map<String, Object> bean = Json.obj();
        for (int i = 0; i < 4 && i < s.banners.size(); i++) {
            bean.put("pic" + (i + 1), s.banners.get(i)[0]);
            bean.put("link" + (i + 1), s.banners.get(i)[1]);
        }
        return ok("", bean);
    }

    // ---------------------------------------------------------------- investments, coupons, ledgers

    private String myInvest(Store.Account a, Map<String, String> q) {
        List<Store.Investment> all = s.investmentsOf(a.phone);
        List<Object> items = new ArrayList<>();
        double yesterday = 0;
        for (Store.Investment iv : all) {
            Store.Product p = s.products.get(iv.productId);
            if (p.statusIndex() == 3) yesterday += iv.amount * p.yield / 100 / 365;
        }
        for (Store.Investment iv : page(all, q, 5)) {
            Store.Product p = s.products.get(iv.productId);
            items.add(Json.obj("amount", iv.amount, "deadline", p.deadline, "expectyield", String.valueOf(p.yield),
                    "productname", p.name, "repaymentdate", Store.date(p.repayment()), "state", 1.0,
                    "iosexpectyield", String.valueOf(p.yield)));
        }
        return ok("", Json.obj("totalRepayment", Store.money(a.earned), "yesterdayIncome",
                Store.money(yesterday), "total", (double) all.size(), "list", items));
    }

    private String investManage(Store.Account a, Map<String, String> q) {
        int status = intParam(q, "selectType", 1);
        List<Store.Investment> all = new ArrayList<>();
        for (Store.Investment iv : s.investmentsOf(a.phone)) {
            if (s.products.get(iv.productId).statusIndex() == status) all.add(iv);
        }
        List<Object> items = new ArrayList<>();
        for (Store.Investment iv : page(all, q, 10)) {
            Store.Product p = s.products.get(iv.productId);
            items.add(Json.obj("amount", Store.money(iv.amount), "expectyield", String.valueOf(p.yield),
                    "buyperson", a.realName != null ? a.realName : a.phone, "deadline", String.valueOf(p.deadline),
                    "buytime", Store.date(iv.time), "productid", p.id,
                    "sumEaring", Store.money(Store.profit(iv, p)), "productname", p.name,
                    "repaymentdate", Store.date(p.repayment()), "productcode", p.code,
                    "producttype", String.valueOf(p.category), "sddedtime", Store.date(p.interestStart()),
                    "shelftime", Store.date(p.repayment())));
        }
        return ok("", Json.obj("total", String.valueOf(all.size()), "lists", items));
    }

    private String myCoupons(Store.Account a, Map<String, String> q) {
        int state = intParam(q, "selectType", 1);
        List<Store.Coupon> all = s.couponsOf(a.phone, state);
        List<Object> items = new ArrayList<>();
        for (Store.Coupon c : page(all, q, 10)) {
            items.add(Json.obj("usetime", c.usedAt > 0 ? Store.date(c.usedAt) : null,
                    "amount", Store.money(c.amount), "starttime", Store.date(c.start), "name", c.name,
                    "maturitytime", Store.date(c.end)));
        }
        return ok("", Json.obj("total", String.valueOf(all.size()), "couponvies", items));
    }

    private List<Store.Ledger> ledgerOf(String phone, String kind, Boolean yeepay, Integer sign) {
        List<Store.Ledger> out = new ArrayList<>();
        for (Store.Ledger l : s.ledgers) {
            if (!l.owner.equals(phone) || (kind != null && !l.kind.equals(kind))) continue;
            if (yeepay != null && l.yeepay != yeepay) continue;
            if (sign != null && (sign > 0) != (l.amount > 0)) continue;
            out.add(l);
        }
        out.sort((x, y) -> Long.compare(y.time, x.time));
        return out;
    }

    private static String signed(Store.Ledger l) {
        String v = l.kind.equals("points") ? String.valueOf((long) Math.abs(l.amount)) : Store.money(Math.abs(l.amount));
        return (l.amount >= 0 ? "+" : "-") + v;
    }

    /** flowtype 1 money, 2 points, 3 money moved through the payment service. */
    private String transactions(Store.Account a, Map<String, String> q) {
        int flow = intParam(q, "flowtype", 1);
        List<Store.Ledger> all = flow == 2 ? ledgerOf(a.phone, "points", null, null)
                : ledgerOf(a.phone, "money", flow == 3 ? Boolean.TRUE : null, null);
        List<Object> items = new ArrayList<>();
        for (Store.Ledger l : page(all, q, 10)) {
            items.add(Json.obj("time", Store.dateTime(l.time), "number", signed(l), "type", l.type));
        }
        return ok("", Json.obj("total", String.valueOf(all.size()), "list", items));
    }

    /** flowtype 1 = 支出 (outgoing), 0 = 收入 (incoming). */
    private String records(Store.Account a, Map<String, String> q, String kind) {
        boolean out = intParam(q, "flowtype", 0) == 1;
        List<Store.Ledger> all = ledgerOf(a.phone, kind, null, out ? -1 : 1);
        List<Object> items = new ArrayList<>();
        for (Store.Ledger l : page(all, q, 20)) {
            String v = kind.equals("points") ? String.valueOf((long) Math.abs(l.amount)) : Store.money(Math.abs(l.amount));
            items.add(Json.obj("createtime", Store.dateTime(l.time), "flowtype", l.type, "remark", l.remark,
                    "flowOutcome", out ? v : null, "flowIncome", out ? null : v));
        }
        return ok("", Json.obj("total", all.size(), "list", items));
    }

    // ---------------------------------------------------------------- payment-service operations

    /** Checks a yeepay* call and makes its order (unpaid). */
    Store.Order prepare(String orderId, String api, Map<String, String> q) throws Failure {
        Store.Account a = auth(q);
        switch (api) {
            case "yeepayRegFromANDROID":
                if (a.yeepay) throw new Failure(0, "您已开通易宝账户");
                if (q.get("name") == null || q.get("name").isEmpty()) throw new Failure(0, "请输入姓名");
                if (q.get("idcard") == null || !q.get("idcard").matches("\\d{15}|\\d{17}[\\dXx]"))
                    throw new Failure(0, "身份证号格式不正确");
                break;
            case "yeepayBindcardFromANDROID":
                if (!a.yeepay) throw new Failure(0, "请先开通易宝账户");
                if (a.cardState == 1) throw new Failure(0, "您已绑定银行卡");
                a.cardState = 2;
                break;
            case "yeepayRechargeFromANDROID":
                if (!a.yeepay) throw new Failure(0, "请先开通易宝账户");
                if (amount(q.get("investNumber")) <= 0) throw new Failure(0, "充值金额有误");
                break;
            case "yeepayWithdrawFromANDROID": {
                if (!a.yeepay) throw new Failure(0, "请先开通易宝账户");
                double x = amount(q.get("essayMoney"));
                if (x <= 0) throw new Failure(0, "提现金额有误");
                if (x > a.avail) throw new Failure(0, "您的余额不足");
                break;
            }
            case "yeepayInvestFromANDROID":
                tender(a, q, false);
                break;
            default:
                throw new Failure(404, "未知接口: " + api);
        }
        Store.Order o = new Store.Order();
        o.id = orderId;
        o.api = api;
        o.phone = a.phone;
        o.query = q;
        return o;
    }

    private static double amount(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Carries out a paid order; a Failure leaves the state unchanged. */
    void apply(Store.Order o) throws Failure {
        Store.Account a = s.accounts.get(o.phone);
        Map<String, String> q = o.query;
        long now = System.currentTimeMillis();
        switch (o.api) {
            case "yeepayRegFromANDROID":
                a.yeepay = true;
                a.realName = q.get("name");
                a.idCard = q.get("idcard");
                o.result = "易宝账户开通成功";
                break;
            case "yeepayBindcardFromANDROID":
                a.cardState = 1;
                a.bank = s.defaultCard.get("bank");
                a.logo = s.defaultCard.get("logo");
                a.bankNo = s.defaultCard.get("no");
                o.result = "银行卡绑定成功";
                break;
            case "yeepayRechargeFromANDROID": {
                double x = Store.round2(amount(q.get("investNumber")));
                a.avail = Store.round2(a.avail + x);
                s.addLedger(a.phone, "money", x, "充值", "易宝充值", true, now);
                o.result = "充值成功 " + Store.money(x) + "元";
                break;
            }
            case "yeepayWithdrawFromANDROID": {
                double x = Store.round2(amount(q.get("essayMoney")));
                if (x > a.avail) throw new Failure(0, "您的余额不足");
                a.avail = Store.round2(a.avail - x);
                s.addLedger(a.phone, "money", -x, "提现", "提现到银行卡", true, now);
                o.result = "提现成功 " + Store.money(x) + "元";
                break;
            }
            case "yeepayInvestFromANDROID":
                o.result = tender(a, q, true);
                break;
            default:
                throw new Failure(404, "未知接口");
        }
    }

    /**
     * An investment: tenderAmount principal in productId, integral points spent, couponid (0 for none).
     * The cash charged is worked out here: principal − points × rate − coupon. Checks only unless
     * doIt, which then records it.
     */
    private String tender(Store.Account a, Map<String, String> q, boolean doIt) throws Failure {
        Store.Product p = product(q.get("productId"));
        double principal = Store.round2(amount(q.get("tenderAmount")));
        int points = "1".equals(q.get("iswithintergral")) ? (int) amount(q.get("integral")) : 0;
        String couponId = q.get("couponid");
        Store.Coupon coupon = null;
        if (couponId != null && !couponId.isEmpty() && !couponId.equals("0")) {
            for (Store.Coupon c : s.couponsOf(a.phone, 1)) if (c.id.equals(couponId)) coupon = c;
            if (coupon == null) throw new Failure(0, "优惠券不可用");
        }
        if (!a.yeepay) throw new Failure(0, "请先开通易宝账户");
        if (!p.status.equals("投资中")) throw new Failure(0, "该产品当前不可投资");
        if (p.newPerson && (coupon == null || !coupon.newPerson)) throw new Failure(0, "您没有新手券");
        if (!p.newPerson && coupon != null && coupon.newPerson) throw new Failure(0, "新手券只能投资新手标");
        if (principal <= 0 || principal > p.remain) throw new Failure(0, "投资金额超出剩余可投");
        if (!p.newPerson) {
            if (principal < p.start) throw new Failure(0, "投资金额低于起投金额");
            if (p.step > 0 && Math.abs((principal - p.start) % p.step) > 1e-6) throw new Failure(0, "请按照递增金额投资");
            if (p.minLimit != null && principal < Double.parseDouble(p.minLimit)) throw new Failure(0, "投资金额低于最低限额");
            if (p.maxLimit != null && principal > Double.parseDouble(p.maxLimit)) throw new Failure(0, "投资金额超出最高限额");
        }
        if (points < 0 || points > a.points) throw new Failure(0, "积分余额不足");
        if (p.astrict && points > Double.parseDouble(p.maxIntegral)) throw new Failure(0, "积分超过使用额度");
        double cash = Store.round2(principal - points * Store.POINT_RATE - (coupon == null ? 0 : coupon.amount));
        if (cash < 0) cash = 0;
        if (cash > a.avail) throw new Failure(0, "余额不足，请充值");
        if (!doIt) return "";
        long now = System.currentTimeMillis();
        a.avail = Store.round2(a.avail - cash);
        a.points -= points;
        a.pointsMoney = Store.round2(a.pointsMoney + points * Store.POINT_RATE);
        int reward = (int) (principal / 100);
        a.points += reward;
        if (coupon != null) {
            coupon.usedAt = now;
            if (coupon.newPerson) a.newPersonMoney = Store.round2(a.newPersonMoney + coupon.amount);
            else a.couponMoney = Store.round2(a.couponMoney + coupon.amount);
        }
        p.remain = Store.round2(p.remain - principal);
        if (p.remain <= 0) p.status = "已满标";
        Store.Investment iv = new Store.Investment();
        iv.id = s.nextId("I");
        iv.owner = a.phone;
        iv.productId = p.id;
        iv.amount = principal;
        iv.cash = cash;
        iv.points = points;
        iv.couponId = coupon == null ? null : coupon.id;
        iv.time = now;
        s.investments.add(iv);
        Store.Record r = new Store.Record();
        r.phone = a.phone;
        r.amount = principal;
        r.time = now;
        p.records.add(r);
        if (cash > 0) s.addLedger(a.phone, "money", -cash, "投资", "投资" + p.name, true, now);
        if (points > 0) s.addLedger(a.phone, "points", -points, "积分抵扣", "投资" + p.name, false, now);
        if (reward > 0) s.addLedger(a.phone, "points", reward, "投资奖励", "投资" + p.name, false, now);
        return "投资成功 " + Store.money(principal) + "元";
    }
}
