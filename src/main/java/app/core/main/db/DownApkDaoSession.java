package app.core.main.db;

import com.belnelin.sjlsb.db.DerivativeDownApk;
import com.belnelin.sjlsb.db.TaskDownApk;
import com.belnelin.sjlsb.gen.DerivativeDownApkDao;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DownApkDaoSession extends m.b.b.c {

    public final m.b.b.i.a_2 derivativeDownApkConfig;
    public final m.b.b.i.a_2 taskDownApkConfig;

    public final DerivativeDownApkDao derivativeDownApkDao;
    public final TaskDownApkDao taskDownApkDao;

    public DownApkDaoSession(m.b.b.g.a_2 db, IdentityScopeType type, Map<Class<? extends m.b.b.a_2<?, ?>>,
            m.b.b.i.a_2> daoConfigMap) {
        super(db);

        // A DAO class missing from the map throws a NullPointerException here. The identity scope
        // is set on the clone, not on the map's entry.
        derivativeDownApkConfig = daoConfigMap.get(DerivativeDownApkDao.class).clone();
        derivativeDownApkConfig.e(type);

        taskDownApkConfig = daoConfigMap.get(TaskDownApkDao.class).clone();
        taskDownApkConfig.e(type);

        derivativeDownApkDao = new DerivativeDownApkDao(derivativeDownApkConfig, this);
        taskDownApkDao = new TaskDownApkDao(taskDownApkConfig, this);

        b(DerivativeDownApk.class, derivativeDownApkDao);
        b(TaskDownApk.class, taskDownApkDao);
    }

    /**
     * Only the task DAO has a getter; the derivative DAO is reached through its public field.
     */
    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }
}
