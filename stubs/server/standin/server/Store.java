// Stand-in for the app's HTTP server (which can't be had): the in-memory state, seeded from seed.json, and the
// rules of each endpoint the screens call. Public fields let tests read and change the state.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {
    public static class Company { public String companyId = "", companyName = "", deadline = "", address = "", contects = ""; public int companyCategory, approvalStutas; }
    public static class User { public int id; public String mobile = "", password = "", username = "", companyId = "", employeeName = "", sex = "", email = "", roleName = ""; }
    public static class Category { public String id = "", name = "", parentId = "0"; public int level; }
    public static class Goods {
        public String id = "", dzCode = "", gtinCode = "", oem = "", companyOwnCoding = "", realGoodsName = "", goodsName = "", brandName = "",
                accKind = "", assortId = "", unit = "", format = "", standard = "", standardText = "", targetMarket = "", packedWeight = "",
                brandCertificatePic = "", reportPic = "", upperPriceRange = "", lowerPriceRange = "";
        public Map<String, String> extCommonInfoVo = new LinkedHashMap<>();
        public List<Map<String, String>> goodsAttributeVos = new ArrayList<>();
        public List<String> goodsImgsList = new ArrayList<>();
    }
    /** A dealer's price and alarm level for one goods; a pending price takes effect at effectiveAt. */
    public static class Price { public String companyId = "", goodsId = "", price = "", lowestPrice = "", pendingPrice = "", pendingLowest = ""; public long effectiveAt; public int alarmInventory; }
    public static class Warehouse { public String warehouseId = "", companyId = "", warehouseName = "", contacts = "", phoneNumber = "", province = "", city = "", county = "", warehouseAddress = ""; }
    /** state: 0 new, 1 bound to an input order, 2 in stock, 3 written off (sold), 5 destroyed. */
    public static class Code { public int id, seq, state; public String code = "", batch = "", companyId = "", goodsId = "", warehouseId = "", orderNo = ""; }
    /** type 0 any codes, 1 code range, 3 without codes, 4 stock sufficient; status 1 pending, 3 in storage. */
    public static class InputOrder { public String orderNo = "", companyId = "", goodsId = "", warehouseId = "", type = "0", singlePrice = "", lowestPrice = "", status = "1", createTime = ""; public int partsCodeNum; public List<Integer> codeIds = new ArrayList<>(); }
    /** Units without codes of one goods in one warehouse. */
    public static class Stock { public String companyId = "", goodsId = "", warehouseId = ""; public int qty; public boolean sufficient; }
    public static class Line { public String goodsId = "", price = ""; public int qty; public boolean sufficient; public List<String> codes = new ArrayList<>(); }
    /** In-store types 0 with codes, 1 return, 2 without codes, 3 adjustment; out-store types 0 write-off, 1 destroy. */
    public static class StoreOrder { public String orderNo = "", companyId = "", warehouseId = "", type = "0", remark = "", createTime = ""; public List<Line> lines = new ArrayList<>(); }
    public static class Message { public String id = "", companyId = "", userId = "", goodsId = "", msgTitle = "", msgContent = "", msgSendTime = "", msgReceiverType = "0", readingStatus = "0"; }
    public static class Release { public String version = "", mandatory = "", updateUrl = ""; }

    /** A refused request: code 2 = invalid token, anything else non-zero = a failure the app shows. */
    public static class Fail extends RuntimeException { public final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    public List<Company> companies = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Price> prices = new ArrayList<>();
    public List<Warehouse> warehouses = new ArrayList<>();
    public List<Code> codes = new ArrayList<>();
    public List<InputOrder> inputOrders = new ArrayList<>();
    public List<Stock> stocks = new ArrayList<>();
    public List<StoreOrder> instoreOrders = new ArrayList<>(), outstoreOrders = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public Release release = new Release();
    /** Set by a test: the HTTP status every reply takes (0: as usual), and a body every reply takes, sent without a content type. */
    public int failStatus;
    public String bareReply;
    /** An endpoint path that tests make fail, as a server in trouble does ("" = none). */
    public transient String failing = "";
    /** The query string of each request, so tests can see what travels in URLs. */
    public final transient List<String> queries = new ArrayList<>();
    /** Sessions (token → user) and the last SMS code issued per mobile. */
    public final transient Map<String, User> tokens = new HashMap<>();
    public final transient Map<String, String> smsCodes = new HashMap<>();
    private final transient Set<String> verified = new HashSet<>();
    private transient int serial;

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("qfycode-web-mgmt/user/login", "qfycode-web-mgmt/user/getCode",
            "qfycode-web-mgmt/user/forgetPassword", "qfycode-web-mgmt/user/reSetPassword", "qfycode-web-mgmt/upgrade/selectVersion"));
    private static final String[] EXT = {"expirationDate", "expirationDateUnit", "manufacturerCode", "companyPositionCode", "oemCode",
            "companyCode", "cusNormName", "orderCode", "normId", "productionDate", "qualityCertificatePic"};

    public static Store load(String path) throws Exception {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            for (Goods g : s.goods) for (String k : EXT) g.extCommonInfoVo.putIfAbsent(k, "");
            for (Price p : s.prices) if (!p.pendingPrice.isEmpty() && p.effectiveAt == 0) p.effectiveAt = nextMidnight();
            return s;
        }
    }

    /** Runs one request; returns the reply's data, or a String that is only the success message. */
    public synchronized Object call(String path, Map<String, String> p, String token) {
        User u = tokens.get(token);
        if (u == null && !OPEN.contains(path)) throw new Fail(2, "登录已失效，请重新登录");
        if (path.equals(failing)) throw fail("服务器繁忙，请稍后再试");
        switch (path) {
            case "qfycode-web-mgmt/user/login": return login(p);
            case "qfycode-web-mgmt/user/getCode": return getCode(p);
            case "qfycode-web-mgmt/user/forgetPassword": return checkSmsCode(p);
            case "qfycode-web-mgmt/user/reSetPassword": return resetPassword(p);
            case "qfycode-web-mgmt/user/rePassword": return changePassword(u, p);
            case "qfycode-web-mgmt/upgrade/selectVersion": return release;
            case "dzcode-web-cloud-warehouse/employeeManage/getEmployeeInfo.do": return employee(u);
            case "qfycode-web-mgmt/goodsAssort/selectAssort": return assorts(p);
            case "qfycode-web-mgmt/inputCloud/getGoodsNameList": return goodsNameList(p);
            case "qfycode-web-mgmt/inputCloud/checkGoodsInfo": return need(find(goods, g -> (!g.dzCode.isEmpty() && g.dzCode.equals(s(p, "dzCode"))) || g.id.equals(s(p, "id"))), "暂无数据");
            case "qfycode-web-mgmt/inputCloud/getBasicInfo": return basicInfo(u, s(p, "code"));
            case "dzcode-web-cloud-warehouse/cloudGoods/getPrice.do": return priceInfo(u, p);
            case "qfycode-web-mgmt/inputCloud/listWarehouse":
            case "dzcode-web-cloud-warehouse/warehouse/listWarehouse.do": return warehouseList(u, p);
            case "dzcode-web-cloud-warehouse/warehouse/addWarehouse.do": return saveWarehouse(u, p);
            case "dzcode-web-cloud-warehouse/warehouse/deleteWarehouse.do": return deleteWarehouse(u, p);
            case "qfycode-web-mgmt/inputCloud/checkCode": return checkCode(p);
            case "qfycode-web-mgmt/inputCloud/createInputOrder": return createInputOrder(u, p);
            case "qfycode-web-mgmt/inputCloud/getInputCloudList": return inputOrderList(u, p, "");
            case "qfycode-web-mgmt/inputCloud/searchInputList": return inputOrderList(u, p, s(p, "word"));
            case "qfycode-web-mgmt/inputCloud/checkoutOrder": return inputOrderDetail(u, p);
            case "qfycode-web-mgmt/inputCloud/inputCloudWarehouse": return commitInputOrder(u, p);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkScanGoodsDetail.do": return scanGoodsDetail(u, p);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkout.do": return moveCodes(u, p, 2, 3, outstoreOrders, "0", "核销成功");
            case "dzcode-web-cloud-warehouse/cloudGoods/destoryCodeByScan.do": return moveCodes(u, p, 2, 5, outstoreOrders, "1", "销毁成功");
            case "dzcode-web-cloud-warehouse/cloudGoods/salesReturn.do": return moveCodes(u, p, 3, 2, instoreOrders, "1", "退货成功");
            case "dzcode-web-cloud-warehouse/cloudGoods/checkInstoreOrderList.do": return orderList(u, p, true);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkOutstoreOrderList.do": return orderList(u, p, false);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkInstoreDetilList.do": return orderDetail(u, s(p, "instoreOrderNo"), true);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkOutstoreDetilList.do": return orderDetail(u, s(p, "outstoreOrderNo"), false);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkSKUInstore.do": return skuSums(u, p, instoreOrders, null);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkSKUSold.do": return skuSums(u, p, outstoreOrders, "0");
            case "dzcode-web-cloud-warehouse/cloudGoods/checkStockAndClassify.do": return home(u);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkStockGoodsList.do": return stockGoodsList(u, p);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkStockWarehouseList.do": return stockWarehouseList(u, p);
            case "dzcode-web-cloud-warehouse/cloudGoods/checkStockCodeList.do": return codes.stream().filter(c -> inStock(c, u.companyId, goodsIdOf(p), s(p, "warehouseId"))).map(c -> c.code).collect(Collectors.toList());
            case "dzcode-web-cloud-warehouse/cloudGoods/searchPartcode.do": return searchStockCode(u, p);
            case "dzcode-web-cloud-warehouse/product/pageGoodsChangePriceList.do": return priceList(u, p);
            case "dzcode-web-cloud-warehouse/product/getGoodsAndChangePrice.do": return priceDetail(u, s(p, "goodsId"));
            case "dzcode-web-cloud-warehouse/product/setUpGoodsPrice.do": return setPrice(u, p);
            case "dzcode-web-cloud-warehouse/product/changeGoodsPriceSatus.do": need(price(u.companyId, s(p, "goodsId")), "暂无数据"); return "同步成功";
            case "dzcode-web-cloud-warehouse/product/pageGoodsWarningForApp.do": return warningList(u, p);
            case "dzcode-web-cloud-warehouse/cloudMsg/selectMsgNum.do": return row("msgNum", String.valueOf(myMessages(u).filter(m -> m.readingStatus.equals("0")).count()));
            case "dzcode-web-cloud-warehouse/cloudMsg/selectMsgList.do": return page(myMessages(u).sorted(Comparator.comparing((Message m) -> m.msgSendTime).reversed()).collect(Collectors.toList()), p);
            case "dzcode-web-cloud-warehouse/cloudMsg/readingMsg.do": need(myMessages(u).filter(m -> m.id.equals(s(p, "id"))).findFirst().orElse(null), "消息不存在").readingStatus = "1"; return "已读";
            default: return null;
        }
    }

    // ---- account ----
    private Object login(Map<String, String> p) {
        User u = find(users, x -> x.mobile.equals(s(p, "mobile")));
        String pw = s(p, "password");
        if (u == null || pw.isEmpty() || !(pw.equals(u.password) || pw.equals(smsCodes.get(u.mobile)))) throw fail("账号或密码错误");
        Company c = need(find(companies, x -> x.companyId.equals(u.companyId)), "企业不存在");
        int service = c.deadline.isEmpty() || c.approvalStutas != 1 ? 1 : c.deadline.compareTo(day(0)) < 0 ? 2 : 0;
        String token = "";
        if (service == 0 && Arrays.asList(0, 1, 3).contains(c.companyCategory)) tokens.put(token = UUID.randomUUID().toString().replace("-", ""), u);
        return row("id", u.id, "username", u.username, "serviceStatus", service, "approvalStutas", c.approvalStutas, "tokenApp", token,
                "companyCategory", c.companyCategory, "deadline", c.deadline, "mobile", u.mobile, "address", c.address, "contects", c.contects,
                "companyId", c.companyId, "companyName", c.companyName);
    }

    private Object getCode(Map<String, String> p) {
        String mobile = s(p, "mobile");
        need(find(users, x -> x.mobile.equals(mobile)), "该手机号未注册");
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
        return "验证码已发送";
    }

    private Object checkSmsCode(Map<String, String> p) {
        String mobile = s(p, "mobile");
        if (s(p, "code").isEmpty() || !s(p, "code").equals(smsCodes.get(mobile))) throw fail("验证码错误");
        smsCodes.remove(mobile);
        verified.add(mobile);
        return "验证成功";
    }

    private Object resetPassword(Map<String, String> p) {
        if (!verified.remove(s(p, "mobile"))) throw fail("请先获取并填写验证码");
        if (s(p, "rePassword").isEmpty()) throw fail("新密码不能为空");
        need(find(users, x -> x.mobile.equals(s(p, "mobile"))), "该手机号未注册").password = s(p, "rePassword");
        return "密码重置成功";
    }

    private Object changePassword(User u, Map<String, String> p) {
        if (!u.password.equals(s(p, "password"))) throw fail("原密码错误");
        if (s(p, "rePassword").isEmpty()) throw fail("新密码不能为空");
        u.password = s(p, "rePassword");
        return "密码修改成功";
    }

    private Object employee(User u) {
        Company c = find(companies, x -> x.companyId.equals(u.companyId));
        return row("employeeName", u.employeeName, "sex", u.sex, "phoneNumber", u.mobile, "email", u.email,
                "companyName", c == null ? "" : c.companyName, "roleName", u.roleName);
    }

    // ---- goods catalogue ----
    private Object assorts(Map<String, String> p) {
        String pid = s(p, "pid").isEmpty() ? "0" : s(p, "pid");
        return categories.stream().filter(c -> c.parentId.equals(pid)).map(c -> row("goodsassortmentid", c.id, "goodsassortmentname", c.name,
                "goodsassortmentparentid", c.parentId, "levels", String.valueOf(c.level))).collect(Collectors.toList());
    }

    private Object goodsNameList(Map<String, String> p) {
        Map<String, Object> m = page(goods.stream().filter(g -> matches(g, p)).map(g -> row("id", g.id, "dzCode", g.dzCode, "oem", g.oem,
                "gtinCode", g.gtinCode, "companyOwnCoding", g.companyOwnCoding, "realGoodsName", g.realGoodsName, "goodsName", g.goodsName,
                "accKind", g.accKind, "brandName", g.brandName, "assortId", g.assortId)).collect(Collectors.toList()), p);
        m.put("basicInfoList", m.remove("rows"));
        return m;
    }

    private Object basicInfo(User u, String scanned) {
        Code c = find(codes, x -> x.code.equals(scanned));
        if (c != null) {
            String type = c.state == 0 ? "0" : !c.companyId.equals(u.companyId) ? "4" : String.valueOf(c.state);
            return row("scanCode", "1", "partsCodeType", type, "basicInfoVo", orBlank(goods(c.goodsId)));
        }
        Goods g = find(goods, x -> !x.gtinCode.isEmpty() && x.gtinCode.equals(scanned));
        if (g != null) return row("scanCode", "0", "partsCodeType", "", "basicInfoVo", g);
        g = find(goods, x -> Stream.of(x.dzCode, x.oem, x.companyOwnCoding).anyMatch(v -> !v.isEmpty() && v.equals(scanned)));
        return row("scanCode", g == null ? "" : "2", "partsCodeType", "", "basicInfoVo", orBlank(g));
    }

    // ---- warehouses ----
    private Object warehouseList(User u, Map<String, String> p) {
        return page(warehouses.stream().filter(w -> w.companyId.equals(u.companyId)).map(w -> row("warehouseId", w.warehouseId,
                "warehouseName", w.warehouseName, "contacts", w.contacts, "phoneNumber", w.phoneNumber, "province", w.province, "city", w.city,
                "county", w.county, "warehouseAddress", w.warehouseAddress, "canDelete", holdsStock(w))).collect(Collectors.toList()), p);
    }

    private Object saveWarehouse(User u, Map<String, String> p) {
        String id = s(p, "warehouseId"), name = s(p, "warehouseName");
        if (name.isEmpty()) throw fail("请输入仓库名称");
        if (find(warehouses, w -> w.companyId.equals(u.companyId) && w.warehouseName.equals(name) && !w.warehouseId.equals(id)) != null) throw fail("仓库名称已存在");
        Warehouse w = id.isEmpty() ? new Warehouse() : need(find(warehouses, x -> x.warehouseId.equals(id) && x.companyId.equals(u.companyId)), "仓库不存在");
        if (id.isEmpty()) {
            w.warehouseId = "W" + (warehouses.stream().mapToInt(x -> num(x.warehouseId.substring(1), 0)).max().orElse(0) + 1);
            w.companyId = u.companyId;
            warehouses.add(w);
        }
        w.warehouseName = name; w.contacts = s(p, "contacts"); w.phoneNumber = s(p, "phoneNumber"); w.province = s(p, "province");
        w.city = s(p, "city"); w.county = s(p, "county"); w.warehouseAddress = s(p, "warehouseAddress");
        return id.isEmpty() ? "添加仓库成功" : "修改仓库成功";
    }

    private Object deleteWarehouse(User u, Map<String, String> p) {
        Warehouse w = need(find(warehouses, x -> x.warehouseId.equals(s(p, "warehouseId")) && x.companyId.equals(u.companyId)), "仓库不存在");
        if (holdsStock(w)) throw fail("当前仓库有库存,不能删除");
        warehouses.remove(w);
        return "删除仓库成功";
    }

    // ---- binding codes: input orders ----
    private Object checkCode(Map<String, String> p) {
        Code c = need(find(codes, x -> x.code.equals(s(p, "partsCode"))), "汽配码不存在");
        if (c.state != 0) throw fail("该汽配码已被使用");
        int startId = num(s(p, "partsCodeId"), 0);
        if (!s(p, "type").equals("1") || startId == 0)
            return row("id", c.id, "partsCodeId", c.id, "partsCode", c.code, "batch", c.batch, "sum", 1, "secondId", 0);
        Code start = need(find(codes, x -> x.id == startId), "起始汽配码不存在");
        int sum = range(start, c).size();
        return row("id", start.id, "partsCodeId", start.id, "partsCode", start.code, "batch", start.batch, "sum", sum, "secondId", c.id, "lastCode", c.code);
    }

    /** The new codes from start to end of one batch; refuses other batches, inverted ranges and used codes. */
    private List<Code> range(Code start, Code end) {
        if (!start.batch.equals(end.batch)) throw fail("不是同一批次的汽配码");
        if (end.seq < start.seq) throw fail("结束汽配码不能小于起始汽配码");
        List<Code> list = codes.stream().filter(x -> x.batch.equals(start.batch) && x.seq >= start.seq && x.seq <= end.seq).collect(Collectors.toList());
        if (list.stream().anyMatch(x -> x.state != 0)) throw fail("区间内有已使用的汽配码");
        return list;
    }

    private Object createInputOrder(User u, Map<String, String> p) {
        Goods g = need(goods(s(p, "basicInfoId")), "产品不存在");
        Warehouse w = need(find(warehouses, x -> x.warehouseId.equals(s(p, "warehouseId")) && x.companyId.equals(u.companyId)), "请选择仓库");
        if (s(p, "singlePrice").isEmpty()) throw fail("请输入单价");
        InputOrder o = new InputOrder();
        o.type = s(p, "type");
        List<Code> list = new ArrayList<>();
        if (o.type.equals("0")) {
            for (String id : s(p, "partsCodeIds").split(",")) list.add(need(find(codes, x -> String.valueOf(x.id).equals(id.trim()) && x.state == 0), "汽配码不可用"));
            if (list.isEmpty()) throw fail("请先扫描汽配码");
        } else if (o.type.equals("1")) {
            Code start = need(find(codes, x -> String.valueOf(x.id).equals(s(p, "startPartsCodeId"))), "请先扫描初始汽配码");
            list = range(start, s(p, "endPartsCodeId").isEmpty() ? start : need(find(codes, x -> String.valueOf(x.id).equals(s(p, "endPartsCodeId"))), "结束汽配码不存在"));
        } else if (o.type.equals("3")) {
            o.partsCodeNum = num(s(p, "partsCodeNum"), 0);
            if (o.partsCodeNum <= 0) throw fail("请输入正确的入库数量");
        } else if (!o.type.equals("4")) throw fail("入库类型错误");
        o.orderNo = no("RK"); o.companyId = u.companyId; o.goodsId = g.id; o.warehouseId = w.warehouseId; o.createTime = now();
        o.singlePrice = s(p, "singlePrice"); o.lowestPrice = s(p, "lowestPrice"); o.status = "1";
        for (Code c : list) { c.state = 1; c.companyId = u.companyId; c.goodsId = g.id; c.orderNo = o.orderNo; o.codeIds.add(c.id); }
        if (!list.isEmpty()) o.partsCodeNum = list.size();
        inputOrders.add(o);
        if (price(u.companyId, g.id) == null) {
            Price r = new Price();
            r.companyId = u.companyId; r.goodsId = g.id; r.price = o.singlePrice; r.lowestPrice = o.lowestPrice;
            prices.add(r);
        }
        return "创建入库单成功";
    }

    private Object inputOrderList(User u, Map<String, String> p, String word) {
        return page(inputOrders.stream().filter(o -> o.companyId.equals(u.companyId)).filter(o -> s(p, "status").isEmpty() || o.status.equals(s(p, "status")))
                .filter(o -> s(p, "createTime").isEmpty() || o.createTime.startsWith(date(s(p, "createTime"))))
                .filter(o -> word.isEmpty() || Stream.of(o.orderNo, goods(o.goodsId).goodsName, goods(o.goodsId).oem, goods(o.goodsId).gtinCode, goods(o.goodsId).companyOwnCoding).anyMatch(v -> v.contains(word)))
                .sorted(Comparator.comparing((InputOrder o) -> o.createTime).reversed()).map(o -> {
                    Goods g = goods(o.goodsId);
                    return row("orderNo", o.orderNo, "basicInfoId", o.goodsId, "goodsName", g.goodsName, "oem", g.oem, "gtinCode", g.gtinCode,
                            "companyOwnCoding", g.companyOwnCoding, "partsCodeNum", String.valueOf(o.partsCodeNum), "type", o.type, "status", o.status,
                            "createTime", o.createTime, "startParts", codeAt(o, 0), "endParts", codeAt(o, o.codeIds.size() - 1));
                }).collect(Collectors.toList()), p);
    }

    private Object inputOrderDetail(User u, Map<String, String> p) {
        InputOrder o = inputOrder(u, s(p, "orderNo"));
        Map<String, Object> vo = row("orderNo", o.orderNo, "partsCodeNum", String.valueOf(o.partsCodeNum), "singlePrice", o.singlePrice,
                "lowestPrice", o.lowestPrice, "type", o.type, "status", o.status, "createTime", o.createTime,
                "partsCodeList", o.codeIds.stream().map(id -> find(codes, c -> c.id == id).code).collect(Collectors.toList()),
                "startParts", codeAt(o, 0), "endParts", codeAt(o, o.codeIds.size() - 1), "wareHouseName", warehouseName(o.warehouseId));
        return row("cloudDataBindingVo", vo, "basicInfoVo", goods(o.goodsId));
    }

    private Object commitInputOrder(User u, Map<String, String> p) {
        InputOrder o = inputOrder(u, s(p, "orderNo"));
        if (!o.status.equals("1")) throw fail("该入库单已入库");
        if (find(warehouses, w -> w.warehouseId.equals(o.warehouseId)) == null) throw fail("仓库不存在");
        o.status = "3";
        Line line = new Line();
        line.goodsId = o.goodsId; line.price = o.singlePrice;
        for (int id : o.codeIds) { Code c = find(codes, x -> x.id == id); c.state = 2; c.warehouseId = o.warehouseId; line.codes.add(c.code); }
        Stock st = find(stocks, x -> x.companyId.equals(o.companyId) && x.goodsId.equals(o.goodsId) && x.warehouseId.equals(o.warehouseId));
        if (st == null && (o.type.equals("3") || o.type.equals("4"))) {
            st = new Stock(); st.companyId = o.companyId; st.goodsId = o.goodsId; st.warehouseId = o.warehouseId;
            stocks.add(st);
        }
        if (o.type.equals("3")) st.qty += o.partsCodeNum;
        if (o.type.equals("4")) st.sufficient = line.sufficient = true;
        line.qty = o.type.equals("4") ? 0 : o.partsCodeNum;
        StoreOrder in = new StoreOrder();
        in.orderNo = no("IN"); in.companyId = o.companyId; in.warehouseId = o.warehouseId; in.createTime = now();
        in.type = o.type.equals("3") ? "2" : o.type.equals("4") ? "3" : "0";
        in.lines.add(line);
        instoreOrders.add(in);
        return "入库成功";
    }

    // ---- scan-out: write-off, destroy, sales return ----
    private Object scanGoodsDetail(User u, Map<String, String> p) {
        int want = s(p, "type").equals("0") ? 3 : 2;
        Code c = need(find(codes, x -> x.code.equals(s(p, "partCode")) && x.companyId.equals(u.companyId) && x.state == want), "查询失败null");
        Goods g = goods(c.goodsId);
        Price r = price(u.companyId, g.id);
        return row("id", String.valueOf(c.id), "gtinCode", g.gtinCode, "goodsName", g.goodsName, "goodsAssortmentThree", level(g, 3),
                "goodsType", g.accKind, "brandName", g.brandName, "warehouseId", c.warehouseId, "warehousePrice", r == null ? "" : r.price,
                "warehouseName", warehouseName(c.warehouseId), "oem", g.oem, "companyOwnCoding", g.companyOwnCoding);
    }

    /** All or nothing: every code must be the company's, in state from, in the given warehouse. */
    private Object moveCodes(User u, Map<String, String> p, int from, int to, List<StoreOrder> orders, String type, String ok) {
        String w = s(p, "warehouseId");
        List<Code> list = new ArrayList<>();
        JsonElement parts = s(p, "partCodes").isEmpty() ? null : new Gson().fromJson(s(p, "partCodes"), JsonObject.class).get("partcodes");
        if (parts != null) for (JsonElement e : parts.getAsJsonArray()) {
            Code c = find(codes, x -> x.code.equals(e.getAsString()));
            if (c == null || !c.companyId.equals(u.companyId) || c.state != from || !c.warehouseId.equals(w)) throw fail("汽配码" + e.getAsString() + "不能进行此操作");
            if (!list.contains(c)) list.add(c);
        }
        if (list.isEmpty()) throw fail("请先扫描二维码");
        StoreOrder o = new StoreOrder();
        o.orderNo = no(to == 2 ? "IN" : "OUT"); o.companyId = u.companyId; o.warehouseId = w; o.type = type; o.remark = s(p, "remark"); o.createTime = now();
        Map<String, Line> lines = new LinkedHashMap<>();
        Map<String, Integer> before = new HashMap<>();
        for (Code c : list) {
            before.putIfAbsent(c.goodsId, usable(u.companyId, c.goodsId));
            Line l = lines.computeIfAbsent(c.goodsId, k -> new Line());
            Price r = price(u.companyId, c.goodsId);
            l.goodsId = c.goodsId; l.price = r == null ? "" : r.price; l.qty++; l.codes.add(c.code);
            c.state = to;
        }
        o.lines.addAll(lines.values());
        orders.add(o);
        before.forEach((g, n) -> warn(u.companyId, g, n));
        return ok;
    }

    /** Posts a stock-warning message ("1") when a goods drops below its alarm level. */
    private void warn(String companyId, String goodsId, int before) {
        Price r = price(companyId, goodsId);
        int after = usable(companyId, goodsId);
        if (r == null || before < r.alarmInventory || after >= r.alarmInventory || sufficient(companyId, goodsId, null)) return;
        for (User x : users) if (x.companyId.equals(companyId)) {
            Message m = new Message();
            m.id = String.valueOf(messages.stream().mapToInt(y -> num(y.id, 0)).max().orElse(0) + 1);
            m.companyId = companyId; m.userId = String.valueOf(x.id); m.goodsId = goodsId; m.msgReceiverType = "1"; m.msgSendTime = now();
            m.msgTitle = "库存预警"; m.msgContent = goods(goodsId).goodsName + "库存" + after + "，低于预警值" + r.alarmInventory;
            messages.add(m);
        }
    }

    // ---- order lists and statistics ----
    private Object orderList(User u, Map<String, String> p, boolean in) {
        String type = s(p, "type"), no = s(p, "orderNum"), wh = s(p, "warehouseName");
        Comparator<StoreOrder> byTime = Comparator.comparing(o -> o.createTime);
        return page((in ? instoreOrders : outstoreOrders).stream().filter(o -> o.companyId.equals(u.companyId))
                .filter(o -> type.isEmpty() || (in && type.equals("5") ? !o.type.equals("1") : o.type.equals(type)))
                .filter(o -> inDates(o.createTime, p) && o.orderNo.contains(no) && warehouseName(o.warehouseId).contains(wh))
                .sorted(s(p, "sort").equals("asc") ? byTime : byTime.reversed()).map(o -> {
                    String k = in ? "instore" : "outstore";
                    return row(k + "OrderNo", o.orderNo, k + "TotalNum", String.valueOf(o.lines.stream().mapToInt(l -> l.qty).sum()), k + "Type", o.type,
                            "warehouseId", o.warehouseId, "warehouseName", warehouseName(o.warehouseId), "createTime", o.createTime, "remark", o.remark);
                }).collect(Collectors.toList()), p);
    }

    private Object orderDetail(User u, String no, boolean in) {
        StoreOrder o = need(find(in ? instoreOrders : outstoreOrders, x -> x.orderNo.equals(no) && x.companyId.equals(u.companyId)), "暂无数据");
        List<Object> rows = new ArrayList<>();
        for (Line l : o.lines) {
            Map<String, Object> r = goodsRow(goods(l.goodsId));
            r.put(in ? "instoreNum" : "outstoreNum", l.sufficient ? "" : String.valueOf(l.qty));
            r.put("partsCodes", String.join(",", l.codes)); r.put("price", l.price); r.put("warehouseName", warehouseName(o.warehouseId));
            rows.add(r);
        }
        return row("total", rows.size(), "rows", rows);
    }

    private Object skuSums(User u, Map<String, String> p, List<StoreOrder> orders, String type) {
        String iv = s(p, "interval"), name = s(p, "goodsName"), kind = s(p, "goodsType"), brand = s(p, "brandName"), key = s(p, "searchKey");
        String from = iv.equals("-1") ? day(0) : iv.equals("1") ? day(-1) : iv.equals("7") ? day(-6) : iv.equals("30") ? day(-29) : "";
        String to = iv.equals("1") ? day(-1) : "9999";
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (StoreOrder o : orders) {
            if (!o.companyId.equals(u.companyId) || (type != null && !o.type.equals(type)) || !inDates(o.createTime, p)) continue;
            if (date(o.createTime).compareTo(from) < 0 || date(o.createTime).compareTo(to) > 0) continue;
            for (Line l : o.lines) {
                Goods g = goods(l.goodsId);
                if (g.goodsName.contains(name) && (kind.isEmpty() || kind.equals(g.accKind)) && g.brandName.contains(brand)
                        && (key.isEmpty() || l.codes.contains(key) || Stream.of(g.oem, g.gtinCode, g.companyOwnCoding, g.dzCode).anyMatch(v -> v.contains(key))))
                    sums.merge(g.id, l.qty, Integer::sum);
            }
        }
        Comparator<Map.Entry<String, Integer>> bySum = Map.Entry.comparingByValue();
        // "limit" keeps the best sellers only, then they are shown in the chosen order.
        Stream<Map.Entry<String, Integer>> best = sums.entrySet().stream().sorted(bySum.reversed()).limit(num(s(p, "limit"), Integer.MAX_VALUE));
        return page(best.sorted(s(p, "sort").equals("asc") ? bySum : bySum.reversed()).map(e -> {
            Map<String, Object> r = goodsRow(goods(e.getKey()));
            r.put("sum", String.valueOf(e.getValue()));
            return r;
        }).collect(Collectors.toList()), p);
    }

    private Object home(User u) {
        String today = day(0);
        int[] n = new int[4];
        for (StoreOrder o : instoreOrders) if (o.companyId.equals(u.companyId)) for (Line l : o.lines) { n[1] += l.qty; if (o.createTime.startsWith(today)) n[0] += l.qty; }
        for (StoreOrder o : outstoreOrders) if (o.companyId.equals(u.companyId) && o.type.equals("0")) for (Line l : o.lines) { n[3] += l.qty; if (o.createTime.startsWith(today)) n[2] += l.qty; }
        List<Integer> stock = goods.stream().map(g -> usable(u.companyId, g.id)).collect(Collectors.toList());
        return row("instoreToday", "" + n[0], "allInstore", "" + n[1], "soldToday", "" + n[2], "allSold", "" + n[3],
                "classifySum", "" + stock.stream().filter(x -> x > 0).count(), "stockSum", "" + stock.stream().mapToInt(x -> x).sum());
    }

    // ---- stock ----
    private Object stockGoodsList(User u, Map<String, String> p) {
        String type = s(p, "stockType");
        return page(dealerGoods(u, p).filter(g -> type.isEmpty() || (type.equals("0") ? codeStock(u.companyId, g.id, null) > 0
                : type.equals("1") ? virtual(u.companyId, g.id, null) > 0 : sufficient(u.companyId, g.id, null))).map(g -> {
            Map<String, Object> r = goodsRow(g);
            r.put("inventory", "" + codeStock(u.companyId, g.id, null)); r.put("virtualInventory", "" + virtual(u.companyId, g.id, null));
            r.put("usableInventory", "" + usable(u.companyId, g.id)); r.put("warningStatus", warningStatus(u.companyId, g.id, null));
            return r;
        }).collect(Collectors.toList()), p);
    }

    private Object stockWarehouseList(User u, Map<String, String> p) {
        String g = goodsIdOf(p);
        return page(warehouses.stream().filter(w -> w.companyId.equals(u.companyId) && w.warehouseName.contains(s(p, "warehouseName")))
                .filter(w -> codeStock(u.companyId, g, w.warehouseId) + virtual(u.companyId, g, w.warehouseId) > 0 || sufficient(u.companyId, g, w.warehouseId))
                .map(w -> {
                    int cs = codeStock(u.companyId, g, w.warehouseId), vs = virtual(u.companyId, g, w.warehouseId);
                    return row("warehouseId", w.warehouseId, "warehouseName", w.warehouseName, "codeStock", "" + cs, "virtualStock", "" + vs,
                            "stock", "" + (cs + vs), "warningStatus", warningStatus(u.companyId, g, w.warehouseId));
                }).collect(Collectors.toList()), p);
    }

    private Object searchStockCode(User u, Map<String, String> p) {
        // The re-enable screens send the code alone: symbol 1 for a sold code, which can be re-enabled, else 0.
        if (!p.containsKey("dzCode")) return row("symbol", need(find(codes, x -> x.code.equals(s(p, "partCode")) && x.companyId.equals(u.companyId)), "暂无数据").state == 3 ? 1 : 0, "partCode", s(p, "partCode"));
        Code c = need(find(codes, x -> x.code.equals(s(p, "partCode")) && inStock(x, u.companyId, goodsIdOf(p), s(p, "warehouseId"))), "暂无数据");
        return row("symbol", 1, "partCode", c.code);
    }

    // ---- prices and warnings ----
    private Object priceInfo(User u, Map<String, String> p) {
        Price r = price(u.companyId, goodsIdOf(p));
        return r == null ? row("price", "", "lowestPrice", "", "remainingTime", "") : row("price", r.price, "lowestPrice", r.lowestPrice, "remainingTime", "" + remaining(r));
    }

    private Object priceList(User u, Map<String, String> p) {
        return page(dealerGoods(u, p).map(g -> {
            Price r = price(u.companyId, g.id);
            Map<String, Object> m = goodsRow(g);
            m.put("price", r.price); m.put("lowestPrice", r.lowestPrice); m.put("remainingTime", "" + remaining(r));
            return m;
        }).collect(Collectors.toList()), p);
    }

    private Object priceDetail(User u, String goodsId) {
        Price r = need(price(u.companyId, goodsId), "暂无数据");
        Goods g = goods(goodsId);
        int usable = usable(u.companyId, goodsId);
        Map<String, Object> m = goodsRow(g);
        m.put("price", r.price); m.put("lowestPrice", r.lowestPrice); m.put("upperPriceRange", g.upperPriceRange); m.put("lowerPriceRange", g.lowerPriceRange);
        m.put("alarmInventory", "" + r.alarmInventory); m.put("usableInventory", "" + usable);
        m.put("remainderInventory", "" + Math.max(0, r.alarmInventory - usable)); m.put("remainingTime", "" + remaining(r));
        return m;
    }

    private Object setPrice(User u, Map<String, String> p) {
        Price r = need(price(u.companyId, s(p, "goodsId")), "暂无数据");
        Goods g = goods(r.goodsId);
        double price = dbl(s(p, "price"), -1);
        if (price < dbl(g.lowerPriceRange, 0) || price > dbl(g.upperPriceRange, Double.MAX_VALUE)) throw fail("价格不在可调范围内");
        if (!s(p, "lowestPrice").isEmpty() && dbl(s(p, "lowestPrice"), -1) < 0) throw fail("最低价格式错误");
        if (remaining(r) > 0) throw fail("上次调价尚未生效，请生效后再调价");
        r.pendingPrice = s(p, "price"); r.pendingLowest = s(p, "lowestPrice"); r.effectiveAt = nextMidnight();
        return "调价成功，次日00:00后生效";
    }

    private Object warningList(User u, Map<String, String> p) {
        Comparator<Goods> order = s(p, "floorSort").equals("0") ? Comparator.comparingInt((Goods g) -> price(u.companyId, g.id).alarmInventory).reversed()
                : s(p, "inventorySort").equals("0") ? Comparator.comparingInt((Goods g) -> usable(u.companyId, g.id)).reversed() : (a, b) -> 0;
        return page(dealerGoods(u, p).filter(g -> warningStatus(u.companyId, g.id, null).equals("1")).sorted(order).map(g -> {
            Map<String, Object> m = goodsRow(g);
            int usable = usable(u.companyId, g.id), alarm = price(u.companyId, g.id).alarmInventory;
            m.put("usableInventory", "" + usable); m.put("alarmInventory", "" + alarm); m.put("remainderInventory", "" + (alarm - usable));
            return m;
        }).collect(Collectors.toList()), p);
    }

    // ---- derived state ----
    public synchronized int codeStock(String companyId, String goodsId, String warehouseId) {
        return (int) codes.stream().filter(c -> inStock(c, companyId, goodsId, warehouseId)).count();
    }

    public synchronized int usable(String companyId, String goodsId) { return codeStock(companyId, goodsId, null) + virtual(companyId, goodsId, null); }

    private int virtual(String c, String g, String w) { return stocks(c, g, w).mapToInt(x -> x.qty).sum(); }
    private boolean sufficient(String c, String g, String w) { return stocks(c, g, w).anyMatch(x -> x.sufficient); }
    private Stream<Stock> stocks(String c, String g, String w) {
        return stocks.stream().filter(x -> x.companyId.equals(c) && x.goodsId.equals(g) && (w == null || x.warehouseId.equals(w)));
    }
    private boolean inStock(Code c, String companyId, String goodsId, String w) {
        return c.state == 2 && c.companyId.equals(companyId) && c.goodsId.equals(goodsId) && (w == null || c.warehouseId.equals(w));
    }
    private boolean holdsStock(Warehouse w) {
        return codes.stream().anyMatch(c -> c.state == 2 && c.warehouseId.equals(w.warehouseId)) || stocks.stream().anyMatch(x -> x.warehouseId.equals(w.warehouseId) && (x.qty > 0 || x.sufficient));
    }
    /** "2" stock sufficient, "1" below the alarm level, "0" otherwise. */
    private String warningStatus(String c, String g, String w) {
        Price r = price(c, g);
        return sufficient(c, g, w) ? "2" : r != null && usable(c, g) < r.alarmInventory ? "1" : "0";
    }

    /** The dealer's price record; a pending price that is due becomes current. */
    private Price price(String companyId, String goodsId) {
        Price r = find(prices, x -> x.companyId.equals(companyId) && x.goodsId.equals(goodsId));
        if (r != null && !r.pendingPrice.isEmpty() && System.currentTimeMillis() >= r.effectiveAt) {
            r.price = r.pendingPrice; r.lowestPrice = r.pendingLowest; r.pendingPrice = r.pendingLowest = "";
        }
        return r;
    }
    private static long remaining(Price r) { return r.pendingPrice.isEmpty() ? 0 : Math.max(0, r.effectiveAt - System.currentTimeMillis()); }

    /** The goods the dealer trades (has a price record for), filtered as the goods lists ask. */
    private Stream<Goods> dealerGoods(User u, Map<String, String> p) {
        return goods.stream().filter(g -> price(u.companyId, g.id) != null && matches(g, p));
    }
    private boolean matches(Goods g, Map<String, String> p) {
        String kind = s(p, "accKind"), assort = s(p, "assortId"), brand = s(p, "brandName"), key = s(p, "searchKey");
        return (kind.isEmpty() || kind.equals(g.accKind)) && (assort.isEmpty() || chain(g.assortId).stream().anyMatch(c -> c.id.equals(assort)))
                && g.brandName.contains(brand) && (key.isEmpty() || Stream.of(g.goodsName, g.realGoodsName, g.oem, g.gtinCode, g.companyOwnCoding, g.dzCode).anyMatch(v -> v.contains(key)));
    }
    private List<Category> chain(String id) {
        LinkedList<Category> list = new LinkedList<>();
        for (Category c = find(categories, x -> x.id.equals(id)); c != null && list.size() < 3; c = find(categories, x -> x.id.equals(list.getFirst().parentId))) list.addFirst(c);
        return list;
    }
    private String level(Goods g, int level) { return chain(g.assortId).stream().filter(c -> c.level == level).map(c -> c.name).findFirst().orElse(""); }

    private Map<String, Object> goodsRow(Goods g) {
        return row("goodsId", g.id, "dzCode", g.dzCode, "goodsName", g.goodsName, "oem", g.oem, "gtinCode", g.gtinCode, "companyOwnCoding", g.companyOwnCoding,
                "goodsType", g.accKind, "brandName", g.brandName, "goodsAssortmentThree", level(g, 3));
    }
    private Goods goods(String id) { return find(goods, g -> g.id.equals(id)); }
    private Goods orBlank(Goods g) {
        if (g != null) return g;
        g = new Goods();
        for (String k : EXT) g.extCommonInfoVo.put(k, "");
        return g;
    }
    private String goodsIdOf(Map<String, String> p) { Goods g = find(goods, x -> x.dzCode.equals(s(p, "dzCode"))); return g == null ? "" : g.id; }
    private String warehouseName(String id) { Warehouse w = find(warehouses, x -> x.warehouseId.equals(id)); return w == null ? "" : w.warehouseName; }
    private InputOrder inputOrder(User u, String no) { return need(find(inputOrders, o -> o.orderNo.equals(no) && o.companyId.equals(u.companyId)), "入库单不存在"); }
    private String codeAt(InputOrder o, int i) { return i < 0 || i >= o.codeIds.size() ? "" : find(codes, c -> c.id == o.codeIds.get(i)).code; }
    private Stream<Message> myMessages(User u) { return messages.stream().filter(m -> m.companyId.equals(u.companyId) && (m.userId.isEmpty() || m.userId.equals(String.valueOf(u.id)))); }

    // ---- small helpers ----
    private static Fail fail(String msg) { return new Fail(1, msg); }
    private static <T> T need(T t, String msg) { if (t == null) throw fail(msg); return t; }
    private static <T> T find(List<T> list, Predicate<T> f) { for (T t : list) if (f.test(t)) return t; return null; }
    private static String s(Map<String, String> p, String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    private static int num(String v, int def) { try { return Integer.parseInt(v.trim()); } catch (Exception e) { return def; } }
    private static double dbl(String v, double def) { try { return Double.parseDouble(v.trim()); } catch (Exception e) { return def; } }
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    /** {total, rows} for page pageNum (or page), pageSize rows per page, 1-based. */
    private static Map<String, Object> page(List<?> rows, Map<String, String> p) {
        int size = Math.max(1, num(s(p, "pageSize"), 10)), n = Math.max(1, num(s(p, s(p, "pageNum").isEmpty() ? "page" : "pageNum"), 1));
        int from = Math.min(rows.size(), (n - 1) * size);
        return row("total", rows.size(), "rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }
    private static boolean inDates(String time, Map<String, String> p) {
        String d = date(time), b = date(s(p, "timeBegin")), e = date(s(p, "timeEnd")), t = date(s(p, "today"));
        return (b.isEmpty() || d.compareTo(b) >= 0) && (e.isEmpty() || d.compareTo(e) <= 0) && (t.isEmpty() || d.equals(t));
    }
    private static String date(String time) { return time.length() > 10 ? time.substring(0, 10) : time; }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private static String day(int offset) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L)); }
    private static long nextMidnight() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1); c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
    private String no(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", ++serial); }
}
