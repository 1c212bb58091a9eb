package com.galdador.ehealth.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ModuleAdapter;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.model.TFunctionInfo;

/**
 * Assistant tab: a grid of modules from appContext.getAssistantModules(); tapping one opens the
 * activity named by its ANDROID_CLASS.
 */
public class AssistantFragment extends BaseFragment {
    @BindView(R.id.gridView1)
    GridView gridView1;
    private View contentView;

    private void InitFunctions() {
        final ModuleAdapter adapter = new ModuleAdapter(getActivity(),
                appContext.getAssistantModules());
        gridView1.setAdapter(adapter);
        gridView1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TFunctionInfo func = (TFunctionInfo) adapter.getItem(position);
                try {
                    Intent intent = new Intent(getActivity(), Class.forName(func.getANDROID_CLASS()));
                    intent.putExtra("requiredLogin", func.getIS_REQUIRED_LOGIN());
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_assistant, container, false);
            ButterKnife.bind(this, contentView);
            InitFunctions();
        } else {
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        ((ViewGroup) contentView.getParent()).removeView(contentView);
        super.onDestroyView();
    }
}
