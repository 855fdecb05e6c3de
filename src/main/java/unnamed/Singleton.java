package unnamed;

import android.content.Context;

public class Singleton {

    public static volatile Singleton instance;


    public static Singleton getInstance(Context context) {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
