/*
 * Drives the member app's JSON API under /adminservice through one MockHttpSession, as a signed-in
 * client would. signIn() upserts fans org FT and products PT1 (price 30) and PT2 (price 5). It
 * then registers a member with a nanoTime-based weibo id via synCustomerInfo and keeps the
 * returned customernum in c. The api helpers post JSON written with single quotes, which become
 * double quotes before sending. By default the body names only c. Tests check the returned code or
 * JSON paths, and sometimes the tables directly.
 */
package cn.dravalia;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;

import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The member app's calls, signed in with one session as the app is.
 */
class MemberApiTest extends AppTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every call shares this session unless a test swaps it out; sign-in stores its id on the
     * customer row.
     */
    private MockHttpSession session = new MockHttpSession();
    private String weiboid;
    private String c;

    @BeforeEach
    void signIn() throws Exception {
        // replace into lets these fixed rows be written again before every test without key
        // clashes, while the member itself is new each time.
        jdbc.update("replace into fans_org_info (fansorginfonum, fansorginfoname, fansorginfostate) values ('FT', 'Test org', '1')");
        jdbc.update("replace into product_info (productnum, productname, price, producttype, productstate) values ('PT1', 'Monthly', 30, '1', '1')");
        jdbc.update("replace into product_info (productnum, productname, price, producttype, productstate) values ('PT2', 'Single', 5, '2', '1')");
        weiboid = "w" + System.nanoTime();
        String body = api("synCustomerInfo", "{'weiboid':'" + weiboid + "','weibonum':'n" + weiboid
                + "','weiboname':'Alice','fansorginfonum':'FT'}").andReturn().getResponse().getContentAsString();
        // The server makes the customer number, so it is read back from the sign-in response.
        c = JSON.parseObject(body).getJSONObject("data").getString("customernum");
    }

    private ResultActions api(String name, String json) throws Exception {
        // Every single quote becomes a double quote, so no value in these bodies can contain a
        // quote itself.
        return mvc.perform(post("/adminservice/" + name).session(session).content(json.replace('\'', '"')));
    }

    private ResultActions api(String name) throws Exception {
        return api(name, "{'customernum':'" + c + "'}");
    }

    /**
     * Adds a small account with a name and a password; callers vary only the id and the number.
     */
    private ResultActions addSmall(String id, String num) throws Exception {
        return api("synUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'" + id + "','smallweibonum':'" + num
                + "','smallweiboname':'Small','usepwd':'pw'}");
    }

    /**
     * Parses the top-level code field out of the raw response body.
     */
    private String code(ResultActions result) throws Exception {
        return JSON.parseObject(result.andReturn().getResponse().getContentAsString()).getString("code");
    }

    @Test
    void signInRegistersThenUpdatesKnownMember() throws Exception {
        // A second sign-in with the same weibo id returns the same customer and overwrites the
        // name with Bob. Without a name and org the code is 001, with a name but no org 002, and
        // with an unknown org 003.
        assertEquals(session.getId(), jdbc.queryForObject("select sessionid from customer where customernum = ?", String.class, c));
        api("synCustomerInfo", "{'weiboid':'" + weiboid + "','weibonum':'new','weiboname':'Bob','fansorginfonum':'FT'}")
                .andExpect(jsonPath("$.data.customernum").value(c));
        assertEquals("Bob", jdbc.queryForObject("select weiboname from customer where customernum = ?", String.class, c));
        assertEquals("001", code(api("synCustomerInfo", "{'weiboid':'x','weibonum':'x'}")));
        assertEquals("002", code(api("synCustomerInfo", "{'weiboid':'x','weibonum':'x','weiboname':'x'}")));
        assertEquals("003", code(api("synCustomerInfo", "{'weiboid':'x','weibonum':'x','weiboname':'x','fansorginfonum':'none'}")));
    }

    @Test
    void checkedCallsNeedTheSignedInSession() throws Exception {
        // A fresh session is refused with 400 while the signed-in one works. After logOut the same
        // session is refused too, and logOut with an empty body gets 001.
        api("queryMainCustomerinfo").andExpect(jsonPath("$.data.weiboid").value(weiboid));
        MockHttpSession signedIn = session;
        session = new MockHttpSession();
        assertEquals("400", code(api("queryMainCustomerinfo")));
        session = signedIn;
        assertEquals("success", code(api("logOut")));
        assertEquals("400", code(api("queryMainCustomerinfo")));
        assertEquals("001", code(api("logOut", "{}")));
    }

    @Test
    void smallAccountsAreAddedOnceByNumberAndId() throws Exception {
        // A small number already in use gets 0041, also when it equals the main account's weibonum
        // n+weiboid. An id already in use gets 0042, also when it is the main weibo id. An empty
        // number gets 004, and no name or password 005.
        assertEquals("success", code(addSmall(weiboid + "s1", weiboid + "n1")));
        assertEquals("0041", code(addSmall(weiboid + "s2", weiboid + "n1")));
        assertEquals("0041", code(addSmall(weiboid + "s2", "n" + weiboid)));
        assertEquals("0042", code(addSmall(weiboid + "s1", weiboid + "n2")));
        assertEquals("0042", code(addSmall(weiboid, weiboid + "n2")));
        assertEquals("004", code(addSmall(weiboid + "s2", "")));
        assertEquals("005", code(api("synUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'" + weiboid
                + "s2','smallweibonum':'" + weiboid + "n2'}")));
        // Only the first add succeeded, so the list holds the main account and that one small
        // account, second, with ismainuser 0.
        api("queryAllCustomerinfo").andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[1].weibonum").value(weiboid + "n1"))
                .andExpect(jsonPath("$.data[1].ismainuser").value(0));
    }

    @Test
    void smallAccountIsRenamedAndDeleted() throws Exception {
        // Renaming changes both name and password. Without smallweiboname the call gets 004, and
        // an unknown id gets 006. Deleting succeeds once and then gets 005.
        addSmall("s1", weiboid + "n1");
        api("updateOneUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'s1','smallweiboname':'New','usepwd':'pw2'}")
                .andExpect(jsonPath("$.code").value("success"));
        assertEquals("New pw2", jdbc.queryForObject("select concat(smallweiboname, ' ', usepwd) from users_small_num where customernum = ?",
                String.class, c));
        assertEquals("004", code(api("updateOneUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'s1','usepwd':'pw2'}")));
        assertEquals("006", code(api("updateOneUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'s9','smallweiboname':'N','usepwd':'p'}")));
        assertEquals("success", code(api("deleteOneUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'s1'}")));
        assertEquals("005", code(api("deleteOneUserSmallInfo", "{'customernum':'" + c + "','weibosmallnumid':'s1'}")));
    }

    @Test
    void rechargeIsRecordedOncePerTransaction() throws Exception {
        // t fixes customer and transaction id. The same transaction is accepted once and then gets
        // 007; a zero amount gets 004, zero beans 005 and no transaction id 006. Only the first
        // recharge counts: 10 paid, 100 beans, 100 left.
        String t = "'customernum':'" + c + "','transactionid':'" + weiboid + "'";
        assertEquals("success", code(api("synUserAddMoneyInfo", "{" + t + ",'addmountval':10,'beannum':100}")));
        assertEquals("007", code(api("synUserAddMoneyInfo", "{" + t + ",'addmountval':10,'beannum':100}")));
        assertEquals("004", code(api("synUserAddMoneyInfo", "{" + t + ",'addmountval':0,'beannum':100}")));
        assertEquals("005", code(api("synUserAddMoneyInfo", "{" + t + ",'addmountval':10,'beannum':0}")));
        assertEquals("006", code(api("synUserAddMoneyInfo", "{'customernum':'" + c + "','addmountval':10,'beannum':100}")));
        api("queryUserAcountInfo").andExpect(jsonPath("$.data.addRefillMountVal").value(10.0))
                .andExpect(jsonPath("$.data.allGetBeanNum").value(100)).andExpect(jsonPath("$.data.restBeanNum").value(100));
    }

    @Test
    void spendIsRecordedOncePerTransaction() throws Exception {
        // A repeated spend transaction gets 0051, and a spend without a product gets 006. The
        // stored row has createuser APP and the account shows 5 beans spent.
        String t = "'customernum':'" + c + "','transactionid':'" + weiboid + "','spendbeannum':5";
        assertEquals("success", code(api("synUserSpendInfo", "{" + t + ",'productnum':'PT2'}")));
        assertEquals("0051", code(api("synUserSpendInfo", "{" + t + ",'productnum':'PT2'}")));
        assertEquals("006", code(api("synUserSpendInfo", "{'customernum':'" + c + "','transactionid':'x" + weiboid + "','spendbeannum':5}")));
        assertEquals("APP", jdbc.queryForObject("select createuser from spend_bean_info where transactionid = ?", String.class, weiboid));
        api("queryUserAcountInfo").andExpect(jsonPath("$.data.allSpendBeanNum").value(5));
    }

    @Test
    void monthlyOrderTakesBeansAndRunsOneMonth() throws Exception {
        // Two small accounts and 100 beans. Ordering PT1 for s1 costs 30, leaving 70, and sets the
        // deadline one calendar month ahead, compared within 60000 ms.
        addSmall(weiboid + "s1", weiboid + "n1");
        addSmall(weiboid + "s2", weiboid + "n2");
        api("synUserAddMoneyInfo", "{'customernum':'" + c + "','transactionid':'" + weiboid + "','addmountval':10,'beannum':100}");
        String order = "{'customernum':'" + c + "','productnum':'PT1','weibosmallnumid':'" + weiboid + "s1','transactionid':'o" + weiboid;
        assertEquals("success", code(api("orderOneProduct", order + "'}")));
        api("queryUserAcountInfo").andExpect(jsonPath("$.data.allGetBeanNum").value(100))
                .andExpect(jsonPath("$.data.allSpendBeanNum").value(30)).andExpect(jsonPath("$.data.restBeanNum").value(70))
                .andExpect(jsonPath("$.data.allValidSmallNum").value(2)).andExpect(jsonPath("$.data.allSmallNum").value(2));
        Date deadline = jdbc.queryForObject("select deadlinetime from user_oder_info where transactionid = ?", Date.class, "o" + weiboid);
        Calendar inAMonth = Calendar.getInstance();
        inAMonth.add(Calendar.MONTH, 1);
        assertEquals(inAMonth.getTimeInMillis(), deadline.getTime(), 60000);
        // Reusing the transaction id gets 006. New transactions naming small account none or
        // product none get 0031 and 0071.
        assertEquals("006", code(api("orderOneProduct", order + "'}")));
        assertEquals("0031", code(api("orderOneProduct", order + "x','weibosmallnumid':'none'}")));
        assertEquals("0071", code(api("orderOneProduct", order + "x','productnum':'none'}")));
        // Orders 2 and 3 cost 30 each, leaving 100 - 90 = 10 beans, fewer than PT1's 30. So order
        // 4 gets 008, while PT2 at price 5 still succeeds.
        assertEquals("success", code(api("orderOneProduct", order + "2'}")));
        assertEquals("success", code(api("orderOneProduct", order + "3'}")));
        assertEquals("008", code(api("orderOneProduct", order + "4'}")));
        assertEquals("success", code(api("orderOneProduct", order + "5','productnum':'PT2'}")));
    }

    @Test
    void monthlyOrderNeedsBeansOfARecharge() throws Exception {
        // With no recharge at all, a monthly order gets 008 and no spend row is written.
        assertEquals("008", code(api("orderOneProduct", "{'customernum':'" + c + "','productnum':'PT1','transactionid':'o" + weiboid + "'}")));
        assertEquals(0, jdbc.queryForObject("select count(*) from spend_bean_info where customernum = ?", Integer.class, c));
    }

    @Test
    void ordersAreListedWithTheirProducts() throws Exception {
        addSmall(weiboid + "s1", weiboid + "n1");
        api("synUserAddMoneyInfo", "{'customernum':'" + c + "','transactionid':'" + weiboid + "','addmountval':10,'beannum':100}");
        api("orderOneProduct", "{'customernum':'" + c + "','productnum':'PT1','weibosmallnumid':'" + weiboid + "s1','transactionid':'o" + weiboid + "'}");
        api("orderOneProduct", "{'customernum':'" + c + "','productnum':'PT2','transactionid':'p" + weiboid + "'}");
        Date deadline = jdbc.queryForObject("select deadlinetime from user_oder_info where transactionid = ?", Date.class, "o" + weiboid);
        // Both orders are listed. The PT1 entry carries its deadline as epoch milliseconds and the
        // number of small account s1.
        api("queryUserOrderInfo").andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.productnum=='PT1')].deadlinetimeLongType").value(deadline.getTime()))
                .andExpect(jsonPath("$.data[?(@.productnum=='PT1')].smallweibonum").value(weiboid + "n1"));
        // This endpoint reads form parameters, filters to s1's single order and answers 400 when
        // the session is not sent.
        mvc.perform(post("/adminservice/queryUserOrderAndProductInfo").session(session).param("customernum", c)
                .param("weibosmallnumid", weiboid + "s1")).andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].productname").value("Monthly"));
        mvc.perform(post("/adminservice/queryUserOrderAndProductInfo").param("customernum", c))
                .andExpect(jsonPath("$.code").value("400"));
    }

    @Test
    void validProductsAndFansOrgsAreListed() throws Exception {
        // Both lists include the fixed rows that signIn upserts.
        api("queryProductList", "{}").andExpect(jsonPath("$.data[?(@.productnum=='PT1')].price").value(30));
        api("queryFansOrgInfoList", "{}").andExpect(jsonPath("$.data[?(@.fansorginfonum=='FT')].fansorginfoname").value("Test org"));
    }

    @Test
    void groupsHoldSmallAccounts() throws Exception {
        // Before the member has any small account, the detail list gets 003.
        assertEquals("003", code(api("querySmallCustomerDetailList")));
        addSmall(weiboid + "s1", weiboid + "n1");
        addSmall(weiboid + "s2", weiboid + "n2");
        // The server makes the group number, so it is read from the response. A second group with
        // the same name gets 0041.
        String g = JSON.parseObject(api("addSelfOneGroup", "{'customernum':'" + c + "','customergroupname':'G1'}")
                .andReturn().getResponse().getContentAsString()).getJSONObject("data").getString("customergroupnum");
        assertEquals("0041", code(api("addSelfOneGroup", "{'customernum':'" + c + "','customergroupname':'G1'}")));
        String bind = "{'customernum':'" + c + "','customergroupnum':'" + g + "','weibosmallnumid':'" + weiboid + "s1'}";
        // After s1 is bound, G1's count is 1, and both group lists and both small-account views
        // carry the name G1.
        assertEquals("success", code(api("bindOneGroupForSmallNum", bind)));
        api("queryCustomerStatusGroupNum").andExpect(jsonPath("$.data[0].customergroupname").value("G1"))
                .andExpect(jsonPath("$.data[0].num").value(1));
        api("queryCustomerGroupinfoList").andExpect(jsonPath("$.data[0].customergroupnum").value(g));
        mvc.perform(post("/adminservice/queryCustomerGroupList").param("customernum", c))
                .andExpect(jsonPath("$.data[0].customergroupname").value("G1"));
        api("querySmallCustomerDetailList").andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.weibosmallnumid=='" + weiboid + "s1')].customergroupname").value("G1"));
        api("queryAllCustomerinfo").andExpect(jsonPath("$.data[?(@.weiboid=='" + weiboid + "s1')].customergroupname").value("G1"));

        // The rename returns the new name, and the group's count then reads 0, so s1 is bound
        // again before the delete.
        api("updateSelfOneGroup", "{'customernum':'" + c + "','customergroupnum':'" + g + "','customergroupname':'G2'}")
                .andExpect(jsonPath("$.data.customergroupname").value("G2"));
        api("queryCustomerStatusGroupNum").andExpect(jsonPath("$.data[0].num").value(0));
        api("bindOneGroupForSmallNum", bind);
        // Deleting works once and then gets 004. Afterwards none of this customer's small accounts
        // keeps a group number, since count(column) skips nulls.
        assertEquals("success", code(api("deleteSelfOneGroup", "{'customernum':'" + c + "','customergroupnum':'" + g + "'}")));
        assertEquals("004", code(api("deleteSelfOneGroup", "{'customernum':'" + c + "','customergroupnum':'" + g + "'}")));
        assertEquals(0, jdbc.queryForObject("select count(customergroupnum) from users_small_num where customernum = ?", Integer.class, c));
    }
}
