/*
 * Carries a server reply holding a result status and a list of TClaimImage entries under ImgList,
 * both passed through plain getters and setters.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClaimImage;
import com.galdador.model.TResult;

import java.util.List;

public class ImageListResponse {

    private TResult Result;

    private List<TClaimImage> ImgList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TClaimImage> getImgList() {
        return ImgList;
    }

    public void setImgList(List<TClaimImage> ImgList) {
        this.ImgList = ImgList;
    }
}
