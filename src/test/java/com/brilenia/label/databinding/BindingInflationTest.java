/*
 * Inflates every generated view binding class in two packages and checks that each public view
 * field was filled. The class files are found by listing the directory that holds a known binding
 * class, and each is called through its static inflate method by reflection. Problems are gathered
 * rather than thrown, so one run reports every broken layout. The total count guards against
 * classes going missing from the listing.
 */
package com.brilenia.label.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilenia.label.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding, and bind() finds every view it names with its class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so theme attributes the layouts use resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // One anchor per package: the app's bindings and the common module's.
        for (Class<?> anchor : new Class<?>[]{ActivityMainBinding.class,
                com.gardevio.common.databinding.DialogfragmentLoadingBinding.class}) {
            // Lists the folder that holds the anchor's compiled class file; this needs classes on
            // disk as a folder and would fail if they were packed in a jar.
            File dir = new File(anchor.getResource(anchor.getSimpleName() + ".class").toURI()).getParentFile();
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) continue;
                count++;
                // The class name is the anchor's package plus the file name without ".class".
                Class<?> binding = Class.forName(anchor.getPackage().getName() + "." + name.replace(".class", ""));
                try {
                    // Calls inflate(inflater, parent, false): the FrameLayout gives layout params,
                    // and false keeps the view unattached.
                    Object b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
                    for (Field f : binding.getFields()) {
                        // Each public field is a view that bind() looked up; null means it was not
                        // found.
                        if (f.get(b) == null) failures.add(binding.getSimpleName() + "." + f.getName() + " is null");
                    }
                } catch (ReflectiveOperationException e) {
                    // For an exception thrown inside inflate, getCause() gives that exception; for
                    // a lookup failure it may be null.
                    failures.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // The total across both folders; it changes whenever a layout is added or removed.
        assertEquals(175, count);
        // Comparing with an empty list makes a failure print every collected message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
