/*
 * Process-wide event bus keyed by string. Each key maps to one lazily created
 * ProtectedUnPeekLiveData, shared by everyone who posts or observes that key. The single instance
 * is held in InstanceHolder, so it is created on first use of that holder class.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telravik.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {

    public final Map<String, ProtectedUnPeekLiveData> buses;

    public static final String BUS_TAG = StringTable.get("");

    private LiveDataBus(){
        buses = new HashMap<>();
    }

    public static class InstanceHolder{
        public static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    /**
     * Synchronized so that two threads asking for a new key get the same object. Because of the
     * unchecked cast, a key used with two value types hands the same object to both.
     */
    public final synchronized <T> MutableLiveData<T> getOrCreateBus(String key){
        if (!buses.containsKey(key)){
            buses.put(key, new ProtectedUnPeekLiveData<T>());
        }
        return (MutableLiveData<T>) buses.get(key);
    }

    public static void postInt(String key,int value){
        InstanceHolder.INSTANCE.post(key, Integer.class, value);
    }

    public static void postString(String key,String value){
        InstanceHolder.INSTANCE.post(key, String.class, value);
    }

    public static void observeString(String key, LifecycleOwner owner, Observer<String> observer) {
        InstanceHolder.INSTANCE.observe(key, String.class, owner, observer);
    }

    /**
     * clazz only fixes T and is never checked against the value.
     */
    public final <T> void post(String key, Class<T> clazz, T value) {

        MutableLiveData<T> liveData = getOrCreateBus(key);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.setValue(value);
        } else {
            // postValue delivers later on the main thread; if several posts arrive before
            // delivery, observers see only the last.
            liveData.postValue(value);
        }
    }


    public <T> void observe(String key, Class<T> clazz, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        LiveData<T> liveData = getOrCreateBus(key);
        // An observer tied to an owner is removed with that owner's lifecycle, while one added
        // with observeForever stays until it is removed explicitly.
        if (owner != null){
            liveData.observe(owner, observer);
        }else {
            liveData.observeForever(observer);
        }
    }


}
