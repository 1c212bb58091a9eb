/*
 * Lists the user's customer-service chat sessions. onCreate settles the session type and wires the
 * empty view, then loadData asks AppApi for the sessions with their last messages, scoped to the
 * company ID and type. A reply with result code 0 becomes a SessionAdapter on the list. Any other
 * code shows the server's description as a toast and leaves the list without rows.
 */
package com.galdador.ehealth.ui.more.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ItemAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.CustomSessionResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.CustomSession;

import java.util.List;

/**
 * The user's customer-service sessions with their last message. The "type" extra selects the
 * sessions (ALL when absent, as when opened as a module).
 */
public class ChatListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_chat_list, "在线咨询");
        // A missing extra falls back to "ALL", so callers that pass no type get every session.
        String type = getIntent().getStringExtra("type");
        if (type == null)
            type = "ALL";
        ListView listView = (ListView) findViewById(R.id.lstSession);
        // Until an adapter with rows is set, the list shows txtEmpty in its place, including after
        // a failed reply.
        listView.setEmptyView(findViewById(R.id.txtEmpty));
        loadData(type);
    }

    private void loadData(String type) {
        AppApi.getInstance().getSessionAndLastmsgList(new LoadingSubscriber<CustomSessionResponse>(this) {
            @Override
            public void onNext(CustomSessionResponse response) {
                if (response.getResult().getResultCode() == 0) {
                    // The list is found again here because onCreate keeps it only in a local
                    // variable.
                    ListView listView = (ListView) findViewById(R.id.lstSession);
                    listView.setAdapter(new SessionAdapter(response.getSessionList()));
                } else {
                    showToast(response.getResult().getResultDesc());
                }
            }
        }, appContext.getCompID(), type);
    }

    private class SessionAdapter extends ItemAdapter<CustomSession> {

        SessionAdapter(List<CustomSession> data) {
            super(ChatListActivity.this, data, R.layout.list_chat_session_item);
        }

        @Override
        protected void bind(View row, CustomSession session) {
            // The manager app talks to users, a user's app to the company.
            setText(row, R.id.txtName, appContext.getPH() ? session.getUSUS_NAME() : session.getCOMP_NAME());
            // Message text and time are shown as the server sent them, with no formatting.
            setText(row, R.id.txtLastMessage, session.getLAST_MESSAGE());
            setText(row, R.id.txtLastTime, session.getLAST_TIME());
        }
    }
}
