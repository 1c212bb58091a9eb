/*
 * Receives the adapter position of a section header whose camera button was tapped.
 */
package com.galdador.ehealth.ui.upload;

//上传
public interface UploadClickCallBack {
    void upload(int position);
}
