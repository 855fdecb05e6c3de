// Stand-in for DSBridge (wendu.dsbridge, JS bridge): the handler an async JS API answers the page through.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
