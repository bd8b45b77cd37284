/*
 * Wraps the legacy Camera API around a SurfaceView that the view creates itself. The camera opens
 * only once start has been called and the surface exists, whichever happens second. It closes on
 * stop, when the surface goes away, after a shot, or when opening fails; openCamera and
 * closeCamera are the only places that change camera. A shot closes the camera before decoding,
 * rotates the JPEG by the sensor orientation and hands the bitmap to the caller's callback.
 */
package com.brilenia.label.common.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;

import java.util.List;

/**
 * The back camera's preview; takes a photo and hands it on upright.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    /**
     * Index used both to open the camera and to read the orientation that rotates the shot; the
     * two uses must name the same camera.
     */
    private static final int CAMERA_ID = 0;
    private final SurfaceView surfaceView;
    private Camera camera;
    /**
     * Set by start and cleared by stop: whether the owner wants the camera running.
     */
    private boolean started;
    /**
     * Follows the SurfaceHolder callbacks; the preview cannot start without a surface.
     */
    private boolean hasSurface;
    private boolean lightOn;
    /**
     * Blocks a second takePicture until the first shot's callback closes the camera.
     */
    private boolean takingPicture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void start() {
        started = true;
        openCamera();
    }

    public void stop() {
        started = false;
        closeCamera();
    }

    /** Switches the torch; returns whether it is on now. */
    public boolean toggleLight() {
        // With no camera open nothing changes, and the current state is returned; after any close
        // that state is false.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            String mode = lightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
            List<String> flashModes = parameters.getSupportedFlashModes();
            // A device without the requested mode keeps its current state, so the caller's button
            // stays in step.
            if (flashModes == null || !flashModes.contains(mode)) {
                return lightOn;
            }
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            lightOn = !lightOn;
        }
        return lightOn;
    }

    public void takePicture(final OnTakePictureCallback callback) {
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // Releasing the camera here ends the preview and clears takingPicture and lightOn,
                // while started stays set.
                closeCamera();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    return;
                }
                // the JPEG comes in the sensor's orientation; turn it to how the phone was held
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(CAMERA_ID, info);
                // Example: a sensor orientation of 90 turns a 4000x3000 landscape JPEG into a
                // 3000x4000 portrait bitmap.
                if (info.orientation != 0) {
                    Matrix rotation = new Matrix();
                    rotation.postRotate(info.orientation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
                }
                callback.onPictureTaken(bitmap);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // Covers the case where start came before the surface existed.
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // The camera must not outlive its preview surface; started stays set, so the camera
        // reopens when the surface returns.
        closeCamera();
    }

    private void openCamera() {
        // Without a surface or a start request nothing happens, and an already open camera is
        // kept, so repeated calls are harmless.
        if (!started || !hasSurface || camera != null) {
            return;
        }
        try {
            camera = Camera.open(CAMERA_ID);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is used only where supported; otherwise the device's
            // default focus mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The preview is turned a fixed quarter turn for a portrait screen, independent of the
            // sensor orientation used for shots.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while opening leaves no half-opened camera behind, and a toast tells the
            // user.
            closeCamera();
            WidgetUtil.showToast(R.string.scan_camera_error, getContext());
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // The next open starts with the torch off and no shot pending.
            lightOn = false;
            takingPicture = false;
        }
    }
}
