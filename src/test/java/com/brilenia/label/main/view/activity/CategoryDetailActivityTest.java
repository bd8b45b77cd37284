package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.await;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.UploadTempletBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** C6: a template of the catalog (as the list screens open it) is shown, and goes on to printing; my cloud label is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest extends HostSide.WithServer {

    private static LMCategoryDetailActivity open(LabelItemBean label, boolean mine) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LMCategoryDetailActivity.class).putExtra("labelItemBean", label);
        if (mine) {
            intent.putExtra("mylabelupdateId_key", true).putExtra("mylabelId_key", label.getId());
        }
        return Robolectric.buildActivity(LMCategoryDetailActivity.class, intent).setup().get();
    }

    private static List<LabelItemBean> catalog() {
        return await(LMHttpHelper.getTemplate("chinese", 1, 10, 0, 0, -1, -1, "")).getData().getLabels();
    }

    @Test
    public void catalogTemplateIsShownAndPrinted() {
        LabelItemBean label = catalog().get(0);
        LMCategoryDetailActivity activity = open(label, false);

        assertEquals("面包价签", ((TextView) activity.findViewById(R.id.detail_name)).getText().toString());
        assertEquals("40*30mm", ((TextView) activity.findViewById(R.id.detail_width)).getText().toString());
        assertEquals("LM-L03", ((TextView) activity.findViewById(R.id.tv_detail_devtype)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_detail_delete).getVisibility());

        activity.findViewById(R.id.ll_detail_print).performClick();
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertTrue(print.getBooleanExtra("from_en13", false));
        assertEquals(3, CacheDataHelper.getInstance().getEN13Templet().getItemList().size());
        assertFalse(Robolectric.buildActivity(PrintActivity.class, print).setup().get().isFinishing());
    }

    @Test
    public void myCloudLabelIsDeleted() {
        register("8613900000001", "secret1");
        long user = signIn("8613900000001", "secret1").getUserId();
        LabelItemBean template = catalog().get(0);
        UploadTempletBean upload = new UploadTempletBean();
        upload.setName("我的价签");
        upload.setWidth(40);
        upload.setHeight(30);
        upload.setPicturePath(template.getPicture());
        upload.setValue(template.getValue());
        await(LMHttpHelper.addTemplate(upload, "chinese"));
        LabelItemBean mine = await(LMHttpHelper.getLabels("chinese", 1, 10, 0, "AP0001", user)).getData().getLabels().get(0);

        LMCategoryDetailActivity activity = open(mine, true);
        activity.findViewById(R.id.ll_detail_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        waitFor(activity::isFinishing);
        assertTrue(await(LMHttpHelper.getLabels("chinese", 1, 10, 0, "AP0001", user)).getData().getLabels().isEmpty());
    }
}
