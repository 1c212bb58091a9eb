/*
 * Shows recent text notices in a list and opens a dialog with a notice's title and content when
 * its row is tapped. onCreate requests the notices once; the subscriber fills three parallel
 * lists, passes them to the adapter and sets the click handler, which reads the same lists by row
 * position.
 */
package com.galdador.ehealth.ui.assistant.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.WordNoticeAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.LatelyNoticeResponse;
import com.galdador.ehealth.response.NoticeResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class WordNoticeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_word_notice, "公告信息");
        final ListView wordNoticeList = (ListView) findViewById(R.id.wordNoticeList);
        final List<String> titles = new ArrayList<>();
        final List<String> contents = new ArrayList<>();
        final List<String> dates = new ArrayList<>();
        AppApi.getInstance().getLatelyNotice(new LoadingSubscriber<LatelyNoticeResponse>(this) {
            @Override
            public void onNext(LatelyNoticeResponse latelyNoticeResponse) {
                // A non-200 code shows a toast; a 200 reply with no notices leaves the list empty
                // with no message.
                if (latelyNoticeResponse.getCode() == 200) {
                    List<NoticeResponse> responses = latelyNoticeResponse.getResult();
                    if (responses.size() > 0) {
                        // Rows are appended in server order, so position i in the view maps to
                        // index i of titles and contents.
                        for (NoticeResponse response : responses) {
                            titles.add(response.getTITLE());
                            contents.add(response.getCONTENT());
                            dates.add(response.getPUBLISH_DATE_CHINA());
                        }
                        WordNoticeAdapter adapter = new WordNoticeAdapter(WordNoticeActivity.this, titles, dates, contents);
                        wordNoticeList.setAdapter(adapter);
                        //添加点击事件
                        wordNoticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Title and content are each prefixed with four tabs to indent
                                // them in the dialog; the date is not passed to the dialog.
                                DialogUtil.showNoticeDialog(WordNoticeActivity.this, "\t\t\t\t" + titles.get(position), "\t\t\t\t" + contents.get(position));
                            }
                        });
                    }
                } else {
                    showToast("暂无公告");
                }
            }
        });
    }
}
