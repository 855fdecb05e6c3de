/*
 * Lazily provides one shared Singleton through a holder class. getInstance(Context) also caches
 * that object in the volatile instance field using double-checked locking, so both entry points
 * return the same object.
 */
package unnamed;

import android.content.Context;

public class Singleton {

    public static volatile Singleton instance;

    public static class SingletonHolder {
        public static final Singleton INSTANCE = new Singleton();
    }

    private Singleton() {}

    public static Singleton getInstance(Context context) {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    // Both paths end at SingletonHolder.INSTANCE, which the JVM creates once, when
                    // the holder class is first initialised.
                    instance = getInstance();
                }
            }
        }
        return instance;
    }

    public static Singleton getInstance() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return SingletonHolder.INSTANCE;
    }
}
