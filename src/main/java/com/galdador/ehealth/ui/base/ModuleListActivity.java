/*
 * Builds a multiple-choice list of all health and assistant modules and keeps a separate ordered
 * list of checked ids beside it. The saved hot-module string seeds both the checked state and that
 * ordered list. Each tap then updates the order, and confirming writes the ids back as a
 * comma-joined string.
 */
package com.galdador.ehealth.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.model.TFunctionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick the home screen's hot modules among the health and assistant modules.
 * Checked modules keep their saved order; newly checked ones go to the end. 确定 saves the
 * selection and returns RESULT_OK.
 */
public class ModuleListActivity extends BaseActivity {
    private final List<TFunctionInfo> modules = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_module_list, "常用功能");
        modules.addAll(appContext.getHealthModules());
        modules.addAll(appContext.getAssistantModules());
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (TFunctionInfo module : modules) {
            names.add(module.getFUNC_NAME());
            ids.add(module.getFUNC_ID());
        }
        // Ids are split on commas, so the trailing comma written on confirm yields no extra entry:
        // "a,b," gives a and b. Saved ids no longer among the modules are dropped.
        for (String id : Arrays.asList(appContext.getHotModules().split(","))) {
            if (ids.contains(id))
                selected.add(id);
        }
        ListView listView = (ListView) findViewById(R.id.lstModules);
        // The choice mode must be multiple before the setItemChecked calls below, because
        // setItemChecked has no effect on a list with no choice mode.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < modules.size(); i++) {
            listView.setItemChecked(i, selected.contains(modules.get(i).getFUNC_ID()));
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String funcId = modules.get(position).getFUNC_ID();
                // The id is removed first and added back only when checked. Unchecking therefore
                // drops it and checking appends it, so re-checking a module moves it to the end.
                selected.remove(funcId);
                if (((ListView) parent).isItemChecked(position))
                    selected.add(funcId);
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder hotModules = new StringBuilder();
                // Each id gets a trailing comma: a then b gives "a,b,", and no selection gives an
                // empty string.
                for (String id : selected) {
                    hotModules.append(id).append(",");
                }
                appContext.setHotModules(hotModules.toString());
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
