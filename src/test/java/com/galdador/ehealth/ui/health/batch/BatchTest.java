/*
 * Tests claim batches for a group. The query screen, reached from a home tile, searches groups and
 * a date range. The list screen shows batches coloured by state and handles edit, read-only view
 * and long-press delete. The add screen saves, attaches images and a handover list, and submits.
 * Screens are chained by reading the last started intent with next() and building it with open(),
 * and results are passed back by hand with receiveResult. The server's store tables are read and
 * edited directly, both to check writes and to force refusals.
 */
package com.galdador.ehealth.ui.health.batch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.report.ReportTestCase;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seed: groups G01 示例科技有限公司 (M01), G02 示例贸易 (M01), G03 示例科技…北京分部 (M02), G14 (other company); batches of G01: 7001 Q1001 03-01, 7002 Q1021 03-15, 7003 Q2001 03-31, 7004 Q1001 04-01. */
public class BatchTest extends ReportTestCase {

    /**
     * Formatted once in the default time zone. The new-batch test lists today's range so a freshly
     * created batch falls inside it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private BatchQueryActivity openQueryFromHome() {
        // Tile 7 with manager list M01 is the default user's batch query entry.
        return openQueryFromHome(7, "M01");
    }

    private BatchQueryActivity openQueryFromHome(int tile, String mngList) {
        // idle() lets the home pager create its fragments before the welcome page is looked up.
        idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds page 0.
        Fragment welcome = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        shadowOf((GridView) welcome.getView().findViewById(R.id.gridView1)).performItemClick(tile);
        Intent intent = next(main);
        // The manager list travels in MNG_LIST and depends on the company: M01 by default, M15 for
        // C000015.
        assertEquals(mngList, intent.getStringExtra("MNG_LIST"));
        return open(intent);
    }

    private ActivityController<BatchListActivity> listOfG01(String from, String to) {
        // These extras give the list screen its group, policy, date range and manager list
        // directly, skipping the query screen.
        Intent intent = new Intent(app, BatchListActivity.class)
                .putExtra("GPGP_KY", "G01").putExtra("PLPL_ID", "P2026001")
                .putExtra("dtStar", from).putExtra("dtEnd", to).putExtra("MNG_LIST", "M01");
        // The controller is returned rather than the activity, so a test can later pause and
        // resume the list to make it reload.
        ActivityController<BatchListActivity> controller = Robolectric.buildActivity(BatchListActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Searches the keyword typed into nameField and picks the first group found. */
    private static GroupListActivity pickGroup(Activity screen, int nameField, int searchButton, String keyword) {
        type(screen, nameField, keyword);
        click(screen, searchButton);
        Intent search = next(screen);
        GroupListActivity groups = open(search);
        shadowOf((ListView) groups.findViewById(R.id.lv_group_list)).performItemClick(0);
        assertTrue(groups.isFinishing());
        // The group list's result is replayed on the calling screen, which fills its name, key and
        // policy fields from the picked group.
        shadowOf(screen).receiveResult(search, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        idle();
        return groups;
    }

    private static void date(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so month 3 is passed as 2. For example, date(...,
        // 2026, 3, 1) makes the field show 2026-03-01.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static ListView batches(Activity list) {
        return (ListView) list.findViewById(R.id.lv_batch_list);
    }

    private static void longPress(ListView list, int position) {
        // The long-click listener is called directly, with the row view and the position used as
        // both position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        idle();
    }

    @Test
    public void queryFindsTheGroupAndListsItsBatchesInTheRangeWithTheirStates() {
        BatchQueryActivity query = openQueryFromHome();
        click(query, R.id.btn_batch_add_search_name);
        assertEquals("请输入团体名关键字后再进行检索", lastToast());

        // G03 belongs to manager M02, so under M01 only G01 matches the spaced keyword, giving one
        // result.
        GroupListActivity groups = pickGroup(query, R.id.edit_batch_query_name, R.id.btn_batch_add_search_name, "示例 科技");
        ListView found = (ListView) groups.findViewById(R.id.lv_group_list);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("2026-01-01 至 2026-12-31", text(row(found, 0), R.id.txt_group_item_period));
        assertEquals("示例科技有限公司", text(query, R.id.edit_batch_query_name));
        assertEquals("G01", text(query, R.id.txt_batch_query_key));
        assertEquals("P2026001", text(query, R.id.txt_batch_query_policy));

        // The range 03-01 to 03-31 includes 7001, 7002 and 7003 but not 7004 of 04-01. Three rows
        // are expected, so both end days are included.
        date(query, R.id.linear_batch_query_start_date, 2026, 3, 1);
        date(query, R.id.linear_batch_query_end_date, 2026, 3, 31);
        assertEquals("2026-03-01", text(query, R.id.txtStart));
        click(query, R.id.btn_batch_query_search);
        ListView list = batches(open(next(query)));
        assertEquals(3, list.getAdapter().getCount());
        String[][] expected = {{"PC7001", "未完成"}, {"PC7002", "待处理"}, {"PC7003", "已完成"}};
        // Each seeded queue code shows its own status text and colour: 7001 (Q1001) red, 7002
        // (Q1021) orange, 7003 (Q2001) blue.
        int[] colours = {android.R.color.holo_red_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], text(row, R.id.txt_batch_item_id));
            assertEquals(expected[i][1], text(row, R.id.txt_batch_item_status));
            assertEquals(query.getResources().getColor(colours[i]), ((TextView) row.findViewById(R.id.txt_batch_item_status)).getCurrentTextColor());
        }
        assertEquals("2026-03-31", text(row(list, 2), R.id.txt_batch_item_create_date));
    }

    @Test
    public void forC000015TheGroupSearchFindsOnlyTheGroupsConfiguredForTheUser() throws Exception {
        setCompany("C000015");
        main = Robolectric.buildActivity(MainActivity.class, logIn("zhouba", "123456")).setup().get();
        // For C000015, user zhouba reaches the query from tile 0 with manager list M15, and the
        // group search returns only G52.
        BatchQueryActivity query = openQueryFromHome(0, "M15");
        GroupListActivity groups = pickGroup(query, R.id.edit_batch_query_name, R.id.btn_batch_add_search_name, "物流");
        assertEquals(1, ((ListView) groups.findViewById(R.id.lv_group_list)).getAdapter().getCount());
        assertEquals("示例物流有限公司华南分部", text(query, R.id.edit_batch_query_name));
        assertEquals("G52", text(query, R.id.txt_batch_query_key));
    }

    @Test
    public void searchNeedsAPickedGroupAndBothDatesAndANewNameDropsThePick() {
        BatchQueryActivity query = openQueryFromHome();
        // Checks run in a fixed order: group, then start date, then end date. Each toast names the
        // first missing item.
        click(query, R.id.btn_batch_query_search);
        assertEquals("请检索团体及保单", lastToast());
        pickGroup(query, R.id.edit_batch_query_name, R.id.btn_batch_add_search_name, "科技");
        click(query, R.id.btn_batch_query_search);
        assertEquals("请输入开始时间", lastToast());
        date(query, R.id.linear_batch_query_start_date, 2026, 3, 1);
        click(query, R.id.btn_batch_query_search);
        assertEquals("请输入结束时间", lastToast());

        // Typing a new name clears the picked group key, so even with both dates set the search is
        // refused and nothing is started.
        type(query, R.id.edit_batch_query_name, "贸易");
        assertEquals("", text(query, R.id.txt_batch_query_key));
        date(query, R.id.linear_batch_query_end_date, 2026, 3, 31);
        click(query, R.id.btn_batch_query_search);
        assertEquals("请检索团体及保单", lastToast());
        assertNull(next(query));
    }

    @Test
    public void anUnfinishedBatchIsDeletedAfterConfirmingAFinishedOneIsRefused() {
        ListView list = batches(listOfG01("2026-03-01", "2026-03-31").get());
        // Position 2 is the finished batch 7003, so the long press is refused and the record
        // stays.
        longPress(list, 2);
        assertEquals("不可操作！", lastToast());
        assertNotNull(server.store.find("batchInfos", "MBBC_KY", "7003"));

        longPress(list, 0);
        assertEquals("确认删除该条未完成报案？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming deletes the batch and its images on the server and removes the row, leaving
        // PC7002 first.
        confirmDialog("确定");
        assertNull(server.store.find("batchInfos", "MBBC_KY", "7001"));
        assertNull(server.store.find("batchImages", "MBBC_KY", "7001"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("PC7002", text(row(list, 0), R.id.txt_batch_item_id));
    }

    @Test
    public void aNewBatchIsSavedGetsImagesAndTheHandoverListAndIsSubmitted() throws Exception {
        ActivityController<BatchListActivity> listController = listOfG01(TODAY, TODAY);
        BatchListActivity list = listController.get();
        // before counts whatever batches the seed already holds for today, so the final count
        // check does not depend on the date.
        int before = batches(list).getAdapter().getCount();
        click(list, R.id.btnReg);
        BatchAddActivity add = open(next(list));
        // Saving before a group is picked is refused.
        click(add, R.id.btn_batch_add_save);
        assertEquals("请检索团体及保单", lastToast());

        pickGroup(add, R.id.edit_batch_add_name, R.id.btn_batch_add_group, "示例科技");
        assertEquals("示例科技有限公司", text(add, R.id.txt_batch_add_group_name));
        assertEquals("上海分公司", text(add, R.id.txt_batch_add_manager));
        type(add, R.id.edit_batch_add_claim_cnt, "6");
        type(add, R.id.edit_batch_add_paper_cnt, "30");
        type(add, R.id.edit_batch_add_seq_cnt, "28");
        click(add, R.id.btn_batch_add_save);
        assertEquals("保存成功", lastToast());
        // The new row is found by group and the typed claim count 6. Later assertions on this same
        // object see its queue code change.
        JSONObject stored = server.store.find("batchInfos", "GPGP_KY", "G01", "CLBC_ORI_CLAIM_CNT", "6");
        assertEquals("Q1001", stored.getString("SYSV_QUEUE"));
        assertEquals("P2026001", stored.getString("PLPL_ID"));
        assertEquals("M01", stored.getString("MNG_ID"));
        String key = stored.getString("MBBC_KY");
        // The add screen shows the new key with a PC prefix.
        assertEquals("PC" + key, text(add, R.id.txt_batch_add_id));

        click(add, R.id.btn_batch_add_image);
        Intent images = next(add);
        // The image button opens UploadActivity in BatchImage mode. Picking one photo stores it in
        // batchImages for this key straight away.
        assertEquals(UploadType.BatchImage, images.getSerializableExtra("UploadType"));
        UploadActivity upload = open(images);
        pickPhoto(upload, 0);
        assertNotNull(server.store.find("batchImages", "MBBC_KY", key));
        click(upload, R.id.btnConfirmImage);
        assertTrue(upload.isFinishing());

        // The list button opens the same upload screen for the handover list, which is stored in
        // batchBills.
        click(add, R.id.btn_batch_add_list);
        upload = open(next(add));
        pickPhoto(upload, 0);
        assertNotNull(server.store.find("batchBills", "MBBC_KY", key));
        // Uploading did not create a second batch record.
        assertEquals(1, server.store.where("batchInfos", "GPGP_KY", "G01", "CLBC_ORI_CLAIM_CNT", "6").size());

        // Submitting moves the batch from Q1001 to Q1021, finishes the add screen and opens the
        // confirmation with the batch number.
        click(add, R.id.btn_batch_add_submit);
        assertEquals("Q1021", stored.getString("SYSV_QUEUE"));
        assertTrue(add.isFinishing());
        BatchConfirmActivity done = open(next(add));
        assertTrue(text(done, R.id.tvID).contains("PC" + key));
        click(done, R.id.btnClose);
        assertTrue(done.isFinishing());

        // Pausing and resuming makes the list fetch again. The new batch appears at index before
        // with the pending status.
        listController.pause().resume();
        idle();
        assertEquals(before + 1, batches(list).getAdapter().getCount());
        assertEquals("PC" + key, text(row(batches(list), before), R.id.txt_batch_item_id));
        assertEquals("待处理", text(row(batches(list), before), R.id.txt_batch_item_status));
    }

    @Test
    public void anUnfinishedBatchIsEditedAndTheListReloads() {
        BatchListActivity list = listOfG01("2026-03-01", "2026-03-31").get();
        shadowOf(batches(list)).performItemClick(0);
        // Unfinished batches open for editing through startActivityForResult. The recorded intent
        // is used both to open the screen and to deliver its result.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        BatchAddActivity add = open(edit);
        assertEquals("3", text(add, R.id.edit_batch_add_claim_cnt));
        type(add, R.id.edit_batch_add_claim_cnt, "4");
        type(add, R.id.edit_batch_add_comment, "补交一份");
        click(add, R.id.btn_batch_add_save);
        JSONObject stored = server.store.find("batchInfos", "MBBC_KY", "7001");
        assertEquals("4", stored.getString("CLBC_ORI_CLAIM_CNT"));
        assertEquals("补交一份", stored.getString("COMMENT"));
        // G01 still has four batches, so saving an existing batch updates it rather than adding
        // one.
        assertEquals(4, server.store.where("batchInfos", "GPGP_KY", "G01").size());

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Replaying RESULT_OK on the list makes it reload, after which row 0 shows the new count.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        assertEquals("4", text(row(batches(list), 0), R.id.txt_batch_item_claim_count));
    }

    @Test
    public void aFailedSubmitKeepsTheBatchUnfinished() {
        BatchListActivity list = listOfG01("2026-03-01", "2026-03-31").get();
        shadowOf(batches(list)).performItemClick(0);
        BatchAddActivity add = open(next(list));
        JSONObject stored = server.store.find("batchInfos", "MBBC_KY", "7001");
        // Setting the stored row to Q2001 behind the screen's back makes submit refuse with the
        // already-submitted toast and start nothing.
        stored.put("SYSV_QUEUE", "Q2001");
        click(add, R.id.btn_batch_add_submit);
        assertEquals("批次已提交，不能修改", lastToast());
        assertNull(next(add));

        // After Q1001 is restored, saving leaves the queue code unchanged, so saving does not
        // advance the queue.
        stored.put("SYSV_QUEUE", "Q1001");
        click(add, R.id.btn_batch_add_save);
        assertEquals("Q1001", stored.getString("SYSV_QUEUE"));
    }

    @Test
    public void aFinishedBatchOpensReadOnlyWithItsImages() {
        BatchListActivity list = listOfG01("2026-03-01", "2026-03-31").get();
        // Row 2 is the finished batch 7003, whose add screen hides save and submit.
        shadowOf(batches(list)).performItemClick(2);
        BatchAddActivity add = open(next(list));
        assertEquals(View.GONE, add.findViewById(R.id.btn_batch_add_save).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.btn_batch_add_submit).getVisibility());
        click(add, R.id.btn_batch_add_image);
        Intent images = next(add);
        // The image screen opens in "read" mode with the batch passed as TBatchInfo.
        assertEquals("read", images.getStringExtra("operType"));
        assertEquals("7003", ((com.galdador.model.TBatchInfo) images.getSerializableExtra("TBatchInfo")).getMBBC_KY());
    }

    @Test
    public void storedImagesAndHandoverListsAreShownAndDeleted() {
        BatchListActivity list = listOfG01("2026-03-01", "2026-03-31").get();
        shadowOf(batches(list)).performItemClick(0);
        BatchAddActivity add = open(next(list));
        // Both buttons open UploadActivity with two seeded items. Tapping the second and
        // confirming deletes it.
        for (int button : new int[]{R.id.btn_batch_add_image, R.id.btn_batch_add_list}) {
            click(add, button);
            UploadActivity upload = open(next(add));
            RecyclerView rows = (RecyclerView) upload.findViewById(R.id.list);
            assertEquals(2, rows.getAdapter().getItemCount());
            row(rows, 1).performClick();
            confirmDialog("确定");
            assertEquals(1, rows.getAdapter().getItemCount());
        }
        // The deleted items were 7101 in batchImages and 7201 in batchBills.
        assertNull(server.store.find("batchImages", "IMG_KY", "7101"));
        assertNull(server.store.find("batchBills", "SEQ_KY", "7201"));
    }
}
