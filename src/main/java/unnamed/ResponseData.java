package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** The ad server's answer: code 0 is a success, else the failure's code and message. */
public class ResponseData {
    public int code;
    public String msg;

    public static ResponseData parse(JSONObject json) {
        return JSON.parseObject(json.toString(), ResponseData.class);
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
