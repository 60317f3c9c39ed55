/*
 * Holds an id and an order number as Strings and two separate lists of attachment ids; the lists
 * are stored and returned by reference, are independent of each other, and read null until set.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class UploadDeclarationMaterialsBean {

    private String id;
    private String sixOrderNo;
    /**
     * Separate from declarationAttachmentIds; an id may sit in both lists, since nothing here
     * checks for overlap or duplicates.
     */
    private ArrayList<String> sixOrderAttachmentIds;
    private ArrayList<String> declarationAttachmentIds;

    public ArrayList<String> getSixOrderAttachmentIds() {
        return sixOrderAttachmentIds;
    }

    public void setSixOrderAttachmentIds(ArrayList<String> sixOrderAttachmentIds) {
        this.sixOrderAttachmentIds = sixOrderAttachmentIds;
    }

    public ArrayList<String> getDeclarationAttachmentIds() {
        return declarationAttachmentIds;
    }

    public void setDeclarationAttachmentIds(ArrayList<String> declarationAttachmentIds) {
        this.declarationAttachmentIds = declarationAttachmentIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSixOrderNo() {
        return sixOrderNo;
    }

    public void setSixOrderNo(String sixOrderNo) {
        this.sixOrderNo = sixOrderNo;
    }
}
