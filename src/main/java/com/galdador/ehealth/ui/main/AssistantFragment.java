package com.galdador.ehealth.ui.main;

import com.galdador.model.TFunctionInfo;

import java.util.List;

/**
 * Assistant tab: the health tab's module grid over appContext.getAssistantModules().
 */
public class AssistantFragment extends HealthFragment {

    /**
     * Only the module source differs; the grid itself comes from HealthFragment.
     */
    @Override
    protected List<TFunctionInfo> getModules() {
        return appContext.getAssistantModules();
    }
}
