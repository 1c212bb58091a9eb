package com.galdador.ehealth.ui.more.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.CustomSessionResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.CustomSession;

import java.util.ArrayList;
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
        String type = getIntent().getStringExtra("type");
        if (type == null)
            type = "ALL";
        ListView listView = (ListView) findViewById(R.id.lstSession);
        listView.setEmptyView(findViewById(R.id.txtEmpty));
        loadData(type);
    }

    private void loadData(String type) {
        AppApi.getInstance().getSessionAndLastmsgList(new LoadingSubscriber<CustomSessionResponse>(this) {
            @Override
            public void onNext(CustomSessionResponse response) {
                if (response.getResult().getResultCode() == 0) {
                    List<CustomSession> sessions = response.getSessionList();
                    ListView listView = (ListView) findViewById(R.id.lstSession);
                    listView.setAdapter(new SessionAdapter(sessions == null ? new ArrayList<CustomSession>() : sessions));
                } else {
                    showToast(response.getResult().getResultDesc());
                }
            }
        }, appContext.getCompID(), type);
    }

    private class SessionAdapter extends BaseAdapter {
        private List<CustomSession> mData;

        SessionAdapter(List<CustomSession> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatListActivity.this).inflate(R.layout.list_chat_session_item, parent, false);
            }
            CustomSession session = mData.get(position);
            // The manager app talks to users, a user's app to the company.
            String name = appContext.getPH() ? session.getUSUS_NAME() : session.getCOMP_NAME();
            ((TextView) convertView.findViewById(R.id.txtName)).setText(name);
            ((TextView) convertView.findViewById(R.id.txtLastMessage)).setText(session.getLAST_MESSAGE());
            ((TextView) convertView.findViewById(R.id.txtLastTime)).setText(session.getLAST_TIME());
            return convertView;
        }
    }
}
