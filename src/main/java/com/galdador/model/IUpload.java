package com.galdador.model;

/**
 * A stored upload; getKey() is the server key of the uploaded item (IMG_KY or SEQ_KY).
 */
public interface IUpload {

    /**
     * UploadActivity stores this value as the row's image key after a successful upload.
     */
    String getKey();
}
