/*
 * Serves as the common root of these bean classes. It gives each subclass Java serialization and
 * an integer viewType that says how a list row should render. It also holds display settings for
 * empty, loading and first-load rows. The isType* predicates only compare viewType against fixed
 * codes, so changing viewType is what decides which predicate answers true. The text and height
 * settings start with defaults and are read back through plain getters.
 */
package com.belnelin.common_dear.bean;

import app.config.ApiConfig;

import java.io.Serializable;

public class BaseEntity implements Serializable, ApiConfig {
    /**
     * A subclass that declares its own serialVersionUID uses that value; the others get one
     * computed by Java serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Codes read by the isType* methods: 0 normal, 1 nothing, 2 loading more, 4 first load, 5 see
     * more, 6 no more.
     */
    public int viewType = 0;// 视图类型
    /**
     * Public and inherited by every subclass; a subclass that declares its own jumpData field, as
     * TaskDialogEntity does, hides this one.
     */
    public String jumpData;
    /** 自定义Nothing字样 */
    private String _nothingText = "没有数据";
    private String _loadingText = "正在加载";
    private int _loadingHeightDp = 100;

    /** 自定义某些条目的高度，单位为dp */
    private int _nothingHeightDp = 100;
    private int _firstloadHeightDp = 100;

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    /**
     * Stays 0 until setIdForPage is called.
     */
    private int _idForPage;

    public int getFirstLoadHeightDp() {
        return _firstloadHeightDp;
    }

    public int getIdForPage() {
        return _idForPage;
    }

    public int getLoadingHeightDp() {
        return _loadingHeightDp;
    }

    public String getLoadingText() {
        return _loadingText;
    }

    public int getNothingHeightDp() {
        return _nothingHeightDp;
    }

    public String getNothingText() {
        return _nothingText;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTypeFirstLoad() {
        return viewType == 4;
    }

    public boolean isTypeLoadingMore() {
        return viewType == 2;
    }

    public boolean isTypeNoMore() {
        return viewType == 6;
    }

    public boolean isTypeNormal() {
        return viewType == 0;
    }

    public boolean isTypeNothing() {
        return viewType == 1;
    }

    public boolean isTypeSeeMore() {
        return viewType == 5;
    }

    /** 自定义第一屏的展示高度 */
    public void setFirstLoadHeightDp(int heightDp) {
        _firstloadHeightDp = heightDp;
    }

    public void setIdForPage(int idForPage) {
        _idForPage = idForPage;
    }

    /** 自定义正在加载中的高度 */
    public void setLoadingHeightDp(int heightDp) {
        _loadingHeightDp = heightDp;
    }

    /** 自定义正在加载的提示 */
    public void setLoadingText(String text) {
        _loadingText = text;
    }

    /** 自定义没有数据的高度 */
    public void setNothingHeightDp(int heightDp) {
        _nothingHeightDp = heightDp;
    }

    /** 自定义没有数据的字样 */
    public void setNothingText(String text) {
        _nothingText = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
