/*
 * Checks that the intent JumpHelper builds for the half editor carries the label bean through real
 * parceling and equals the original.
 */
package com.brilenia.label.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.brilenia.label.main.bean.HalfLabelTextAlign;
import com.brilenia.label.main.bean.LmHalfEditBeanKt;
import com.brilenia.label.main.view.activity.LMHalfEditMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The half-inch label reaches the half editor intact through the intent. */
@RunWith(RobolectricTestRunner.class)
public class JumpHelperTest {

    @Test
    public void halfLabelSurvivesTheIntent() {
        // Takes one of the test label beans and changes element 1 to bold and right-aligned, so
        // non-default style values must also survive the trip.
        LmHalfEditBeanKt bean = KtClassHelper.INSTANCE.createTestSizeBeanList().get(3).getLabelBean();
        bean.getElement().get(1).setBold(true);
        bean.getElement().get(1).setAligment(HalfLabelTextAlign.RIGHT);
        Intent intent = JumpHelper.INSTANCE.toHalfEdit(bean, RuntimeEnvironment.getApplication());
        // Writing the intent to a Parcel and reading it back runs the bean's Parcelable code, as
        // happens when Android delivers an intent to another activity.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first byte written.
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        // The extras need this class loader to rebuild the custom Parcelable bean.
        read.setExtrasClassLoader(LmHalfEditBeanKt.class.getClassLoader());
        // The check uses the bean's equals against the bean that was sent.
        assertEquals(bean, read.getParcelableExtra(LMHalfEditMainActivity.PARAM_LABEL));
    }
}
