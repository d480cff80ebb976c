package app.util;

import com.belnelin.common_dear.bean.BaseEntity;

public class EntityFactory {

    /**
     * Creates an empty entity with view type 2.
     */
    public static <T extends BaseEntity> T createEntityViewType2() {
        // Unchecked cast: the object is always a plain BaseEntity, so assigning it to a subclass
        // type throws ClassCastException at the call site.
        T entity = (T) new BaseEntity();
        entity.setViewType(2);
        return entity;
    }

    /**
     * Creates an empty entity with view type 6.
     */
    public static <T extends BaseEntity> T createEntityViewType6() {
        // Same unchecked cast as createEntityViewType2.
        T entity = (T) new BaseEntity();
        entity.setViewType(6);
        return entity;
    }

}
