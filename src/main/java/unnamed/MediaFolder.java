/*
 * Groups LocalMedia items under one timestamp. The list starts empty and can be added to directly.
 */
package unnamed;

import com.defianttech.recovery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaFolder {
    public long timestamp;
    public List<LocalMedia> mediaList = new ArrayList<>();
    
}
