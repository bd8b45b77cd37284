/*
 * Opens the back camera on the preview surface, passes each preview frame to a ZXing multi-format
 * reader, and returns the first decoded text to the caller; an image picked from the gallery goes
 * through the same reader. The surface callbacks and onResume/onPause share hasSurface, so the
 * camera opens only once a surface exists and is released on each pause. Each frame is tried as
 * delivered, then again turned a quarter turn. Decoding, result delivery and the torch toggle all
 * go through the single camera field, which closeCamera clears together with lightOn.
 */
package com.brilenia.label.common.scan.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.databinding.ActivityCaptureBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码界面：从相机预览帧或相册图片中识别一维码/二维码，结果以 "codedContent" 返回（RESULT_OK）。
 * 可选 int 参数 "lmScanCodeType"：0 扫码取模，1 扫码打印（只决定标题）。
 */
public class CaptureActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, View.OnClickListener {
    /**
     * Request code that lets onActivityResult tell the gallery pick apart from other results.
     */
    private static final int REQUEST_CODE_ALBUM = 100;

    private ActivityCaptureBinding binding;
    /**
     * One reader serves every decode: its hints are set once in onCreate, and decode resets it
     * after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; the camera is opened only while it holds.
     */
    private boolean hasSurface;
    /**
     * Whether the torch was last switched on. closeCamera resets it, so on a reopened camera the
     * next toggle asks for the torch.
     */
    private boolean lightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives -1; any value other than 0 or 1 leaves the layout's own title in
        // place.
        int type = getIntent().getIntExtra("lmScanCodeType", -1);
        if (type == 0) {
            binding.tvScancodeTitle.setText(R.string.lm_home_scan_get_title);
        } else if (type == 1) {
            binding.tvScancodeTitle.setText(R.string.lm_home_scan_print_title);
        }
        binding.flashLightLayout.setOnClickListener(this);
        binding.albumLayout.setOnClickListener(this);
        // TRY_HARDER makes the reader search more thoroughly at the cost of speed; CHARACTER_SET
        // makes it read byte content as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = binding.previewView.getHolder();
        // After a pause the surface may still be alive, and then surfaceCreated will not fire
        // again, so the camera is opened here; otherwise opening waits for surfaceCreated.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (!hasSurface) {
            // With no surface, the callback added in onResume is removed here, and the next
            // onResume adds it again.
            binding.previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation of the surface; onResume handles a surface
        // that already exists.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume wait for a new surface instead of opening the camera on this
        // one.
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Prevents a second open when both onResume and surfaceCreated reach this method.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // getSupportedFocusModes may return null; continuous focus is set only where it is
            // supported, otherwise the camera keeps its default focus mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the on-screen preview for portrait; the frames passed to onPreviewFrame
            // keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            // From here on, every frame reaches onPreviewFrame until closeCamera clears the
            // callback.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            WidgetUtil.showToast(R.string.scan_camera_error, this);
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no further frame reaches onPreviewFrame
            // for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            lightOn = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Only the first w*h bytes of the frame, its luminance plane at the preview size, are
        // read, and the whole frame is used as the crop area.
        Camera.Size size = cam.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        Result result = decode(new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false));
        if (result == null) {
            // 竖屏时传感器画面是横的，横放的一维码在帧里是竖的：转 90 度再试一次
            byte[] rotated = new byte[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Source pixel (x, y) lands at row x, column h-1-y of an image h pixels wide,
                    // a clockwise quarter turn; with w=4 and h=3, pixel (0,0) goes to index 2, the
                    // end of the first row.
                    rotated[x * h + h - y - 1] = data[x + y * w];
                }
            }
            result = decode(new PlanarYUVLuminanceSource(rotated, h, w, 0, 0, h, w, false));
        }
        if (result != null) {
            handleResult(result.getText());
        }
    }

    /**
     * Returns null when nothing is found in the source.
     */
    private Result decode(LuminanceSource source) {
        try {
            // decodeWithState uses the hints set in onCreate instead of taking new hints on each
            // call.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after both success and failure, so no state from this attempt carries into the
            // next one.
            reader.reset();
        }
    }

    private void handleResult(String content) {
        // Closing first stops further preview frames from decoding and reporting a second result.
        closeCamera();
        Intent data = new Intent();
        data.putExtra("codedContent", content);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.flashLightLayout) {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                String mode = lightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
                List<String> flashModes = parameters.getSupportedFlashModes();
                // If the flash mode is not supported, or the list is unknown, the torch and
                // lightOn stay unchanged and the button does nothing.
                if (flashModes == null || !flashModes.contains(mode)) {
                    return;
                }
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
                lightOn = !lightOn;
                binding.flashLightIv.setSelected(lightOn);
            }
        } else if (v == binding.albumLayout) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    REQUEST_CODE_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, is ignored and the screen stays open.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Result result = decodePicture(data.getData());
            if (result != null) {
                handleResult(result.getText());
            } else {
                WidgetUtil.showToast(R.string.scan_album_fail, this);
            }
        }
    }

    private Result decodePicture(Uri uri) {
        Bitmap bitmap;
        // A failure to open or read the image gives null, which onActivityResult reports as a
        // failed scan.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // decodeStream returns null when the data isn't a decodable image.
        if (bitmap == null) {
            return null;
        }
        // Pixels are read as packed ARGB ints at full size, the form RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }
}
