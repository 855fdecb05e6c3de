package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** The SDK's chrome client: hands the page's console messages to its listener. */
public class WebChromeClientBase extends WebChromeClient {
    public final Listener listener;

    public WebChromeClientBase(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        listener.onConsoleMessage(consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    public interface Listener {
        void onConsoleMessage(String message);
    }
}
