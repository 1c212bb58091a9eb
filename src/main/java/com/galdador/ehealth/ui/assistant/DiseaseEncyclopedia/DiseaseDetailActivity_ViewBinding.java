/*
 * Binds the eight TextView fields of DiseaseDetailActivity. The constructor looks each view up by
 * id in the source view and stores it in the activity's package-visible field. unbind later clears
 * those fields and drops the target. Call unbind at most once for each binding.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class DiseaseDetailActivity_ViewBinding<T extends DiseaseDetailActivity> implements Unbinder {
  protected T target;

  public DiseaseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name is used only in that error message.
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_diseaseName, "field 'tvDiseaseName'", TextView.class);
    target.tvDiseaseDescription = Utils.findRequiredViewAsType(source, R.id.tv_diseaseDescription, "field 'tvDiseaseDescription'", TextView.class);
    target.tvDiseaseClinical = Utils.findRequiredViewAsType(source, R.id.tv_diseaseClinical, "field 'tvDiseaseClinical'", TextView.class);
    target.tvDiseaseComplication = Utils.findRequiredViewAsType(source, R.id.tv_diseaseComplication, "field 'tvDiseaseComplication'", TextView.class);
    target.tvDiseaseMultiple = Utils.findRequiredViewAsType(source, R.id.tv_diseaseMultiple, "field 'tvDiseaseMultiple'", TextView.class);
    target.tvDiseaseInspect = Utils.findRequiredViewAsType(source, R.id.tv_diseaseInspect, "field 'tvDiseaseInspect'", TextView.class);
    target.tvDiseaseTreatment = Utils.findRequiredViewAsType(source, R.id.tv_diseaseTreatment, "field 'tvDiseaseTreatment'", TextView.class);
    target.tvDiseasePrevention = Utils.findRequiredViewAsType(source, R.id.tv_diseasePrevention, "field 'tvDiseasePrevention'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind this.target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views.
    target.tvDiseaseName = null;
    target.tvDiseaseDescription = null;
    target.tvDiseaseClinical = null;
    target.tvDiseaseComplication = null;
    target.tvDiseaseMultiple = null;
    target.tvDiseaseInspect = null;
    target.tvDiseaseTreatment = null;
    target.tvDiseasePrevention = null;

    this.target = null;
  }
}
