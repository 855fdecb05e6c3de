/*
 * Combines several filters into one Filter, and each filter receives the original input list, not
 * the previous filter's output.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 依次执行过滤器，返回第一个非空的结果；全部为空时返回最后一个过滤器的结果
 */
public class FilterChain implements Filter {

    public Filter[] filters;

    public FilterChain(Filter[] filters, FilterConfig config){
        this.filters = filters;
    }

    @NonNull
    @Override
    public List<FilterItem> filter(@NonNull List<FilterItem> codeList) {
        List<FilterItem> result = null;
        for (Filter filter : filters) {
            result = filter.filter(codeList);
            if(!result.isEmpty()){
                break;
            }
        }
        // Null only when the array is empty, which yields a new empty list. A filter that returns
        // null makes the emptiness check throw.
        return result == null ? new ArrayList<>() : result;
    }
}
