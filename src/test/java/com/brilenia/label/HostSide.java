package com.brilenia.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.view.activity.PrintActivity;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.DeviceInfo;
import com.brilenia.sdk.PrinterManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.rmicro.labelprinter.ILPBTService;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import rx.Observable;
import standin.printer.StandinPrinter;
import standin.server.StandInServer;

/**
 * The phone's and the system's side that the tests play: the server stand-in (extend {@link WithServer}), the
 * printer host, what goes in front of the camera and microphone stand-ins (codes made with ZXing, printed words
 * with java.awt, speech with espeak-ng + sox), files the user has, the main looper run until something happened,
 * and the host's part of startActivity(ForResult).
 */
public final class HostSide {
    public static final String PRINTER = "AP0001_8A3C";
    public static final String MAC = "00:11:22:33:44:55";

    private HostSide() {
    }

    /** A test class that starts the server stand-in on a free port and points the app's lm.server.url setting at it. */
    public abstract static class WithServer {
        protected static StandInServer server;

        @BeforeClass
        public static void startServer() throws Exception {
            // Port 0 lets the server pick a free port, so test classes don't clash.
            server = StandInServer.start(0);
            System.setProperty("lm.server.url", server.url());
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
            // Cleared so a later test class doesn't reach a stopped server.
            System.clearProperty("lm.server.url");
        }

        /** A phone number registered on the server with the SMS code it sent. */
        protected static void register(String phone, String password) {
            await(LMHttpHelper.smsFromRegister(phone));
            assertEquals(200, await(LMHttpHelper.userRegister(phone, server.smsCode(phone), password)).getCode());
        }

        /** Signed in: the token and user id kept where the login screen keeps them. */
        protected static LoginResultBean.DataBean signIn(String phone, String password) {
            LoginResultBean.DataBean user = await(LMHttpHelper.userLogin(phone, password)).getData();
            CacheDataHelper.getInstance().setToken(user.getToken());
            CacheDataHelper.getInstance().setUserId(user.getUserId());
            return user;
        }
    }

    /** The host's part of printing: location granted and on, and LPBTService running for bindService. */
    public static ServiceController<LPBTService> startPrinterHost(Application app) {
        // Clears the LMPrinter and CacheDataHelper singletons so nothing of an earlier test
        // carries over.
        ReflectionHelpers.setStaticField(LMPrinter.class, "Instance", null);
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        // Bluetooth scanning on Android needs location permission and location switched on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<LPBTService> service = Robolectric.buildService(LPBTService.class).create();
        // Any bindService to LPBTService now gets this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LPBTService.class),
                service.get().onBind(new Intent()));
        return service;
    }

    /** The printer host started and {@code printer} connected, as after picking it in the connection list. */
    public static ServiceController<LPBTService> connectPrinter(Application app, StandinPrinter printer) {
        ServiceController<LPBTService> service = startPrinterHost(app);
        connectPrinter(app, printer, service);
        return service;
    }

    /** {@code printer} connected through the started printer host {@code service}. */
    public static void connectPrinter(Application app, StandinPrinter printer, ServiceController<LPBTService> service) {
        // The same binder the app is handed, used to ask whether the printer is open.
        ILPBTService binder = ILPBTService.Stub.asInterface(service.get().onBind(new Intent()));
        LMPrinter.getInstance().connect(app, new BlueToothBean(printer.getDevice(), new DeviceInfo(PRINTER, MAC, -40), 2),
                PrinterManager.SDKType.LML01);
        // Waits until the service reports the printer open, or fails the test.
        waitFor(() -> {
            try {
                return binder.isPrinterOpened();
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
        });
    }

    public static void stopPrinterHost(ServiceController<LPBTService> service) {
        LMPrinter.getInstance().disconnect();
        service.destroy();
        StandinPrinter.reset();
    }

    /** A picture of {@code content} as a code (PNG, black on white with its quiet zone). */
    public static File code(String content, BarcodeFormat format, int width, int height) throws Exception {
        // UTF-8 so content outside ASCII is encoded as UTF-8 bytes.
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set bits are black (0), the rest white.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        return write(image, "code");
    }

    /** A photo (640x480) of printed words, one line each. */
    public static File printedWords(String... lines) throws Exception {
        // Baselines start at 220 and step by 60 px, so five lines fit; the sixth (520) falls below
        // the 480 px picture.
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 480);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 160, 220 + i * 60);
        }
        g.dispose();
        return write(image, "words");
    }

    /** {@code phrase} spoken (espeak-ng), as the recogniser's 16 kHz mono 16-bit WAV (sox). */
    public static File speech(String phrase) throws Exception {
        File raw = File.createTempFile("speech", ".raw.wav");
        File wav = File.createTempFile("speech", ".wav");
        // -s is the speaking rate in words per minute; -w writes a WAV file instead of playing it.
        run("espeak-ng", "-v", "en-gb-x-rp", "-s", "160", "-w", raw.getPath(), phrase);
        // Resampled to 16 kHz, one channel, 16 bits, with half a second of silence padded before
        // and after.
        run("sox", raw.getPath(), "-r", "16000", "-c", "1", "-b", "16", wav.getPath(), "pad", "0.5", "0.5");
        return wav;
    }

    /** A one-sheet .xlsx file in {@code dir} with the rows given. */
    public static File spreadsheet(File dir, String[][] rows) throws Exception {
        // The name is fixed, so a second call with the same dir overwrites the first file.
        File file = new File(dir, "prices.xlsx");
        // Both are closed when the block ends, after the workbook is written.
        try (Workbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = wb.createSheet("s");
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            wb.write(out);
        }
        return file;
    }

    /** Runs the main looper, its clock moving on, until {@code done} (camera frames, recognisers and HTTP included). */
    public static void waitFor(BooleanSupplier done) {
        // At most 1000 rounds: 20 s of looper time and at least 10 s real. The real sleep lets
        // HTTP and other background threads run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test if done still isn't true.
        assertTrue(done.getAsBoolean());
    }

    /** The server's answer to a request the test makes itself. */
    public static <T> T await(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        // An error fails the test; a request that never emits, or emits null, fails at the
        // timeout.
        request.subscribe(result::set, e -> { throw new AssertionError(e); });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** A row of a list, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // Measured and laid out at 1080 x 1920 so the list binds its rows; a row that doesn't fit
        // has no holder and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host opening the screen the app started last. */
    public static <T extends Activity> T opened(Class<T> screen) {
        // Takes the intent off the started queue, so each call sees the next screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The print screen the app started last, started with {@code copies} copies typed in. */
    public static void printCopies(int copies) {
        PrintActivity print = opened(PrintActivity.class);
        ((EditText) print.findViewById(R.id.printer_copy_tv)).setText(String.valueOf(copies));
        print.findViewById(R.id.tv_print_start).performClick();
    }

    /** The host starting the screen that {@code caller} asked for with startActivityForResult. */
    public static <T extends Activity> T openStarted(Activity caller, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        // A screen started for result is also on the plain started queue; drain it through the
        // matching intent so a later opened() doesn't see it.
        for (Intent i = shadowOf(caller).getNextStartedActivity(); i != null && !i.filterEquals(started.intent); ) {
            i = shadowOf(caller).getNextStartedActivity();
        }
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The host handing the result of {@code screen}, once it has finished, back to {@code caller}. */
    public static void returnResult(Activity caller, Activity screen) {
        // Waits until the screen has called finish.
        waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // Runs the main-looper work the result handling queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File write(BufferedImage image, String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void run(String... cmd) throws Exception {
        // The command line is the failure message when the exit code isn't 0; output goes to the
        // test's console.
        assertEquals(String.join(" ", cmd), 0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }
}
