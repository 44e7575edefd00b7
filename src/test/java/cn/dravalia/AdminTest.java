/*
 * Exercises the admin controllers end to end through MockMvc, on rows that JdbcTemplate inserts
 * before each test. rows() seeds two customers, A and B, with one small account each, a recharge,
 * a product, spends and orders. Every key carries a nanoTime suffix so the test can pick its own
 * rows out of the shared database. Tests post forms or fetch pages, then check JSON fields or the
 * rendered HTML. Most list checks assert that a filter shows one customer's row and hides the
 * other's. The backup test reads the dump written under target/backup by both the admin handler
 * and the job bean.
 */
package cn.dravalia;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.dravalia.job.DataBaseBackUpJob;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.util.FileSystemUtils;

/**
 * The admin screens and their handlers, on rows made here.
 */
class AdminTest extends AppTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The backup job bean; the backup test calls its backupDatabase() directly and checks the file
     * it writes.
     */
    @Autowired
    private DataBaseBackUpJob dataBaseBackUpJob;

    private String u;

    @BeforeEach
    void rows() {
        // The suffix goes into every key and name below, so assertions can match this run's rows
        // among any others in the database.
        u = String.valueOf(System.nanoTime());
        // A and B differ in every searchable field. Their fansorginfonum values, FA and FB, have
        // no fans_org_info row here; the fans-org page test inserts FA itself.
        jdbc.update("insert into customer (customernum, fansorginfonum, weiboid, weibonum, weiboname, customerstatus) values (?, ?, ?, ?, ?, '1')",
                "CA" + u, "FA" + u, "wa" + u, "na" + u, "Ann" + u);
        jdbc.update("insert into customer (customernum, fansorginfonum, weiboid, weibonum, weiboname, customerstatus) values (?, ?, ?, ?, ?, '1')",
                "CB" + u, "FB" + u, "wb" + u, "nb" + u, "Ben" + u);
        // One active small account each: ns belongs to A and nt to B, which lets later pages be
        // checked for showing only one customer's account.
        jdbc.update("insert into users_small_num (smallnumpk, customernum, weibosmallnumid, smallweibonum, smallnumstatus) values (?, ?, ?, ?, '1')",
                "SA" + u, "CA" + u, "sa" + u, "ns" + u);
        jdbc.update("insert into users_small_num (smallnumpk, customernum, weibosmallnumid, smallweibonum, smallnumstatus) values (?, ?, ?, ?, '1')",
                "SB" + u, "CB" + u, "sb" + u, "nt" + u);
        // A gets 100 beans from this recharge and spends 30 on product PA below, which is why A's
        // remaining beans come to 100 - 30 = 70 in the account figures.
        jdbc.update("insert into add_money_info (addmoneyinfopk, customernum, transactionid, addmountval, beannum) values (?, ?, ?, 10, 100)",
                "AA" + u, "CA" + u, "TA" + u);
        jdbc.update("insert into product_info (productnum, productname, price, producttype, productstate) values (?, 'Monthly', 30, '1', '1')",
                "PA" + u);
        jdbc.update("insert into spend_bean_info (spendbeaninfopk, customernum, transactionid, spendbeannum, productnum) values (?, ?, ?, 30, ?)",
                "BA" + u, "CA" + u, "XA" + u, "PA" + u);
        // B's spend names a product other than PA, so filtering spends by PA must leave it out.
        jdbc.update("insert into spend_bean_info (spendbeaninfopk, customernum, transactionid, spendbeannum, productnum) values (?, ?, ?, 5, 'other')",
                "BB" + u, "CB" + u, "XB" + u);
        // A's order carries small account sa, but B's order (next insert) has no small account, so
        // only A's order can be found by weibosmallnumid.
        jdbc.update("insert into user_oder_info (useroderinfopk, productnum, customernum, transactionid, weiboid, weibosmallnumid, status) values (?, ?, ?, ?, ?, ?, '1')",
                "UA" + u, "PA" + u, "CA" + u, "OA" + u, "wa" + u, "sa" + u);
        jdbc.update("insert into user_oder_info (useroderinfopk, productnum, customernum, transactionid, weiboid, status) values (?, ?, ?, ?, ?, '1')",
                "UB" + u, "PA" + u, "CB" + u, "OB" + u, "wb" + u);
    }

    /**
     * params are read as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
     * the last name.
     */
    private ResultActions form(String url, String... params) throws Exception {
        var request = post(url);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }

    private ResultActions page(String url) throws Exception {
        return mvc.perform(get(url));
    }

    @Test
    void customerListSearchesByEachSelectType() throws Exception {
        // Each selecttype gets a value that only one customer's fields contain. "A" plus the first
        // eight suffix digits occurs in A's keys but not B's, "b" plus the suffix only in B's
        // weibo id and number, and "Ann" plus the suffix only in A's name. The page must show that
        // customer and hide the other.
        page("/admin/customerList?selecttype=0&selectval=A" + u.substring(0, 8))
                .andExpect(content().string(allOf(containsString("CA" + u), not(containsString("CB" + u)))));
        page("/admin/customerList?selecttype=1&selectval=b" + u)
                .andExpect(content().string(allOf(containsString("CB" + u), not(containsString("CA" + u)))));
        page("/admin/customerList?selecttype=2&selectval=Ann" + u)
                .andExpect(content().string(allOf(containsString("CA" + u), not(containsString("CB" + u)))));
        // Both names end in the suffix, so two rows match. With limit=1 the page must render a
        // next link that keeps the search parameters, escaped in HTML as &amp;.
        page("/admin/customerList?limit=1&selecttype=2&selectval=" + u)
                .andExpect(content().string(containsString("limit=1&amp;selecttype=2&amp;selectval=" + u + "\">next")));
    }

    @Test
    void oneCustomerIsReadAndSaved() throws Exception {
        // Memo, status and special flag are saved for A and read back one field at a time. An
        // unknown customernum gets code 003 from both the read and the save.
        form("/admin/saveOneCustomerInfo", "customernum", "CA" + u, "memo", "vip", "customerstatus", "0", "specialflag", "1")
                .andExpect(jsonPath("$.code").value("success"));
        form("/admin/getOneCustomerInfo", "customernum", "CA" + u).andExpect(jsonPath("$.data.memo").value("vip"))
                .andExpect(jsonPath("$.data.customerstatus").value("0")).andExpect(jsonPath("$.data.specialflag").value("1"));
        form("/admin/getOneCustomerInfo", "customernum", "none").andExpect(jsonPath("$.code").value("003"));
        form("/admin/saveOneCustomerInfo", "customernum", "none", "memo", "x").andExpect(jsonPath("$.code").value("003"));
    }

    @Test
    void customerMoneyFiguresComeWithOrdersAndSmallAccounts() throws Exception {
        // restBeanNum is 100 recharged minus 30 spent = 70. The order list carries the product
        // name Monthly from PA, and the small-account list holds A's one account ns.
        form("/admin/customerList/getAcountDatealInfo", "customernum", "CA" + u)
                .andExpect(jsonPath("$.data.moneyDto.restBeanNum").value(70))
                .andExpect(jsonPath("$.data.userOrderList[0].productname").value("Monthly"))
                .andExpect(jsonPath("$.data.userSmallNumList[0].smallweibonum").value("ns" + u));
        // The summary totals A's rows: 100 beans gained, 30 spent and one small account.
        form("/admin/customerList/getAcountInfo", "customernum", "CA" + u)
                .andExpect(jsonPath("$.data.allGetBeanNum").value(100)).andExpect(jsonPath("$.data.allSpendBeanNum").value(30))
                .andExpect(jsonPath("$.data.allSmallNum").value(1));
    }

    @Test
    void userOrdersAreFoundByEachKey() throws Exception {
        // Each key finds exactly one seeded order: sa belongs only to A's order and wb only to
        // B's. An unknown customer gets 003, and a call with no key at all gets 001.
        form("/getUserOrdertInfo", "weibosmallnumid", "sa" + u).andExpect(jsonPath("$.data[0].useroderinfopk").value("UA" + u));
        form("/getUserOrdertInfo", "weiboid", "wb" + u).andExpect(jsonPath("$.data[0].useroderinfopk").value("UB" + u));
        form("/getUserOrdertInfo", "customernum", "none").andExpect(jsonPath("$.code").value("003"));
        form("/getUserOrdertInfo").andExpect(jsonPath("$.code").value("001"));
    }

    @Test
    void adminRechargeIsCheckedAndListed() throws Exception {
        // A recharge posted by the admin is stored with createuser SERVER. Each following post
        // drops or zeroes one field and gets its own code: no customer 002, unknown customer 003,
        // zero amount 004, zero beans 005.
        form("/admin/adminAddMoneyAction", "customernum", "CB" + u, "addmountval", "20", "beannum", "200", "addmoneydesc", "gift")
                .andExpect(jsonPath("$.data.createuser").value("SERVER"));
        form("/admin/adminAddMoneyAction", "addmountval", "20", "beannum", "200").andExpect(jsonPath("$.code").value("002"));
        form("/admin/adminAddMoneyAction", "customernum", "none", "addmountval", "20", "beannum", "200").andExpect(jsonPath("$.code").value("003"));
        form("/admin/adminAddMoneyAction", "customernum", "CB" + u, "addmountval", "0", "beannum", "200").andExpect(jsonPath("$.code").value("004"));
        form("/admin/adminAddMoneyAction", "customernum", "CB" + u, "addmountval", "20", "beannum", "0").andExpect(jsonPath("$.code").value("005"));
        // Filtered by B's number, the list shows the new gift recharge but not A's seeded AA row.
        page("/admin/addmoneyinfoList?customernum=CB" + u)
                .andExpect(content().string(allOf(containsString("gift"), not(containsString("AA" + u)))));
    }

    @Test
    void productIsInsertedUpdatedAndDisabled() throws Exception {
        String p = "PN" + u;
        // editflag selects insert or update in the same handler. The update changes the name to
        // Week2 and the price to 8, which the later reads expect.
        form("/admin/saveProduct", "editflag", "insert", "productnum", p, "productname", "Week", "producttype", "2", "productprice", "7")
                .andExpect(jsonPath("$.code").value("success"));
        form("/admin/saveProduct", "editflag", "update", "productnum", p, "productname", "Week2", "producttype", "2", "productprice", "8",
                "productstate", "1").andExpect(jsonPath("$.code").value("success"));
        // An insert without name and type is rejected through the msg field, not a code.
        form("/admin/saveProduct", "editflag", "insert", "productnum", p + "x", "productprice", "8").andExpect(jsonPath("$.msg").value("参数异常"));
        form("/admin/getOneProductinfo", "id", p).andExpect(jsonPath("$.data.productname").value("Week2"))
                .andExpect(jsonPath("$.data.price").value(8));
        page("/admin/productInfoList?productnum=" + p).andExpect(content().string(allOf(containsString("Week2"), not(containsString("PA" + u)))));
        // The app-side product list contains the product while it is active and drops it once it
        // is disabled. Disabling writes productstate 0, and a call with no id fails.
        mvc.perform(post("/adminservice/queryProductList")).andExpect(jsonPath("$.data[?(@.productnum=='" + p + "')]").isNotEmpty());
        form("/admin/setProductinfoDisable", "id", p).andExpect(jsonPath("$.code").value("success"));
        form("/admin/setProductinfoDisable").andExpect(jsonPath("$.code").value("fail"));
        assertEquals("0", jdbc.queryForObject("select productstate from product_info where productnum = ?", String.class, p));
        mvc.perform(post("/adminservice/queryProductList")).andExpect(jsonPath("$.data[?(@.productnum=='" + p + "')]").isEmpty());
    }

    @Test
    void fansOrgIsInsertedUpdatedAndDisabled() throws Exception {
        String f = "FN" + u;
        // Fans orgs follow the same insert, update, read and disable cycle as products. An insert
        // with only a number is rejected through msg.
        form("/admin/saveFansOrgInfo", "editflag", "insert", "fansorginfonum", f, "fansorginfoname", "Org").andExpect(jsonPath("$.code").value("success"));
        form("/admin/saveFansOrgInfo", "editflag", "update", "fansorginfonum", f, "fansorginfoname", "Org2", "fansorginfotdesc", "d",
                "fansorginfostate", "1").andExpect(jsonPath("$.code").value("success"));
        form("/admin/saveFansOrgInfo", "editflag", "insert", "fansorginfonum", f + "x").andExpect(jsonPath("$.msg").value("参数异常"));
        form("/admin/getOneFansOrgInfo", "id", f).andExpect(jsonPath("$.data.fansorginfoname").value("Org2"));
        // The list is not filtered here, so limit=100 widens the page enough for the new org to
        // show among the orgs already stored.
        page("/admin/fansOrgInfoList?limit=100").andExpect(content().string(containsString("Org2")));
        mvc.perform(post("/adminservice/queryFansOrgInfoList")).andExpect(jsonPath("$.data[?(@.fansorginfonum=='" + f + "')]").isNotEmpty());
        form("/admin/setfansOrgInfoDisable", "id", f).andExpect(jsonPath("$.code").value("success"));
        // Once disabled, the org no longer appears in the app-side org list.
        mvc.perform(post("/adminservice/queryFansOrgInfoList")).andExpect(jsonPath("$.data[?(@.fansorginfonum=='" + f + "')]").isEmpty());
    }

    @Test
    void fansOrgPageShowsItsMembersSmallAccounts() throws Exception {
        // Org FA has only customer A as a member, so its page shows the org name, A's name and A's
        // small account ns, but not B's nt.
        jdbc.update("insert into fans_org_info (fansorginfonum, fansorginfoname, fansorginfostate) values (?, ?, '1')", "FA" + u, "Org A" + u);
        page("/admin/fansOrgsUserList?fansorginfonum=FA" + u)
                .andExpect(content().string(allOf(containsString("Org A" + u), containsString("ns" + u), containsString("Ann" + u),
                        not(containsString("nt" + u)))));
    }

    @Test
    void listPagesFilterTheirRows() throws Exception {
        // Each list page filters by its own parameter. Spends are filtered by product or customer,
        // orders by customer (with the small account name ns shown), and small accounts by
        // customer.
        page("/admin/spendBeanInfoList?productnum=PA" + u).andExpect(content().string(allOf(containsString("XA" + u), not(containsString("XB" + u)))));
        page("/admin/spendBeanInfoList?customernum=CB" + u).andExpect(content().string(allOf(containsString("XB" + u), not(containsString("XA" + u)))));
        page("/admin/usersOrderInfoList?customernum=CA" + u)
                .andExpect(content().string(allOf(containsString("OA" + u), containsString("ns" + u), not(containsString("OB" + u)))));
        page("/admin/usersSmallnumInfoList?customernum=CB" + u).andExpect(content().string(allOf(containsString("nt" + u), not(containsString("ns" + u)))));
    }

    @Test
    void smallAccountStatusIsSet() throws Exception {
        // Setting a status needs smallnumstatus, and without it the call fails. After A's only
        // account is set to 0, the summary counts one invalid and zero valid small accounts.
        form("/admin/setUsersSmallnumStatus", "smallnumpk", "SA" + u, "smallnumstatus", "0").andExpect(jsonPath("$.code").value("success"));
        form("/admin/setUsersSmallnumStatus", "smallnumpk", "SA" + u).andExpect(jsonPath("$.code").value("fail"));
        form("/admin/customerList/getAcountInfo", "customernum", "CA" + u).andExpect(jsonPath("$.data.allInValidSmallNum").value(1))
                .andExpect(jsonPath("$.data.allValidSmallNum").value(0));
    }

    @Test
    void phoneRowsAreListedAndDeleted() throws Exception {
        // The two phone numbers differ in their first digit, so telphone=1 plus the suffix selects
        // only WA.
        jdbc.update("insert into phone2weibo (phone2weibopk, customernum, telphone, createtime) values (?, ?, ?, now())", "WA" + u, "CA" + u, "1" + u);
        jdbc.update("insert into phone2weibo (phone2weibopk, customernum, telphone, createtime) values (?, ?, ?, now())", "WB" + u, "CB" + u, "2" + u);
        page("/admin/phone2weibo?telphone=1" + u).andExpect(content().string(allOf(containsString("WA" + u), not(containsString("WB" + u)))));
        // The second delete of WA fails because the row is already gone, and the list no longer
        // shows it.
        form("/admin/phone2weibo/delete", "phone2weibopk", "WA" + u).andExpect(jsonPath("$.code").value("success"));
        form("/admin/phone2weibo/delete", "phone2weibopk", "WA" + u).andExpect(jsonPath("$.code").value("fail"));
        page("/admin/phone2weibo?telphone=1" + u).andExpect(content().string(not(containsString("WA" + u))));
    }

    @Test
    void appSettingsAreStoredThenChanged() throws Exception {
        // With the settings table empty, both the page and the JSON read show built-in values
        // (appVersion 1). After a save, both show the stored ones.
        jdbc.update("delete from server_setting_info");
        page("/admin/appSetting").andExpect(content().string(containsString("小粉拳")));
        form("/admin/getAppSettingInfo").andExpect(jsonPath("$.data.appVersion").value(1));
        form("/admin/saveAppSettingInfo", "appName", "Fans", "appVersion", "2", "appDesc", "d", "downloadAddress", "http://localhost/a.apk")
                .andExpect(jsonPath("$.code").value("success"));
        form("/admin/getAppSettingInfo").andExpect(jsonPath("$.data.appName").value("Fans")).andExpect(jsonPath("$.data.appVersion").value(2));
        page("/admin/appSetting").andExpect(content().string(containsString("value=\"Fans\"")));
    }

    /**
     * Expects exactly one file in target/backup, so the directory has to be cleared before each
     * backup. If the directory is missing, listFiles returns null and this throws.
     */
    private String writtenDump() throws Exception {
        File[] dumps = new File("target/backup").listFiles();
        assertEquals(1, dumps.length);
        return Files.readString(dumps[0].toPath());
    }

    @Test
    void backupWritesADumpOfTheTables() throws Exception {
        // The directory is cleared before each of the two backups so writtenDump sees only that
        // one file. The first dump comes from the admin handler and the second from the job bean.
        // Each must contain a table definition and this test's rows.
        FileSystemUtils.deleteRecursively(new File("target/backup"));
        form("/admin/backupDataBase").andExpect(jsonPath("$.code").value("success"));
        assertTrue(writtenDump().contains("CREATE TABLE `customer`") && writtenDump().contains("CA" + u));
        FileSystemUtils.deleteRecursively(new File("target/backup"));
        dataBaseBackUpJob.backupDatabase();
        assertTrue(writtenDump().contains("CREATE TABLE `product_info`") && writtenDump().contains("PA" + u));
    }
}
