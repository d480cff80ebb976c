/*
 * Holds three notice text fields in private strings with plain getters and setters; all of them
 * start null.
 */
package com.belnelin.common_dear.bean;

public class NoticeEntity extends BaseEntity {
    private String content;
    private String noticeContent;
    private String statusContent;

    public String getContent() {
        return content;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    /**
     * Declared explicitly but does nothing, so every field stays null until a setter runs.
     */
    public NoticeEntity() {

    }
}
