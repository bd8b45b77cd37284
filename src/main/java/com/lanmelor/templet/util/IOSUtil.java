/*
 * Builds an Android Templet from the label JSON model (a list of IOSItem) and holds the code
 * tables that TempletUtil uses for the reverse direction. covertToAndroidTemplet reads the first
 * IOSItem's settings and makes the canvas GScreenW pixels wide. It then passes each label of each
 * page through covertToItemDB, which picks the label's filled part and scales its millimetre
 * geometry by the pixels-per-millimetre factor k. GScreenW is shared static state that initFScreew
 * must set before any conversion. The paper type, cell alignment and date/time pattern tables are
 * also read by TempletUtil, so changing them changes both directions.
 */
package com.lanmelor.templet.util;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Logo;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.ios.IOSLabel;
import com.lanmelor.templet.ios.IOSPrintSet;
import com.lanmelor.templet.ios.IOSTable;
import com.lanmelor.templet.ios.IOSTableItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Converts the label JSON shared with iOS and the server (List of IOSItem) into a Templet; TempletUtil
 * does the reverse. Positions and sizes are millimetres in the JSON and pixels of the canvas in the
 * Templet (canvas width = GScreenW for an imported label).
 */
public class IOSUtil {
    /** Screen width in px. */
    public static int GScreenW;

    /** SimpleDateFormat patterns by IOSTime.dataFormat code (Constant.DataFormat_*), "" = none. */
    static final List<String> DATE_FORMATS = Arrays.asList("yyyy年MM月dd日", "yyyy年MM月", "MM月dd日",
            "yyyy-MM-dd", "yyyy-MM", "MM-dd", "yyyy/MM/dd", "yyyy/MM", "");
    /** SimpleDateFormat patterns by IOSTime.TimeFormat code (Constant.TimeFormat*), "" = none. */
    static final List<String> TIME_FORMATS = Arrays.asList("HH:mm:ss", "HH:mm", "hh:mm:ss", "hh:mm", "");

    /**
     * Must run before covertToAndroidTemplet: while GScreenW is still 0, k is 0 and every imported
     * position, size and canvas height comes out 0.
     */
    public static void initFScreew(Context context) {
        GScreenW = context.getResources().getDisplayMetrics().widthPixels;
    }

    /** iOS paper type (0 gap, 1 black mark, 2 continuous, 3 hole) to Android's (Constant.ZZ_TYPE_*). */
    static int paperTypeToAndroid(int iosType) {
        // iOS code 2 and any unknown code fall to continuous paper, so an iOS 7, for example,
        // comes back from paperTypeToIOS as 2.
        switch (iosType) {
            case 0: return Constant.ZZ_TYPE_JIANXI;
            case 1: return Constant.ZZ_TYPE_HEIBIAO;
            case 3: return Constant.ZZ_TYPE_CHUANKONG;
            default: return Constant.ZZ_TYPE_LIANXU;
        }
    }

    /** Android paper type (Constant.ZZ_TYPE_*) to iOS's (0 gap, 1 black mark, 2 continuous, 3 hole). */
    static int paperTypeToIOS(int type) {
        // Any Android type other than the three named ones, continuous included, is sent as 2.
        switch (type) {
            case Constant.ZZ_TYPE_JIANXI: return 0;
            case Constant.ZZ_TYPE_HEIBIAO: return 1;
            case Constant.ZZ_TYPE_CHUANKONG: return 3;
            default: return 2;
        }
    }

    /** Table cell alignment: iOS -1 left, 0 centre, 1 right (3 justified) to Android sort 0 left, 1 centre, 2 right. */
    static int cellSortToAndroid(int alignment) {
        // Only 0 and 1 are tested; -1, the justified 3 and any other code become left, so a
        // justified cell is exported again by cellSortToIOS as -1.
        return alignment == 0 ? Constant.FONT_CENTER : alignment == 1 ? Constant.FONT_RIGHT : Constant.FONT_LEFT;
    }

    /**
     * Reverse of cellSortToAndroid: centre gives 0, right gives 1, and left or any other sort
     * gives -1.
     */
    static int cellSortToIOS(int sort) {
        return sort == Constant.FONT_CENTER ? 0 : sort == Constant.FONT_RIGHT ? 1 : -1;
    }

    /**
     * Null or empty input yields null rather than an empty templet; only the first IOSItem is read
     * and later entries of the list are ignored.
     */
    public static Templet covertToAndroidTemplet(List<IOSItem> iosItems) {
        if (iosItems == null || iosItems.isEmpty()) {
            return null;
        }
        IOSItem iosItem = iosItems.get(0);
        IOSPrintSet set = iosItem.labelSettings;
        Templet templet = new Templet();
        templet.labelName = set.labelName;
        templet.labelWidth = set.labelWidth;
        templet.labelHeight = set.labelHeight;
        templet.paperType = paperTypeToAndroid(set.paperType);
        templet.direction = set.rotationAngle;
        templet.lineLabel = set.cableLabel;
        templet.tailDiretion = set.tailDirection;
        templet.tailLength = set.tailLength;
        templet.backgroundUrl = set.backgroundImageURL;
        // When the map holds several URLs, which one is taken depends on the map's iteration
        // order; TempletUtil writes a single one under key "0".
        if (set.previewImagesURL != null && !set.previewImagesURL.isEmpty()) {
            templet.networkPicPath = set.previewImagesURL.values().iterator().next();
        }
        templet.setFromNet(true);
        templet.frameWidth = templet.widthPixels = GScreenW;
        // The canvas keeps the label's aspect ratio: with GScreenW 1080 and a 40 x 30 mm label it
        // is 1080 x 810 px.
        templet.frameHeight = templet.heightPixels = GScreenW * set.labelHeight / set.labelWidth;
        // Example: 1080 px over 40 mm gives k = 27, so an element at x = 10 mm lands at left = 270
        // px; TempletUtil divides by the same kind of factor.
        float k = GScreenW / set.labelWidth;// px per mm
        templet.itemList = new ArrayList<>();
        if (iosItem.labels != null) {
            // Pages are flattened into one item list in page order; labels whose parts are all
            // null come back as null and are skipped.
            for (List<IOSLabel> page : iosItem.labels) {
                for (IOSLabel label : page) {
                    ItemDB itemDB = covertToItemDB(label, k);
                    if (itemDB != null) {
                        templet.itemList.add(itemDB);
                    }
                }
            }
        }
        return templet;
    }

    /**
     * The parts are tested in a fixed order (text, barcode, QR code, image, shape, serial, time,
     * table), and the first non-null one decides the item type, so a label carrying two parts
     * keeps only the first; null is returned when none is set.
     */
    private static ItemDB covertToItemDB(IOSLabel label, float k) {
        ItemDB item = new ItemDB();
        if (label.text != null) {
            place(item, Constant.TYPE_TEXT, label.text.x, label.text.y, label.text.width, label.text.height, label.text.angle, k);
            item.content = label.text.lbText;
            item.datas = label.text.datas;
            item.text = text(label.text.lbFontSize, label.text.lbIsHeigWeight, label.text.lbIsLine, label.text.lbIsQinxie,
                    label.text.lbColumSpace, label.text.lbRowSpace, label.text.lbAlignment);
            item.text.fontType = label.text.lbFontType;
            item.text.fontURL = label.text.fontURL;
            item.text.excelTitle = label.text.importID;
        } else if (label.barCode != null) {
            place(item, Constant.TYPE_ONE_BARCODE, label.barCode.x, label.barCode.y, label.barCode.width, label.barCode.height, label.barCode.angle, k);
            item.content = label.barCode.lbText;
            item.datas = label.barCode.datas;
            // A barcode has no bold, underline, italic or spacing in the JSON; its style code is
            // stored in text.sort, which TempletUtil sends back as style.
            item.text = text(label.barCode.lbFontSize, false, false, false, 0, 0, label.barCode.style);
            item.barcode = new Barcode();
            item.barcode.codeType = label.barCode.encodingType;
        } else if (label.QRCode != null) {
            place(item, Constant.TYPE_TWO_BARCODE, label.QRCode.x, label.QRCode.y, label.QRCode.width, label.QRCode.height, label.QRCode.angle, k);
            item.content = label.QRCode.lbText;
            item.datas = label.QRCode.datas;
            // The QR code item gets a default Text because the JSON carries no font for it.
            item.text = new Text();
            item.barcode = new Barcode();
            item.barcode.codeType = label.QRCode.encodingType;
        } else if (label.image != null) {
            // viewType tells the built-in logos and frames (drawable names) from pictures (downloaded later)
            int type = label.image.viewType == Constant.viewTypeFuhao ? Constant.TYPE_LOGO
                    : label.image.viewType == Constant.viewTypeBoard ? Constant.TYPE_FRAME : Constant.TYPE_PIC;
            place(item, type, label.image.x, label.image.y, label.image.width, label.image.height, label.image.angle, k);
            item.logo = new Logo();
            item.logo.binaryValue = label.image.grayLevel;
            // For TYPE_PIC the URL becomes networkPath with fromNet set; for logos and frames the
            // same field is kept as logo.name, which TempletUtil reads back for those types.
            if (type == Constant.TYPE_PIC) {
                item.logo.networkPath = label.image.imageURL;
                item.logo.fromNet = true;
            } else {
                item.logo.name = label.image.imageURL;
            }
        } else if (label.shape != null) {
            // iOS draw style 4 is a line; the other styles are the shape codes themselves
            boolean line = label.shape.drawStyle == 4;
            place(item, line ? Constant.TYPE_LINE : Constant.TYPE_SHAPE, label.shape.x, label.shape.y, label.shape.width, label.shape.height, label.shape.angle, k);
            item.shape = new Shape();
            // A line's orientation comes from its box: width >= height gives the horizontal style,
            // so a square box becomes horizontal; TempletUtil sends any line back as style 4.
            item.shape.shape = !line ? label.shape.drawStyle
                    : label.shape.width >= label.shape.height ? Constant.DrawStyleLine_h : Constant.DrawStyleLine_v;
            // Line width is in millimetres in the JSON and is scaled to pixels like positions,
            // e.g. 0.5 mm x 27 = 13.5 px.
            item.shape.lineWidth = label.shape.lineWidth * k;
            item.shape.lineType = label.shape.lineType;
        } else if (label.textLiushui != null) {
            place(item, Constant.TYPE_SERIAL, label.textLiushui.x, label.textLiushui.y, label.textLiushui.width, label.textLiushui.height, label.textLiushui.angle, k);
            item.content = label.textLiushui.lbText;
            item.text = text(label.textLiushui.lbFontSize, label.textLiushui.lbIsHeigWeight, label.textLiushui.lbIsLine, label.textLiushui.lbIsQinxie,
                    label.textLiushui.lbColumSpace, label.textLiushui.lbRowSpace, label.textLiushui.lbAlignment);
            item.text.fontType = label.textLiushui.lbFontType;
            item.text.fontURL = label.textLiushui.fontURL;
            // The numeric start is kept as a string; TempletUtil parses it back with toInt, which
            // turns a non-numeric start into 0.
            item.serial = new Serial(null, null, label.textLiushui.str_prex, label.textLiushui.str_suffix,
                    String.valueOf(label.textLiushui.number_start), label.textLiushui.number_margin);
        } else if (label.textTime != null) {
            place(item, Constant.TYPE_TIME, label.textTime.x, label.textTime.y, label.textTime.width, label.textTime.height, label.textTime.angle, k);
            item.content = label.textTime.lbText;
            item.text = text(label.textTime.lbFontSize, label.textTime.lbIsHeigWeight, label.textTime.lbIsLine, label.textTime.lbIsQinxie,
                    label.textTime.lbColumSpace, label.textTime.lbRowSpace, label.textTime.lbAlignment);
            item.time = new ITime();
            // A code outside the table gives "", which parse treats as no pattern.
            item.time.dateFormat = format(DATE_FORMATS, label.textTime.dataFormat);
            item.time.timeFormat = format(TIME_FORMATS, label.textTime.TimeFormat);
            // When the pattern is empty, the string is null or it doesn't match, the date fields
            // keep the ITime defaults; MONTH is zero-based, the same convention TempletUtil feeds
            // back into Calendar.set.
            Calendar c = parse(item.time.dateFormat, label.textTime.dataStr);
            if (c != null) {
                item.time.year = c.get(Calendar.YEAR);
                item.time.month = c.get(Calendar.MONTH);
                item.time.day = c.get(Calendar.DAY_OF_MONTH);
            }
            // A time-only pattern fills just the clock fields read here: with code 1 ("HH:mm") the
            // string "08:05" gives hour 8, minute 5, second 0.
            c = parse(item.time.timeFormat, label.textTime.timeStr);
            if (c != null) {
                item.time.hour = c.get(Calendar.HOUR_OF_DAY);
                item.time.minute = c.get(Calendar.MINUTE);
                item.time.second = c.get(Calendar.SECOND);
            }
        } else if (label.girdView != null) {
            IOSTable table = label.girdView;
            place(item, Constant.TYPE_TABLE, table.x, table.y, table.width, table.height, table.angle, k);
            item.text = new Text();
            // The table's line width is scaled from mm to px like the other sizes.
            item.table = new TableDB(null, table.sigleSelect, table.columns, table.rows, table.lineWidth * k);
            item.table.tableItems = new ArrayList<>();
            // arrayItemsSize is itself a JSON string nested inside the label JSON and is decoded
            // here with a second Gson pass; null gives a table with no cells.
            List<IOSTableItem> cells = table.arrayItemsSize == null ? new ArrayList<IOSTableItem>()
                    : new Gson().<List<IOSTableItem>>fromJson(table.arrayItemsSize, new TypeToken<List<IOSTableItem>>() {}.getType());
            // TableDB keeps its cells row by row
            Collections.sort(cells, new Comparator<IOSTableItem>() {
                @Override
                public int compare(IOSTableItem a, IOSTableItem b) {
                    // Orders by curRow then curCol: cells (1,0), (0,2), (0,1) become (0,1), (0,2),
                    // (1,0), the row-major order that TableUtil.covertToTable places by index.
                    return a.curRow != b.curRow ? a.curRow - b.curRow : a.curCol - b.curCol;
                }
            });
            for (IOSTableItem cell : cells) {
                // Cell alignment is translated by cellSortToAndroid and cell sizes are scaled by
                // k; the merge fields pass through unchanged.
                item.table.tableItems.add(new TableItem(null, null, cell.lbText, cell.lbFontSize, cell.lbColumSpace,
                        cell.lbRowSpace, cellSortToAndroid(cell.lbTextalignment), cell.lbIsBold, cell.lbIsUnderline,
                        cell.lbIsItalic, cell.itemWidth * k, cell.itemHeight * k, cell.curRow, cell.curCol,
                        cell.isMerger, cell.crossRow, cell.crossColum, cell.mergeId));
            }
        } else {
            return null;
        }
        return item;
    }

    /**
     * Sets the type and geometry that every branch shares: x, y, width and height are multiplied
     * by k, and the angle is copied unscaled.
     */
    private static void place(ItemDB item, int type, float x, float y, float width, float height, int angle, float k) {
        item.type = type;
        item.left = x * k;
        item.top = y * k;
        item.width = width * k;
        item.height = height * k;
        item.rotate = angle;
    }

    /**
     * Colour is not in the JSON, so every imported text is black.
     */
    private static Text text(float size, boolean b, boolean u, boolean i, float spacing, float hang, int sort) {
        Text text = new Text();
        text.size = size;
        text.B = b;
        text.U = u;
        text.I = i;
        text.spacing = spacing;
        text.hang = hang;
        text.sort = sort;
        text.color = Color.BLACK;
        return text;
    }

    /**
     * Maps an iOS code to its pattern by list index, e.g. DATE_FORMATS code 3 gives "yyyy-MM-dd";
     * a negative or too large code gives "".
     */
    private static String format(List<String> formats, int code) {
        return code >= 0 && code < formats.size() ? formats.get(code) : "";
    }

    /** The calendar of a date/time string in the given pattern; null when there is none or it doesn't match. */
    private static Calendar parse(String pattern, String value) {
        // An empty pattern or a null value returns null before any SimpleDateFormat is built.
        if (pattern.isEmpty() || value == null) {
            return null;
        }
        try {
            Calendar c = Calendar.getInstance();
            // The parser and Calendar.getInstance both use the default time zone, so the fields
            // read back match the clock values in the string.
            c.setTime(new SimpleDateFormat(pattern).parse(value));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }
}
