package unnamed;

import androidx.annotation.NonNull;

public interface AdEventListener2 {
    void onAdEvent(@NonNull AdEvent event);
}
