package com.galdador.ehealth.event;

import com.galdador.ehealth.ui.upload.model.UploadSection;

/**
 * Posted whenever an upload section changes state or progress.
 */
public class UploadProgressEvent {

    /**
     * The section object itself is carried, so subscribers read its current state and progress.
     */
    private UploadSection section;

    public UploadProgressEvent(UploadSection section) {
        this.section = section;
    }

    public UploadSection getSection() {
        return section;
    }
}
