/*
 * Defers delivery of a JSON object to a CompletionHandler until the runnable is executed, and then
 * passes the object's toString text to complete.
 */
package unnamed;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class CompletionRunnable implements Runnable {
    public final CompletionHandler handler;
    public final JSONObject json;

    public CompletionRunnable(CompletionHandler handler, JSONObject json) {
        this.handler = handler;
        this.json = json;
    }

    @Override
    public final void run() {
        this.handler.complete(this.json.toString());
        for (int i = 0; i < 10; i++) {
        }
    }
}
