package com.brilenia.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * What the tests put in front of the camera and microphone stand-ins (made here: codes with ZXing, printed words
 * with java.awt, speech with espeak-ng + sox), and the host's part of startActivityForResult.
 */
public final class DeviceInputs {
    private DeviceInputs() {
    }

    /** A picture of {@code content} as a code (PNG, black on white with its quiet zone). */
    public static File code(String content, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        return write(image, "code");
    }

    /** A photo (640x480) of printed words, one line each. */
    public static File printedWords(String... lines) throws Exception {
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
        run("espeak-ng", "-v", "en-gb-x-rp", "-s", "160", "-w", raw.getPath(), phrase);
        run("sox", raw.getPath(), "-r", "16000", "-c", "1", "-b", "16", wav.getPath(), "pad", "0.5", "0.5");
        return wav;
    }

    /** Runs the main looper, its clock moving on, until {@code done} (camera frames, recognisers and HTTP included). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The host starting the screen that {@code caller} asked for with startActivityForResult. */
    public static <T extends Activity> T openStarted(Activity caller, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        for (Intent i = shadowOf(caller).getNextStartedActivity(); i != null && !i.filterEquals(started.intent); ) {
            i = shadowOf(caller).getNextStartedActivity();
        }
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The host handing the result of {@code screen}, once it has finished, back to {@code caller}. */
    public static void returnResult(Activity caller, Activity screen) {
        waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File write(BufferedImage image, String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void run(String... cmd) throws Exception {
        assertEquals(String.join(" ", cmd), 0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }
}
