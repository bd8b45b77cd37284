// Stand-in for the Android device's launcher and system side (not available here): the README's start command.
// It starts the server stand-in, points the app's server setting (lm.server.url) at it and opens the app in
// Robolectric as Android does: the Application from the manifest, the package's MAIN/LAUNCHER intent, bound services
// created for real, the main looper's clock running at wall-clock pace for the app's own timers, and every
// startActivity the app makes followed to the screen it names. For each screen reached it writes
// target/start/<run>/<n>-<Activity>.png (all its windows, dialogs included, in Robolectric's native graphics) and
// prints the texts visible on it. It never clicks or types: a screen waiting for the user ends the run.
//   mvn -B test -Dtest=AppStart                          first run: splash, then the agreement dialog
//   mvn -B test -Dtest=AppStart -Dstart.accepted=true    the agreement was accepted on an earlier run: intro pages
//   mvn -B test -Dtest=AppStart -Dstart.later=true       a later run (agreement accepted, intro and Home's guide seen)
// -Dstart.seconds=N: how long a screen may stay unchanged before the run ends (default 8); -Dstart.port=N: the
// server stand-in's port (default: a free one).
package standin.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.brilenia.label.common.utils.PreferenceUtil;
import com.gardevio.common.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.camera.ShadowImageCamera;
import standin.camera.ShadowPreviewSurfaceView;
import standin.download.ShadowFetchingDownloadManager;
import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The phone's devices: a label printer within Bluetooth reach, a camera and the download service (see their stand-ins).
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class,
        ShadowPrinterSocket.class, ShadowImageCamera.class, ShadowPreviewSurfaceView.class, ShadowFetchingDownloadManager.class})
public class AppStart {
    private static StandInServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private int toasts;
    private ShadowActivity.PermissionsRequest asked;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(Integer.getInteger("start.port", 0));
        System.setProperty("lm.server.url", server.url());
        // bindService creates the app's service and hands its binder back, as the system does.
        System.setProperty("robolectric.bindRealServices", "true");
        System.out.println("[start] server stand-in at " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandinPrinter.install("AP0001_8A3C", "00:11:22:33:44:55");
        String run = "first-run";
        if (Boolean.getBoolean("start.accepted") || Boolean.getBoolean("start.later")) {
            // What the app itself stores when the user taps 同意 in the agreement dialog.
            new SPUtils("agreement").putBoolean("isAgree", true);
            run = "accepted";
        }
        if (Boolean.getBoolean("start.later")) {
            // What the intro stores on its start button, and the guide layer once Home showed it.
            PreferenceUtil.saveNeedWelcome(app, false);
            app.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).edit().putInt("guide1", 1).apply();
            run = "later-run";
        }
        File out = new File("target/start/" + run);
        out.mkdirs();
        for (File old : out.listFiles()) old.delete();
        System.out.println("[start] " + run + ": Application " + app.getClass().getName() + " created");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[start] launcher intent: " + launch);
        Intent next = launch;
        for (int n = 1; next != null; n++) {
            Activity screen = open(next);
            next = runUntilNextScreen(screen, Integer.getInteger("start.seconds", 8) * 1000L);
            snapshot(screen, new File(out, n + "-" + screen.getClass().getSimpleName() + ".png"));
        }
        System.out.println("[start] no further screen: the app waits for the user (the start clicks nothing)");
    }

    /** The host starting a screen of the app: the one before it is paused, then stopped (and destroyed if finishing). */
    private Activity open(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        System.out.println("\n[start] opening " + component.getShortClassName());
        ActivityController<? extends Activity> previous = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (previous != null) previous.pause();
        ActivityController<? extends Activity> controller;
        try {
            // Intent flags such as FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_CLEAR_TOP are not
            // applied, so earlier screens stay in the list unless they finish themselves, whereas
            // a device would clear them.
            controller = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                    new Intent(intent).setComponent(component)).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
                screens.remove(previous);
            }
        }
        screens.add(controller);
        return controller.get();
    }

    /**
     * Runs the main looper at wall-clock pace (timers, server replies, image loads) until the app starts another of
     * its screens, or nothing new happened on this one for {@code quiet} ms. Intents for other apps (dialer,
     * installer, browser) are reported and left to the system.
     */
    private Intent runUntilNextScreen(Activity screen, long quiet) throws InterruptedException {
        long last = System.currentTimeMillis();
        String seen = texts().toString();
        while (System.currentTimeMillis() - last < quiet) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            if (asked != null && asked != this.asked) {
                this.asked = asked;
                System.out.println("[start] the app asks for " + String.join(", ", asked.requestedPermissions)
                        + " (the system's prompt is left unanswered)");
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
                // An intent that resolves to another app is only printed and never opened, whereas
                // a device would bring that app to the front.
                if (info != null && info.activityInfo.packageName.equals(screen.getPackageName())) return started;
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                    System.out.println("[start] the app asks the system to open " + started);
                }
            }
            String now = texts().toString();
            if (!now.equals(seen)) {
                seen = now;
                last = System.currentTimeMillis();
            }
        }
        return null;
    }

    /**
     * Writes what the device shows (the screen and the dialogs over it) and prints the visible texts, window by
     * window. With a dialog up, the screen's own window is also written alone (-screen.png).
     */
    private void snapshot(Activity screen, File png) throws Exception {
        System.out.println("[start] screen " + screen.getClass().getSimpleName() + " -> " + png.getPath());
        List<View> windows = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!root.isShown()) continue;
            windows.add(root);
            Set<String> found = new LinkedHashSet<>();
            collect(root, found);
            System.out.println("  [" + title(root) + "] " + String.join(" | ", found));
        }
        write(screen, windows, png);
        if (windows.size() > 1) {
            write(screen, windows.subList(0, 1), new File(png.getPath().replace(".png", "-screen.png")));
        }
    }

    /** The windows in the order the window manager stacks them, each where it is placed, dimming what is behind. */
    private static void write(Activity screen, List<View> windows, File png) throws Exception {
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        Bitmap shot = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.BLACK);
        for (View root : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // Placed as the window manager does: by its gravity (none means centred) on the display.
            Rect frame = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, display.widthPixels, display.heightPixels), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static String title(View root) {
        int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
        return type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "screen"
                : type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog" : "popup";
    }

    private static Set<String> texts() {
        Set<String> found = new LinkedHashSet<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown()) collect(root, found);
        }
        return found;
    }

    private static void collect(View view, Set<String> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.toString().trim().length() > 0) found.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
