/*
 * Builds one session over a database. Each DAO gets its own copy of the configuration registered
 * by DownApkDaoMaster, with an identity scope of the requested type. Both DAOs are then registered
 * by entity class, so the session's generic entity operations reach the right DAO.
 */
package app.core.main.db;

import com.belnelin.sjlsb.db.DerivativeDownApk;
import com.belnelin.sjlsb.db.TaskDownApk;
import com.belnelin.sjlsb.gen.DerivativeDownApkDao;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DownApkDaoSession extends AbstractDaoSession {

    public final DaoConfig derivativeDownApkConfig;
    public final DaoConfig taskDownApkConfig;

    public final DerivativeDownApkDao derivativeDownApkDao;
    public final TaskDownApkDao taskDownApkDao;

    public DownApkDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's shared config and
        // from other sessions, so cached entities are not shared between sessions.
        derivativeDownApkConfig = daoConfigMap.get(DerivativeDownApkDao.class).clone();
        derivativeDownApkConfig.initIdentityScope(type);

        taskDownApkConfig = daoConfigMap.get(TaskDownApkDao.class).clone();
        taskDownApkConfig.initIdentityScope(type);

        derivativeDownApkDao = new DerivativeDownApkDao(derivativeDownApkConfig, this);
        taskDownApkDao = new TaskDownApkDao(taskDownApkConfig, this);

        // Maps each entity class to its DAO; both DAOs must exist before this step.
        registerDao(DerivativeDownApk.class, derivativeDownApkDao);
        registerDao(TaskDownApk.class, taskDownApkDao);
    }

    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }
}
