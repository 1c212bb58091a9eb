/*
 * Covers the pharmacy direct-pay screens reached from the home grid. It checks which screen the
 * module tile opens for activated and not-activated users, the card balance, the paged transaction
 * list with pull-to-refresh and receipt upload, the signed web pages, company-specific labels and
 * the insured-amount screen. Each test first shapes the server store by adding, removing or
 * editing rows. It then asserts on views, toasts and the next started intent. Helpers bind list
 * rows directly and call SwipeRefreshLayout's private listener, so the UI is driven without real
 * gestures.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.standin.StandInServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PharmacyTest extends PharmacyTestCase {

    private static final String PAY = PharmacyPayActivity.class.getName();
    private static final String LICENSE = LicenseActivity.class.getName();

    /**
     * Returns the URL the WebView last loaded, as recorded by its Robolectric shadow, so the page
     * itself is never fetched.
     */
    private static String url(Activity page, int webView) {
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    /** page?sign=MD5(userCode + key + signTime)&userCode=sunqi's ID number&signTime=…&longitude&latitude */
    private static void assertSigned(String page, String url) throws Exception {
        // The regex checks the parameter order. It also captures the hash and signTime, and
        // signTime is needed to recompute the hash.
        Matcher m = Pattern.compile(Pattern.quote(page) + "\\?sign=(\\w+)&userCode=310101198707076789&signTime=(\\d+)&longitude=[-.\\d]+&latitude=[-.\\d]+").matcher(url);
        assertTrue(url, m.matches());
        // Recomputes the signature as MD5 over the user code, the configured key and the captured
        // signTime, concatenated in that order as UTF-8 bytes.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("310101198707076789YOUR_SECRET_KEY" + m.group(2)).getBytes(StandardCharsets.UTF_8));
        // A BigInteger with signum 1 reads the digest as unsigned, and %032X pads it to 32
        // upper-case hex digits. A digest with leading zero bytes still compares correctly, and
        // the app must send the hash in upper case.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), m.group(1));
    }

    /** 23 more purchases on sunqi's card: 25 in all, two pages. */
    private void addPurchases() {
        for (int i = 0; i < 23; i++) {
            // Round-tripping through toJSONString makes an independent copy of the T0202 row, so
            // changing transCode on the copy leaves the seeded row untouched.
            JSONObject t = JSONObject.parseObject(server.store.find("payTrans", "transCode", "T0202").toJSONString());
            // Codes T30 to T322 keep each copy distinct.
            t.put("transCode", "T3" + i);
            server.store.table("payTrans").add(t);
        }
    }

    private static RecyclerView list(TransListActivity trans) {
        return (RecyclerView) trans.findViewById(R.id.rcvList);
    }

    private static BaseQuickAdapter<?> adapter(TransListActivity trans) {
        return (BaseQuickAdapter<?>) list(trans).getAdapter();
    }

    /** Scrolls to the last row (the loading row binds and asks for the next page). */
    private static void scrollToEnd(TransListActivity trans) {
        RecyclerView list = list(trans);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // Binding the last row through row() fires the adapter's load-more request, and idle then
        // delivers the next page.
        row(list, last);
        idle();
    }

    /** Pulls the list down: the layout calls its refresh listener. */
    private static void pullToRefresh(TransListActivity trans) throws Exception {
        // SwipeRefreshLayout has no public method that fires its listener, so reflection reads the
        // private mListener field. If the support library renames that field, this throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(trans.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        idle();
    }

    private static Button receiptButton(TransListActivity trans, int position) {
        // Scrolls first so that a row beyond the first screen can be laid out before row() binds
        // it.
        list(trans).scrollToPosition(position);
        return (Button) row(list(trans), position).findViewById(R.id.btnUploadInvoice);
    }

    @Test
    public void theModuleOpensTheAgreementUntilActivatedAndThePayHomeOnceActivated() {
        // Before logging in, the not-yet-activated default account gets the agreement. After
        // logging in as the activated account, the tile opens the pay home.
        assertEquals(LICENSE, screen(tapModule(1, "药房直付")));
        logInAsSunqi();
        assertEquals(PAY, screen(tapModule(1, "药房直付")));
    }

    @Test
    public void forAnActivatedUserTheServersRegisterDecidesOnBothGrids() {
        logInAsSunqi();
        assertEquals(PAY, screen(tapModule(0, "药房直付")));
        // Editing the store shows that the tile follows the server's current register state. State
        // "R", and later no register row at all, sends the user back to the agreement from either
        // grid.
        server.store.find("pharmacyRegisters", "USUS_ID", "sunqi").put("YFZF_REGISTR_STATE", "R");
        assertEquals(LICENSE, screen(tapModule(1, "药房直付")));
        assertEquals(LICENSE, screen(tapModule(0, "药房直付")));
        server.store.table("pharmacyRegisters").clear();
        assertEquals(LICENSE, screen(tapModule(1, "药房直付")));
    }

    @Test
    public void inTheC000012CompaniesTheHomeScreenAsksToActivateOrLogsOut() throws Exception {
        // For this company code the home screen shows a dialog as soon as it opens. Choosing "确定"
        // leads to the agreement.
        setCompany("C000012_FH");
        MainActivity home = open(new Intent(app, MainActivity.class));
        confirmDialog("确定");
        assertEquals(LICENSE, screen(next(home)));
        home = open(new Intent(app, MainActivity.class));
        confirmDialog("取消");
        // Cancelling logs out: the login screen starts and the app config is cleared to null.
        assertEquals(LoginActivity.class.getName(), screen(next(home)));
        assertNull(app.getAppConfig());
    }

    @Test
    public void thePayHomeShowsTheCardsRemainingAmount() {
        logInAsSunqi();
        PharmacyPayActivity pay = open(tapModule(1, "药房直付"));
        assertEquals("剩余保额(元):", text(pay, R.id.txtYueComment));
        // The balance comes from the card's payFunds row and is shown with two decimals.
        assertEquals("4651.50", text(pay, R.id.txtFund));
    }

    @Test
    public void aCardThePayServiceDoesNotKnowGivesItsMessage() {
        // With the default account's card removed from payFunds, the pay service answers with its
        // not-found message on the pay home and again on the transaction list.
        server.store.table("payFunds").remove(server.store.find("payFunds", "cardCode", "6200000000000001"));
        PharmacyPayActivity pay = open(new Intent(app, PharmacyPayActivity.class));
        assertEquals("未查询到该卡信息", lastToast());
        // When the lookup fails, the balance view stays empty.
        assertEquals("", text(pay, R.id.txtFund));
        click(pay, R.id.queryTrans);
        open(next(pay));
        assertEquals("未查询到该卡信息", lastToast());
    }

    @Test
    public void transactionsListTheCardsPurchasesAndLoadMoreOnScrolling() {
        // With 25 purchases and 20 per page, the first load shows 20 and scrolling to the end
        // loads the remaining 5. A second scroll still leaves 25, so no page is loaded twice.
        addPurchases();
        logInAsSunqi();
        PharmacyPayActivity pay = open(tapModule(1, "药房直付"));
        click(pay, R.id.queryTrans);
        TransListActivity trans = open(next(pay));
        View first = row(list(trans), 0);
        assertEquals("2026-02-10 10:20:00", text(first, R.id.transDate));
        assertEquals("￥120.5", text(first, R.id.transAmt));
        assertEquals("示例大药房", text(first, R.id.shopName));
        assertEquals(20, adapter(trans).getData().size());
        scrollToEnd(trans);
        assertEquals(25, adapter(trans).getData().size());
        scrollToEnd(trans);
        assertEquals(25, adapter(trans).getData().size());
    }

    @Test
    public void aPullAfterAFailedFirstLoadListsThePurchases() throws Exception {
        logInAsSunqi();
        // The activated account's card is removed so that the first load fails. It is restored
        // before the pull, which shows that a refresh loads the list again.
        JSONObject card = server.store.find("payFunds", "cardCode", "6200000000000002");
        server.store.table("payFunds").remove(card);
        TransListActivity trans = open(new Intent(app, TransListActivity.class));
        assertEquals("未查询到该卡信息", lastToast());
        server.store.table("payFunds").add(card);
        pullToRefresh(trans);
        // The result is the card's two seeded purchases.
        assertEquals(2, adapter(trans).getData().size());
    }

    @Test
    public void aReceiptPhotoIsUploadedForAPurchaseWhichThenOffersToViewIt() throws Exception {
        logInAsSunqi();
        TransListActivity trans = open(new Intent(app, TransListActivity.class));
        // The button label depends on whether the purchase already has a receipt: row 0 has one
        // and row 1 does not.
        assertEquals("查看小票", receiptButton(trans, 0).getText().toString());
        assertEquals("上传小票", receiptButton(trans, 1).getText().toString());
        receiptButton(trans, 1).performClick();
        // Option 1 in the dialog is the album, and choosePhoto answers that album request.
        pickInDialog(1);
        byte[] photo = {1, 2, 3, 4, 5, 6, 7, 8};
        choosePhoto(photo);
        String receipt = server.store.find("transInvoices", "TRANS_CODE", "T0202").getString("INVOICE_URL");
        // Stripping the server's files prefix from the stored INVOICE_URL gives the file key, and
        // the uploaded bytes must match the chosen photo exactly.
        assertArrayEquals(photo, server.file(receipt.replace(StandInServer.BASE + "files/", "")));

        assertEquals("查看小票", receiptButton(trans, 1).getText().toString());
        receiptButton(trans, 1).performClick();
        Intent view = next(trans);
        assertEquals(ImageActivity.class.getName(), screen(view));
        // Viewing hands the same stored URL to ImageActivity as imagePath.
        assertEquals(receipt, view.getStringExtra("imagePath"));
    }

    @Test
    public void aReceiptUploadedAfterPagingReloadsTheListFromTheFirstPage() throws Exception {
        addPurchases();
        logInAsSunqi();
        TransListActivity trans = open(new Intent(app, TransListActivity.class));
        // Two pages (25 rows) are loaded before the upload so that the reload can be observed.
        scrollToEnd(trans);
        assertEquals(25, adapter(trans).getData().size());
        receiptButton(trans, 1).performClick();
        pickInDialog(1);
        choosePhoto(new byte[]{1, 2, 3});
        // After the upload the list holds 20 rows again, so it was reloaded from the first page
        // rather than patched in place.
        assertEquals(20, adapter(trans).getData().size());
        assertEquals("查看小票", receiptButton(trans, 1).getText().toString());
    }

    @Test
    public void pharmaciesManualHotlineAndHelpOpenTheirPages() throws Exception {
        logInAsSunqi();
        PharmacyPayActivity pay = open(tapModule(1, "药房直付"));
        click(pay, R.id.allPharmacy);
        // The store list and help pages must carry the signed query. The manual page is a fixed,
        // unsigned URL.
        assertSigned("http://pharmacy-portal.example/store-list", url(open(next(pay)), R.id.webview_pharmacies));
        click(pay, R.id.PharmacyDesc);
        assertEquals("http://pharmacy-portal.example/user/manual", url(open(next(pay)), R.id.webview_pharmacyDesc));
        click(pay, R.id.PharmacyPhone);
        // The hotline entry opens AboutUsActivity rather than a web view.
        assertEquals(AboutUsActivity.class.getName(), screen(next(pay)));
        PharmacyHelpActivity help = open(tapModule(1, "药房帮助"));
        assertEquals("药房帮助", help.getSupportActionBar().getTitle());
        assertSigned("http://pharmacy-portal.example/home/outer", url(help, R.id.webview_pharmacyHelp));
    }

    @Test
    public void theC000012CompaniesHaveTheirOwnBalanceLabelAndManual() throws Exception {
        // setCompany switches the company code before the screen opens. The _FH code gets its own
        // balance label and shows tv_info, and the _ZH code gets another label and a different
        // manual page.
        setCompany("C000012_FH");
        PharmacyPayActivity pay = open(new Intent(app, PharmacyPayActivity.class));
        assertEquals("药房购药剩余保额(元):", text(pay, R.id.txtYueComment));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_info).getVisibility());
        setCompany("C000012_ZH");
        pay = open(new Intent(app, PharmacyPayActivity.class));
        assertEquals("当年剩余保额(元):", text(pay, R.id.txtYueComment));
        click(pay, R.id.PharmacyDesc);
        assertEquals("http://pharmacy-portal.example/user/master-manual", url(open(next(pay)), R.id.webview_pharmacyDesc));
    }

    @Test
    public void totalAmountShowsTheInsuredAmountOrTheServersReason() {
        logInAsSunqi();
        PharmacyTotalFundActivity total = open(tapModule(1, "保额查询"));
        assertEquals("5000.00", text(total, R.id.txtTotalFund));
        // Clearing pharmacyCards makes the insured-amount query fail with its toast.
        server.store.table("pharmacyCards").clear();
        open(new Intent(app, PharmacyTotalFundActivity.class));
        assertEquals("未查询到保额信息", lastToast());
    }
}
