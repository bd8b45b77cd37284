/*
 * Writes a Templet and its item list as the label JSON that IOSUtil.covertToAndroidTemplet reads,
 * so the two must stay mirror images. templetToJsonString fills the print settings and derives the
 * pixels-per-millimetre factor k from the canvas width. It then passes each ItemDB to
 * covertToLabel, which fills the IOSLabel part matching the item type and divides pixel geometry
 * by k. Paper type, cell alignment and date/time patterns come from IOSUtil's tables, so both
 * directions share one mapping. The result is a JSON array of one IOSItem whose labels hold a
 * single page.
 */
package com.lanmelor.templet.util;

import com.google.gson.Gson;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.ios.IOSBarcodeOne;
import com.lanmelor.templet.ios.IOSBarcodeTwo;
import com.lanmelor.templet.ios.IOSImage;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.ios.IOSLabel;
import com.lanmelor.templet.ios.IOSPrintSet;
import com.lanmelor.templet.ios.IOSSerial;
import com.lanmelor.templet.ios.IOSShape;
import com.lanmelor.templet.ios.IOSTable;
import com.lanmelor.templet.ios.IOSTableItem;
import com.lanmelor.templet.ios.IOSText;
import com.lanmelor.templet.ios.IOSTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Templet and its items into the label JSON shared with iOS and the server (a list of one
 * IOSItem), the reverse of IOSUtil.covertToAndroidTemplet. Pixels of the canvas (templet.frameWidth
 * wide) become millimetres.
 */
public class TempletUtil {

    /**
     * organizationId goes only into the exported settings; the import side doesn't read it back
     * into the Templet.
     */
    public static String templetToJsonString(Templet templet, long organizationId, List<ItemDB> itemDBs) {
        IOSPrintSet set = new IOSPrintSet();
        set.labelName = templet.labelName;
        set.labelWidth = templet.labelWidth;
        set.labelHeight = templet.labelHeight;
        set.paperType = IOSUtil.paperTypeToIOS(templet.paperType);
        set.rotationAngle = templet.direction;
        set.cableLabel = templet.lineLabel;
        set.tailDirection = templet.tailDiretion;
        // tailLength is rounded to the nearest whole number, so a fractional length such as 2.5 is
        // written as 3.
        set.tailLength = Math.round(templet.tailLength);
        set.backgroundImageURL = templet.backgroundUrl;
        set.organizationId = organizationId;
        // The single preview URL is stored under key "0"; IOSUtil takes the first map value, so
        // the one written here is the one read back.
        if (templet.networkPicPath != null) {
            set.previewImagesURL = new HashMap<>();
            set.previewImagesURL.put("0", templet.networkPicPath);
        }
        // Reverse of IOSUtil's factor: frameWidth 1080 px over a 40 mm label gives k = 27, so left
        // = 270 px is written as x = 10 mm; an imported label's frameWidth is GScreenW, so
        // positions survive a round trip while the screen width is unchanged.
        float k = templet.frameWidth / templet.labelWidth;// px per mm
        List<IOSLabel> labels = new ArrayList<>();
        // A null item list yields a label with an empty page; items of a type covertToLabel
        // doesn't handle are dropped.
        if (itemDBs != null) {
            for (ItemDB item : itemDBs) {
                IOSLabel label = covertToLabel(item, k);
                if (label != null) {
                    labels.add(label);
                }
            }
        }
        IOSItem iosItem = new IOSItem();
        iosItem.labelSettings = set;
        // All items go on one page, which IOSUtil flattens again on import.
        iosItem.labels = Collections.singletonList(labels);
        // The IOSItem is wrapped in a one-element list because the import side takes a list and
        // reads its first entry.
        return new Gson().toJson(Collections.singletonList(iosItem));
    }

    /**
     * Fills the IOSLabel part that IOSUtil.covertToItemDB tests for this type, with its viewType,
     * and each branch divides the geometry by k; text is fetched once before the switch and read
     * only by the text, barcode, serial and time branches.
     */
    private static IOSLabel covertToLabel(ItemDB item, float k) {
        IOSLabel label = new IOSLabel();
        Text text = item.getText();
        switch (item.type) {
            case Constant.TYPE_TEXT:
                IOSText t = label.text = new IOSText();
                t.x = item.left / k; t.y = item.top / k; t.width = item.width / k; t.height = item.height / k; t.angle = item.rotate;
                t.viewType = Constant.viewTypeText;
                t.lbText = item.content;
                t.datas = item.datas;
                t.lbFontSize = text.size; t.lbIsHeigWeight = text.B; t.lbIsLine = text.U; t.lbIsQinxie = text.I;
                t.lbColumSpace = text.spacing; t.lbRowSpace = text.hang; t.lbAlignment = text.sort;
                t.lbFontType = text.fontType;
                t.fontURL = text.fontURL;
                t.importID = text.excelTitle;
                break;
            case Constant.TYPE_ONE_BARCODE:
                IOSBarcodeOne b = label.barCode = new IOSBarcodeOne();
                b.x = item.left / k; b.y = item.top / k; b.width = item.width / k; b.height = item.height / k; b.angle = item.rotate;
                b.viewType = Constant.viewTypeCodeBar;
                b.lbText = item.content;
                b.datas = item.datas;
                b.encodingType = item.getBarcode().codeType;
                b.lbFontSize = text.size;
                // The barcode's style travels in text.sort, mirroring IOSUtil, which stores style
                // there on import.
                b.style = text.sort;
                break;
            case Constant.TYPE_TWO_BARCODE:
                IOSBarcodeTwo q = label.QRCode = new IOSBarcodeTwo();
                q.x = item.left / k; q.y = item.top / k; q.width = item.width / k; q.height = item.height / k; q.angle = item.rotate;
                q.viewType = Constant.viewTypeQRCode;
                q.lbText = item.content;
                q.datas = item.datas;
                q.encodingType = item.getBarcode().codeType;
                break;
            case Constant.TYPE_LOGO:
            case Constant.TYPE_FRAME:
            case Constant.TYPE_PIC:
                IOSImage i = label.image = new IOSImage();
                i.x = item.left / k; i.y = item.top / k; i.width = item.width / k; i.height = item.height / k; i.angle = item.rotate;
                // LOGO, FRAME and PIC map to the three viewType values that IOSUtil tests; on
                // import, any image viewType other than the logo and frame ones becomes a picture.
                i.viewType = item.type == Constant.TYPE_LOGO ? Constant.viewTypeFuhao
                        : item.type == Constant.TYPE_FRAME ? Constant.viewTypeBoard : Constant.viewTypeImageView;
                // a picture goes by its uploaded address, a built-in logo or frame by its drawable name
                i.imageURL = item.type == Constant.TYPE_PIC ? item.getLogo().networkPath : item.getLogo().name;
                i.grayLevel = item.getLogo().binaryValue;
                break;
            case Constant.TYPE_SHAPE:
            case Constant.TYPE_LINE:
                IOSShape s = label.shape = new IOSShape();
                s.x = item.left / k; s.y = item.top / k; s.width = item.width / k; s.height = item.height / k; s.angle = item.rotate;
                s.viewType = item.type == Constant.TYPE_LINE ? Constant.viewTypeLine : Constant.viewTypeShaper;
                // Every line is sent as draw style 4 without its horizontal or vertical style;
                // IOSUtil recovers that style from whether width >= height.
                s.drawStyle = item.type == Constant.TYPE_LINE ? 4 : item.getShape().shape;
                // Pixel line width back to mm, e.g. 13.5 px / 27 = 0.5 mm.
                s.lineWidth = item.getShape().lineWidth / k;
                s.lineType = item.getShape().lineType;
                break;
            case Constant.TYPE_SERIAL:
                IOSSerial l = label.textLiushui = new IOSSerial();
                l.x = item.left / k; l.y = item.top / k; l.width = item.width / k; l.height = item.height / k; l.angle = item.rotate;
                l.viewType = Constant.viewTypeLiushui;
                l.lbText = item.content;
                l.lbFontSize = text.size; l.lbIsHeigWeight = text.B; l.lbIsLine = text.U; l.lbIsQinxie = text.I;
                l.lbColumSpace = text.spacing; l.lbRowSpace = text.hang; l.lbAlignment = text.sort;
                l.lbFontType = text.fontType;
                l.fontURL = text.fontURL;
                Serial serial = item.getSerial();
                l.str_prex = serial.prefix;
                l.str_suffix = serial.profix;
                // The serial start is a string on Android and a number in the JSON; toInt turns
                // "007" into 7, losing the leading zeros, and anything non-numeric into 0.
                l.number_start = toInt(serial.start);
                l.number_margin = serial.increase;
                break;
            case Constant.TYPE_TIME:
                IOSTime m = label.textTime = new IOSTime();
                m.x = item.left / k; m.y = item.top / k; m.width = item.width / k; m.height = item.height / k; m.angle = item.rotate;
                m.viewType = Constant.viewTypeTime;
                m.lbText = item.content;
                m.lbFontSize = text.size; m.lbIsHeigWeight = text.B; m.lbIsLine = text.U; m.lbIsQinxie = text.I;
                m.lbColumSpace = text.spacing; m.lbRowSpace = text.hang; m.lbAlignment = text.sort;
                ITime time = item.getTime();
                // a pattern the iOS codes don't know is sent as "none"
                m.dataFormat = IOSUtil.DATE_FORMATS.contains(time.dateFormat) ? IOSUtil.DATE_FORMATS.indexOf(time.dateFormat) : Constant.DataFormat_None;
                // Same lookup for the time pattern: a pattern missing from TIME_FORMATS is sent as
                // Constant.TimeFormatNone.
                m.TimeFormat = IOSUtil.TIME_FORMATS.contains(time.timeFormat) ? IOSUtil.TIME_FORMATS.indexOf(time.timeFormat) : Constant.TimeFormatNone;
                Calendar c = Calendar.getInstance();
                // Both strings are formatted from this one calendar; month is the zero-based value
                // that IOSUtil read from Calendar.MONTH, so it goes straight back into set.
                c.set(time.year, time.month, time.day, time.hour, time.minute, time.second);
                m.dataStr = new SimpleDateFormat(IOSUtil.DATE_FORMATS.get(m.dataFormat)).format(c.getTime());
                // Each string uses the pattern at the code just chosen: TimeFormat code 1
                // ("HH:mm") with hour 8 and minute 5 writes "08:05", which IOSUtil parses back to
                // the same fields.
                m.timeStr = new SimpleDateFormat(IOSUtil.TIME_FORMATS.get(m.TimeFormat)).format(c.getTime());
                break;
            case Constant.TYPE_TABLE:
                IOSTable g = label.girdView = new IOSTable();
                g.x = item.left / k; g.y = item.top / k; g.width = item.width / k; g.height = item.height / k; g.angle = item.rotate;
                g.viewType = Constant.viewTypeGirdView;
                TableDB table = item.getTable();
                // Stroke width goes from px back to mm by the same k.
                g.lineWidth = table.strokeWidth / k;
                g.rows = table.row;
                g.columns = table.cloum;
                g.sigleSelect = table.single;
                List<IOSTableItem> cells = new ArrayList<>();
                // Cells are written in list order with their curRow and curCol; IOSUtil sorts by
                // those on import, so the order here need not be row-major.
                for (TableItem tableItem : table.getTableItems()) {
                    IOSTableItem cell = new IOSTableItem();
                    cell.curRow = tableItem.curRow;
                    cell.curCol = tableItem.curCol;
                    // The mm size goes into both the current and the origin size fields.
                    cell.itemWidth = cell.originWidth = tableItem.width / k;
                    cell.itemHeight = cell.originHeight = tableItem.height / k;
                    cell.lbText = tableItem.content;
                    cell.lbFontSize = tableItem.size;
                    cell.lbColumSpace = tableItem.spacing;
                    cell.lbRowSpace = tableItem.hang;
                    // Alignment goes through cellSortToIOS, so left, centre and right become -1, 0
                    // and 1.
                    cell.lbTextalignment = IOSUtil.cellSortToIOS(tableItem.sort);
                    cell.lbIsBold = tableItem.B;
                    cell.lbIsUnderline = tableItem.U;
                    cell.lbIsItalic = tableItem.I;
                    cell.isMerger = tableItem.isMerger;
                    cell.crossRow = tableItem.crossRow;
                    cell.crossColum = tableItem.crossColum;
                    cell.mergeId = tableItem.mergeId;
                    cells.add(cell);
                }
                // The cell list is serialized to a string stored in arrayItemsSize, so it appears
                // as JSON text inside the label JSON; IOSUtil decodes it with a second Gson pass.
                g.arrayItemsSize = new Gson().toJson(cells);
                break;
            default:
                // An unknown type gives null, which templetToJsonString skips.
                return null;
        }
        return label;
    }

    /**
     * Parses a serial start, returning 0 for null, empty or non-numeric input instead of throwing.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
