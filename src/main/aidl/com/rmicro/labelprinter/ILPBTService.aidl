package com.rmicro.labelprinter;

// The app's printer service (LPBTService), bound by the screens that print.
interface ILPBTService {
    void connectPrinterByAddress(String mac, String name);
    List<String> getPrinterInfo();
    boolean openPrinter(String name);
    boolean openPrinterByAddress(String mac);
    boolean isPrinterOpened();
    String getPrinterName();
    String getPrinterMac();
    void pause();
    boolean isPause();
    void closePrinter();
    void closeAll();
}
