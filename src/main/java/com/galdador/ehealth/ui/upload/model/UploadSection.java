/*
 * Holds one row of the sectioned upload list, either a section header or an image item. Headers
 * carry the type name, code, sort key, requiredCount and comment, while items carry the image path
 * and name, upload type, keys, the optional INP_ fields, and mutable upload state and progress
 * plus an Rx Observable and Subscriber. The state constants 0 to 4 choose how UploadAdapter draws
 * an item, and tag links an item back to its header when the adapter inserts it.
 */
package com.galdador.ehealth.ui.upload.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

import rx.Observable;
import rx.Subscriber;

/**
 * 上传组件Section
 */
@SuppressWarnings("unchecked")
public class UploadSection<T> extends SectionEntity<T> implements Serializable {
    //上传状态
    public static final int NONE = 0;//本地，初始状态
    /**
     * These five values are the only ones UploadAdapter draws; setState accepts any int, and other
     * values match no branch in the adapter.
     */
    public static final int WATTING = 1;//等待
    public static final int UPLOADING = 2;//正在上传
    public static final int FAILURE = 3;//失败
    public static final int SUCCESS = 4;//成功

    private UploadType uploadType;//上传类型

    private String typeName;//分类名称
    private String typeCode;//分类key
    private String sort;//分类排序
    private String requiredCount;//分类限制
    private String comment;//分类描述
    private String imgKy;
    private String relationKy;
    private String imagePath;//图片path
    private String imageName;//图片名
    private long size;//图片大小
    /**
     * Shown as "N%" only while state is UPLOADING; setProgress stores any int with no range check.
     */
    private int progress;//进度
    /**
     * Raw-typed and stored per row together with subscriber; this class only keeps them and never
     * subscribes.
     */
    private Observable observable;
    private Subscriber subscriber;
    private int state = NONE;//状态
    /**
     * Filled by UploadAdapter.add with the element at the insert position; null for headers and
     * for rows not added that way.
     */
    private UploadSection<T> tag;//辅助信息，用于存该对象在list中所属的分类头
    private String INP_FADM;
    private String INP_FPHM;
    private String INP_KPRQ;
    private String INP_JYM;
    private String INP_SQJE_AMT;
    private String INP_FLAG;

    /**
     * Item constructor including the INP_ fields; requiredCount, comment, size, progress and tag
     * keep their defaults.
     */
    public UploadSection(T t, UploadType uploadType, String typeName, String typeCode, String typeSort, String imgKy, String relationKy, String imagePath, String imageName, int state, String INP_FADM, String INP_FPHM, String INP_KPRQ, String INP_JYM, String INP_SQJE_AMT, String INP_FLAG) {
        // Item row: SectionEntity holds t and marks the entry as not a header.
        super(t);
        this.uploadType = uploadType;
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.sort = typeSort;
        this.imgKy = imgKy;
        this.relationKy = relationKy;
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.state = state;
        this.INP_FADM = INP_FADM;
        this.INP_FPHM = INP_FPHM;
        this.INP_KPRQ = INP_KPRQ;
        this.INP_JYM = INP_JYM;
        this.INP_SQJE_AMT = INP_SQJE_AMT;
        this.INP_FLAG = INP_FLAG;
    }
    /**
     * Same as the item constructor above but leaves every INP_ field null.
     */
    public UploadSection(T t, UploadType uploadType, String typeName, String typeCode, String typeSort, String imgKy, String relationKy, String imagePath, String imageName, int state ) {
        super(t);
        this.uploadType = uploadType;
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.sort = typeSort;
        this.imgKy = imgKy;
        this.relationKy = relationKy;
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.state = state;
    }

    /**
     * Header constructor: uploadType and the image fields stay null and state stays NONE. header
     * goes to SectionEntity, while the adapter's title reads typeName; requiredCount must be
     * non-null because UploadAdapter.convertHead switches on it.
     */
    public UploadSection(boolean isHeader, String header, String typeName, String typeCode, String requiredCount, String comment, String typeSort) {
        super(isHeader, header);
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.requiredCount = requiredCount;
        this.comment = comment;
        this.sort = typeSort;
    }

    public UploadType getUploadType() {
        return uploadType;
    }

    public void setUploadType(UploadType uploadType) {
        this.uploadType = uploadType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(String requiredCount) {
        this.requiredCount = requiredCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgKy() {
        return imgKy;
    }

    public void setImgKy(String imgKy) {
        this.imgKy = imgKy;
    }

    public String getRelationKy() {
        return relationKy;
    }

    public void setRelationKy(String relationKy) {
        this.relationKy = relationKy;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Also writes the state that the adapter's click listener reads, so a change here alters
        // what a tap on the status button does once the row is rebound or tapped.
        this.state = state;
    }

    public Observable getObservable() {
        return observable;
    }

    public void setObservable(Observable observable) {
        this.observable = observable;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public UploadSection<T> getTag() {
        return tag;
    }

    public void setTag(UploadSection<T> tag) {
        // The adapter relies on this pointing at a header row, the element found at the position
        // passed to add.
        this.tag = tag;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String typeSort) {
        this.sort = typeSort;
    }

    public String getINP_FADM() {
        return INP_FADM;
    }

    public void setINP_FADM(String INP_FADM) {
        this.INP_FADM = INP_FADM;
    }

    public String getINP_FPHM() {
        return INP_FPHM;
    }

    public void setINP_FPHM(String INP_FPHM) {
        this.INP_FPHM = INP_FPHM;
    }

    public String getINP_KPRQ() {
        return INP_KPRQ;
    }

    public void setINP_KPRQ(String INP_KPRQ) {
        this.INP_KPRQ = INP_KPRQ;
    }

    public String getINP_JYM() {
        return INP_JYM;
    }

    public void setINP_JYM(String INP_JYM) {
        this.INP_JYM = INP_JYM;
    }

    public String getINP_SQJE_AMT() {
        return INP_SQJE_AMT;
    }

    public void setINP_SQJE_AMT(String INP_SQJE_AMT) {
        this.INP_SQJE_AMT = INP_SQJE_AMT;
    }

    public String getINP_FLAG() {
        return INP_FLAG;
    }

    public void setINP_FLAG(String INP_FLAG) {
        this.INP_FLAG = INP_FLAG;
    }
}
