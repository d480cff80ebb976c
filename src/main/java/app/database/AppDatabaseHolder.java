/*
 * Builds the app's Room database, file name "sjlsb_room", from BaseApplication's context on first
 * use and returns that same instance afterwards; the volatile field plus double-checked lock keep
 * concurrent first calls from building two.
 */
package app.database;

import androidx.room.Room;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.db.AppDataBase;

public class AppDatabaseHolder {

    public static volatile AppDataBase database;

    public static AppDataBase getDatabase() {
        if (database == null) {
            synchronized (AppDatabaseHolder.class) {
                if (database == null) {
                    database = Room.databaseBuilder(BaseApplication.getContext(),
                            AppDataBase.class, "sjlsb_room").build();
                }
            }
        }
        return database;
    }
}
