// Stand-in for the display surface under the camera preview (part of the camera stand-in, see ShadowImageCamera).
// Robolectric's SurfaceView never creates its surface; here, once the view is attached to a window, every
// SurfaceHolder.Callback gets surfaceCreated and surfaceChanged (at the view's size), as on a phone.
package standin.camera;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowPreviewSurfaceView extends ShadowSurfaceView {

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Handler(Looper.getMainLooper()).post(() -> {
            FakeSurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                // Always RGBA_8888 here; a phone passes the format setFormat asked for.
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, realView.getWidth(), realView.getHeight());
            }
        });
    }
}
