/*
 * Holds a title with its raw date text, a rank and a tag, and on construction tries to parse the
 * date text into epoch milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class TimestampedTitle {
    public TimestampedTitle(String title, String time, long rank, String tag) {
        dateText = time;
        this.title = title;
        this.rank = rank;
        this.tag = tag;

        // Field initializers run before this body even though they are declared below. So if no
        // pattern parses, or time is null, parsedTime stays 0; otherwise the first pattern that
        // parses wins.
        final String[] patterns = new String[]{
                "yyyy:MM:dd HH:mm:ss",
                "yyyy:MM:dd HH:mm::ss"
        };
        for (final String fmt : patterns) {
            try {
                // SimpleDateFormat uses the default locale and time zone, so the same text can map
                // to different instants on different devices.
                final SimpleDateFormat format = new SimpleDateFormat(fmt);
                parsedTime = format.parse(time).getTime();
                break;
            } catch (Exception e) {
                /* ignore */
            }
        }
    }

    public String title;
    public String dateText;
    public Long parsedTime = 0L;
    public long rank = 0L;
    public String tag = "";

    public String getTitle(){
        final String s=this.title;
        if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return s;
    }
}
