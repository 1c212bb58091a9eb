/*
 * Lets the user reach a disease's details by two paths. The grid holds the letters A to Z, and
 * tapping a letter fetches that letter's diseases into a selection dialog; the department list is
 * filled once from a map loaded on creation, and tapping a child row uses the adapter's item
 * directly. Both paths end in showDetail, which fetches the full DiseaseDetail by key before
 * opening the detail screen. Both adapters draw their rows through getDiseaseView.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;
import com.galdador.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Disease encyclopedia: diseases by initial letter (shown in a dialog) or by department (expandable
 * list); a chosen disease opens DiseaseDetailActivity.
 */
public class DiseaseQueryActivity extends BaseActivity {

    @BindView(R.id.gv_letters)
    GridView gvLetters;
    @BindView(R.id.lst_departments)
    ExpandableListView lstDepartments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_disease_query, "疾病百科");
        // setContent must come first, because binding looks the views up in the layout it sets;
        // binding earlier would leave the fields null.
        ButterKnife.bind(this);

        // Position 0 is A and position 25 is Z, so the clicked grid position indexes this list
        // directly.
        final List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        gvLetters.setAdapter(new ArrayAdapter<>(this, R.layout.grid_letter_item, letters));
        gvLetters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                queryByLetter(letters.get(position));
            }
        });

        // The child comes from the adapter, which holds DiseaseInfo items; returning true marks
        // the click as handled.
        lstDepartments.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                showDetail((DiseaseInfo) parent.getExpandableListAdapter().getChild(groupPosition, childPosition));
                return true;
            }
        });

        loadDepartments();
    }

    /**
     * Requests all diseases grouped by department name and, on success, sets a new expandable list
     * adapter built from that map.
     */
    private void loadDepartments() {
        AppApi.getInstance().queryDisease(new LoadingSubscriber<Map<String, List<DiseaseInfo>>>(this) {
            @Override
            public void onNext(Map<String, List<DiseaseInfo>> diseases) {
                // The model is null when the server answers "暂无".
                if (diseases != null) {
                    lstDepartments.setAdapter(new DepartmentAdapter(diseases));
                } else {
                    showToast("暂无信息");
                }
            }
        });
    }

    /**
     * Fetches one letter's diseases; only a non-empty list opens the dialog, titled with that
     * letter, while a null or empty list shows a toast.
     */
    private void queryByLetter(final String letter) {
        AppApi.getInstance().queryDiseaseByLetter(new LoadingSubscriber<List<DiseaseInfo>>(this) {
            @Override
            public void onNext(List<DiseaseInfo> diseases) {
                if (diseases == null || diseases.isEmpty()) {
                    showToast("暂无信息");
                    return;
                }
                DialogUtil.showSelectDialog(DiseaseQueryActivity.this, letter, new DiseaseAdapter(diseases), new DialogUtil.SelectDialogListener<DiseaseInfo>() {
                    @Override
                    public void OnSelect(DiseaseInfo item) {
                        showDetail(item);
                    }
                });
            }
        }, letter);
    }

    /**
     * Fetches the full detail for a disease by its KY value and opens DiseaseDetailActivity with
     * it under the extra key DiseaseDetail, which the receiving screen must read by that same key.
     */
    private void showDetail(DiseaseInfo disease) {
        AppApi.getInstance().queryDiseaseDetail(new LoadingSubscriber<DiseaseDetail>(this) {
            @Override
            public void onNext(DiseaseDetail detail) {
                Intent intent = new Intent(DiseaseQueryActivity.this, DiseaseDetailActivity.class);
                intent.putExtra("DiseaseDetail", detail);
                startActivity(intent);
            }
        }, disease.getKY());
    }

    /**
     * Reuses or inflates a row and sets the disease name; the row layout's root must itself be a
     * TextView, since the view is cast directly.
     */
    private View getDiseaseView(DiseaseInfo disease, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.list_disease_item, parent, false);
        }
        ((TextView) convertView).setText(disease.getDISEASE_NAME());
        return convertView;
    }

    class DepartmentAdapter extends BaseExpandableListAdapter {
        private List<String> departments;
        private Map<String, List<DiseaseInfo>> diseases;

        /**
         * The keys are copied into a list once so that groups keep fixed positions; the group
         * order is the map's key iteration order, which depends on the map's type.
         */
        DepartmentAdapter(Map<String, List<DiseaseInfo>> diseases) {
            this.departments = new ArrayList<>(diseases.keySet());
            this.diseases = diseases;
        }

        @Override
        public int getGroupCount() {
            return departments.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each department key must map to a non-null list, since its size is read directly.
            return diseases.get(departments.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return departments.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return diseases.get(departments.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // As with disease rows, the department layout's root must itself be a TextView for the
            // cast below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_department_item, parent, false);
            }
            ((TextView) convertView).setText(departments.get(groupPosition));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getDiseaseView((DiseaseInfo) getChild(groupPosition, childPosition), convertView, parent);
        }

        /**
         * Children must report as selectable, or the child click listener set in onCreate would
         * not be reached.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Plain list adapter for the letter dialog; it keeps the list it was given and uses positions
     * as ids.
     */
    class DiseaseAdapter extends BaseAdapter {
        private List<DiseaseInfo> diseases;

        DiseaseAdapter(List<DiseaseInfo> diseases) {
            this.diseases = diseases;
        }

        @Override
        public int getCount() {
            return diseases.size();
        }

        @Override
        public Object getItem(int position) {
            return diseases.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getDiseaseView(diseases.get(position), convertView, parent);
        }
    }
}
