/*
 * One spreadsheet cell: its sheet, row and column position, its text, three type codes and three
 * flags. It can be passed in a Parcel and also written with Java serialization. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding a field means
 * changing both together.
 */
package com.brilenia.label.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExcelBean implements Parcelable, Serializable {
    private int sheet;
    private int row;
    private int cloum;
    private String content;
    private int zhType;
    private int onecodeType;
    private int twocodeType;
    private boolean isSheet;
    private boolean isRow;
    private boolean lock;

    /**
     * Leaves zhType, onecodeType and twocodeType at 0; they must be set afterwards with their
     * setters.
     */
    public ExcelBean(int sheet, int row, int cloum, String content, boolean isSheet, boolean isRow, boolean lock) {
        this.sheet = sheet;
        this.row = row;
        this.cloum = cloum;
        this.content = content;
        this.isSheet = isSheet;
        this.isRow = isRow;
        this.lock = lock;
    }

    public ExcelBean() {
    }

    /**
     * Booleans come back from single bytes, and any nonzero byte reads as true.
     */
    protected ExcelBean(Parcel in) {
        sheet = in.readInt();
        row = in.readInt();
        cloum = in.readInt();
        content = in.readString();
        zhType = in.readInt();
        onecodeType = in.readInt();
        twocodeType = in.readInt();
        isSheet = in.readByte() != 0;
        isRow = in.readByte() != 0;
        lock = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is sheet, row, cloum, content, zhType, onecodeType, twocodeType, then
        // isSheet, isRow and lock as bytes of 1 or 0. It must mirror the Parcel constructor.
        dest.writeInt(sheet);
        dest.writeInt(row);
        dest.writeInt(cloum);
        dest.writeString(content);
        dest.writeInt(zhType);
        dest.writeInt(onecodeType);
        dest.writeInt(twocodeType);
        dest.writeByte((byte) (isSheet ? 1 : 0));
        dest.writeByte((byte) (isRow ? 1 : 0));
        dest.writeByte((byte) (lock ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ExcelBean> CREATOR = new Creator<ExcelBean>() {
        @Override
        public ExcelBean createFromParcel(Parcel in) {
            return new ExcelBean(in);
        }

        @Override
        public ExcelBean[] newArray(int size) {
            return new ExcelBean[size];
        }
    };

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getSheet() {
        return sheet;
    }

    public void setSheet(int sheet) {
        this.sheet = sheet;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCloum() {
        return cloum;
    }

    public void setCloum(int cloum) {
        this.cloum = cloum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSheet() {
        return isSheet;
    }

    /**
     * Overloads setSheet(int): setSheet(true) sets the isSheet flag, while setSheet(2) sets the
     * sheet index. The argument type decides which field changes.
     */
    public void setSheet(boolean sheet) {
        isSheet = sheet;
    }

    public boolean isRow() {
        return isRow;
    }

    /**
     * Same pattern as setSheet: a boolean argument sets isRow, and an int argument sets row.
     */
    public void setRow(boolean row) {
        isRow = row;
    }

    public int getZhType() {
        return zhType;
    }

    public void setZhType(int zhType) {
        this.zhType = zhType;
    }

    public int getOnecodeType() {
        return onecodeType;
    }

    public void setOnecodeType(int onecodeType) {
        this.onecodeType = onecodeType;
    }

    public int getTwocodeType() {
        return twocodeType;
    }

    public void setTwocodeType(int twocodeType) {
        this.twocodeType = twocodeType;
    }

    @Override
    public String toString() {
        // zhType is printed in quotes even though it is an int.
        return "ExcelBean{" +
                "sheet=" + sheet +
                ", row=" + row +
                ", cloum=" + cloum +
                ", content='" + content + '\'' +
                ", zhType='" + zhType + '\'' +
                ", onecodeType=" + onecodeType +
                ", twocodeType=" + twocodeType +
                ", isSheet=" + isSheet +
                ", isRow=" + isRow +
                ", lock=" + lock +
                '}';
    }
}
