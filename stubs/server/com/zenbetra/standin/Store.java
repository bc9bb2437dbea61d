/*
 * Stand-in for the app's backend (www.service.example:8882), which cannot be had: the in-memory state
 * (accounts, sessions, products, coupons, investments, favourites, ledgers, SMS codes, payment
 * orders), seeded from seed.txt beside this file. Every method is called under the store's lock.
 */
package com.zenbetra.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final String[] STATUSES = {"投资中", "已满标", "还款中", "已完结"};
    /** Money one point is worth (the app checks 100 points per yuan). */
    static final double POINT_RATE = 0.01;

    static final class Account {
        String phone, password, realName, idCard;
        double avail, earned, gold, pointsMoney, couponMoney, newPersonMoney;
        int points, risk = -1, cardState;
        boolean yeepay;
        String bank, logo, bankNo;
        String gesture;
        boolean gestureOn;
        String referrer;
        String token;
        long lastLogin;
    }

    static final class Product {
        String id, name, code, status, introduce, hint, risktip;
        int category, deadline;
        double yield;
        long issue;
        double remain, start, step;
        String minLimit, maxLimit, maxIntegral;
        boolean astrict, newPerson;
        long shelf, added;
        final List<Record> records = new ArrayList<>();

        long interestStart() {
            return shelf + DAY;
        }

        long repayment() {
            return interestStart() + deadline * DAY;
        }

        int percent() {
            return issue <= 0 ? 100 : (int) Math.round((issue - remain) * 100.0 / issue);
        }

        int statusIndex() {
            for (int i = 0; i < STATUSES.length; i++) if (STATUSES[i].equals(status)) return i + 1;
            return 1;
        }
    }

    /** One buyer line of a product (shown in its investors list). */
    static final class Record {
        String phone;
        double amount;
        long time;
    }

    static final class Coupon {
        String id, owner, name;
        double amount;
        long start, end, usedAt;
        boolean newPerson;

        /** 1 usable, 2 expired, 3 used. */
        int state(long now) {
            if (usedAt > 0) return 3;
            if (end < now) return 2;
            return 1;
        }
    }

    static final class Investment {
        String id, owner, productId, couponId;
        double amount, cash;
        int points;
        long time;
    }

    static final class Ledger {
        String owner, kind, type, remark;
        double amount;
        boolean yeepay;
        long time;
    }

    /** A payment-service operation (any yeepay* call), keyed by the signature of its URL. */
    static final class Order {
        String id, api, phone;
        Map<String, String> query;
        String state = "PENDING"; // PENDING, PAID, FAILED
        String result = "";
        boolean returned;
    }

    final long startTime = System.currentTimeMillis();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // current token -> phone
    final Set<String> supersededTokens = new LinkedHashSet<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Investment> investments = new ArrayList<>();
    final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    final List<Ledger> ledgers = new ArrayList<>();
    final Map<String, String> managers = new LinkedHashMap<>(); // number -> name
    final Map<String, String> smsCodes = new HashMap<>(); // phone|type -> code
    final Map<String, Order> orders = new HashMap<>(); // signature -> latest order
    final List<String[]> banners = new ArrayList<>(); // {pic, link}
    final Map<String, String> app = new HashMap<>();
    final Map<String, String> defaultCard = new HashMap<>();
    final Map<String, String> index = new HashMap<>();
    final Map<String, String> welcome = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    String newSmsCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---------------------------------------------------------------- seed

    void load(InputStream in) throws IOException {
        List<String> names = new ArrayList<>();
        List<Map<String, String>> blocks = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            Map<String, String> cur = null;
            while ((line = r.readLine()) != null) {
                String t = line.trim();
                if (t.isEmpty() || t.startsWith("#")) continue;
                if (t.startsWith("[") && t.endsWith("]")) {
                    cur = new LinkedHashMap<>();
                    names.add(t.substring(1, t.length() - 1));
                    blocks.add(cur);
                } else if (cur != null && t.indexOf('=') > 0) {
                    int eq = t.indexOf('=');
                    cur.put(t.substring(0, eq).trim(), t.substring(eq + 1).trim());
                }
            }
        }
        for (int i = 0; i < blocks.size(); i++) {
            Map<String, String> b = blocks.get(i);
            switch (names.get(i)) {
                case "app": app.putAll(b); break;
                case "defaultcard": defaultCard.putAll(b); break;
                case "index": index.putAll(b); break;
                case "welcome": welcome.putAll(b); break;
                case "banner": banners.add(new String[]{b.get("pic"), b.get("link")}); break;
                case "manager": managers.put(b.get("no"), b.get("name")); break;
                case "account": seedAccount(b); break;
                case "coupon": for (int k = 0; k < num(b, "repeat", 1); k++) seedCoupon(b); break;
                case "product": seedProducts(b); break;
                case "investment": seedInvestment(b); break;
                case "favourite": favouritesOf(b.get("owner")).add(b.get("product")); break;
                case "ledger": seedLedger(b); break;
                default: break;
            }
        }
    }

    private long days(String v) {
        return startTime + (v == null || v.isEmpty() ? 0 : Long.parseLong(v)) * DAY;
    }

    private static double num(Map<String, String> b, String k, double def) {
        String v = b.get(k);
        return v == null || v.isEmpty() ? def : Double.parseDouble(v);
    }

    private static String blankToNull(String v) {
        return v == null || v.isEmpty() ? null : v;
    }

    private void seedAccount(Map<String, String> b) {
        Account a = new Account();
        a.phone = b.get("phone");
        a.password = b.get("password");
        a.realName = blankToNull(b.get("realname"));
        a.idCard = blankToNull(b.get("idcard"));
        a.avail = num(b, "avail", 0);
        a.points = (int) num(b, "points", 0);
        a.earned = num(b, "earned", 0);
        a.gold = num(b, "gold", 0);
        a.yeepay = "1".equals(b.get("yeepay"));
        a.cardState = (int) num(b, "card", 0);
        a.bank = blankToNull(b.get("bank"));
        a.logo = blankToNull(b.get("logo"));
        a.bankNo = blankToNull(b.get("bankno"));
        a.gesture = blankToNull(b.get("gesture"));
        a.gestureOn = "1".equals(b.get("gestureon"));
        a.risk = (int) num(b, "risk", -1);
        a.referrer = blankToNull(b.get("referrer"));
        accounts.put(a.phone, a);
    }

    private void seedCoupon(Map<String, String> b) {
        Coupon c = new Coupon();
        c.id = nextId("C");
        c.owner = b.get("owner");
        c.name = b.get("name");
        c.amount = num(b, "amount", 0);
        c.start = days(b.get("start"));
        c.end = days(b.get("end"));
        c.usedAt = b.containsKey("used") ? days(b.get("used")) : 0;
        c.newPerson = "1".equals(b.get("newperson"));
        coupons.add(c);
    }

    private void seedProducts(Map<String, String> b) {
        int repeat = (int) num(b, "repeat", 1);
        int baseId = Integer.parseInt(b.get("id"));
        for (int i = 0; i < repeat; i++) {
            Product p = new Product();
            p.id = String.valueOf(baseId + i);
            p.name = repeat > 1 ? b.get("name") + "-" + (i + 1) : b.get("name");
            p.code = b.get("code") + (repeat > 1 ? String.format("%02d", i + 1) : "");
            p.category = (int) num(b, "category", 1);
            p.status = b.get("status");
            p.yield = Math.round((num(b, "yield", 8) + i * num(b, "yieldstep", 0)) * 100) / 100.0;
            p.deadline = (int) (num(b, "deadline", 30) + i * num(b, "deadlinestep", 0));
            p.issue = (long) (num(b, "issue", 100000) + i * num(b, "issuestep", 0));
            p.remain = num(b, "remain", p.issue) + i * num(b, "issuestep", 0);
            p.start = num(b, "start", 1000);
            p.step = num(b, "step", 100);
            p.minLimit = blankToNull(b.get("min"));
            p.maxLimit = blankToNull(b.get("max"));
            p.maxIntegral = b.getOrDefault("maxintegral", "0");
            p.astrict = "1".equals(b.get("astrict"));
            p.newPerson = "1".equals(b.get("newperson"));
            p.shelf = days(b.get("shelf")) + i * DAY;
            p.added = days(b.get("added"));
            p.introduce = b.getOrDefault("introduce", "");
            p.hint = b.getOrDefault("hint", "");
            p.risktip = b.getOrDefault("risktip", "");
            int investors = (int) num(b, "investors", 0);
            for (int k = 0; k < investors; k++) {
                Record r = new Record();
                r.phone = String.format("139%04d%04d", baseId % 10000, k + 1);
                r.amount = p.start * (k % 5 + 1) * 10;
                r.time = p.added + (k + 1) * 3600_000L;
                p.records.add(r);
            }
            products.put(p.id, p);
        }
    }

    private void seedInvestment(Map<String, String> b) {
        Product p = products.get(b.get("product"));
        Investment iv = new Investment();
        iv.id = nextId("I");
        iv.owner = b.get("owner");
        iv.productId = p.id;
        iv.amount = num(b, "amount", 0);
        iv.cash = iv.amount;
        iv.time = days(b.get("days"));
        investments.add(iv);
        Record r = new Record();
        r.phone = iv.owner;
        r.amount = iv.amount;
        r.time = iv.time;
        p.records.add(r);
        addLedger(iv.owner, "money", -iv.amount, "投资", "投资" + p.name, true, iv.time);
    }

    private void seedLedger(Map<String, String> b) {
        addLedger(b.get("owner"), b.get("kind"), num(b, "amount", 0), b.get("type"), b.getOrDefault("remark", ""),
                "1".equals(b.get("yeepay")), days(b.get("days")));
    }

    // ---------------------------------------------------------------- helpers

    LinkedHashSet<String> favouritesOf(String phone) {
        return favourites.computeIfAbsent(phone, k -> new LinkedHashSet<>());
    }

    void addLedger(String owner, String kind, double amount, String type, String remark, boolean yeepay, long time) {
        Ledger l = new Ledger();
        l.owner = owner;
        l.kind = kind;
        l.amount = amount;
        l.type = type;
        l.remark = remark;
        l.yeepay = yeepay;
        l.time = time;
        ledgers.add(l);
    }

    Account byToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : accounts.get(phone);
    }

    /** Issues a new session token; the account's previous token is superseded (answers 403). */
    String login(Account a) {
        if (a.token != null) {
            tokens.remove(a.token);
            supersededTokens.add(a.token);
        }
        a.token = newToken();
        a.lastLogin = System.currentTimeMillis();
        tokens.put(a.token, a.phone);
        return a.token;
    }

    void logout(Account a) {
        if (a != null && a.token != null) {
            tokens.remove(a.token);
            a.token = null;
        }
    }

    Account register(String phone, String password) {
        Account a = new Account();
        a.phone = phone;
        a.password = password;
        accounts.put(phone, a);
        if (welcome.containsKey("amount")) {
            Coupon c = new Coupon();
            c.id = nextId("C");
            c.owner = phone;
            c.name = welcome.get("name");
            c.amount = Double.parseDouble(welcome.get("amount"));
            c.start = System.currentTimeMillis();
            c.end = c.start + Long.parseLong(welcome.getOrDefault("days", "30")) * DAY;
            c.newPerson = "1".equals(welcome.get("newperson"));
            coupons.add(c);
        }
        return a;
    }

    List<Coupon> couponsOf(String phone, int state) {
        long now = System.currentTimeMillis();
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.owner.equals(phone) && (state == 0 || c.state(now) == state)) out.add(c);
        }
        return out;
    }

    boolean hasNewPersonCoupon(String phone) {
        for (Coupon c : couponsOf(phone, 1)) if (c.newPerson) return true;
        return false;
    }

    List<Investment> investmentsOf(String phone) {
        List<Investment> out = new ArrayList<>();
        for (Investment iv : investments) if (iv.owner.equals(phone)) out.add(iv);
        out.sort((x, y) -> Long.compare(y.time, x.time));
        return out;
    }

    static double profit(Investment iv, Product p) {
        return round2(iv.amount * p.yield / 100 * p.deadline / 365);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static String dateTime(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String isoTime(long t) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(t));
    }

    static String mask(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }

    /** Account figures: {avail, freeze, invest (principal repaying), interest (to come), total assets}. */
    double[] figures(Account a) {
        double freeze = 0, invest = 0, interest = 0;
        for (Investment iv : investmentsOf(a.phone)) {
            Product p = products.get(iv.productId);
            int s = p.statusIndex();
            if (s == 1 || s == 2) {
                freeze += iv.amount;
                interest += profit(iv, p);
            } else if (s == 3) {
                invest += iv.amount;
                interest += profit(iv, p);
            }
        }
        return new double[]{a.avail, freeze, invest, round2(interest), round2(a.avail + freeze + invest + interest)};
    }
}
