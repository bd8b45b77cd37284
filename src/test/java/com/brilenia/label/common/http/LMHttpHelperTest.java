package com.brilenia.label.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilenia.label.main.bean.BaseBean;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.bean.TemplateResultBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import standin.server.StandInServer;

/** LMHttpHelper, set up by LMApplication, against the server stand-in that the lm.server.url setting points at. */
@RunWith(RobolectricTestRunner.class)
public class LMHttpHelperTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("lm.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("lm.server.url");
    }

    /** Results arrive on the main thread, so the test runs the main looper until one comes. */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the server", result.get());
        return result.get();
    }

    @Test
    public void loginNeedsTheRegisteredPassword() throws Exception {
        String phone = "8613800000011";
        await(LMHttpHelper.smsFromRegister(phone));
        assertEquals(200, await(LMHttpHelper.userRegister(phone, server.smsCode(phone), "secret1")).getCode());

        LoginResultBean ok = await(LMHttpHelper.userLogin(phone, "secret1"));
        assertEquals(200, ok.getCode());
        assertEquals(phone, ok.getData().getUserName());
        assertNotNull(ok.getData().getToken());

        LoginResultBean wrong = await(LMHttpHelper.userLogin(phone, "secret2"));
        assertTrue(wrong.getCode() != 200);
        assertEquals(null, wrong.getData());
    }

    @Test
    public void registerWithAWrongCodeIsRefused() throws Exception {
        String phone = "8613800000012";
        await(LMHttpHelper.smsFromRegister(phone));
        String wrongCode = server.smsCode(phone).equals("000000") ? "111111" : "000000";

        BaseBean result = await(LMHttpHelper.userRegister(phone, wrongCode, "secret1"));
        assertTrue(result.getCode() != 200);
        assertTrue(result.getMsg().contains("验证码错误")); // the text LMLoginActivity.register matches
        assertTrue(await(LMHttpHelper.userLogin(phone, "secret1")).getCode() != 200);
    }

    @Test
    public void templateCatalogIsFilteredByCategory() throws Exception {
        // category 1 (food) holds the templates of its sub-categories bakery and drinks; 0/-1 mean no other filter
        TemplateResultBean food = await(LMHttpHelper.getTemplate("english", 1, 10, 1, 0, -1, -1, ""));
        assertEquals(200, food.getCode());
        assertEquals(2, food.getData().getTotalCount());
        List<String> names = new ArrayList<>();
        for (LabelItemBean label : food.getData().getLabels()) names.add(label.getLabelName());
        assertEquals(List.of("面包价签", "饮料标签"), names);

        TemplateResultBean assets = await(LMHttpHelper.getTemplate("english", 1, 10, 32, 0, -1, -1, ""));
        assertEquals("固定资产标签", assets.getData().getLabels().get(0).getLabelName());
        assertEquals(1, assets.getData().getTotalCount());
    }
}
