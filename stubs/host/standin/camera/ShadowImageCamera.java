// Stand-in for the phone's camera (a device), on Robolectric's camera shadow. The scene in front of the lens is the
// image file (PNG or JPEG) named by the system property "standin.camera.image", read again for every frame, so a
// run or a test can change it at any time; without it the lens sees black. While the preview runs, a frame of the
// scene (NV21, scaled to the preview size) reaches the preview callback every 100 ms on the looper that started the
// preview; takePicture() hands the shutter, then the JPEG callback the scene as JPEG, and stops the preview, as a
// camera does. The device has one back camera with sensor orientation 90, as most phones: frames and pictures come
// as that sensor sees the scene with the phone held upright (turned a quarter to the left; frames fit into the
// preview size keeping proportions, on white). The preview surface is ShadowPreviewSurfaceView; register both:
// @Config(shadows = {ShadowImageCamera.class, ShadowPreviewSurfaceView.class}).
package standin.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowImageCamera extends ShadowCamera {
    public static final String IMAGE_PROPERTY = "standin.camera.image";
    private static final long FRAME_MS = 100;

    @RealObject private Camera camera;
    private Handler handler;
    private final Runnable frameLoop = this::deliverFrame;

    @Implementation
    protected static Camera open() {
        return open(0);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(cameraId, info);
        return ShadowCamera.open(cameraId);
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        handler.removeCallbacks(frameLoop);
        handler.postDelayed(frameLoop, FRAME_MS);
    }

    private void deliverFrame() {
        if (!isPreviewing() || isReleased()) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Always NV21, whatever setPreviewFormat chose; a phone delivers the format that was set.
        invokePreviewCallback(nv21(sensorView(scene()), size.width, size.height));
        handler.postDelayed(frameLoop, FRAME_MS);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // No check that the preview runs; on a phone takePicture throws without one.
        stopPreview();
        byte[] picture = jpeg(sensorView(scene()));
        new Handler(Looper.myLooper()).post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (raw != null) {
                raw.onPictureTaken(null, camera);
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(picture, camera);
            }
        });
    }

    private static BufferedImage scene() {
        String path = System.getProperty(IMAGE_PROPERTY);
        try {
            BufferedImage image = path == null ? null : ImageIO.read(new File(path));
            if (image != null) {
                return image;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
    }

    /** The scene turned a quarter to the left, as the sensor (mounted at 90 degrees) sees it. */
    private static BufferedImage sensorView(BufferedImage scene) {
        int w = scene.getWidth();
        int h = scene.getHeight();
        BufferedImage out = new BufferedImage(h, w, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out.setRGB(y, w - 1 - x, scene.getRGB(x, y));
            }
        }
        return out;
    }

    /** {@code image} fitted into w x h, proportions kept, on white. */
    private static BufferedImage scaled(BufferedImage image, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        double scale = Math.min((double) w / image.getWidth(), (double) h / image.getHeight());
        int sw = (int) (image.getWidth() * scale);
        int sh = (int) (image.getHeight() * scale);
        g.drawImage(image, (w - sw) / 2, (h - sh) / 2, sw, sh, null);
        g.dispose();
        return out;
    }

    private static byte[] jpeg(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** NV21: the Y plane, then V/U interleaved at half resolution. */
    private static byte[] nv21(BufferedImage image, int w, int h) {
        BufferedImage frame = scaled(image, w, h);
        byte[] out = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = frame.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                out[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int i = w * h + (y / 2) * w + x;
                    out[i] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    out[i + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }
}
