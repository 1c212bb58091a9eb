/*
 * Receives the adapter position of a failed row whose status button was tapped.
 */
package com.galdador.ehealth.ui.upload;

//重新上传
public interface RetryClickCallBack {
    void retry(int position);
}
