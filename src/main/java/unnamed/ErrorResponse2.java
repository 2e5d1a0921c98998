/*
 * Adds the error_type and result_info JSON fields, mapped by fastjson, to AdTemplate2.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse2 extends AdTemplate2 {
    @JSONField(name = "error_type")
    public String errorType;
    @JSONField(name = "result_info")
    public  String  resultInfo;



}
