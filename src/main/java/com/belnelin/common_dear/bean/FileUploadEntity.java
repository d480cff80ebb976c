/*
 * Holds the URL and id returned for an uploaded file.
 */
package com.belnelin.common_dear.bean;

public class FileUploadEntity extends BaseEntity {
    public String fileUrl;
    public int fileId;
}
