/*
 * Gives one unit of work its own set of ten DAOs that share one database handle. The constructor
 * clones each registered DaoConfig, sets the requested identity scope on the clone, creates each
 * DAO with that config and this session, and registers the DAO by entity class. That registration
 * lets generic calls such as insert or load find the right DAO. clear empties every cache without
 * closing anything, and each getter returns the same DAO for the whole life of the session.
 */
package com.lanmelor.templet.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Logo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These configs are kept as fields so clear can still reach each identity scope after
     * construction.
     */
    private final DaoConfig templetDaoConfig;
    private final DaoConfig itemDBDaoConfig;
    private final DaoConfig textDaoConfig;
    private final DaoConfig barcodeDaoConfig;
    private final DaoConfig iTimeDaoConfig;
    private final DaoConfig serialDaoConfig;
    private final DaoConfig shapeDaoConfig;
    private final DaoConfig tableDBDaoConfig;
    private final DaoConfig tableItemDaoConfig;
    private final DaoConfig logoDaoConfig;

    private final TempletDao templetDao;
    private final ItemDBDao itemDBDao;
    private final TextDao textDao;
    private final BarcodeDao barcodeDao;
    private final ITimeDao iTimeDao;
    private final SerialDao serialDao;
    private final ShapeDao shapeDao;
    private final TableDBDao tableDBDao;
    private final TableItemDao tableItemDao;
    private final LogoDao logoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own clone, so the scope set next belongs to this session only
        // and the master's configuration is left untouched.
        templetDaoConfig = daoConfigMap.get(TempletDao.class).clone();
        // With IdentityScopeType.None no cache is set, and every load builds new objects.
        templetDaoConfig.initIdentityScope(type);

        itemDBDaoConfig = daoConfigMap.get(ItemDBDao.class).clone();
        itemDBDaoConfig.initIdentityScope(type);

        textDaoConfig = daoConfigMap.get(TextDao.class).clone();
        textDaoConfig.initIdentityScope(type);

        barcodeDaoConfig = daoConfigMap.get(BarcodeDao.class).clone();
        barcodeDaoConfig.initIdentityScope(type);

        iTimeDaoConfig = daoConfigMap.get(ITimeDao.class).clone();
        iTimeDaoConfig.initIdentityScope(type);

        serialDaoConfig = daoConfigMap.get(SerialDao.class).clone();
        serialDaoConfig.initIdentityScope(type);

        shapeDaoConfig = daoConfigMap.get(ShapeDao.class).clone();
        shapeDaoConfig.initIdentityScope(type);

        tableDBDaoConfig = daoConfigMap.get(TableDBDao.class).clone();
        tableDBDaoConfig.initIdentityScope(type);

        tableItemDaoConfig = daoConfigMap.get(TableItemDao.class).clone();
        tableItemDaoConfig.initIdentityScope(type);

        logoDaoConfig = daoConfigMap.get(LogoDao.class).clone();
        logoDaoConfig.initIdentityScope(type);

        // Passing this gives each DAO a way back to the session and, through it, to the other
        // DAOs.
        templetDao = new TempletDao(templetDaoConfig, this);
        itemDBDao = new ItemDBDao(itemDBDaoConfig, this);
        textDao = new TextDao(textDaoConfig, this);
        barcodeDao = new BarcodeDao(barcodeDaoConfig, this);
        iTimeDao = new ITimeDao(iTimeDaoConfig, this);
        serialDao = new SerialDao(serialDaoConfig, this);
        shapeDao = new ShapeDao(shapeDaoConfig, this);
        tableDBDao = new TableDBDao(tableDBDaoConfig, this);
        tableItemDao = new TableItemDao(tableItemDaoConfig, this);
        logoDao = new LogoDao(logoDaoConfig, this);

        // Registration is keyed by entity class, so generic insert, update and load calls fail for
        // any class left out here.
        registerDao(Templet.class, templetDao);
        registerDao(ItemDB.class, itemDBDao);
        registerDao(Text.class, textDao);
        registerDao(Barcode.class, barcodeDao);
        registerDao(ITime.class, iTimeDao);
        registerDao(Serial.class, serialDao);
        registerDao(Shape.class, shapeDao);
        registerDao(TableDB.class, tableDBDao);
        registerDao(TableItem.class, tableItemDao);
        registerDao(Logo.class, logoDao);
    }
    
    /**
     * Only the caches are emptied: objects already handed out keep their data, but a new load no
     * longer returns those instances.
     */
    public void clear() {
        templetDaoConfig.clearIdentityScope();
        itemDBDaoConfig.clearIdentityScope();
        textDaoConfig.clearIdentityScope();
        barcodeDaoConfig.clearIdentityScope();
        iTimeDaoConfig.clearIdentityScope();
        serialDaoConfig.clearIdentityScope();
        shapeDaoConfig.clearIdentityScope();
        tableDBDaoConfig.clearIdentityScope();
        tableItemDaoConfig.clearIdentityScope();
        logoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO created in the constructor; every call gives the same instance.
     */
    public TempletDao getTempletDao() {
        return templetDao;
    }

    public ItemDBDao getItemDBDao() {
        return itemDBDao;
    }

    public TextDao getTextDao() {
        return textDao;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public ITimeDao getITimeDao() {
        return iTimeDao;
    }

    public SerialDao getSerialDao() {
        return serialDao;
    }

    public ShapeDao getShapeDao() {
        return shapeDao;
    }

    public TableDBDao getTableDBDao() {
        return tableDBDao;
    }

    /**
     * TableDB.getTableItems uses this DAO to load the cells of a table.
     */
    public TableItemDao getTableItemDao() {
        return tableItemDao;
    }

    public LogoDao getLogoDao() {
        return logoDao;
    }
}
