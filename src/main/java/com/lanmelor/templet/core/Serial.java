/*
 * Holds numbering settings: prefix and profix strings, a start value kept as a String that
 * defaults to "0", and an int increase that defaults to 1, plus the ids id and ivId. No arithmetic
 * happens here; the class only stores, exposes and copies these values.
 */
package com.lanmelor.templet.core;

public class Serial {
    private Long id;
    public Long ivId;
    public String prefix;
    public String profix;
    public String start="0";
    public int increase=1;

    /**
     * Replaces both defaults, so passing null for start leaves start null rather than "0".
     */
    public Serial(Long id, Long ivId, String prefix, String profix, String start,
            int increase) {
        this.id = id;
        this.ivId = ivId;
        this.prefix = prefix;
        this.profix = profix;
        this.start = start;
        this.increase = increase;
    }

    public Serial() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIvId() {
        return this.ivId;
    }

    public void setIvId(Long ivId) {
        this.ivId = ivId;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getProfix() {
        return this.profix;
    }

    public void setProfix(String profix) {
        this.profix = profix;
    }

    public String getStart() {
        return this.start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getIncrease() {
        return this.increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }

    /**
     * Carries ivId along with the numbering fields but not id, so the copy has a null id while
     * keeping the same ivId value.
     */
    public Serial copy(){
        Serial serial = new Serial();
        serial.increase = this.increase;
        serial.ivId = this.ivId;
        serial.start = this.start;
        serial.prefix = this.prefix;
        serial.profix = this.profix;
        return serial;
    }

    @Override
    public String toString() {
        return "Serial{" +
                "id=" + id +
                ", ivId=" + ivId +
                ", prefix='" + prefix + '\'' +
                ", profix='" + profix + '\'' +
                ", start='" + start + '\'' +
                ", increase=" + increase +
                '}';
    }
}
