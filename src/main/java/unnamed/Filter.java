package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/** Picks items from a list. */
public interface Filter {
    @NonNull
    List<FilterItem> filter(@NonNull List<FilterItem> codeList);
}
