/*
 * Tests DBHelper's category tree queries and its product library writes against the shared
 * database instance. Each test deletes the bean class it uses before writing, so no rows from
 * other tests affect its counts. The category test builds a two-level tree with nested children.
 * The product test checks that updateAll replaces a product with the same barcode and adds new
 * ones.
 */
package com.brilenia.label.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.LMProductLibBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;

/** The local database's rules for the category lists (by parent, by name) and the product library (same barcode). */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    /**
     * getInstance() gives a shared helper, which is why each test starts by deleting its own
     * class.
     */
    private final DBHelper db = DBHelper.getInstance();

    /**
     * Builds a category whose children list holds the given beans; parentId is given separately
     * and is not derived from nesting.
     */
    private static CategoryItemBean category(int id, String name, int parentId, CategoryItemBean... children) {
        CategoryItemBean c = new CategoryItemBean();
        c.setId(id);
        c.setName(name);
        c.setParentId(parentId);
        // A new RealmList is set first, so addAll fills the list that getChildren() returns.
        c.setChildren(new RealmList<>());
        c.getChildren().addAll(Arrays.asList(children));
        return c;
    }

    private static LMProductLibBean product(String en13, String name) {
        LMProductLibBean p = new LMProductLibBean();
        p.setProductEn13(en13);
        p.setProductName(name);
        return p;
    }

    @Test
    public void categoryTreeIsQueriedByLevel() {
        db.delete(CategoryItemBean.class);
        // Two top-level categories (parentId 0: ids 1 and 2), and ids 11 and 12 under id 1.
        db.addAll(Arrays.asList(category(1, "食品", 0, category(11, "烘焙", 1), category(12, "饮料", 1)),
                category(2, "办公", 0)));
        // Only ids 1 and 2 count as top level; the children stored with them are left out.
        assertEquals(2, db.queryTopLabel().size());
        // An empty name filter returns every child of parent 1.
        assertEquals(2, db.querySubLabel(1, "").size());
        // The name filter "饮" keeps only id 12, whose name contains it.
        List<CategoryItemBean> found = db.querySubLabel(1, "饮");
        assertEquals(1, found.size());
        assertEquals(12, found.get(0).getId());
        db.delete(CategoryItemBean.class);
        assertTrue(db.queryTopLabel().isEmpty());
    }

    @Test
    public void productImportOverwritesSameBarcode() {
        db.delete(LMProductLibBean.class);
        db.addAll(Arrays.asList(product("6901", "面包"), product("6902", "水")));
        assertTrue(db.queryLibProductExist("6901"));
        assertFalse(db.queryLibProductExist("6903"));
        // 6901 is already stored and 6903 is not: the first is replaced and the second added,
        // while 6902 is left as it was, making 3 rows.
        db.updateAll(Arrays.asList(product("6901", "全麦面包"), product("6903", "牛奶")));
        List<LMProductLibBean> all = db.queryAll(LMProductLibBean.class);
        assertEquals(3, all.size());
        // The first row is still barcode 6901 but carries the new name.
        assertEquals("全麦面包", all.get(0).getProductName());
    }
}
