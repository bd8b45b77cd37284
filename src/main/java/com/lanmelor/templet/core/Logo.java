/*
 * Describes an image element by name, networkPath, a fromNet flag and an int binaryValue, with an
 * optional id. The fields are public and also have accessors, so both routes change the same
 * state.
 */
package com.lanmelor.templet.core;

public class Logo {
    private Long id;
    public String name;
    public String networkPath;
    public boolean fromNet;
    public int binaryValue;

    /**
     * Copies every field except id, leaving the copy's id null.
     */
    public Logo copy() {
        Logo logo = new Logo();
        logo.name = name;
        logo.networkPath = networkPath;
        logo.fromNet=fromNet;
        logo.binaryValue=binaryValue;
        return logo;
    }

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public Logo(Long id, String name, String networkPath, boolean fromNet, int binaryValue) {
        this.id = id;
        this.name = name;
        this.networkPath = networkPath;
        this.fromNet = fromNet;
        this.binaryValue = binaryValue;
    }

    public Logo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkPath() {
        return this.networkPath;
    }

    public void setNetworkPath(String networkPath) {
        this.networkPath = networkPath;
    }

    /**
     * Named getFromNet to match setFromNet, rather than using the isFromNet form.
     */
    public boolean getFromNet() {
        return this.fromNet;
    }

    public void setFromNet(boolean fromNet) {
        this.fromNet = fromNet;
    }

    public int getBinaryValue() {
        return this.binaryValue;
    }

    public void setBinaryValue(int binaryValue) {
        this.binaryValue = binaryValue;
    }

    @Override
    public String toString() {
        return "Logo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", networkPath='" + networkPath + '\'' +
                ", fromNet=" + fromNet +
                ", binaryValue=" + binaryValue +
                '}';
    }
}
