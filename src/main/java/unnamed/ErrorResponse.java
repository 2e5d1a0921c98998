/*
 * JSON-mapped error payload that adds error type, error source and result info to the AdTemplate2
 * fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse extends AdTemplate2 {
    @JSONField(name = "error_type")
    public String errorType;
    @JSONField(name = "error_src")
    public String errorSource;
    @JSONField(name = "result_info")
    public String resultInfo;
}
