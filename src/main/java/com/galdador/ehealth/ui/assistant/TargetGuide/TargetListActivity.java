/*
 * Shows the results handed over by TargetIntroActivity: onCreate reads the list under
 * "TargetInfos", fills lstTarget through TargetAdapter, and on a tap sends that single TargetInfo
 * to TargetItemActivity under "TargetInfo". When the extra is missing it only shows a toast and
 * leaves the list empty.
 */
package com.galdador.ehealth.ui.assistant.TargetGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.TargetAdapter;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TargetInfo;

import java.util.List;

/**
 * 靶向治疗搜索结果列表
 */

public class TargetListActivity extends BaseActivity {

    @BindView(R.id.lstTarget)
    ListView lstTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_target_list, "药品列表");
        ButterKnife.bind(this);

        // Unchecked cast of whatever Serializable list the sender stored under this key.
        final List<TargetInfo> targetInfos = (List<TargetInfo>) getIntent().getSerializableExtra("TargetInfos");
        if (targetInfos != null) {
            TargetAdapter adapter = new TargetAdapter(this, targetInfos);
            lstTarget.setAdapter(adapter);
            lstTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list given to the adapter, so a tap maps straight
                    // to its entry; the final list lets the listener capture it.
                    TargetInfo targetInfo = targetInfos.get(position);
                    Intent intent = new Intent(TargetListActivity.this, TargetItemActivity.class);
                    intent.putExtra("TargetInfo", targetInfo);
                    startActivity(intent);
                }
            });
        } else {
            showToast("数据获取失败");
        }
    }
}
