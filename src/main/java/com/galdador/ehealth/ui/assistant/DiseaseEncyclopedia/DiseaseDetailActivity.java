/*
 * Shows one disease's details. It reads a serialized DiseaseDetail from the launching Intent's
 * "DiseaseDetail" extra, binds the eight text views with ButterKnife, and copies each detail field
 * into its matching view. If the extra is absent, it fills nothing and shows a toast instead.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.DiseaseDetail;

public class DiseaseDetailActivity extends BaseActivity {

    @BindView(R.id.tv_diseaseName)
    TextView tvDiseaseName;
    @BindView(R.id.tv_diseaseDescription)
    TextView tvDiseaseDescription;
    @BindView(R.id.tv_diseaseClinical)
    TextView tvDiseaseClinical;
    @BindView(R.id.tv_diseaseComplication)
    TextView tvDiseaseComplication;
    @BindView(R.id.tv_diseaseMultiple)
    TextView tvDiseaseMultiple;
    @BindView(R.id.tv_diseaseInspect)
    TextView tvDiseaseInspect;
    @BindView(R.id.tv_diseaseTreatment)
    TextView tvDiseaseTreatment;
    @BindView(R.id.tv_diseasePrevention)
    TextView tvDiseasePrevention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContent has been given the layout that holds these
        // view ids, because the binding looks them up in that layout.
        setContent(R.layout.activity_disease_detail, "疾病详情");
        ButterKnife.bind(this);
        // This is null when the launching Intent carries no "DiseaseDetail" extra.
        DiseaseDetail Detail = (DiseaseDetail) getIntent().getSerializableExtra("DiseaseDetail");
        if (Detail != null) {
            // The name is set even when it is empty or null. Each later field is set only when it
            // is non-empty, so otherwise its view keeps the text from the layout.
            tvDiseaseName.setText(Detail.getDISEASE_NAME());
            if (!TextUtils.isEmpty(Detail.getDESCRIPTION())) {
                tvDiseaseDescription.setText(Detail.getDESCRIPTION());
            }
            if (!TextUtils.isEmpty(Detail.getCLINICAL())) {
                tvDiseaseClinical.setText(Detail.getCLINICAL());
            }
            if (!TextUtils.isEmpty(Detail.getCOMPLICATION())) {
                this.tvDiseaseComplication.setText(Detail.getCOMPLICATION());
            }
            if (!TextUtils.isEmpty(Detail.getINSPECT())) {
                this.tvDiseaseInspect.setText(Detail.getINSPECT());
            }
            if (!TextUtils.isEmpty(Detail.getMULTIPLE_POPULATION())) {
                this.tvDiseaseMultiple.setText(Detail.getMULTIPLE_POPULATION());
            }
            if (!TextUtils.isEmpty(Detail.getTREATMENT_PLAN())) {
                this.tvDiseaseTreatment.setText(Detail.getTREATMENT_PLAN());
            }
            if (!TextUtils.isEmpty(Detail.getPREVENTION())) {
                this.tvDiseasePrevention.setText(Detail.getPREVENTION());
            }
        } else {
            // With no detail, every view keeps its layout text and only this toast is shown.
            showToast("暂无信息");
        }
    }
}
