/*
 * Checks the conversion between the label JSON used with iOS and the server and a Templet.
 * sharedLabelJson fills print settings and one IOSLabel per element kind, then serialises them
 * with Gson. The first test parses that JSON and converts it with IOSUtil at a fixed screen width.
 * It checks paper type, scaling, element order and several per-kind mappings, then requires
 * TempletUtil to write back the identical string. The second test exports a time item whose date
 * pattern has no shared code and checks what is sent instead.
 */
package com.lanmelor.templet.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.ItemDB;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The label JSON shared with iOS and the server, to a Templet (IOSUtil) and back (TempletUtil). */
@RunWith(RobolectricTestRunner.class)
public class IOSUtilTest {

    /**
     * Reflection lets one helper place any IOS element class that has public float fields with
     * these names; a float turned into a string and parsed back keeps its exact value.
     */
    private static <T> T place(T view, float x, float y, float width, float height) throws Exception {
        for (String[] f : new String[][]{{"x", "" + x}, {"y", "" + y}, {"width", "" + width}, {"height", "" + height}}) {
            view.getClass().getField(f[0]).setFloat(view, Float.parseFloat(f[1]));
        }
        return view;
    }

    /**
     * Every cell is 10 by 4.5 with equal origin sizes, so two of them fill the 20 by 4.5 table set
     * below.
     */
    private static IOSTableItem cell(int row, int col, String text, int alignment) {
        IOSTableItem cell = new IOSTableItem();
        cell.curRow = row;
        cell.curCol = col;
        cell.itemWidth = cell.originWidth = 10;
        cell.itemHeight = cell.originHeight = 4.5f;
        cell.lbText = text;
        cell.lbFontSize = 3;
        cell.lbTextalignment = alignment;
        cell.lbIsBold = true;
        return cell;
    }

    /** A shared label with one element of each kind, as the server hands it out. */
    private static String sharedLabelJson() throws Exception {
        IOSPrintSet set = new IOSPrintSet();
        set.labelName = "shared";
        set.labelHeight = 30;
        // Paper type 1 is expected to arrive as ZZ_TYPE_HEIBIAO.
        set.paperType = 1;
        set.rotationAngle = 90;
        set.tailDirection = 1;
        set.tailLength = 5;
        set.cableLabel = true;
        set.backgroundImageURL = "http://127.0.0.1/bg.png";
        set.organizationId = 2;
        // Only key "0" is set, and its URL is expected as the templet's networkPicPath.
        set.previewImagesURL = new HashMap<>(Collections.singletonMap("0", "http://127.0.0.1/preview.png"));

        IOSLabel text = new IOSLabel();
        text.text = place(new IOSText(), 2.5f, 1.25f, 20, 5);
        text.text.lbText = "hello";
        text.text.datas = "[\"hello\",\"world\"]";
        text.text.lbFontSize = 4.5f;
        text.text.lbIsHeigWeight = true;
        text.text.lbColumSpace = 0.5f;
        text.text.lbRowSpace = 1;
        text.text.lbAlignment = 1;
        text.text.lbFontType = "fonts/a.ttf";
        text.text.importID = "name";
        IOSLabel barcode = new IOSLabel();
        barcode.barCode = place(new IOSBarcodeOne(), 2, 8, 30, 10);
        // viewType tags each element for the converter; the text label and the picture leave it at
        // its default.
        barcode.barCode.viewType = Constant.viewTypeCodeBar;
        barcode.barCode.lbText = "123456";
        barcode.barCode.encodingType = Constant.CODE_128;
        barcode.barCode.lbFontSize = 3;
        barcode.barCode.style = 1;
        barcode.barCode.angle = 180;
        IOSLabel qr = new IOSLabel();
        qr.QRCode = place(new IOSBarcodeTwo(), 35, 8, 10, 10);
        qr.QRCode.viewType = Constant.viewTypeQRCode;
        qr.QRCode.lbText = "https://example.org";
        qr.QRCode.encodingType = Constant.PDF_417;
        IOSLabel pic = new IOSLabel();
        pic.image = place(new IOSImage(), 1, 1, 8, 8);
        pic.image.imageURL = "http://127.0.0.1/p.png";
        pic.image.grayLevel = 128;
        // Picture, logo and frame all use IOSImage, and the assertions expect viewType alone to
        // tell them apart.
        IOSLabel logo = new IOSLabel();
        logo.image = place(new IOSImage(), 10, 1, 8, 8);
        logo.image.viewType = Constant.viewTypeFuhao;
        logo.image.imageURL = "jiayong03";
        IOSLabel frame = new IOSLabel();
        frame.image = place(new IOSImage(), 0, 0, 50, 30);
        frame.image.viewType = Constant.viewTypeBoard;
        frame.image.imageURL = "biankuang_2";
        IOSLabel shape = new IOSLabel();
        shape.shape = place(new IOSShape(), 20, 20, 6, 6);
        shape.shape.drawStyle = Constant.DrawStyleCircle;
        shape.shape.lineWidth = 0.5f;
        shape.shape.lineType = 1;
        IOSLabel line = new IOSLabel();
        line.shape = place(new IOSShape(), 2, 19, 30, 1);
        line.shape.viewType = Constant.viewTypeLine;
        // This drawStyle on a line element is expected to come back as DrawStyleLine_h.
        line.shape.drawStyle = 4;
        line.shape.lineWidth = 0.25f;
        IOSLabel serial = new IOSLabel();
        serial.textLiushui = place(new IOSSerial(), 30, 20, 15, 4);
        serial.textLiushui.lbText = "A7B";
        serial.textLiushui.str_prex = "A";
        serial.textLiushui.str_suffix = "B";
        // Prefix A, start 7, suffix B, so the first value shown is A7B.
        serial.textLiushui.number_start = 7;
        serial.textLiushui.number_margin = 2;
        IOSLabel time = new IOSLabel();
        time.textTime = place(new IOSTime(), 2, 24, 30, 4);
        time.textTime.lbText = "2024-03-05 10:20:30";
        time.textTime.dataFormat = Constant.DataFormat_yyyy_MM_dd;
        time.textTime.TimeFormat = Constant.TimeFormatHHmmss;
        // The date and time strings repeat the two halves of lbText.
        time.textTime.dataStr = "2024-03-05";
        time.textTime.timeStr = "10:20:30";
        time.textTime.lbFontSize = 3;
        IOSLabel table = new IOSLabel();
        table.girdView = place(new IOSTable(), 25, 1, 20, 4.5f);
        table.girdView.viewType = Constant.viewTypeGirdView;
        table.girdView.rows = 1;
        table.girdView.columns = 2;
        table.girdView.lineWidth = 0.25f;
        table.girdView.sigleSelect = true;
        // The cells are stored as a JSON string inside the JSON; alignments -1 and 0 should come
        // back as left and centre.
        table.girdView.arrayItemsSize = new Gson().toJson(Arrays.asList(cell(0, 0, "left", -1), cell(0, 1, "centre", 0)));

        IOSItem label = new IOSItem();
        label.labelSettings = set;
        // labels holds pages of elements; this label has a single page with all eleven elements in
        // this order.
        label.labels = Collections.singletonList(Arrays.asList(text, barcode, qr, pic, logo, frame, shape, line, serial, time, table));
        // A one-element list of IOSItem, the same shape the test parses back.
        return new Gson().toJson(Collections.singletonList(label));
    }

    @Test
    public void sharedLabelBecomesATempletAndTheSameJsonAgain() throws Exception {
        String json = sharedLabelJson();
        IOSUtil.GScreenW = 800;// 16 px per mm on a 50 mm label

        List<IOSItem> iosItems = new Gson().fromJson(json, new TypeToken<List<IOSItem>>() {}.getType());
        Templet templet = IOSUtil.covertToAndroidTemplet(iosItems);

        assertEquals(Constant.ZZ_TYPE_HEIBIAO, templet.paperType);
        assertEquals(800, templet.frameWidth, 0);
        assertEquals("http://127.0.0.1/preview.png", templet.networkPicPath);
        List<Integer> types = new ArrayList<>();
        for (ItemDB item : templet.itemList) {
            types.add(item.type);
        }
        assertEquals(Arrays.asList(0, 1, 2, 11, 7, 10, 5, 6, 9, 8, 4), types);
        ItemDB text = templet.itemList.get(0);
        // At 16 px per mm, x = 2.5 gives left 40 and a height of 5 gives 80.
        assertEquals(40, text.left, 0);
        assertEquals(80, text.height, 0);
        assertEquals(Constant.DrawStyleLine_h, templet.itemList.get(7).shape.shape);
        assertEquals("http://127.0.0.1/p.png", templet.itemList.get(3).logo.networkPath);
        assertEquals(Constant.FONT_LEFT, templet.itemList.get(10).table.tableItems.get(0).sort);
        assertEquals(Constant.FONT_CENTER, templet.itemList.get(10).table.tableItems.get(1).sort);
        ITime time = templet.itemList.get(9).time;
        // The format constants become patterns, and the expected month is 2 for a text month of
        // 03, i.e. counted from zero.
        assertEquals(Arrays.asList("yyyy-MM-dd", "HH:mm:ss", 2024, 2, 5, 10, 20, 30),
                Arrays.<Object>asList(time.dateFormat, time.timeFormat, time.year, time.month, time.day, time.hour, time.minute, time.second));

        // String equality demands every field, its order and its number formatting back exactly as
        // Gson first wrote them.
        assertEquals(json, TempletUtil.templetToJsonString(templet, 2, templet.itemList));
    }

    @Test
    public void aTimePatternIOSHasNoCodeForIsSentAsNone() {
        Templet templet = new Templet();
        templet.labelWidth = 50;
        templet.frameWidth = 500;
        ItemDB item = new ItemDB();
        item.type = Constant.TYPE_TIME;
        item.text = new Text();
        // dd.MM.yyyy has no shared date code, while HH:mm has one.
        item.time = new ITime(null, "dd.MM.yyyy", "HH:mm", 2024, 2, 5, 10, 20, 0);

        // The export is parsed back with Gson to reach the time element of the first page of the
        // first label.
        IOSTime time = new Gson().<List<IOSItem>>fromJson(TempletUtil.templetToJsonString(templet, 2, Arrays.asList(item)),
                new TypeToken<List<IOSItem>>() {}.getType()).get(0).labels.get(0).get(0).textTime;

        // The unknown date pattern is sent as DataFormat_None with an empty date string, while the
        // time half still exports normally.
        assertEquals(Constant.DataFormat_None, time.dataFormat);
        assertEquals("", time.dataStr);
        assertEquals(Constant.TimeFormatHHmm, time.TimeFormat);
        assertEquals("10:20", time.timeStr);
    }
}
