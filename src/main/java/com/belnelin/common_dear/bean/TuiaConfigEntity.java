/*
 * Turntable settings: a times count plus two string values.
 */
package com.belnelin.common_dear.bean;

public class TuiaConfigEntity extends BaseEntity {

    public int turntable_times;
    public String turntable;
    public String turntableKeyUrl;
    
}
