/*
 * Bundles one template: its print settings and its content, held as a list of lists of IOSLabel.
 */
package com.lanmelor.templet.ios;

import java.util.List;

public class IOSItem {
    /**
     *打印的模版设置
     */
    public IOSPrintSet labelSettings;

    /**
     * 打印内容
     */
    public List<List<IOSLabel>> labels;

    /**
     * The getter and setter are named printerSetting but read and write the labelSettings field.
     * toString also prints that field under the printerSetting key.
     */
    public IOSPrintSet getPrinterSetting() {
        return labelSettings;
    }

    public void setPrinterSetting(IOSPrintSet labelSettings) {
        this.labelSettings = labelSettings;
    }

    public List<List<IOSLabel>> getLabels() {
        return labels;
    }

    public void setLabels(List<List<IOSLabel>> labels) {
        this.labels = labels;
    }

    @Override
    public String toString() {
        return "IOSItem{" +
                "printerSetting=" + labelSettings +
                ", labels=" + labels +
                '}';
    }
}
