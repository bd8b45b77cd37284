package com.brilenia.label.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved settings the start-up routing, login state and printing read. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunDefaults() {
        assertTrue(PreferenceUtil.getNeedWelcome(app));
        assertEquals(-1, PreferenceUtil.getLanguage(app));
        assertNull(PreferenceUtil.getToken());
        assertEquals(0, PreferenceUtil.getSaveDeviceIndex());
        assertEquals(0, PreferenceUtil.getConfigInt("label_printer_preference", "key_HalfType"));
        assertEquals("AP0001", PreferenceUtil.getPrintSetDeviceName(app));
    }

    @Test
    public void savedValuesComeBack() {
        PreferenceUtil.saveNeedWelcome(app, false);
        PreferenceUtil.saveToken("t1");
        PreferenceUtil.setUserId(5_000_000_000L);
        PreferenceUtil.saveSaveDeviceIndex(2);
        PreferenceUtil.savePrinterParams(app, PreferenceUtil.getPrintSetDeviceName(app), "nongdu", 10);
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", "8613800000000");
        assertFalse(PreferenceUtil.getNeedWelcome(app));
        assertEquals("t1", CacheDataHelper.getInstance().getToken());
        assertEquals(5_000_000_000L, CacheDataHelper.getInstance().getUserId());
        assertEquals(2, PreferenceUtil.getSaveDeviceIndex());
        assertEquals(10, PreferenceUtil.getPrinterParams(app, "AP0001", "nongdu", 8));
        assertEquals(6, PreferenceUtil.getPrinterParams(app, "LM-L03", "nongdu", 6));
        assertEquals("8613800000000", PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        PreferenceUtil.saveToken(null);
        assertNull(PreferenceUtil.getToken());
    }
}
